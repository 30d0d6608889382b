package com.ym.sdk.base;

import android.app.Activity;

/**
 * User plugin that YMSDK picks from the registrations and hands the game's calls to.
 */
public interface IUser {

    /**
     * Called by YMSDK.init right after the plugin is built.
     */
    void init(Activity activity);

    void ADEvent(String type, String value);
}
