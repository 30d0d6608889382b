/*
 * Shows a full-screen health and publication notice, then opens the game activity after 3.5
 * seconds. The software company name comes from the `softCompany` parameter; the publisher,
 * approval and publication texts come from AppConfig. Each value is formatted into its string
 * resource. The delayed launch runs on a main-thread handler, and onDestroy drops it.
 */
package com.ym.sdk.hwad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ym.sdk.YMSDK;

public class HwHealthActivity extends Activity {
    private static final String TAG = "Health";

    /**
     * Read once when the class is initialized, not on each onCreate.
     */
    private static final String SOFT_COMPANY = YMSDK.getParams("softCompany");

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title-less window feature has to be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // Passing 0 for both animations makes this screen appear without a transition.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_health);
        showSoftCompany();

        // The notice stays up for 3.5 s before the game opens; backing out early cancels this post.
        handler.postDelayed(new Runnable() {
            public void run() {
                startGameActivity();
            }
        }, 3500L);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showSoftCompany() {
        TextView softTv = findViewById(R.id.health_soft_tv);
        softTv.setText(getString(R.string.soft_people_string, SOFT_COMPANY));

        TextView companyTv = findViewById(R.id.health_company_tv);
        companyTv.setText(getString(R.string.publish_company_string, AppConfig.PUBLICATION_COMPANY));
        TextView approveTv = findViewById(R.id.tv_approve);
        approveTv.setText(getString(R.string.approve_string, AppConfig.APPROVE));
        TextView publicationTv = findViewById(R.id.tv_publication);
        publicationTv.setText(getString(R.string.publication_string, AppConfig.PUBLICATION));

        // The container becomes visible only after all four text views have been filled.
        findViewById(R.id.soft_company_linearLayout).setVisibility(View.VISIBLE);
    }

    private void startGameActivity() {
        try {
            // Same launch as in SplashActivity. If the class cannot be loaded, the exception is
            // printed and this screen stays open.
            Class<?> gameClass = Class.forName("com.ym.crackgame.UnityPlayerActivity");
            Intent intent = new Intent(this, gameClass);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
