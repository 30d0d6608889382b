package com.fenridor.a.l;

import android.util.Log;

/**
 * Logs an error of the helpers.
 */
public final class d {

    public static void a(Throwable throwable) {
        // Logs under one fixed tag, together with the throwable's stack trace.
        Log.e("fenridor", "error", throwable);
    }
}
