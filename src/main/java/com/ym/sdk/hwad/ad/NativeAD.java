/*
 * Loads native ads on request and shows each one centered over the activity's content, with its
 * own close icon. initAd configures a NativeAdLoader.Builder, its loaded listener and the activity
 * callback. loadAd then swaps in a listener that also tracks clicks, builds a loader and starts a
 * request. nativeView, adContainer and isClick are shared by the loaded listener, the click
 * listener and onResume, and they hold only the latest ad. A failed load or a close re-arms the
 * native timer in ScheduledManager.
 */
package com.ym.sdk.hwad.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.ym.sdk.YMSDK;
import com.ym.sdk.base.IActivityCallback;
import com.ym.sdk.hwad.AppConfig;
import com.ym.sdk.hwad.R;
import com.ym.sdk.hwad.util.ErrorCode;
import com.ym.sdk.hwad.util.NativeThread;
import com.ym.sdk.hwad.util.ScheduledManager;
import com.ym.sdk.utils.LogUtil;

public class NativeAD {


    /**
     * Kept across calls, so each loadAd builds a new loader from the same configuration and the
     * listeners set last.
     */
    private NativeAdLoader.Builder builder;
    private FrameLayout adContainer;
    private NativeView nativeView;
    /**
     * Set only by the listener that loadAd installs. onResume clears it after emptying the
     * containers.
     */
    private boolean isClick = false;


    public void initAd(Activity act){

        builder = new NativeAdLoader.Builder(act, AppConfig.NATIVEID);
        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                .setRequestCustomDislikeThisAd(true)
                .setChoicesPosition(4)
                .build();
        builder.setNativeAdOptions(adConfiguration);

        // Each successful load attaches a new frame view with addContentView; its close icon
        // removes it again, while a close on resume after a click only empties the containers.
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // A fresh view and frame are inflated for every ad. The fields therefore move to
                // the newest ad, while older frames stay attached until their own close icon is
                // used.
                nativeView = (NativeView) act.getLayoutInflater().inflate(R.layout.layout_native, null);
                initNativeAdView(nativeAd, nativeView);

                View frameView = View.inflate(act, R.layout.nativead_frameview, null);
                adContainer = frameView.findViewById(R.id.nativead_frame);
                adContainer.removeAllViews();
                adContainer.addView(nativeView);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                act.addContentView(frameView, layoutParams);

                // These final copies capture this ad's views, so the close icon acts on its own ad
                // even after the fields point to a later one.
                final NativeView shownView = nativeView;
                final FrameLayout shownContainer = adContainer;
                ImageView closeIcon = nativeView.findViewById(R.id.iv_close);
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.e("HwAd", "关闭原生插屏");
                        // This ad's views and frame are removed, even when a newer ad loaded
                        // since, and the timer schedules the next native ad in 60 seconds.
                        shownView.removeAllViews();
                        shownContainer.removeAllViews();
                        ((ViewGroup) frameView.getParent()).removeView(frameView);

                        ScheduledManager.getInstance().scheduleNative(new NativeThread(), 60l);

                    }
                });
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                super.onAdFailed(errorCode);
                LogUtil.e("HwAd", "原生广告加载失败,错误码为 " + errorCode + " 问题为"
                        + ErrorCode.getInstance().getErrorText(errorCode));
                // A failed load schedules another NativeThread with the same delay used after a
                // close, so load attempts keep repeating.
                ScheduledManager.getInstance().scheduleNative(new NativeThread(), 60l);
            }
        });

        setActivityCallback();
    }


    public void loadAd(){

        LogUtil.e("HwAd", "原生 load");
        // Replaces the listener set in initAd, so it re-arms the native timer on a failed load too.
        builder.setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                super.onAdFailed(errorCode);
                LogUtil.e("HwAd", "原生广告加载失败,错误码为 " + errorCode + " 问题为"
                        + ErrorCode.getInstance().getErrorText(errorCode));
                ScheduledManager.getInstance().scheduleNative(new NativeThread(), 60l);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Records the click, so the next onResume empties the current ad's views.
                isClick = true;
            }
        });

        // A new loader is built on every call. The builder keeps whichever listeners were set
        // last.
        NativeAdLoader nativeAdLoader = builder.build();
        AdParam adParam = new AdParam.Builder().build();
        nativeAdLoader.loadAd(adParam);

    }


    /**
     * Registers each child view with the NativeView and fills it from the ad. Title and media are
     * always set. Source and call-to-action are hidden with INVISIBLE when the ad gives null,
     * which keeps their space in the layout. setNativeAd is called only after all views are
     * registered.
     */
    private void initNativeAdView(NativeAd nativeAd, NativeView nativeAdView) {
        nativeAdView.setTitleView(nativeAdView.findViewById(R.id.ad_title));
        ((TextView) nativeAdView.getTitleView()).setText(nativeAd.getTitle());
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        nativeAdView.setAdSourceView(nativeAdView.findViewById(R.id.ad_source));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeAdView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeAdView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);
        nativeAdView.setNativeAd(nativeAd);
    }


    void setActivityCallback(){
        // A failure to register is caught and only logged. Native ads then still show but are not
        // cleared after a click.
        try {
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {

                @Override
                public void onResume() {
                    super.onResume();

                    // A null nativeView means no ad has loaded yet. adContainer is set in the same
                    // listener, so it is non-null here too.
                    if (nativeView != null && isClick) {
                        LogUtil.e("HwAd", "关闭原生插屏");
                        nativeView.removeAllViews();
                        adContainer.removeAllViews();
                        isClick = false;
                    }

                }
            });
        }catch (Exception e){
            LogUtil.e("HwAd","生命周期出现了问题");
        }

    }





}
