/*
 * Delayed task queued by scheduleNative: it clears the native flag, then starts loading the native
 * ad.
 */
package com.ym.sdk.hwad.util;

import com.ym.sdk.hwad.ad.ADManager;

public class NativeThread implements Runnable {

    @Override
    public void run() {
        ScheduledManager.hasScheduleNative = false;
        ADManager.getInstance().getNativeAD().loadAd();
    }
}
