/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1.
 */
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        main.post(() -> {
            if (adId == null || adId.isEmpty()) {
                adListener.onAdFailed(1);
            } else {
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded ad, which the user then closes.
     */
    public void show() {
        loaded = false;
        Log.i("HiAd", "interstitial shown: " + adId);
        // Reports closed at once and never opened, unlike the SDK, which waits for the user.
        main.post(() -> adListener.onAdClosed());
    }
}
