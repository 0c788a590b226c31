/*
 * Robolectric tests for the two web screens. They cover the home page's title-bar and drawer
 * buttons, how the drawer reflects a saved user, and WebViewActivity loading its address and
 * walking back through history. The tests click real views and read the activities'
 * package-private fields. Starting activities is checked through the intents recorded by the
 * shadow, since nothing is actually launched.
 */
package com.lorsatec.partnermall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.facebook.soloader.SoLoader;
import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.ui.login.OALoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
  private String prefix;

  @Before
  public void setUp() {
    // HomeActivity initialises Fresco on creation, so every test needs SoLoader in test mode
    // first.
    SoLoader.setInTestMode();
    prefix = MallApplication.getMerchant().getHttpPrefix();
  }

  private static void click(View view) {
    // Idling runs anything the click posted to the main looper before the test checks the result.
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Intent nextStarted(android.app.Activity aty) {
    return shadowOf(aty).getNextStartedActivity();
  }

  @Test
  public void menuShareLoginAndSetting() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // 没有历史时打开侧滑菜单
    click(home.titleLeftImage);
    // Robolectric 不绘制，替它走完侧滑菜单的动画
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Lets the drawer's scroller reach its final position, so isDrawerOpen reports the finished
    // state.
    home.layDrag.computeScroll();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(home.layDrag.isDrawerOpen(home.layMenu));
    // No user has been saved in this test, so onResume shows the login entry.
    assertEquals(View.VISIBLE, home.getAuthLayout.getVisibility());

    // Fires the title callback that WebViewUtils installed, so the share text has a known title.
    shadowOf(home.pageWeb).getWebChromeClient().onReceivedTitle(home.pageWeb, "商城首页");
    click(home.titleRightImage);
    Intent chooser = nextStarted(home);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", send.getType());
    // The share text is the title, a space, and the last loaded address, which is the site root.
    assertEquals("商城首页 " + prefix, send.getStringExtra(Intent.EXTRA_TEXT));

    // The login entry opens OALoginActivity.
    click(home.getAuthLayout);
    assertEquals(OALoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    click(home.findViewById(R.id.sideslip_setting));
    Intent setting = nextStarted(home);
    assertEquals(WebViewActivity.class.getName(), setting.getComponent().getClassName());
    // The setting page opens in WebViewActivity, not in the home WebView.
    assertEquals(prefix + "/setting", setting.getStringExtra("url"));
  }

  @Test
  public void savedUserShowsInMenu() {
    // Saved before the activity is built, so its first onResume already sees a signed-in user.
    RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
        .putString("id", "1").putString("name", "张三").putString("avatar", prefix + "/avatar/1").apply();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    assertEquals("张三", home.userName.getText().toString());
    assertEquals(View.VISIBLE, home.loginLayout.getVisibility());
    assertEquals(View.GONE, home.getAuthLayout.getVisibility());
  }

  private WebViewActivity openPage() {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", prefix + "/goods/1");
    return Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
  }

  @Test
  public void pageViewerLoadsItsAddressAndGoesBack() {
    WebViewActivity page = openPage();
    assertEquals(prefix + "/goods/1", shadowOf(page.pageWeb).getLastLoadedUrl());
    // At 100 the progress bar hides.
    shadowOf(page.pageWeb).getWebChromeClient().onProgressChanged(page.pageWeb, 100);
    assertEquals(View.GONE, page.pgBar.getVisibility());
    // With history available, back goes back one page and leaves the screen open. Without it, the
    // next click finishes the screen.
    shadowOf(page.pageWeb).setCanGoBack(true);
    click(page.titleLeftImage);
    assertEquals(1, shadowOf(page.pageWeb).getGoBackInvocations());
    assertFalse(page.isFinishing());
    shadowOf(page.pageWeb).setCanGoBack(false);
    click(page.titleLeftImage);
    assertTrue(page.isFinishing());
  }
}
