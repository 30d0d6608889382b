package com.ym.sdk.base;

/**
 * Receives the result codes that the plugins report through YMSDK.onResult.
 */
public interface IResultListener {

    /**
     * Called only after a listener is set; results reported earlier are dropped.
     */
    void onResult(int code, String msg);
}
