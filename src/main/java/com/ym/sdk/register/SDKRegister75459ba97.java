/*
 * Routing entry that names the SmallProgram proxy application, statistics and user classes, all
 * three at level 50, from the com.xm package.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister75459ba97 extends AbstractRegisterRouter {

    public SDKRegister75459ba97() {}

    @Override
    public Integer getStatsLevel() {
        return 50;
    }

    @Override
    public Integer getAppLevel() {
        return 50;
    }

    @Override
    public Integer getUserLevel() {
        return 50;
    }

    /**
     * The name is returned as a plain string, so it must match a real class exactly, package
     * included.
     */
    @Override
    public String getApp() {
        return "com.xm.smallprogram.SmallProgramProxyApplication";
    }

    @Override
    public String getStats() {
        return "com.xm.smallprogram.SmallProgramStatistics";
    }

    @Override
    public String getUser() {
        return "com.xm.smallprogram.SmallProgramUser";
    }
}
