/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1.
 */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {

    private String adId;
    private BannerAdSize adSize;
    private AdListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The interval is ignored here; the SDK refreshes the banner on it.
     */
    public void setBannerRefresh(long seconds) {
    }

    /**
     * A loaded banner shows as a solid bar of the ad size's height.
     */
    public void loadAd(AdParam adParam) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId == null || adId.isEmpty()) {
                adListener.onAdFailed(1);
                return;
            }
            setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
            setBackgroundColor(Color.rgb(255, 193, 7));
            adListener.onAdLoaded();
        });
    }
}
