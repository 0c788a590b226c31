/*
 * Entry screen that asks for storage, phone, camera and location permissions before anything else.
 * SplashActivityPermissionsDispatcher does the request and calls one of the three methods below.
 * Every outcome finishes this screen, either after opening HomeActivity or after a toast.
 */
package com.lorsatec.partnermall.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 启动页：先取得所需权限，再进入首页
 */
public class SplashActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SplashActivityPermissionsDispatcher.checkPermissionWithPermissionCheck(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    SplashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  /**
   * Runs only once every requested permission has been granted.
   */
  void checkPermission() {
    startActivity(new Intent(this, HomeActivity.class));
    finish();
  }

  /**
   * The user refused, but the system may still ask again later.
   */
  void showDeniedForWriteExternalStorage() {
    Toast.makeText(this, "商城需要存储、电话、相机和定位权限才能使用", Toast.LENGTH_LONG).show();
    finish();
  }

  /**
   * The system will not prompt again, so the toast points the user to the system settings.
   */
  void showNeverAskForWriteExternalStorage() {
    Toast.makeText(this, "商城需要存储、电话、相机和定位权限，请在系统设置中允许", Toast.LENGTH_LONG).show();
    finish();
  }
}
