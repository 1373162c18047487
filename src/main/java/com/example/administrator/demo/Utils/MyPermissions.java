/*
 * Checks a fixed list of runtime permissions against an activity and, on finding the first one not
 * granted, asks the system for the whole list in one request. The user's answers arrive later in
 * the activity's permission result callback, not in this class.
 */
package com.example.administrator.demo.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

public class MyPermissions {
    public static final String TAG = "MyPermissions";

    /**
     * 请求码
     */
    final static  int PERMISSION_REQ_CODE = 1;

    public static void check(Activity activity){
        // 需要动态请求的权限
        String[] allPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_PRIVILEGED,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.CAMERA};

        // 遍历需要请求的权限数组,找出没有授权的权限
        for (int i = 0; i < allPermission.length; i++) {
            // 如果权限没有授权
            if (ContextCompat.checkSelfPermission(activity, allPermission[i]) != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                Log.d(TAG, "申请权限: " + allPermission[i]);
                // The request code of 1 lets that callback tell this request apart from others.
                ActivityCompat.requestPermissions(activity, allPermission, PERMISSION_REQ_CODE);
                // Stops at the first ungranted entry, so one call makes at most one request, and
                // that request covers every permission in the list.
                break;

            }
        }
    }
}
