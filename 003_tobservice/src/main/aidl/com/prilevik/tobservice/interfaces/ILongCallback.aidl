package com.prilevik.tobservice.interfaces;

/**
 * Receives a long result from ToBService, such as a video's duration or progress in ms.
 */
interface ILongCallback {
    void callback(long result);
}
