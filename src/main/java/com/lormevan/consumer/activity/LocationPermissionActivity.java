/*
 * Asks for fine location as soon as the screen is created, then reports the user's answer to the
 * caller as the activity result and closes itself. The caller learns the outcome only through that
 * result code.
 */
package com.lormevan.consumer.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/** Asks for the location permission and returns whether it was granted. */
public class LocationPermissionActivity extends BaseActivity {
    @Override
    protected String getScreenName() {
        return "LocationPermissionActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers empty result arrays when the request is interrupted, so that case
        // counts as cancelled, just like a denial.
        setResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
