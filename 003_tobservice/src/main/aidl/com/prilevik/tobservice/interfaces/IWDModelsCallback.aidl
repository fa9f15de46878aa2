package com.prilevik.tobservice.interfaces;

import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;

/**
 * Receives the Wi-Fi display list as models.
 */
interface IWDModelsCallback {
    void callback(in List<PBS_WifiDisplayModel> models);
}
