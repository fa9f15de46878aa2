package com.prilevik.tobservice.interfaces;

/**
 * Told by ToBService how a system update ended: one of the codes of OnlineSystemUpdateErrorCode.
 */
interface ISystemUpdateCallback {
    void onResult(int errorCode);
}
