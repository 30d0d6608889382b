package com.ym.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ym.sdk.base.IActivityCallback;
import com.ym.sdk.base.IResultListener;
import com.ym.sdk.base.IUser;
import com.ym.sdk.router.AbstractRegisterRouter;
import com.ym.sdk.utils.LogUtil;

import java.util.ServiceLoader;

/**
 * Entry point of the game to the plugins: reads the manifest params, picks the user plugin from
 * the registrations and hands results back to the game.
 */
public class YMSDK {

    private static final String TAG = "YMSDK";
    private static final YMSDK instance = new YMSDK();
    /**
     * Set by onAppCreate; getParams fails with a null context before then.
     */
    private static Context context;

    /**
     * Region status, set by the host; "404" and "103" block the ads.
     */
    public static String ydk;

    /**
     * Null until init succeeds; ADEvent throws before that or after a failed init.
     */
    private IUser user;
    private IResultListener resultListener;
    private IActivityCallback activityCallback;

    private YMSDK() {
    }

    public static YMSDK getInstance() {
        return instance;
    }

    public void onAppCreate(Context appContext) {
        context = appContext;
    }

    /**
     * The manifest's meta-data value for the key, or null when it is absent.
     */
    public static String getParams(String key) {
        try {
            // Meta-data is read again on each call; a missing bundle or key gives null.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Values that are not strings, such as numbers, come back as their text.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void init(Activity activity) {
        // Registrations are found through this class's loader, so only those on its classpath
        // count.
        String userClass = findUser(ServiceLoader.load(AbstractRegisterRouter.class, YMSDK.class.getClassLoader()));
        LogUtil.d(TAG, "user plugin " + userClass);
        try {
            // Needs a no-arg constructor; any failure, including a null name, leaves user null and
            // skips init.
            user = (IUser) Class.forName(userClass).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            LogUtil.e(TAG, "user plugin failed: " + e);
            return;
        }
        user.init(activity);
    }

    /**
     * The user class of the highest level among the registrations whose class is in the build.
     */
    static String findUser(Iterable<AbstractRegisterRouter> routers) {
        String found = null;
        // Starts at the lowest value so the first valid registration always wins its slot.
        int foundLevel = Integer.MIN_VALUE;
        for (AbstractRegisterRouter router : routers) {
            // Only a strictly higher level replaces the choice, so on a tie the earlier
            // registration stays.
            if (router.getUser() == null || router.getUserLevel() == null || router.getUserLevel() <= foundLevel) {
                continue;
            }
            try {
                // false checks that the class exists without running its static initializers.
                Class.forName(router.getUser(), false, YMSDK.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            found = router.getUser();
            foundLevel = router.getUserLevel();
        }
        return found;
    }

    public void ADEvent(String type, String value) {
        // Throws a NullPointerException when init never set a user.
        user.ADEvent(type, value);
    }

    public void setResultListener(IResultListener listener) {
        resultListener = listener;
    }

    public void onResult(int code, String msg) {
        LogUtil.d(TAG, "onResult " + code + " " + msg);
        // Results that arrive before a listener is set are logged and dropped.
        if (resultListener != null) {
            resultListener.onResult(code, msg);
        }
    }

    public void setActivityCallback(IActivityCallback callback) {
        activityCallback = callback;
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }
}
