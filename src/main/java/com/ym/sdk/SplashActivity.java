/*
 * Runs the launch screen: the app icon is shown first, then a privacy check. If the user agrees on
 * the first launch, the ad is skipped. On later launches a splash ad is loaded, with a 5-second
 * timeout. Ad failure, ad dismissal, the timeout and onRestart all lead to startActivity. That
 * method moves on to the health notice or the game activity, and it nulls `handler` so that later
 * triggers return early.
 */
package com.ym.sdk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.ym.privacy.IEnterCallback;
import com.ym.privacy.PUtil;
import com.ym.sdk.hwad.AppConfig;
import com.ym.sdk.hwad.HwHealthActivity;
import com.ym.sdk.hwad.R;
import com.ym.sdk.hwad.util.ErrorCode;
import com.ym.sdk.splash.BaseSplashActivity;
import com.ym.sdk.utils.LogUtil;

public class SplashActivity extends BaseSplashActivity implements Handler.Callback {

    public static final String TAG = "HwAd";
    /**
     * Serves both as the message `what` and as the delay in milliseconds, so handleMessage matches
     * the same constant it was sent with.
     */
    private static final int TIME_OUT = 5000;
    /**
     * Built with this activity as its callback, so the delayed TIME_OUT message reaches
     * handleMessage on the main thread. A null value means the screen has already moved on.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);
    private String splash_id;
    public SharedPreferences.Editor editor;
    private ImageView imageView;

    @Override
    public void requestPermissionBefore() {
        setContentView(R.layout.activity_splash);
        imageView = findViewById(R.id.ad_logo);
        imageView.setImageResource(getApplicationInfo().icon);
    }

    @Override
    public void requestPermissionAfter() {
        PUtil.checkPrivacyPolicy(SplashActivity.this, new IEnterCallback() {
            @Override
            public void enter() {
                // A first run goes straight on without loading an ad.
                if (isFirstGame()) {
                    startActivity();
                } else {
                    initAd();
                }
            }

            @Override
            public void close() {
                // Declining the privacy policy ends the whole process, not just this activity.
                System.exit(0);
            }
        });
    }

    @Override
    public void requestPermissionResultCallback(boolean check) {

    }

    /**
     * Any stored `mark` other than "1", including the default "0", counts as the first launch and
     * is overwritten with "1". Only the first call therefore returns true; apply writes the value
     * asynchronously.
     */
    private boolean isFirstGame() {

        SharedPreferences sp = getSharedPreferences("isFirst", MODE_PRIVATE);
        String isFirstTime = sp.getString("mark", "0");
        if (!"1".equals(isFirstTime)) {
            editor = sp.edit();
            editor.putString("mark", "1");
            editor.apply();
        }
        if ("1".equals(isFirstTime)) {
            return false;
        } else {
            return true;
        }
    }

    private synchronized void initAd() {
        LogUtil.e(TAG, "符合条件");
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The splash view is found and loaded on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e(TAG, "开始进入开屏");
                showSplashAd();
            }
        });
    }

    private void showSplashAd() {
        // 获取广告位类型，通过当前设备的方向判断是横屏还是竖屏广告位
        int orientation = this.getRequestedOrientation();
        // 设置广告参数
        AdParam adParam = new AdParam.Builder().build();
        // 初始化监听器
        SplashView.SplashAdLoadListener listener = new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdLoaded() {
                // 调用广告方法成功加载
                handler.removeCallbacksAndMessages(null);
                LogUtil.e(TAG, "开屏加载成功");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // 获取广告失败
                LogUtil.e(TAG, "广告获取失败, 错误码 = " + errorCode + ", msg: " + ErrorCode.getInstance().getErrorText(errorCode));
                startActivity();
            }

            @Override
            public void onAdDismissed() {
                // 开屏广告展示完毕回调的方法
                LogUtil.e(TAG, "广告展示完毕");
                startActivity();
            }
        };

        SplashView splashView = findViewById(R.id.splash_ad_view);
        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request takes the landscape branch. Values
        // such as unspecified or sensor landscape take the portrait branch.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            splashView.setSloganResId(R.drawable.default_landscape);
        } else {
            splashView.setSloganResId(R.drawable.default_portrait);
        }
        splashView.setAudioFocusType(1);
        // 设置应用图标
        splashView.setLogo(findViewById(R.id.logo));

        // Both IDs come from the same HMS_SPLASHID parameter in AppConfig, so the slot ID is the
        // same either way; only the orientation passed to `load` differs.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            splash_id = AppConfig.SPLASHID_LANDSCAPE;
        } else {
            splash_id = AppConfig.SPLASHID_PORTRAIT;
        }

        // 开屏界面加载广告
        splashView.load(splash_id, orientation, adParam, listener);

        splashView.setAdDisplayListener(new SplashAdDisplayListener() {
            @Override
            public void onAdClick() {
                super.onAdClick();
            }
        });

        // The timeout is armed after `load`. If neither onAdLoaded nor a failure arrives within
        // 5000 ms, handleMessage moves on.
        handler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT);
    }


    /**
     * Whichever caller arrives first clears pending messages and nulls `handler`. Later calls from
     * the timeout, dismissal, failure or onRestart then stop at the null check.
     */
    private void startActivity() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
        LogUtil.e(TAG, "跳过开屏广告");
        // getIdentifier returns 0 when no string resource named HEALTH_CLASS exists. In that case
        // the game starts directly; otherwise the health notice comes first.
        int health_class = getResources().getIdentifier("HEALTH_CLASS", "string", getPackageName());
        if (health_class > 0) {
            Intent intent = new Intent(this, HwHealthActivity.class);
            startActivity(intent);
        } else {
            startGameActivity();
        }
        finish();
    }

    private void startGameActivity() {
        try {
            // The game activity is looked up by name at run time. If the class cannot be loaded,
            // the exception is printed and nothing is started.
            Class<?> gameClass = Class.forName("com.ym.crackgame.UnityPlayerActivity");
            Intent intent = new Intent(this, gameClass);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        LogUtil.e(TAG, "即将跳转");
        switch (msg.what) {
            case TIME_OUT:
                startActivity();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.e(TAG, "开屏start");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e(TAG, "开屏Restart");
        // Coming back to this activity after it was stopped skips any remaining ad and moves on.
        startActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e(TAG, "开屏resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e(TAG, "开屏pause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e(TAG, "开屏stop");
    }
}
