/*
 * Holds shared constants: bit flags for the initial-setting steps, a list of two-letter country
 * codes, and the commit id and release time copied from BuildConfig.
 */
package com.prilevik.tobservice;

import java.util.Arrays;
import java.util.List;

public class Constants {
    /**
     * Each flag is a separate power of two, so steps combine with | and are tested with &; for
     * example 0x01 | 0x04 gives 0x05.
     */
    public static final int INIT_SETTING_HANDLE_CONNECTION_TEACHING = 0x01;
    public static final int INIT_SETTING_TRIGGER_KEY_TEACHING = 0x02;
    public static final int INIT_SETTING_SELECT_LANGUAGE = 0x04;
    public static final int INIT_SETTING_SELECT_COUNTRY = 0x08;
    public static final int INIT_SETTING_WIFI_SETTING = 0x10;
    public static final int INIT_SETTING_QUICK_SETTING = 0x20;

    /**
     * Arrays.asList returns a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<String> OVERSEA_COUNTRY_CODE = Arrays.asList(
            "GB", "FR", "DE", "IL", "IT", "JP", "KR", "NL", "SG", "ES",
            "TR", "MY", "AT", "BE", "BG", "HR", "CZ", "DK", "EE", "FI", "GR", "HU", "IE", "LV", "LT", "LU",
            "MT", "PL", "PT", "RO", "SK", "SI", "SE", "LI", "IS", "NO", "CH", "AD", "SM", "VA", "MC",
            "US", "CA", "NZ", "AU"
    );
    public static String LAST_COMMIT_ID = BuildConfig.lastCommitId;
    public static String RELEASE_TIME = BuildConfig.releaseTime;
}
