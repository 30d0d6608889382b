/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1.
 */
package com.huawei.hms.ads.nativead;

public class NativeAdConfiguration {

    public static class Builder {

        public Builder setRequestCustomDislikeThisAd(boolean request) {
            return this;
        }

        public Builder setChoicesPosition(int position) {
            return this;
        }

        /**
         * All options are dropped here; the SDK applies them.
         */
        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
