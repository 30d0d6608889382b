/*
 * On create, it runs the subclass's before hook and collects the permissions the manifest requests
 * that are dangerous and not yet granted. It then either reports success at once or asks the
 * system for them. Both paths end in onPermissionResult, which calls the result callback and then
 * the after hook, so subclasses always see before, result, after in that order.
 */
package com.ym.sdk.splash;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash base: asks for the manifest's dangerous permissions not yet granted, then hands on to the
 * subclass in the order before, result, after.
 */
public abstract class BaseSplashActivity extends Activity {

    private static final int PERMISSION_REQUEST = 1;

    public abstract void requestPermissionBefore();

    public abstract void requestPermissionAfter();

    public abstract void requestPermissionResultCallback(boolean check);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissionBefore();
        // The list stays empty if the package lookup fails, and that case is then reported as all
        // granted.
        List<String> missing = new ArrayList<>();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest requests no permissions, and the
            // empty array keeps the loop valid.
            for (String permission : info.requestedPermissions == null ? new String[0] : info.requestedPermissions) {
                if (isDangerous(permission) && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (missing.isEmpty()) {
            onPermissionResult(true);
        } else {
            requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    private boolean isDangerous(String permission) {
        try {
            // getProtection gives the base protection level without flag bits. A permission name
            // the system does not know counts as not dangerous.
            return getPackageManager().getPermissionInfo(permission, 0).getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        // The result is granted only if every entry is granted. An empty grantResults array leaves
        // granted true.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        onPermissionResult(granted);
    }

    private void onPermissionResult(boolean granted) {
        requestPermissionResultCallback(granted);
        requestPermissionAfter();
    }
}
