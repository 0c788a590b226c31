/*
 * The main screen: a WebView showing the merchant's site, with a side drawer that shows either the
 * signed-in user or a login entry. onCreate initialises Fresco, binds the views, wires up the
 * shared WebView behaviour and loads the site root. onResume refreshes the drawer from the "user"
 * preferences each time, which is how a finished login shows up after MallApplication.login brings
 * this screen back. The handlers below run from the title bar and drawer buttons.
 */
package com.lorsatec.partnermall.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.ui.login.OALoginActivity;
import com.lorsatec.partnermall.utils.WebViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 商城首页与侧滑菜单
 */
public class HomeActivity extends Activity {
  /**
   * Bound by ButterKnife.bind in onCreate and left package-private, so the tests can reach them
   * directly.
   */
  RelativeLayout homeTitle;
  ImageView titleLeftImage;
  TextView titleText;
  ImageView titleRightImage;
  WebView pageWeb;
  RelativeLayout loginLayout;
  LinearLayout mainMenuLayout;
  RelativeLayout getAuthLayout;
  SimpleDraweeView userLogo;
  TextView userName;
  PtrClassicFrameLayout ptrClassicFrameLayout;
  DrawerLayout layDrag;
  ProgressBar pgBar;
  FrameLayout ff1;
  LinearLayout accountTypeList;
  RelativeLayout loadMenuView;
  RelativeLayout layMenu;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // SimpleDraweeView 在布局加载时就需要 Fresco
    if (!Fresco.hasBeenInitialized()) {
      Fresco.initialize(getApplicationContext());
    }
    setContentView(R.layout.activity_home);
    ButterKnife.bind(this);
    // Must follow bind, since the views passed in are still null before it.
    WebViewUtils.init(pageWeb, pgBar, titleText, ptrClassicFrameLayout, titleRightImage);
    pageWeb.loadUrl(MallApplication.getMerchant().getHttpPrefix());
  }

  @Override
  protected void onResume() {
    super.onResume();
    SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
    // Being signed in means only that an "id" was saved. name and avatar fall back to "" when
    // absent.
    boolean logged = user.contains("id");
    getAuthLayout.setVisibility(logged ? View.GONE : View.VISIBLE);
    loginLayout.setVisibility(logged ? View.VISIBLE : View.GONE);
    if (logged) {
      userName.setText(user.getString("name", ""));
      userLogo.setImageURI(user.getString("avatar", ""));
    }
  }

  void doBackOrMenuClick() {
    // Back walks the web history first. The drawer opens only once there is no page left to return
    // to.
    if (pageWeb.canGoBack()) {
      pageWeb.goBack();
    } else {
      layDrag.openDrawer(layMenu);
    }
  }

  void doShare() {
    WebViewUtils.share(this, titleText, pageWeb);
  }

  void doLogin() {
    startActivity(new Intent(this, OALoginActivity.class));
  }

  void doSetting() {
    WebViewActivity.open(this, MallApplication.getMerchant().getHttpPrefix() + "/setting");
  }
}
