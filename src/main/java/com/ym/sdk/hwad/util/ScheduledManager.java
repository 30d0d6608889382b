/*
 * Runs delayed ad tasks on one shared pool of eight threads, with one gate for full-screen tasks
 * and one for native tasks. Each schedule method sets its static flag before it queues a task. The
 * queued task (FullScreenThread or NativeThread) clears that flag when it starts. Until then, a
 * repeat request is refused and logged.
 */
package com.ym.sdk.hwad.util;

import com.ym.sdk.utils.LogUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledManager {
    private static final ScheduledManager instance = new ScheduledManager();

    private ScheduledManager(){}
    public static ScheduledManager getInstance() {
        return instance;
    }

    /**
     * Gate for both schedule methods; open, so the ad timers run.
     */
    private static boolean isStartSchedule = true;
    private ScheduledExecutorService threadPools = Executors.newScheduledThreadPool(8);
    public static boolean hasScheduleFullVideo = false;
    public static boolean hasScheduleNative = false;

    //按指定延迟执行任务
    public void schedule(Runnable r, Long timeout, TimeUnit unit) {
        // timeout is unboxed here, so a null Long throws NullPointerException.
        threadPools.schedule(r, timeout, unit);
    }

    //视频插屏广告定时
    public void scheduleFullVideo(Runnable r, Long duration) {
        // Both the one-pending flag and the start switch must hold.
        if (!hasScheduleFullVideo && isStartSchedule) {
            hasScheduleFullVideo = true;
            LogUtil.e("HwAd", "fullScreen 定时任务开启!!!");
            // duration is in seconds: 30 runs the task 30 seconds after this call.
            schedule(r, duration, TimeUnit.SECONDS);
        } else {
            LogUtil.e("HwAd", "fullScreen 定时任务已经在线程池中了!!!");
        }
    }

    //原生广告定时
    public void scheduleNative(Runnable r, Long duration) {
        if (!hasScheduleNative && isStartSchedule) {
            hasScheduleNative = true;
            LogUtil.e("HwAd", "native 定时任务开启!!!");
            schedule(r, duration, TimeUnit.SECONDS);
        } else {
            LogUtil.e("HwAd", "native 定时任务已经在线程池中了!!!");
        }
    }
}
