/*
 * Sends a form POST to the merchant server on a background thread while a dimmed progress window
 * covers the screen. The reply is read as one JSON object and handled on the main thread. A "code"
 * of 0 goes to the callback, and any other code shows the server's "msg". An unreachable server or
 * a reply that cannot be parsed shows a single network message. The callers assume this split, and
 * each one passes only the success step.
 */
package com.lorsatec.partnermall.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorsatec.partnermall.MallApplication;
import com.lorsatec.partnermall.widgets.ProgressPopupWindow;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向商城服务器提交表单
 * 等待时显示提示窗，应答在主线程交回；服务器拒绝时提示其原因
 */
public class HttpUtils {

  /**
   * May throw JSONException. Such an exception is caught in post and shown as the network message
   * too.
   */
  public interface Callback {
    void onSuccess(JSONObject answer) throws JSONException;
  }

  /**
   * @param path   接口路径，接在商家配置的 prefix 之后
   * @param params 表单，名与值交替
   */
  public static void post(final Activity aty, final String path, final Callback callback, final String... params) {
    final ProgressPopupWindow pop = new ProgressPopupWindow(aty);
    pop.showProgress(null);
    // The window is dimmed to 0.5 after the popup is shown. The test helper watches this alpha to
    // see when the request has finished.
    pop.showAtLocation(aty.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
    lp.alpha = 0.5f;
    aty.getWindow().setAttributes(lp);
    // Created here with the main looper, so the reply and the callback always run on the UI
    // thread, whichever thread did the work.
    final Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      // 连不上服务器时留空，解析失败即提示网络错误
      String answer = "";
      try {
        StringBuilder form = new StringBuilder();
        // Pairs are read two at a time, and a trailing name with no value is dropped. For example,
        // ("phone","13800138000","type","text") becomes phone=13800138000&type=text. Values are
        // URL-encoded but names are not.
        for (int i = 0; i + 1 < params.length; i += 2) {
          form.append(i == 0 ? "" : "&").append(params[i]).append('=')
              .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        // The path is appended to the prefix read at call time, so a prefix changed at runtime
        // applies to the next request.
        HttpURLConnection conn = (HttpURLConnection) new URL(MallApplication.getMerchant().getHttpPrefix() + path).openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(form.toString().getBytes("UTF-8"));
        // The "\\A" delimiter makes next() return the whole response body as one string.
        answer = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
      } catch (IOException e) {
        // Left empty so the JSON parse below fails, which shows the network message.
        answer = "";
      }
      final String json = answer;
      main.post(() -> {
        // The progress window closes first, so it is gone before any callback opens a new screen
        // or shows a toast.
        pop.dismissView();
        try {
          JSONObject result = new JSONObject(json);
          // A missing "code", or a missing "msg" when code is not 0, also raises JSONException and
          // shows the network message.
          if (result.getInt("code") == 0) {
            callback.onSuccess(result);
          } else {
            Toast.makeText(aty, result.getString("msg"), Toast.LENGTH_SHORT).show();
          }
        } catch (JSONException e) {
          Toast.makeText(aty, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
      });
    }).start();
  }
}
