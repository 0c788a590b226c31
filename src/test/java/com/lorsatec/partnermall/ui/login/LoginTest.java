/*
 * End-to-end login tests against the in-process MallServer. Each test starts on a free port and
 * points the shared merchant prefix at it. Requests therefore really travel through HttpUtils, and
 * the tests wait until the reply has been handled on the main thread. They cover phone-code login,
 * account login, an unreachable server, the links out of the account screen, and WeChat sign-in.
 * The WeChat cases include both cancellation and a first login that needs a phone binding.
 */
package com.lorsatec.partnermall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.lorsatec.mall.nton.wxapi.WXEntryActivity;
import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.ui.HomeActivity;
import com.lorsatec.partnermall.ui.WebViewActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import mallserver.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 登录各页，对着进程内的商城服务器替代程序 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private static final String PHONE = "13800138000";
  private MallServer server;
  private SharedPreferences user;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system pick a free port, which is then read back from server.http.
    server = new MallServer(0);
    // Every later HttpUtils.post reads this prefix, so all requests in the test reach this server.
    MallApplication.getMerchant().setHttpPrefix("http://localhost:" + server.http.getAddress().getPort());
    user = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
  }

  @After
  public void tearDown() {
    // Stops the server at once so the next test can start its own.
    server.http.stop(0);
  }

  /** 点击后等服务器应答：提示窗消失时窗口透明度恢复为1 */
  private static void clickAndWait(Activity aty, View view) throws InterruptedException {
    // A null view means the request is already under way, as in wechatAnswers, and only the wait
    // is needed.
    if (view != null) {
      view.performClick();
    }
    // Up to 500 rounds of 10 ms, so about 5 seconds. Each round first runs the replies that have
    // been posted to the main thread. Alpha is 0.5 from the start of the request until the
    // progress window closes. If time runs out, the loop simply returns and the assertions that
    // follow report the failure.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (aty.getWindow().getAttributes().alpha == 1f) {
        return;
      }
      Thread.sleep(10);
    }
  }

  private static void assertStarted(Class<?> screen, Activity aty) {
    assertEquals(screen.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void phoneLogin() throws Exception {
    PhoneLoginActivity aty = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    // Ten digits fail checkInput, so no request is sent and the server records no code.
    aty.edtPhone.setText("1380013800");
    clickAndWait(aty, aty.tvGetCode);
    assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
    assertTrue(server.codes.isEmpty());

    aty.edtPhone.setText(PHONE);
    clickAndWait(aty, aty.tvGetCode);
    assertEquals("验证码已发送，请查收短信", ShadowToast.getTextOfLatestToast());
    // A wrong code is rejected by the server. The toast shows its msg and no user is saved.
    aty.edtCode.setText("abc");
    clickAndWait(aty, aty.btnLogin);
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(user.contains("id"));

    // server.codes holds the last code sent for each phone, so the test can type the real one.
    aty.edtCode.setText(server.codes.get(PHONE));
    clickAndWait(aty, aty.btnLogin);
    // A new phone number signs in under that number as its name.
    assertEquals(PHONE, user.getString("name", null));
    assertStarted(HomeActivity.class, aty);
    assertTrue(aty.isFinishing());
  }

  @Test
  public void accountLogin() throws Exception {
    OALoginActivity aty = Robolectric.buildActivity(OALoginActivity.class).setup().get();
    // Both fields are empty, so no request is made.
    clickAndWait(aty, aty.btnLogin);
    assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());

    aty.etPhoneOrUser.setText("zhangsan");
    aty.etPassword.setText("123456");
    // With the same credentials, the OA button is refused and the mall button succeeds, so the
    // server separates the two login types.
    clickAndWait(aty, aty.btnOALogin);
    assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(user.contains("id"));
    clickAndWait(aty, aty.btnLogin);
    assertEquals("zhangsan", user.getString("name", null));
    assertStarted(HomeActivity.class, aty);
  }

  @Test
  public void unreachableServerIsTold() throws Exception {
    // The server is stopped before the click, so the connection fails and the empty reply gives
    // the network message.
    server.http.stop(0);
    OALoginActivity aty = Robolectric.buildActivity(OALoginActivity.class).setup().get();
    aty.etPhoneOrUser.setText("zhangsan");
    aty.etPassword.setText("123456");
    clickAndWait(aty, aty.btnLogin);
    assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    // The window must be opaque again even after a failed request.
    assertEquals(1f, aty.getWindow().getAttributes().alpha, 0f);
  }

  @Test
  public void registerAndForgetPassword() {
    OALoginActivity aty = Robolectric.buildActivity(OALoginActivity.class).setup().get();
    aty.tvRegister.performClick();
    // Runs the posted click work before the started intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertStarted(PhoneLoginActivity.class, aty);
    aty.tvForget.performClick();
    Intent page = shadowOf(aty).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    assertEquals(MallApplication.getMerchant().getHttpPrefix() + "/password/forget", page.getStringExtra("url"));
  }

  @Test
  public void wechatNotInstalledOrCancelled() {
    PhoneLoginActivity aty = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    // Robolectric has no WeChat app installed, so the check fails before anything is registered.
    aty.llWechat.performClick();
    assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    SendAuth.Resp resp = new SendAuth.Resp();
    // A cancelled result takes the same path as any other non-OK result.
    resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    entry.onResp(resp);
    assertEquals("微信授权已取消", ShadowToast.getTextOfLatestToast());
    assertTrue(entry.isFinishing());
  }

  private WXEntryActivity wechatAnswers(String code) throws InterruptedException {
    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    resp.code = code;
    // onResp posts the request to the decor view, so clickAndWait with no view runs that post and
    // waits for the server's reply.
    entry.onResp(resp);
    clickAndWait(entry, null);
    return entry;
  }

  @Test
  public void wechatBindsPhoneThenLogsInStraightAway() throws Exception {
    // The server does not yet know this WeChat code, so the answer carries only an openid and the
    // bind screen opens.
    WXEntryActivity entry = wechatAnswers("wx-user-1");
    Intent bindIntent = shadowOf(entry).getNextStartedActivity();
    assertEquals(BindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
    assertFalse(user.contains("id"));

    // The same intent is reused, so the openid extra reaches /bind.
    BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, bindIntent).setup().get();
    bind.edtPhone.setText(PHONE);
    // tvNoCode asks for a voice call instead of a text message.
    clickAndWait(bind, bind.tvNoCode);
    assertEquals("请留意来电，语音播报验证码", ShadowToast.getTextOfLatestToast());
    bind.edtCode.setText("abc");
    clickAndWait(bind, bind.btnBind);
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    bind.edtCode.setText(server.codes.get(PHONE));
    clickAndWait(bind, bind.btnBind);
    assertEquals(PHONE, user.getString("name", null));
    assertStarted(HomeActivity.class, bind);

    // Clearing the saved user and signing in again with the same code shows that the server now
    // has this binding and logs in directly.
    user.edit().clear().apply();
    entry = wechatAnswers("wx-user-1");
    assertEquals(PHONE, user.getString("name", null));
    assertStarted(HomeActivity.class, entry);
  }
}
