/*
 * Shows one banner at the bottom center of an activity, laid over its content. initAd must come
 * first: it builds the BannerView, places it in the ad_frame of an inflated layout and adds that
 * layout with addContentView. loadAd then requests an ad, showAd reloads and makes the frame
 * visible, and closeAd hides it. Both visibility changes run on the UI thread through the activity
 * kept by initAd.
 */
package com.ym.sdk.hwad.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.ym.sdk.hwad.AppConfig;
import com.ym.sdk.hwad.R;
import com.ym.sdk.hwad.util.ErrorCode;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.utils.LogUtil;

public class BannerAD  {


    private BannerView bannerView;
    private FrameLayout adFrameLayout;
    private View viewGroup;
    private Activity activity;

    //广告监听器
    private AdListener adListener = new AdListener(){

        @Override
        public void onAdFailed(int errorCode) {
            super.onAdFailed(errorCode);
            LogUtil.e("HwAd", "Banner广告获取失败,错误码为 " +errorCode + " 问题为" +
                    ErrorCode.getInstance().getErrorText(errorCode));
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            YMStats.getInstance().reportEvent("GAME", "Banner", "onshow");

        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            LogUtil.e("HwAd", "banner关闭了");
        }

    };

    public void initAd(Activity act) {

        activity = act;

        bannerView = new BannerView(act);
        bannerView.setAdId(AppConfig.BANNERID);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        bannerView.setAdListener(adListener);

        viewGroup = act.getLayoutInflater().inflate(R.layout.banner,null);

        adFrameLayout = viewGroup.findViewById(R.id.ad_frame);
        adFrameLayout.addView(bannerView);

        act.addContentView(viewGroup, getLayoutParams());


    }

    public void loadAd(){
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
        // The refresh interval is set again after every load request, with the value 60.
        bannerView.setBannerRefresh(60L);
    }


    public void closeAd(){
        LogUtil.e("HwAd", "隐藏banner");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE takes the frame out of layout, but the BannerView stays inside it, so
                // showAd can bring it back.
                adFrameLayout.setVisibility(View.GONE);
            }
        });
    }


    public void showAd(){
        LogUtil.e("HwAd", "展示banner");
        // Each show issues a fresh load request before making the frame visible again.
        loadAd();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adFrameLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    private FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams layoutParams;
        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request gets a wrap-content width. Any other
        // value, such as sensor landscape or unspecified, takes the full width.
        if (activity.getRequestedOrientation() ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        return layoutParams;
    }




}
