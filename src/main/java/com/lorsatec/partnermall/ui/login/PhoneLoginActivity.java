/*
 * Phone sign-in, where an unknown number is registered by the server. It also starts WeChat
 * sign-in. checkInput and sendCode are static so BindPhoneActivity can share the same rules and
 * code request. Text and voice codes both go to /sms/code and differ only in "type". The WeChat
 * path here only sends the request; its result comes back to WXEntryActivity.
 */
package com.lorsatec.partnermall.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.utils.HttpUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 手机号验证码登录，新手机号即注册；也可用微信登录
 */
public class PhoneLoginActivity extends Activity {
  EditText edtPhone;
  EditText edtCode;
  TextView tvGetCode;
  Button btnLogin;
  LinearLayout llWechat;
  ImageView ivLeft;
  TextView tvTitle;
  RelativeLayout rlHeader;
  RelativeLayout rlPhoneWeixin;
  LinearLayout rlWeixin;
  FrameLayout llSpace;
  TextView tvNoCode;
  RelativeLayout rlLogin;
  RelativeLayout rlRoot;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_phone_login);
    ButterKnife.bind(this);
    tvTitle.setText("手机号登录");
  }

  /**
   * 手机号须为11位数字，验证码不能为空（code 为 null 时不查）
   */
  static boolean checkInput(Activity aty, String phone, String code) {
    // The phone is checked first, so a bad number's message wins. For example, "1380013800" has 10
    // digits and fails. A null code skips the second check, because "".equals(null) is false. A
    // non-null code fails only when it is exactly "".
    String error = !phone.matches("\\d{11}") ? "请输入11位手机号" : "".equals(code) ? "请输入验证码" : null;
    if (error != null) {
      Toast.makeText(aty, error, Toast.LENGTH_SHORT).show();
    }
    return error == null;
  }

  /**
   * 请服务器以短信（text）或语音电话（voice）发送验证码；绑定手机页也用它
   */
  static void sendCode(final Activity aty, EditText edtPhone, String type) {
    // Callers pass null as the code, so only the phone number is checked here.
    String phone = edtPhone.getText().toString().trim();
    if (checkInput(aty, phone, null)) {
      // The toast runs on the main thread, and only after the server answers with code 0.
      HttpUtils.post(aty, "/sms/code", answer -> Toast.makeText(aty,
          "voice".equals(type) ? "请留意来电，语音播报验证码" : "验证码已发送，请查收短信", Toast.LENGTH_SHORT).show(),
          "phone", phone, "type", type);
    }
  }

  void onTvGetCodeClick() {
    sendCode(this, edtPhone, "text");
  }

  void onSendVoiceCode() {
    sendCode(this, edtPhone, "voice");
  }

  void onBtnLoginClick() {
    String phone = edtPhone.getText().toString().trim();
    String code = edtCode.getText().toString().trim();
    if (checkInput(this, phone, code)) {
      // The answer is handled like any other login: the user is saved and the home page shown.
      HttpUtils.post(this, "/login/phone", answer -> MallApplication.login(this, answer), "phone", phone, "code", code);
    }
  }

  void onWechat() {
    String appId = MallApplication.getMerchant().getWeixinShareKey();
    IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
    // Checked before registerApp, so nothing is registered when WeChat is absent.
    if (!api.isWXAppInstalled()) {
      Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
      return;
    }
    api.registerApp(appId);
    SendAuth.Req req = new SendAuth.Req();
    // The SDK returns state unchanged in its response. It is not checked in WXEntryActivity.
    req.scope = "snsapi_userinfo";
    req.state = "partnermall";
    api.sendReq(req);
  }

  void onBack() {
    finish();
  }
}
