/*
 * Robolectric tests of the launch path from SplashActivity. On a first launch, agreeing to the
 * privacy dialog leads through the health notice to the game. Later launches in the same test find
 * the agreement stored and load a splash ad chosen by orientation. They must move on exactly once,
 * whether the ad ends, the activity restarts, the load fails or the timeout message arrives. One
 * test drives PUtil directly to show that declining is not remembered.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.ym.crackgame.UnityPlayerActivity;
import com.ym.privacy.IEnterCallback;
import com.ym.privacy.PUtil;
import com.ym.sdk.hwad.AppConfig;
import com.ym.sdk.hwad.HwHealthActivity;
import com.ym.sdk.hwad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Splash, privacy agreed, health notice, then the game with its results and banner. */
    @Test
    public void firstLaunchReachesGameThroughPrivacyAndHealthNotice() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No agreement is stored yet, so the privacy dialog is the latest dialog; clicking enter
        // stores the agreement and lets the splash move on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();

        Intent health = shadowOf(splash).getNextStartedActivity();
        assertEquals(HwHealthActivity.class.getName(), health.getComponent().getClassName());
        HwHealthActivity notice = Robolectric.buildActivity(HwHealthActivity.class, health).setup().get();
        // 3.5 s of main-looper time passes the notice's delay, which
        // healthNoticeShowsTextsThenStartsGame places between 3 and 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        Intent game = shadowOf(notice).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class, game).setup().get();
        // Runs the game's posted startup work so that its Game log lines and the banner frame
        // exist.
        shadowOf(Looper.getMainLooper()).idle();

        String results = ShadowLog.getLogsForTag("Game").toString();
        // Both startup results must appear in the Game log lines exactly as formatted here.
        assertTrue(results, results.contains("result 15 2") && results.contains("result 5 true"));
        assertNotNull(player.findViewById(R.id.ad_frame));
    }

    /** Declining calls close, not enter, and is not remembered. */
    @Test
    public void declinedPrivacyClosesAndAsksAgain() {
        // A plain Activity is enough, because the check needs only the activity's preferences and
        // a dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        IEnterCallback callback = new IEnterCallback() {
            @Override
            public void enter() {
                calls.add("enter");
            }

            @Override
            public void close() {
                calls.add("close");
            }
        };
        PUtil.checkPrivacyPolicy(activity, callback);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        assertEquals(List.of("close"), calls);

        // Clearing the recorded dialogs means the next getLatestDialog can only return a dialog
        // shown by the second check, which proves the prompt appears again.
        ShadowDialog.reset();
        PUtil.checkPrivacyPolicy(activity, callback);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The second check neither entered on its own nor called close again.
        assertEquals(List.of("close"), calls);
    }

    /** A first launch that agrees to the privacy policy and moves on. */
    private static void agreeOnFirstLaunch() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        // Drains the started intents so that the counts taken in later launches cover only those
        // launches.
        startedScreens(first);
    }

    private static ActivityController<SplashActivity> laterLaunch(int orientation) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // The orientation is set before setup so onCreate already sees it; unspecified selects the
        // portrait splash slot and landscape the landscape one.
        controller.get().setRequestedOrientation(orientation);
        return controller.setup();
    }

    private static int startedScreens(Activity activity) {
        int started = 0;
        // Pops and counts every pending start, leaving the queue empty for the next count.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            started++;
        }
        return started;
    }

    /** The splash ad by orientation, then the next screen once, when dismissed. */
    @Test
    public void laterLaunchShowsSplashAdThenMovesOnOnce() {
        agreeOnFirstLaunch();
        SplashActivity splash = laterLaunch(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).get();
        shadowOf(Looper.getMainLooper()).idle();
        // While the ad is showing, nothing has started yet.
        assertEquals(0, startedScreens(splash));
        // Ten seconds let the ad end, after which exactly one screen has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, startedScreens(splash));
        String loads = ShadowLog.getLogsForTag("HiAd").toString();
        // UNSPECIFIED is logged as -1 and loads the portrait slot with the portrait slogan;
        // LANDSCAPE, logged as 0, loads the landscape ones.
        assertTrue(loads, loads.contains("slot " + AppConfig.SPLASHID_PORTRAIT + ", orientation -1, slogan default_portrait"));

        laterLaunch(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        loads = ShadowLog.getLogsForTag("HiAd").toString();
        assertTrue(loads, loads.contains("slot " + AppConfig.SPLASHID_LANDSCAPE + ", orientation 0, slogan default_landscape"));
    }

    /** A restart, a failed load and the 5 s timeout each move on, once. */
    @Test
    public void laterLaunchMovesOnAfterRestartFailureOrTimeout() {
        agreeOnFirstLaunch();
        ActivityController<SplashActivity> restarted = laterLaunch(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is paused, stopped and restarted while the ad is up. The restart must move
        // on, and ten more seconds must not start a second screen.
        restarted.pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, startedScreens(restarted.get()));

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash ad load fails, and that failure alone must start the
        // next screen.
        shadowOf(network).setActiveNetworkInfo(null);
        SplashActivity failed = laterLaunch(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, startedScreens(failed));

        SplashActivity timedOut = laterLaunch(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).get();
        // Delivers the timeout message twice by hand. Neither the second delivery nor anything in
        // the next ten seconds may start another screen.
        timedOut.handleMessage(Message.obtain(null, 5000));
        timedOut.handleMessage(Message.obtain(null, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, startedScreens(timedOut));
    }

    /** The notice's four texts, then the game after 3.5 s. */
    @Test
    public void healthNoticeShowsTextsThenStartsGame() {
        HwHealthActivity notice = Robolectric.buildActivity(HwHealthActivity.class).setup().get();
        assertEquals("著作权人：" + YMSDK.getParams("softCompany"), text(notice, R.id.health_soft_tv));
        assertEquals("出版单位：" + AppConfig.PUBLICATION_COMPANY, text(notice, R.id.health_company_tv));
        assertEquals("审批文号：" + AppConfig.APPROVE, text(notice, R.id.tv_approve));
        assertEquals("出版物号：" + AppConfig.PUBLICATION, text(notice, R.id.tv_publication));
        // At 3 s nothing has started; one more second, past 3.5 s, starts the game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(notice).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        // Casts straight to TextView, so a missing view or another view type fails the test with
        // an exception.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
