/*
 * Robolectric tests that start UnityPlayerActivity and send ad events through
 * YMSDK.getInstance().ADEvent. They check the banner frame, interstitial, reward and native ads,
 * the region block, the ScheduledManager timers and the error texts. Most checks read log lines
 * under the Game, HwAd, HiAd and YMStats tags.
 */
package com.ym.sdk.hwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.ads.banner.BannerView;
import com.ym.crackgame.UnityPlayerActivity;
import com.ym.sdk.YMSDK;
import com.ym.sdk.hwad.util.ErrorCode;
import com.ym.sdk.hwad.util.FullScreenThread;
import com.ym.sdk.hwad.util.NativeThread;
import com.ym.sdk.hwad.util.ScheduledManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The game's ad calls through YMSDK, HWUser and HWSDK to the Huawei ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity game;

    @Before
    public void startGame() {
        // ydk is static and keeps its value between tests, so it is cleared before each game
        // start; blockedRegionGetsNoAds sets it.
        YMSDK.ydk = null;
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        // Runs the game's startup posts so that the banner and the two startup results exist
        // before each test.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns only the messages for one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Sends one event, then runs whatever it queued on the main looper before the caller checks
     * the views.
     */
    private static void event(String type, String spot) {
        YMSDK.getInstance().ADEvent(type, spot);
        idle();
    }

    @Test
    public void gameStartInitsAdsReportsResultsAndLogsBannerStats() {
        // These are the first two Game lines, which rewardVideoReportsRewardOrFailure skips with
        // subList(2, 6).
        assertEquals(Arrays.asList("result 15 2", "result 5 true"), logs("Game"));
        ViewGroup frame = game.findViewById(R.id.ad_frame);
        assertTrue(frame.getChildAt(0) instanceof BannerView);
        assertTrue(logs("YMStats").contains("GAME Banner onshow"));
    }

    @Test
    public void bannerEventsShowAndHideTheFrame() {
        View frame = game.findViewById(R.id.ad_frame);
        event("HideBanner", "");
        assertEquals(View.GONE, frame.getVisibility());
        event("BannerStartAD", "");
        assertEquals(View.VISIBLE, frame.getVisibility());
        event("BannerEndAD", "");
        assertEquals(View.GONE, frame.getVisibility());
        event("ShowBanner", "");
        assertEquals(View.VISIBLE, frame.getVisibility());
    }

    @Test
    public void sceneVideoShowsLoadedInterstitialAndReloads() {
        int before = logs("HwAd").size();
        // Both sends happen without idling. Only one interstitial-shown line appears in HiAd, the
        // HwAd lines since before include a play failure, and there are two load messages.
        YMSDK.getInstance().ADEvent("SceneVideoAD", "");
        YMSDK.getInstance().ADEvent("SceneVideoAD", "");
        List<String> hwAd = logs("HwAd").subList(before, logs("HwAd").size());
        assertEquals(1, logs("HiAd").stream().filter(m -> m.startsWith("interstitial shown")).count());
        assertTrue(hwAd.contains("插屏广告播放失败"));
        assertEquals(2, hwAd.stream().filter("加载插屏广告"::equals).count());
    }

    @Test
    public void rewardVideoReportsRewardOrFailure() {
        // Only the first send is idled; the next three are sent back to back.
        event("RewardVideoAD", "level");
        YMSDK.getInstance().ADEvent("RewardVideoAD", "level");
        YMSDK.getInstance().ADEvent("RewardVideoAD", "level");
        YMSDK.getInstance().ADEvent("RewardVideoAD", "BUY");
        // The toast text is already set before idle runs.
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        idle();
        // subList(2, 6) skips the startup results, leaving the four results of these sends in send
        // order.
        assertEquals(Arrays.asList("result 12 ", "result 11 广告加载失败", "result 11 BUY", "result 12 "),
                logs("Game").subList(2, 6));
    }

    @Test
    public void nativeAdShowsAndClosesByIconOrClickAndResume() {
        event("NativeStartAD", "");
        // Sent twice. Clicking the older close icon leaves a different close icon in place, and
        // only the second click removes the ad.
        event("NativeStartAD", "");
        assertEquals("Ad " + AppConfig.NATIVEID, ((TextView) game.findViewById(R.id.ad_title)).getText());
        assertEquals("Open " + AppConfig.NATIVEID, ((TextView) game.findViewById(R.id.ad_call_to_action)).getText());
        // The flag is cleared so that the check after the last close shows the close scheduled the
        // next native ad.
        ScheduledManager.hasScheduleNative = false;
        View olderClose = game.findViewById(R.id.iv_close);
        olderClose.performClick();
        assertNotSame(olderClose, game.findViewById(R.id.iv_close));
        game.findViewById(R.id.iv_close).performClick();
        assertNull(game.findViewById(R.id.ad_title));
        assertTrue(ScheduledManager.hasScheduleNative);

        event("CPAD", "");
        // Clicking the ad leaves it on screen, and only pausing and resuming the game removes it.
        game.findViewById(R.id.ad_title).performClick();
        assertNotNull(game.findViewById(R.id.ad_title));
        controller.pause().resume();
        assertNull(game.findViewById(R.id.ad_title));

        // Even with no active network, the native start still leaves a native timer scheduled.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ScheduledManager.hasScheduleNative = false;
        event("NativeStartAD", "");
        assertTrue(ScheduledManager.hasScheduleNative);
    }

    @Test
    public void blockedRegionGetsNoAds() {
        // In each blocked region, HideBanner leaves the frame visible and logs the block message,
        // so two lines in total.
        for (String region : new String[]{"404", "103"}) {
            YMSDK.ydk = region;
            event("HideBanner", "");
            assertEquals(View.VISIBLE, game.findViewById(R.id.ad_frame).getVisibility());
        }
        assertEquals(2, logs("HwAd").stream().filter("拉黑或屏蔽地区不展示广告"::equals).count());
    }

    @Test
    public void adTimersRunOnceWhilePendingAndTheirTasksShowAds() throws Exception {
        // The static pending flags are reset so both schedules are accepted; each task runs at
        // delay 0 and counts the latch down once.
        ScheduledManager.hasScheduleFullVideo = false;
        ScheduledManager.hasScheduleNative = false;
        CountDownLatch ran = new CountDownLatch(2);
        ScheduledManager.getInstance().scheduleFullVideo(ran::countDown, 0L);
        ScheduledManager.getInstance().scheduleNative(ran::countDown, 0L);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Scheduling again while the flags are still set is refused and logged instead.
        ScheduledManager.getInstance().scheduleFullVideo(ran::countDown, 0L);
        ScheduledManager.getInstance().scheduleNative(ran::countDown, 0L);
        assertTrue(logs("HwAd").contains("fullScreen 定时任务已经在线程池中了!!!"));
        assertTrue(logs("HwAd").contains("native 定时任务已经在线程池中了!!!"));

        // Running the tasks directly clears both flags. After idling, the interstitial is shown,
        // the full-video flag is set again and a native ad view exists.
        new FullScreenThread().run();
        new NativeThread().run();
        assertFalse(ScheduledManager.hasScheduleFullVideo || ScheduledManager.hasScheduleNative);
        idle();
        assertTrue(ScheduledManager.hasScheduleFullVideo);
        assertTrue(logs("YMStats").contains("GAME Interstitial onshow"));
        assertNotNull(game.findViewById(R.id.ad_title));
    }

    @Test
    public void errorCodesHaveTexts() {
        // Codes 3 and 8 lie inside the table; 9 is one past its end and -1 is below it, so both
        // get the unknown text.
        assertEquals("请求成功，但没有可用的广告", ErrorCode.getInstance().getErrorText(3));
        assertEquals("HMS Core版本过低，不能设置AppInfo", ErrorCode.getInstance().getErrorText(8));
        assertEquals("未知错误", ErrorCode.getInstance().getErrorText(9));
        assertEquals("未知错误", ErrorCode.getInstance().getErrorText(-1));
    }
}
