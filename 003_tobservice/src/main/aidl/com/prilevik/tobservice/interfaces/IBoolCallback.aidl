package com.prilevik.tobservice.interfaces;

/**
 * Receives whether a ToBService operation succeeded.
 */
interface IBoolCallback {
    void callBack(boolean result);
}
