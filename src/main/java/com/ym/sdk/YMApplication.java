package com.ym.sdk;

import android.app.Application;

/**
 * Application class of the manifest: hands the context to YMSDK before any screen reads its params.
 */
public class YMApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any getParams call, because getParams reads the stored context.
        YMSDK.getInstance().onAppCreate(this);
    }
}
