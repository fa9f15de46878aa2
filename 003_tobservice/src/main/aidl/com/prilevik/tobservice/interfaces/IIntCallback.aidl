package com.prilevik.tobservice.interfaces;

/**
 * Receives an int result from ToBService: a result code, a state or an error code.
 */
interface IIntCallback {
    void callback(int result);
}
