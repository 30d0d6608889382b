/*
 * Lets the user in only once they have agreed to the privacy policy. If a stored flag in private
 * preferences says they already agreed, it calls enter at once; otherwise a dialog waits for one
 * of two buttons. Agreeing stores the flag, dismisses the dialog and enters. Declining only calls
 * close and stores nothing, so the next check asks again.
 */
package com.ym.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Privacy policy check: asks once with a dialog and remembers the agreement.
 */
public class PUtil {

    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public static void checkPrivacyPolicy(Activity activity, final IEnterCallback callback) {
        final SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.getBoolean(AGREED, false)) {
            callback.enter();
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_privacy);
        // A dialog that cannot be cancelled cannot be dismissed by back or an outside tap without
        // a button choice.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before enter runs, so a later check in the same run already
                // skips the dialog.
                sp.edit().putBoolean(AGREED, true).apply();
                dialog.dismiss();
                callback.enter();
            }
        });
        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.close();
            }
        });
        dialog.show();
    }
}
