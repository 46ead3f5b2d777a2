package com.dorrira.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helpers. An activity passes its onRequestPermissionsResult arguments to
 * onRequestPermissionsResult here and gets the outcome back through PermissionCallbacks.
 */
public class PermissionUtils {

    public interface PermissionCallbacks {
        /**
         * Called when at least one permission was granted. isAllGranted is false when some of the
         * requested permissions were denied; those also go to onPermissionsDenied.
         */
        void onPermissionsAllGranted(int requestCode, List<String> perms, boolean isAllGranted);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * true when every one of perms is already granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Splits the results into granted and denied permissions and reports each non-empty group.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callbacks.onPermissionsAllGranted(requestCode, granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * true when a denied permission may no longer be asked for, because the system shows no
     * rationale for it any more ("don't ask again").
     */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        for (String perm : perms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the user to grant the permission in the app's system settings page.
     */
    public static void showDialogGoToAppSettting(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("权限已被拒绝，请在设置中手动开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shows the reason and, on confirmation, requests perms again under requestCode.
     */
    public static void showPermissionReason(int requestCode, Activity activity, String[] perms, String reason) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(reason)
                .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                .setNegativeButton("取消", null)
                .show();
    }
}
