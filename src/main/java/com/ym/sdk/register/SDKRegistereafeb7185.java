/*
 * Routing entry that gives the Allot user, pay and statistics classes by fully qualified name, all
 * three at level 0.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegistereafeb7185 extends AbstractRegisterRouter {

    public SDKRegistereafeb7185() {}

    @Override
    public Integer getUserLevel() {
        return 0;
    }

    @Override
    public Integer getPayLevel() {
        return 0;
    }

    @Override
    public Integer getStatsLevel() {
        return 0;
    }

    /**
     * Class names are returned as strings, not Class objects, so a misspelled name is not caught
     * at compile time.
     */
    @Override
    public String getPay() {
        return "com.ym.sdk.allot.AllotPay";
    }

    @Override
    public String getStats() {
        return "com.ym.sdk.allot.AllotStats";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.allot.AllotUser";
    }
}
