/*
 * Delayed task queued by scheduleFullVideo: it clears the full-screen flag before showing the
 * interstitial ad.
 */
package com.ym.sdk.hwad.util;

import com.ym.sdk.hwad.ad.ADManager;

public class FullScreenThread implements Runnable {

    @Override
    public void run() {
        //清除已调度标记，允许再次调度
        ScheduledManager.hasScheduleFullVideo = false;
        //显示插全屏广告
        ADManager.getInstance().getInterstitialAD().showInterstitialAd();
    }

}
