/*
 * Stand-in for the Unity game activity, which is not in this build: it shows a plain screen, does
 * the game's part with YMSDK and logs each result.
 */
package com.ym.crackgame;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.ym.sdk.YMSDK;

public class UnityPlayerActivity extends Activity {

    private static final String TAG = "Game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView screen = new TextView(this);
        screen.setText("Game");
        setContentView(screen);
        YMSDK.getInstance().setResultListener((code, msg) -> Log.i(TAG, "result " + code + " " + msg));
        YMSDK.getInstance().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        YMSDK.getInstance().onResume();
    }
}
