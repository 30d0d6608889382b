/*
 * Loads a reward video and shows it on request, reporting the outcome to YMSDK through onResult.
 * initAd keeps the activity, creates the RewardAd and starts a load. rewardAdShow shows a loaded
 * ad and requests the next one; if no ad is loaded, it reports failure and reloads. The isRewarded
 * field links onRewarded to onRewardAdClosed, so a close before any reward counts as a failure.
 */
package com.ym.sdk.hwad.ad;

import android.app.Activity;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.ym.sdk.YMSDK;
import com.ym.sdk.hwad.AppConfig;
import com.ym.sdk.hwad.util.ErrorCode;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.utils.LogUtil;

public class RewardVideoAD {

    private RewardAd rewardAd;

    private static final String AD_SPOT_BUY = "BUY";

    private Activity act;
    /**
     * Set by onRewarded and reset when that ad then closes.
     */
    private boolean isRewarded = false;

    public void initAd(Activity act){
        this.act = act;
        rewardAd = new RewardAd(act, AppConfig.REWARDID);
        loadRewardAd();
    }

    public void loadRewardAd() {
        // Recreates the RewardAd if it is missing, using the activity stored by initAd.
        if (rewardAd == null) {
            rewardAd = new RewardAd(act, AppConfig.REWARDID);

        }

        RewardAdLoadListener listener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {

            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                LogUtil.e("HwAd", "激励广告加载失败,错误码为 " + errorCode + " 问题为"
                        + ErrorCode.getInstance().getErrorText(errorCode));
            }

        };

        AdParam adParam = new AdParam.Builder().build();
        rewardAd.loadAd(adParam, listener);
    }

    public void rewardAdShow(final String ADSpot) {
        if (rewardAd.isLoaded()) {
            RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    YMStats.getInstance().reportEvent("GAME", "RewardVideo", "onshow");
                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    rewardFailed(ADSpot, "广告未播放完成，奖励领取失败");
                    LogUtil.e("HwAd", "激励广告加载失败,错误码为 " + errorCode + " 问题为"
                            + ErrorCode.getInstance().getErrorText(errorCode));
                }

                @Override
                public void onRewardAdClosed() {

                    // Example: the player closes the video midway, onRewarded never runs,
                    // isRewarded stays false, and a failure is reported. After a full view,
                    // onRewarded has already set the flag, so the close only resets it.
                    if (!isRewarded) {
                        rewardFailed(ADSpot, "广告未播放完成，奖励领取失败");
                        LogUtil.e("HwAd", "激励广告中途关闭");
                    } else {
                        isRewarded = false;
                        LogUtil.e("HwAd", "激励广告关闭");
                    }

                }

                @Override
                public void onRewarded(Reward reward) {
                    isRewarded = true;
                    rewardSuccess(ADSpot, "");
                    LogUtil.e("HwAd", "广告播放成功");

                }

            };
            rewardAd.show(act, rewardAdStatusListener);

            // The next load starts at once, while the current ad plays, using the same RewardAd
            // object.
            loadRewardAd();
        } else {
            loadRewardAd();
            rewardFailed(ADSpot, "广告加载失败");
            LogUtil.e("HwAd", "激励视频没准备好");
        }
    }

    /**
     * Failure passes result 11 and success passes 12. For the BUY spot, the spot name is passed
     * and the message is shown as a toast; for any other spot, the message itself is passed.
     * Example: spot "BUY" closed early gives a toast and onResult(11, "BUY").
     */
    private void rewardFailed(String ADSpot, String msg) {
        if (AD_SPOT_BUY.equals(ADSpot)) {
            Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
            YMSDK.getInstance().onResult(11, ADSpot);
        } else {
            YMSDK.getInstance().onResult(11, msg);
        }
    }


    private void rewardSuccess(String ADSpot, String msg) {
        if (AD_SPOT_BUY.equals(ADSpot)) {
            // For BUY the toast tells of the reward, as the message passed is empty.
            Toast.makeText(act, "奖励领取成功", Toast.LENGTH_SHORT).show();
            YMSDK.getInstance().onResult(12, ADSpot);
        } else {
            YMSDK.getInstance().onResult(12, msg);
        }
    }



}
