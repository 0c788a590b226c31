// 替代品：商城服务器无法获得，这个小程序在本机代替它，状态只存在内存中。
// 启动（在项目根目录）：java stubs/server/mallserver/MallServer.java [端口]，端口默认 8080，与 merchant_info.xml 的 prefix 一致。
package mallserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

public class MallServer {
  /** 手机号 -> 尚未用过的验证码 */
  public final Map<String, String> codes = new ConcurrentHashMap<>();
  /** "phone:手机号"、"wx:微信身份"、"mall:账号"、"oa:账号" -> 用户号 */
  private final Map<String, String> users = new ConcurrentHashMap<>();
  private final Map<String, String> names = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();
  private final List<String> accounts;
  public final HttpServer http;

  public static void main(String[] args) throws IOException {
    MallServer server = new MallServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("商城服务器替代程序已启动：http://localhost:" + server.http.getAddress().getPort());
  }

  /** port 为 0 时取一个空闲端口 */
  public MallServer(int port) throws IOException {
    accounts = Files.readAllLines(Paths.get("stubs/server/accounts.txt"), StandardCharsets.UTF_8);
    http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    String body;
    if (!"POST".equals(ex.getRequestMethod())) {
      // 代替商城自己的网页
      String title = path.replace("&", "&amp;").replace("<", "&lt;");
      body = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
      ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
    } else {
      Map<String, String> form = new HashMap<>();
      for (String pair : new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next().split("&")) {
        String[] kv = pair.split("=", 2);
        form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
      }
      body = answer(path, form, "http://" + ex.getRequestHeaders().getFirst("Host"));
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    ex.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private String answer(String path, Map<String, String> form, String host) {
    String phone = form.getOrDefault("phone", "");
    String code = form.get("code");
    switch (path) {
      case "/sms/code":
        if (!phone.matches("\\d{11}")) {
          return refuse("手机号格式不正确");
        }
        String fresh = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, fresh);
        System.out.println(("voice".equals(form.get("type")) ? "[语音电话] 拨打 " : "[短信] 发往 ") + phone + "：您的验证码是 " + fresh);
        return "{\"code\":0}";
      case "/login/phone":
        // 验证码只能用一次
        return code != null && codes.remove(phone, code) ? user("phone:" + phone, phone, host) : refuse("验证码错误");
      case "/login/account":
        for (String line : accounts) {
          String[] a = line.trim().split("\\s+");
          if (a.length == 3 && a[0].equals(form.get("type")) && a[1].equals(form.get("name")) && a[2].equals(form.get("password"))) {
            return user(a[0] + ":" + a[1], a[1], host);
          }
        }
        return refuse("账号或密码错误");
      case "/login/wechat":
        // 授权码即作为微信身份
        if (code == null || code.isEmpty()) {
          return refuse("微信授权失败");
        }
        String id = users.get("wx:" + code);
        return id != null ? user("wx:" + code, null, host) : "{\"code\":0,\"openid\":\"" + escape(code) + "\"}";
      case "/bind":
        String openid = form.get("openid");
        if (openid == null || openid.isEmpty()) {
          return refuse("缺少微信身份");
        }
        if (code == null || !codes.remove(phone, code)) {
          return refuse("验证码错误");
        }
        String bound = user("phone:" + phone, phone, host);
        users.put("wx:" + openid, users.get("phone:" + phone));
        return bound;
      default:
        return refuse("未知的请求：" + path);
    }
  }

  /** 找出 key 的用户，没有就以 name 新建 */
  private String user(String key, String name, String host) {
    String id = users.computeIfAbsent(key, k -> {
      String fresh = String.valueOf(names.size() + 1);
      names.put(fresh, name);
      return fresh;
    });
    return "{\"code\":0,\"user\":{\"id\":\"" + id + "\",\"name\":\"" + escape(names.get(id))
        + "\",\"avatar\":\"" + host + "/avatar/" + id + "\"}}";
  }

  private static String refuse(String msg) {
    return "{\"code\":1,\"msg\":\"" + escape(msg) + "\"}";
  }

  private static String escape(String s) {
    return s.replace("\\", "\\\\").replace("\"", "\\\"");
  }
}
