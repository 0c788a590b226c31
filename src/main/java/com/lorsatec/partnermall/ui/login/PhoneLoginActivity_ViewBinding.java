/*
 * Binds the phone login screen's views into fields on the activity, wires their clicks to its
 * handler methods, and undoes both in unbind. The constructor looks up each view by resource id
 * and casts it to its field's type. Each clickable view gets a debouncing listener that calls a
 * method on the activity, and the view is also kept in a private field so unbind can detach that
 * listener later. Two views, llWechat and the unnamed weixin login view, both lead to onWechat.
 * unbind works once per binding: it clears target first, so a second call throws.
 */
package com.lorsatec.partnermall.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.nton.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * Only clickable views are held here, so unbind can remove their listeners; views without
   * handlers need no such field.
   */
  private View tvGetCodeView;
  private View btnLoginView;
  private View llWechatView;
  private View ivLeftView;
  private View tvNoCodeView;
  private View weixinLoginView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Binds against the window's decor view, so lookups cover the whole activity layout; the
    // content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.edtPhone =
        Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode =
        Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // Lookup and cast are split for clickable views so the same View can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onTvGetCodeClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener drops repeat clicks that come before it re-enables, so a fast double
    // tap requests one code, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onBtnLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onWechat'");
    target.llWechat = Utils.castView(view, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechat();
      }
    });
    // The title bar's left image is stored as ivLeft; the field name and the id differ.
    view = Utils.findRequiredView(source, R.id.titleLeftImage, "field 'ivLeft' and method 'onBack'");
    target.ivLeft = Utils.castView(view, R.id.titleLeftImage, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.titleText, "field 'tvTitle'", TextView.class);
    target.rlHeader =
        Utils.findRequiredViewAsType(source, R.id.activity_phone_header, "field 'rlHeader'", RelativeLayout.class);
    target.rlPhoneWeixin =
        Utils.findRequiredViewAsType(source, R.id.PhoneLoginActivity_phone_weixin, "field 'rlPhoneWeixin'", RelativeLayout.class);
    target.rlWeixin =
        Utils.findRequiredViewAsType(source, R.id.PhoneLoginActivity_weixin, "field 'rlWeixin'", LinearLayout.class);
    target.llSpace =
        Utils.findRequiredViewAsType(source, R.id.llSpace, "field 'llSpace'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNoCode, "field 'tvNoCode' and method 'onSendVoiceCode'");
    target.tvNoCode = Utils.castView(view, R.id.tvNoCode, "field 'tvNoCode'", TextView.class);
    tvNoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendVoiceCode();
      }
    });
    target.rlLogin =
        Utils.findRequiredViewAsType(source, R.id.rlLogin, "field 'rlLogin'", RelativeLayout.class);
    target.rlRoot =
        Utils.findRequiredViewAsType(source, R.id.rl_phone_login_root, "field 'rlRoot'", RelativeLayout.class);
    // No activity field receives this view; it is looked up only to attach a second path into
    // onWechat next to llWechat.
    view = Utils.findRequiredView(source, R.id.PhoneLoginActivity_weixin_login, "method 'onWechat'");
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.btnLogin = null;
    target.llWechat = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.rlHeader = null;
    target.rlPhoneWeixin = null;
    target.rlWeixin = null;
    target.llSpace = null;
    target.tvNoCode = null;
    target.rlLogin = null;
    target.rlRoot = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvNoCodeView.setOnClickListener(null);
    tvNoCodeView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
  }
}
