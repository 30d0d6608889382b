/*
 * Routing entry that names RgApp and RgUser by fully qualified class name as the app and user
 * classes, with user level 100 and app level 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister027f25c12 extends AbstractRegisterRouter {

    public SDKRegister027f25c12() {}

    @Override
    public Integer getUserLevel() {
        return 100;
    }

    @Override
    public Integer getAppLevel() {
        return 50;
    }

    @Override
    public String getApp() {
        return "com.ym.sdk.rgsdk.RgApp";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.rgsdk.RgUser";
    }
}
