/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1, a request
 * without a network with code 2.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {

    private final Context context;
    private final String slotId;
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private NativeAdLoader(Builder builder) {
        context = builder.context;
        slotId = builder.slotId;
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    /**
     * This stub ignores adParam and fetches nothing, unlike HMS Ads Kit; with a slot id and a
     * network it returns a NativeAd made from the slot id.
     */
    public void loadAd(AdParam adParam) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                adListener.onAdFailed(1);
            } else if (((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo() == null) {
                adListener.onAdFailed(2);
            } else {
                loadedListener.onNativeAdLoaded(new NativeAd(slotId, adListener));
            }
        });
    }

    public static class Builder {

        private final Context context;
        private final String slotId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String slotId) {
            this.context = context;
            this.slotId = slotId;
        }

        /**
         * Drops the configuration in this stub, unlike HMS Ads Kit, which applies it.
         */
        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
