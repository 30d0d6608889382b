/*
 * Routing entry that names the UMSDK proxy application and statistics classes, each with level 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister1d715ca89 extends AbstractRegisterRouter {

    public SDKRegister1d715ca89() {}

    /**
     * Only the stats and app roles are overridden; the user and pay getters keep the inherited
     * values.
     */
    @Override
    public Integer getStatsLevel() {
        return 50;
    }

    @Override
    public Integer getAppLevel() {
        return 50;
    }

    @Override
    public String getApp() {
        return "com.ym.sdk.umsdk.UMSDKProxyApplication";
    }

    @Override
    public String getStats() {
        return "com.ym.sdk.umsdk.UMStatistics";
    }
}
