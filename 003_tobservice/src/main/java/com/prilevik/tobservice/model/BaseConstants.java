package com.prilevik.tobservice.model;

/**
 * description: class used for defining constants
 */
public class BaseConstants {
    // ************************ KEY INITIALIZATION **********************************
    // you want to use key and you want to handle connection
    public static final int INIT_SETTING_HANDLE_CONNECTION_TEACHING        = 1;
    // you want to use key and you want to use trigger key teach modes
    public static final int INIT_SETTING_TRIGGER_KEY_TEACHING              = 1 << 1;
    // you want to use select language
    public static final int INIT_SETTING_SELECT_LANGUAGE                   = 1 << 2;
    // you want to use select country
    public static final int INIT_SETTING_SELECT_COUNTRY                    = 1 << 3;
    // you want to use wifi setting
    public static final int INIT_SETTING_WIFI_SETTING                      = 1 << 4;
    // quick setting
    public static final int INIT_SETTING_QUICK_SETTING                     = 1 << 5;

    // prefix for copying a file from a udisk
    // udisk://path
    public static final String COPY_FILE_UDISK_HEADER = "udisk://";
}
