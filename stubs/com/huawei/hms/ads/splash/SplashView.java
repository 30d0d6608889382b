/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1, a splash
 * request without a network with code 2.
 */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {

    private static final long DISPLAY_TIME = 2000;
    private int sloganResId;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class SplashAdLoadListener {

        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    public void setSloganResId(int sloganResId) {
        this.sloganResId = sloganResId;
    }

    public void setAudioFocusType(int audioFocusType) {
    }

    /**
     * The logo is dropped; the SDK shows it with the ad.
     */
    public void setLogo(View logo) {
    }

    /**
     * Ignored here, so onAdClick never fires; the SDK reports clicks through it.
     */
    public void setAdDisplayListener(SplashAdDisplayListener listener) {
    }

    /**
     * Shows the slogan as the ad, reports it loaded, then dismissed after a short display time.
     */
    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        Log.i("HiAd", "splash load: slot " + adId + ", orientation " + orientation
                + ", slogan " + getResources().getResourceEntryName(sloganResId));
        Handler main = new Handler(Looper.getMainLooper());
        if (adId == null || adId.isEmpty()) {
            main.post(() -> listener.onAdFailedToLoad(1));
            return;
        }
        ConnectivityManager network = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network.getActiveNetworkInfo() == null) {
            main.post(() -> listener.onAdFailedToLoad(2));
            return;
        }
        setBackgroundResource(sloganResId);
        main.post(listener::onAdLoaded);
        main.postDelayed(listener::onAdDismissed, DISPLAY_TIME);
    }
}
