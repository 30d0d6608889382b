/*
 * Routing entry that names HWApp and HWUser from the hwad package as the app and user classes,
 * both at level 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister810450a6f extends AbstractRegisterRouter {

    public SDKRegister810450a6f() {}

    @Override
    public Integer getAppLevel() {
        return 50;
    }

    @Override
    public Integer getUserLevel() {
        return 50;
    }

    @Override
    public String getApp() {
        return "com.ym.sdk.hwad.HWApp";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.hwad.HWUser";
    }
}
