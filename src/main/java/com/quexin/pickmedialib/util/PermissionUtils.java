/*
 * Runs a callback once runtime permissions are held. When all of them are already granted, it
 * calls back at once. Otherwise a dialog shows the reason, and agreeing attaches a lifecycle
 * observer and then starts the system request. The observer decides success, not the request
 * result: on each resume it checks again, and once everything is granted it removes itself and
 * calls back, so each observer fires at most once.
 */
package com.quexin.pickmedialib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.permissions.XXPermissions;

/**
 * Runs the callback once every permission is held: at once when granted, else after the user
 * agrees to the reason and grants them in the system's request, seen when the page resumes.
 */
public class PermissionUtils {

    public interface Callback {
        void onGranted();
    }

    public static void requestPermissions(Context context, String reason, Callback callback, String... permissions) {
        if (XXPermissions.isGranted(context, permissions)) {
            callback.onGranted();
            return;
        }
        // The context must be an Activity, and below also a LifecycleOwner, because the dialog
        // needs the first and the observer needs the second.
        Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("需要以下权限用于" + reason)
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", (dialog, which) -> {
                    ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                            // A denial leaves the observer attached, so a later resume with the
                            // permissions granted, for example after the user enables them in
                            // settings, still calls back.
                            if (event == Lifecycle.Event.ON_RESUME && XXPermissions.isGranted(context, permissions)) {
                                owner.getLifecycle().removeObserver(this);
                                callback.onGranted();
                            }
                        }
                    });
                    ActivityCompat.requestPermissions(activity, permissions, 1024);
                })
                .show();
    }
}
