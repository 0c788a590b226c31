/*
 * Sets up the WebView behaviour shared by HomeActivity and WebViewActivity. The progress bar
 * follows the load, the title text follows the page title, and pull-to-refresh reloads the page.
 * Sharing sends the current title and address to the system chooser. init must be called once
 * after the views are bound.
 */
package com.lorsatec.partnermall.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 首页与网页页共用的网页设置：进度、标题、下拉刷新与分享
 */
public class WebViewUtils {

  public static void init(final WebView web, final ProgressBar pgBar, final TextView title,
                          final PtrFrameLayout ptr, ImageView share) {
    // Sharing is only offered on screens that went through init.
    share.setVisibility(View.VISIBLE);
    web.getSettings().setJavaScriptEnabled(true);
    // 设置了 WebViewClient，链接就在应用内打开
    web.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Stops the pull-to-refresh spinner whenever any page finishes, including after the reload
        // started below.
        ptr.refreshComplete();
      }
    });
    web.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        pgBar.setProgress(newProgress);
        // The bar shows while loading and hides once progress reaches 100.
        pgBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onReceivedTitle(WebView view, String text) {
        title.setText(text);
      }
    });
    // 默认的判断只在网页滚到顶部时允许下拉
    ptr.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        web.reload();
      }
    });
  }

  /**
   * 把网页标题和地址交给系统分享
   */
  public static void share(Activity aty, TextView title, WebView web) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title.getText().toString())
        .putExtra(Intent.EXTRA_TEXT, title.getText() + " " + web.getUrl());
    aty.startActivity(Intent.createChooser(send, "分享到"));
  }
}
