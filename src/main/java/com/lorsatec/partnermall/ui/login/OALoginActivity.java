/*
 * Password sign-in for either a mall account or an OA account. Both buttons share login, which
 * differs only in the "type" field sent to /login/account. A success hands the answer to
 * MallApplication.login. The screen also links to phone registration and to the password-reset web
 * page.
 */
package com.lorsatec.partnermall.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.ui.WebViewActivity;
import com.lorsatec.partnermall.utils.HttpUtils;

/**
 * 账号密码登录：商城账号或 OA 账号
 */
public class OALoginActivity extends Activity {
  EditText etPhoneOrUser;
  EditText etPassword;
  Button btnLogin;
  Button btnOALogin;
  TextView tvRegister;
  TextView tvForget;
  ImageView ivLeft;
  RelativeLayout rlHeader;
  TextView tvTitle;
  RelativeLayout layRoot;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_oalogin);
    ButterKnife.bind(this);
    tvTitle.setText("登录");
  }

  /**
   * type is "mall" or "oa", and the server decides how to check the name and password.
   */
  private void login(String type) {
    // The name is trimmed but the password is not, so spaces in a password are sent as typed.
    String name = etPhoneOrUser.getText().toString().trim();
    String password = etPassword.getText().toString();
    // An empty field stops the request before any progress window appears.
    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
      Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
      return;
    }
    HttpUtils.post(this, "/login/account", answer -> MallApplication.login(this, answer),
        "type", type, "name", name, "password", password);
  }

  void onBtnLoginClick() {
    login("mall");
  }

  void oaLogin(View view) {
    login("oa");
  }

  void register(View view) {
    // A new phone number signs up through the phone screen, so registering means going there.
    startActivity(new Intent(this, PhoneLoginActivity.class));
  }

  void forgetPassword(View view) {
    WebViewActivity.open(this, MallApplication.getMerchant().getHttpPrefix() + "/password/forget");
  }

  void onBack() {
    finish();
  }
}
