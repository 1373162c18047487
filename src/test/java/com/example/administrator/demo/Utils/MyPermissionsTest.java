/*
 * Robolectric test of MyPermissions.check on a freshly set-up activity: the first call should send
 * one request for nine permissions with PERMISSION_REQ_CODE, and once the shadow application
 * grants them, a second call should request nothing.
 */
package com.example.administrator.demo.Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class MyPermissionsTest {
    public static class CountingActivity extends Activity implements ActivityCompat.RequestPermissionsRequestCodeValidator {
        /**
         * Bumped each time ActivityCompat validates a request code before requesting permissions,
         * so it counts requests made through ActivityCompat.
         */
        int requests;

        @Override
        public void validateRequestPermissionsRequestCode(int requestCode) {
            requests++;
        }
    }

    @Test
    public void checkRequestsAllOnceUntilGranted() {
        CountingActivity activity = Robolectric.buildActivity(CountingActivity.class).setup().get();
        MyPermissions.check(activity);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, activity.requests);
        assertEquals(9, request.requestedPermissions.length);
        assertEquals(MyPermissions.PERMISSION_REQ_CODE, request.requestCode);

        // With every requested permission granted, the next check finds nothing missing, so the
        // count must stay at 1.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        MyPermissions.check(activity);
        assertEquals(1, activity.requests);
    }
}
