package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ym.crackgame.UnityPlayerActivity;
import com.ym.sdk.hwad.HwHealthActivity;
import com.ym.sdk.hwad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** J1: splash, privacy agreed, health notice, then the game with its results and banner. */
    @Test
    public void firstLaunchReachesGameThroughPrivacyAndHealthNotice() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();

        Intent health = shadowOf(splash).getNextStartedActivity();
        assertEquals(HwHealthActivity.class.getName(), health.getComponent().getClassName());
        HwHealthActivity notice = Robolectric.buildActivity(HwHealthActivity.class, health).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        Intent game = shadowOf(notice).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class, game).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String results = ShadowLog.getLogsForTag("Game").toString();
        assertTrue(results, results.contains("result 15 2") && results.contains("result 5 true"));
        assertNotNull(player.findViewById(R.id.ad_frame));
    }
}
