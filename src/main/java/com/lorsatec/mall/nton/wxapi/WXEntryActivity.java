/*
 * Receives the result of a WeChat sign-in request and turns it into an app login. onCreate hands
 * the launching intent to the WeChat SDK, which calls back into onResp. Any result that is not a
 * successful SendAuth.Resp closes the screen with a toast. On success, the one-time code goes to
 * the server's /login/wechat endpoint. The server either returns a known user, who is logged in,
 * or only an openid, which is passed on to BindPhoneActivity.
 */
package com.lorsatec.mall.nton.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.ui.login.BindPhoneActivity;
import com.lorsatec.partnermall.utils.HttpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 接收微信授权登录的结果（类名与包名由微信SDK规定）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The app id must match the one PhoneLoginActivity.onWechat registered (both read
    // getWeixinShareKey), so the SDK accepts this intent and routes it to onResp.
    WXAPIFactory.createWXAPI(this, MallApplication.getMerchant().getWeixinShareKey(), true)
        .handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    // Both checks are needed, because only a SendAuth.Resp carries the code read below. A user
    // cancel (ERR_USER_CANCEL) and any other non-OK code end here the same way.
    if (resp.errCode != BaseResp.ErrCode.ERR_OK || !(resp instanceof SendAuth.Resp)) {
      Toast.makeText(this, "微信授权已取消", Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    // The code is single-use and is exchanged on the server, so it is never stored on the device.
    final String code = ((SendAuth.Resp) resp).code;
    // 提示窗要等窗口显示后才能弹出
    getWindow().getDecorView().post(() -> HttpUtils.post(this, "/login/wechat", answer -> {
      // Which branch runs depends only on whether the answer has a "user" object.
      // MallApplication.login finishes this activity itself after opening the home page.
      if (answer.has("user")) {
        MallApplication.login(this, answer);
      } else {
        // The server has no phone number bound to this WeChat identity yet, so its openid travels
        // in the intent extra that BindPhoneActivity later sends to /bind.
        startActivity(new Intent(this, BindPhoneActivity.class).putExtra("openid", answer.getString("openid")));
        finish();
      }
    }, "code", code));
  }
}
