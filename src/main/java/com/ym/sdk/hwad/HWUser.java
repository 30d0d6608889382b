package com.ym.sdk.hwad;

import android.app.Activity;

import com.ym.sdk.base.IUser;

/**
 * User plugin of the Huawei ads channel: hands the game's calls to HWSDK.
 */
public class HWUser implements IUser {

    @Override
    public void init(Activity activity) {
        // Every HWUser goes through HWSDK's one shared instance.
        HWSDK.getInstance().init(activity);
    }

    @Override
    public void ADEvent(String type, String value) {
        HWSDK.getInstance().ADEvent(type, value);
    }
}
