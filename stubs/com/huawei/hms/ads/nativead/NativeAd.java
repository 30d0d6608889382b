/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1.
 */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;

public class NativeAd {

    private final String slotId;
    final AdListener adListener;

    NativeAd(String slotId, AdListener adListener) {
        this.slotId = slotId;
        this.adListener = adListener;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getTitle() {
        // Texts come from the slot id, not from a fetched ad.
        return "Ad " + slotId;
    }

    public String getAdSource() {
        return "HUAWEI Ads " + slotId;
    }

    public String getCallToAction() {
        return "Open " + slotId;
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }
}
