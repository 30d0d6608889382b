/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1.
 */
package com.huawei.hms.ads;

public class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(57);

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public int getHeight() {
        return heightDp;
    }
}
