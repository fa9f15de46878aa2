/*
 * Integer result codes for the service: general success, failure and permission codes, plus
 * specific codes for setting and Wi-Fi errors.
 */
package com.prilevik.tobservice.resultcode;

public class ResultCode {
    public final static int SUCCESS_CODE = 0;
    public final static int FAIL_CODE = 1;
    public final static int NO_AUTHORITY = 2;
    // 这里是自定义错误
    public final static int SCREEN_OFF_DELAY_TIME_GREAT_THAN_SYSTEM_SLEEP_TIME = 10;
    public final static int POWER_LONG_PRESS_TIME_GREAT_THAN_5000 = 11;
    /**
     * 密码校验错误
     */
    public final static int WIFI_CONNECT_PASSWORD_ERROR = 3;
    /**
     * wifi未知错误
     */
    public final static int WIFI_CONNECT_UNKNOWN_ERROR = 4;
}
