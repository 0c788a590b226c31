/*
 * Loads the merchant configuration once, when the process starts, and keeps it in a static field
 * that every screen and HttpUtils read through getMerchant. It also holds the shared login step
 * that every sign-in path finishes with: save the user to the "user" preferences, then return to
 * HomeActivity.
 */
package com.lorsatec.partnermall;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorsatec.partnermall.model.MerchantBean;
import com.lorsatec.partnermall.ui.HomeActivity;
import com.lorsatec.partnermall.utils.XMLParserUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动时读一次商家配置，供各页面取用
 */
public class MallApplication extends Application {
  /**
   * Null until onCreate runs, and shared by every caller. Changing it with a setter, as the tests
   * do with setHttpPrefix, affects every later request.
   */
  private static MerchantBean merchantBean;

  @Override
  public void onCreate() {
    super.onCreate();
    merchantBean = XMLParserUtils.getInstance().readMerchantInfo(this);
  }

  public static MerchantBean getMerchant() {
    return merchantBean;
  }

  /**
   * 登录成功：保存服务器返回的用户，回到首页（关闭其上的登录页）
   */
  public static void login(Activity aty, JSONObject answer) throws JSONException {
    // All three getString calls run before apply, so if any of id, name or avatar is missing, a
    // JSONException is thrown and nothing is saved.
    JSONObject user = answer.getJSONObject("user");
    aty.getSharedPreferences("user", MODE_PRIVATE).edit()
        .putString("id", user.getString("id"))
        .putString("name", user.getString("name"))
        .putString("avatar", user.getString("avatar"))
        .apply();
    // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and closes the login screens above
    // it. Its onResume then re-reads the saved "id" and shows the user.
    aty.startActivity(new Intent(aty, HomeActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    aty.finish();
  }
}
