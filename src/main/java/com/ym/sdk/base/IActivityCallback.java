package com.ym.sdk.base;

/**
 * Activity lifecycle callback that a plugin registers with YMSDK; override what is needed.
 */
public class IActivityCallback {

    /**
     * Empty by default, so subclasses override only the hooks they need.
     */
    public void onResume() {
    }
}
