package com.prilevik.tobservice.interfaces;

import android.os.Bundle;

/**
 * Receives the reply Bundle of an asynchronous common message (pbsCommonMessageAsync).
 */
interface IBundleCallback {
    void callBack(in Bundle result);
}
