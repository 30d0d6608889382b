package com.fenridor.a.l;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class b {

    public static void a(Runnable runnable) {
        // Posts instead of running, so the work waits for the main looper even when called on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
