/*
 * Robolectric tests for app start. They cover the three ways the permission step can end, and
 * whether the home page then loads the merchant site. Granted permissions lead to HomeActivity,
 * which is then built from the same intent. Denials feed onRequestPermissionsResult directly with
 * grant codes, where 0 means granted and -1 denied. Whether the rationale flag is set decides
 * which toast shows.
 */
package com.lorsatec.partnermall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.facebook.soloader.SoLoader;
import com.lorsatec.partnermall.MallApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  /**
   * The five permissions SplashActivity must request. The second test checks that the request
   * covers all five.
   */
  private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

  /** 应用的启动：启动页在权限齐全时打开首页，首页载入商城 */
  @Test
  public void grantedOpensHome() {
    // Granting all five before setup lets the dispatcher go straight to checkPermission without a
    // dialog.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    // HomeActivity initialises Fresco, which loads native code through SoLoader, so test mode must
    // be on before the activity is built.
    SoLoader.setInTestMode();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    assertEquals(MallApplication.getMerchant().getHttpPrefix(), shadowOf(home.pageWeb).getLastLoadedUrl());
  }

  @Test
  public void deniedTellsWhyAndCloses() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertEquals(PERMISSIONS.length, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
    // With the rationale flag set for CAMERA, the CAMERA denial at index 2 below counts as an
    // ordinary denial.
    shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    splash.onRequestPermissionsResult(0, PERMISSIONS, new int[]{0, 0, -1, 0, 0});
    assertEquals("商城需要存储、电话、相机和定位权限才能使用", ShadowToast.getTextOfLatestToast());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void deniedWithoutRationaleIsNeverAsk() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // No rationale is set here, so the storage denial at index 0 is treated as never-ask-again.
    splash.onRequestPermissionsResult(0, PERMISSIONS, new int[]{-1, 0, 0, 0, 0});
    assertEquals("商城需要存储、电话、相机和定位权限，请在系统设置中允许", ShadowToast.getTextOfLatestToast());
    assertTrue(splash.isFinishing());
  }
}
