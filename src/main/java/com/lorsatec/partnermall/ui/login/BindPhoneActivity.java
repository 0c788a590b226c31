/*
 * Completes a WeChat sign-in for an account that has no phone number yet. WXEntryActivity opens it
 * with the "openid" extra. Sending the code and checking input reuse PhoneLoginActivity's static
 * helpers. A successful /bind logs in through MallApplication.login, exactly like the other paths.
 */
package com.lorsatec.partnermall.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.utils.HttpUtils;

/**
 * 微信账号未绑定手机时，绑定手机号后登录
 */
public class BindPhoneActivity extends Activity {
  EditText edtPhone;
  EditText edtCode;
  TextView tvGetCode;
  Button btnBind;
  TextView tvTitle;
  RelativeLayout rlHeader;
  ImageView ivLeft;
  TextView tvNoCode;
  TextView titleRightText;
  ImageView titleRightImage;
  ImageView titleRightLeftImage;
  RelativeLayout rlRoot;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bind_phone);
    ButterKnife.bind(this);
    // The title text and the right-hand "skip" label are set in code rather than in the layout.
    tvTitle.setText("绑定手机号");
    titleRightText.setText("跳过");
  }

  void onTvGetCodeClick() {
    PhoneLoginActivity.sendCode(this, edtPhone, "text");
  }

  void onSendVoiceCode() {
    // Asks for the code by phone call instead of by text message.
    PhoneLoginActivity.sendCode(this, edtPhone, "voice");
  }

  void onBtnBindClick() {
    String phone = edtPhone.getText().toString().trim();
    String code = edtCode.getText().toString().trim();
    // Checks for an 11-digit phone and a non-empty code before any request is sent.
    if (PhoneLoginActivity.checkInput(this, phone, code)) {
      // openid 是微信登录时服务器答复的微信身份
      HttpUtils.post(this, "/bind", answer -> MallApplication.login(this, answer),
          "phone", phone, "code", code, "openid", getIntent().getStringExtra("openid"));
    }
  }

  void onBack() {
    finish();
  }
}
