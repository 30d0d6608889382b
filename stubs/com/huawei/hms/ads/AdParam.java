/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1.
 */
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {

        public AdParam build() {
            return new AdParam();
        }
    }
}
