package com.prilevik.tobservice.interfaces;

import com.prilevik.tobservice.enums.PBS_ControllerPairTimeEnum;

/**
 * Receives the controller pairing time that is set.
 */
interface IGetControllerPairTimeCallback {
    void callBack(in PBS_ControllerPairTimeEnum time);
}
