/*
 * Integer result codes as shared constants: zero means success, and every value is distinct, so a
 * code alone names one outcome.
 */
package com.prilevik.tobservice.resultcode;

public class ResultCode {
    public final static int SUCCESS_CODE = 0;
    public final static int FAIL_CODE = 1;
    public final static int NO_AUTHORITY = 2;

    public final static int SCREEN_OFF_DELAY_TIME_GREAT_THAN_SYSTEM_SLEEP_TIME = 10;
    public final static int POWER_LONG_PRESS_TIME_GREAT_THAN_5000 = 11;

    /**
     * Written in hex, these are plain 3 and 4, clear of the other codes.
     */
    public final static int WIFI_CONNECT_PASSWORD_ERROR = 0x03;
    public final static int WIFI_CONNECT_UNKNOWN_ERROR = 0x04;

    public final static int OTA_PACKAGE_VERSION_LOW = 21;
}
