/*
 * Runs the runtime-permission check for the splash screen. checkPermissionWithPermissionCheck
 * either goes straight to checkPermission or asks the system for five permissions. The activity
 * must forward the system's answer to onRequestPermissionsResult, which then proceeds or picks one
 * of two denial handlers.
 */
package com.lorsatec.partnermall.ui;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {

  /**
   * Request code matched in onRequestPermissionsResult; any other code is ignored there.
   */
  private static final int REQUEST_CHECKPERMISSION = 0;

  private static final String[] PERMISSION_CHECKPERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


  private SplashActivityPermissionsDispatcher() {
  }

  static void checkPermissionWithPermissionCheck(@NonNull SplashActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKPERMISSION)) {
      target.checkPermission();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CHECKPERMISSION, REQUEST_CHECKPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull SplashActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHECKPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.checkPermission();
        } else {
        // After a denial, false means no permission in the group would get a rationale, which is
        // treated as "never ask again".
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target,PERMISSION_CHECKPERMISSION)) {
          target.showNeverAskForWriteExternalStorage();
        } else {
          target.showDeniedForWriteExternalStorage();
        }
      }
      break;
      default:
        break;
    }
  }
}
