// Stand-in for PermissionActivity of the PermissionLibrary (com.kcrason): asks for the permissions in
// the extra "key_permission_array" and finishes with result 2 when all are granted, 3 when any is refused.
package com.kcrason.permissionlibrary;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionActivity extends Activity {
    private static final int RESULT_GRANTED = 2;
    private static final int RESULT_REFUSED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("key_permission_array");
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
        setResult(RESULT_GRANTED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request answers with no results: nothing was granted.
        int result = grantResults.length > 0 ? RESULT_GRANTED : RESULT_REFUSED;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                result = RESULT_REFUSED;
            }
        }
        setResult(result);
        finish();
    }
}
