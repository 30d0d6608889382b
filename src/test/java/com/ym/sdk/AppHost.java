/*
 * Drives the app end to end under Robolectric, starting from the launcher intent. For each
 * activity it builds the activity, runs its queued main-thread work, prints the view tree and new
 * log lines, and clicks enter on any showing dialog. It then follows the next started activity
 * until none arrives within the wait. After that it sends the ad events named in the ads system
 * property to YMSDK and prints the last activity's screen after each one.
 */
package com.ym.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ym.sdk.hwad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app in Robolectric as its host (README): launches the launcher activity, agrees to
 * the privacy dialog, follows each started activity to the game and prints every screen and the
 * log. -Dads=TYPE[:SPOT],... then sends those ad events to the game's YMSDK.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Index of the first log entry not yet printed, so each print shows only the lines logged
     * since the previous one.
     */
    private int logged;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // The latest dialog may belong to an earlier screen, and the isShowing check keeps a
            // dismissed one from being clicked again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print("privacy dialog", dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.btn_enter).performClick();
            }
            intent = nextStarted(activity);
        }
        // An unset property yields one empty string, which the empty check skips.
        for (String event : System.getProperty("ads", "").split(",")) {
            if (event.isEmpty()) continue;
            // Splits at the first colon only. "RewardVideoAD:level" becomes type RewardVideoAD
            // with spot level, and "HideBanner" becomes HideBanner with an empty spot.
            String[] typeAndSpot = event.split(":", 2);
            YMSDK.getInstance().ADEvent(typeAndSpot[0], typeAndSpot.length > 1 ? typeAndSpot[1] : "");
            // One second of main-looper time lets delayed ad work run before the screen is
            // printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print("after ADEvent " + event, activity.getWindow().getDecorView());
        }
    }

    private Intent nextStarted(Activity activity) {
        // Checks 13 times, at 0 to 6000 ms of looper time in 500 ms steps, advancing the main
        // looper between checks. An activity started on a timer up to 6 s later is still found;
        // beyond that the method returns null and the chain ends.
        for (int waited = 0; waited <= 6000; waited += 500) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) return started;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return null;
    }

    private void print(String screen, View root) {
        System.out.println("== " + screen);
        printView(root, "  ");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logged < logs.size(); logged++) {
            System.out.println("   log " + logs.get(logged).tag + ": " + logs.get(logged).msg);
        }
    }

    private void printView(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Only views with a positive id get a resource name; views without an id have -1.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printView(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
