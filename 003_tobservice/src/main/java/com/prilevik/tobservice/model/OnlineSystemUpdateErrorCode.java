/*
 * Integer result codes for an online system update: zero means success and each failure has its
 * own negative value, with no constant for minus two.
 */
package com.prilevik.tobservice.model;

public class OnlineSystemUpdateErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR = -1;
    public static final int UPDATE_NOT_AVAILABLE = -3;
    public static final int CHECK_UPDATE_ERROR = -4;
    public static final int DOWNLOAD_ERROR = -5;
    public static final int DOWNLOAD_VERIFY_ERROR = -6;
    public static final int UPGRADE_ERROR = -7;
}
