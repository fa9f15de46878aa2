package com.prilevik.tobservice.interfaces;

/**
 * Receives the Wi-Fi display list as JSON text.
 */
interface IWDJsonCallback {
    void callback(String json);
}
