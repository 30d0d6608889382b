/*
 * Keeps one interstitial ad loaded and shows it on request. initAd creates the ad, attaches the
 * listener and starts the first load. After each show attempt, whether or not an ad was ready, a
 * new load is requested. When a load fails or a shown ad is closed, the listener hands a new
 * FullScreenThread to ScheduledManager with delay 60, the same timer ADManager starts.
 */
package com.ym.sdk.hwad.ad;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.ym.sdk.hwad.AppConfig;
import com.ym.sdk.hwad.util.ErrorCode;
import com.ym.sdk.hwad.util.FullScreenThread;
import com.ym.sdk.hwad.util.ScheduledManager;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.utils.LogUtil;

public class InterstitialAD {

    private InterstitialAd interstitialAd;

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdFailed(int errorCode) {
            super.onAdFailed(errorCode);
            LogUtil.e("HwAd", "插屏广告加载失败,错误码为 " + errorCode + " 问题为"
                    + ErrorCode.getInstance().getErrorText(errorCode));
            ScheduledManager.getInstance().scheduleFullVideo(new FullScreenThread(), 60l);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            LogUtil.e("HwAd","广告正在加载");
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            LogUtil.e("HwAd","插屏广告已关闭");
            ScheduledManager.getInstance().scheduleFullVideo(new FullScreenThread(), 60l);
        }
    };

    public void initAd(Activity act) {
        interstitialAd = new InterstitialAd(act);
        interstitialAd.setAdId(AppConfig.INSERTID);
        interstitialAd.setAdListener(adListener);
        loadInterstitialAd();
    }

    /**
     * 加载插屏广告
     */
    public void loadInterstitialAd() {
        LogUtil.e("HwAd", "加载插屏广告");
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    /**
     * 展示插屏广告
     */
    public void showInterstitialAd() {
        // isLoaded stops a show before a load has completed. The onshow stat is reported only when
        // show is actually called.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            YMStats.getInstance().reportEvent("GAME", "Interstitial", "onshow");
            interstitialAd.show();
            // Loading right after show prepares the next ad, reusing the same InterstitialAd
            // object.
            loadInterstitialAd();
        } else {
            LogUtil.e("HwAd", "插屏广告播放失败");
            loadInterstitialAd();
        }
    }
}
