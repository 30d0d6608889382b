package com.ym.sdk.plugins;

import com.ym.sdk.utils.LogUtil;

/**
 * Stats entry point; no analytics SDK is in this build, so each event goes to the log.
 */
public class YMStats {

    private static final YMStats instance = new YMStats();

    private YMStats() {
    }

    public static YMStats getInstance() {
        return instance;
    }

    public void reportEvent(String category, String name, String value) {
        // Logged at debug under tag YMStats; the tests match lines such as "GAME Banner onshow".
        LogUtil.d("YMStats", category + " " + name + " " + value);
    }
}
