/*
 * Shows one address from the merchant site in its own screen. The address arrives in the "url"
 * intent extra, which open puts there. It shares loading, title, refresh and share behaviour with
 * HomeActivity through WebViewUtils.
 */
package com.lorsatec.partnermall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.utils.WebViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 在应用内打开商城的网页
 */
public class WebViewActivity extends Activity {
  WebView pageWeb;
  RelativeLayout newtitleLayout;
  ImageView titleLeftImage;
  TextView titleText;
  ImageView titleRightImage;
  PtrClassicFrameLayout ptrClassicFrameLayout;
  ProgressBar pgBar;
  RelativeLayout statuslayout;

  /**
   * Use this rather than building the intent by hand, because onCreate reads exactly the "url"
   * extra.
   */
  public static void open(Context context, String url) {
    context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);
    ButterKnife.bind(this);
    WebViewUtils.init(pageWeb, pgBar, titleText, ptrClassicFrameLayout, titleRightImage);
    // A missing "url" extra gives null here.
    pageWeb.loadUrl(getIntent().getStringExtra("url"));
  }

  void doBack() {
    // Unlike HomeActivity, running out of history closes the screen instead of opening a menu.
    if (pageWeb.canGoBack()) {
      pageWeb.goBack();
    } else {
      finish();
    }
  }

  void doShare() {
    WebViewUtils.share(this, titleText, pageWeb);
  }
}
