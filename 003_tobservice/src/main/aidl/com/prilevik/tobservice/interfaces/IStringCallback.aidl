package com.prilevik.tobservice.interfaces;

/**
 * Receives a text result from ToBService, such as a status.
 */
interface IStringCallback {
    void callback(String result);
}
