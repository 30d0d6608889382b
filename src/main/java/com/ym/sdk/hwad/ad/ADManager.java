/*
 * Routes the game's ad events to four ad wrappers (banner, interstitial, reward video, native)
 * that initAd builds for one activity. initAd must run before ADEvent or the getters, since every
 * wrapper field stays null until then. initAd also turns on HiAd user info and INFO-level logging
 * and starts the banner's first load. It then hands a FullScreenThread and a NativeThread to
 * ScheduledManager, each with a delay argument of 60.
 */
package com.ym.sdk.hwad.ad;

import android.app.Activity;
import android.util.Log;

import com.huawei.openalliance.ad.inter.HiAd;
import com.ym.sdk.hwad.util.FullScreenThread;
import com.ym.sdk.hwad.util.NativeThread;
import com.ym.sdk.hwad.util.ScheduledManager;
import com.ym.sdk.utils.LogUtil;

public class ADManager {

    private BannerAD bannerAD;
    private InterstitialAD interstitialAD;
    private RewardVideoAD rewardVideoAD;
    private NativeAD nativeAD;
    private static ADManager instance;

    private ADManager(){

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ADManager getInstance(){
        if (instance == null){
            instance = new ADManager();
        }

        return instance;
    }

    public void initAd(Activity act){

        HiAd.getInstance(act).enableUserInfo(true);
        HiAd.getInstance(act).initLog(true, Log.INFO);


        LogUtil.e("HwAd","初始化banner");
        bannerAD = new BannerAD();
        bannerAD.initAd(act);
        bannerAD.loadAd();


        interstitialAD = new InterstitialAD();
        interstitialAD.initAd(act);

        LogUtil.e("HwAd","初始化激励视频");
        rewardVideoAD = new RewardVideoAD();
        rewardVideoAD.initAd(act);

        nativeAD = new NativeAD();
        nativeAD.initAd(act);

        // The wrappers start these two timers again themselves: the interstitial after a close or
        // failed load, the native ad after a close or failed load.
        ScheduledManager.getInstance().scheduleFullVideo(new FullScreenThread(), 60l);

        ScheduledManager.getInstance().scheduleNative(new NativeThread(), 60l);

    }

    /**
     * Only the RewardVideoAD case uses ADSpot. An ADType that matches no case does nothing, and a
     * null ADType throws from the string switch.
     */
    public void ADEvent(String ADType, String ADSpot){

        LogUtil.d("HwAd", "ADType = " + ADType +" ; ADSpot = " + ADSpot);

        switch (ADType) {
            case "CPAD":
            case "NativeStartAD":
                nativeAD.loadAd();
                break;
            case "ShowBanner":
            case "BannerStartAD":
                bannerAD.showAd();
                break;
            case "HideBanner":
            case "BannerEndAD":
                bannerAD.closeAd();
                break;
            case "SceneVideoAD":
                interstitialAD.showInterstitialAd();
                break;
            case "RewardVideoAD":
                rewardVideoAD.rewardAdShow(ADSpot);
                break;
        }
    }

    public InterstitialAD getInterstitialAD() {
        return interstitialAD;
    }

    public NativeAD getNativeAD() {
        return  nativeAD;
    }

}
