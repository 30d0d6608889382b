/*
 * Stand-in for the Huawei Ads SDK's HiAd entry point, which this build cannot have; it only logs
 * the settings it is given.
 */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

public class HiAd {

    private static final HiAd instance = new HiAd();

    public static HiAd getInstance(Context context) {
        return instance;
    }

    public void enableUserInfo(boolean enable) {
        // Only logs; the SDK applies the setting.
        Log.i("HiAd", "enableUserInfo " + enable);
    }

    public void initLog(boolean enable, int level) {
        Log.i("HiAd", "initLog " + enable + " " + level);
    }
}
