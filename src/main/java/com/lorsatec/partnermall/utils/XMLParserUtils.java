/*
 * Loads merchant and third-party service settings from the bundled merchant_info XML resource into
 * a MerchantBean, through one lazily created shared instance. readMerchantInfo walks the pull
 * parser event by event. On each start tag whose name matches a known key, it copies that
 * element's text into the matching setter and ignores every other tag. A parse or I/O error logs
 * the message and makes the method return null, and the parser is closed on every path.
 */
package com.lorsatec.partnermall.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.model.MerchantBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 首选商家初始化
 * 完成默认配置信息
 * 读取XML配置
 */
public class XMLParserUtils {

  /**
   * Holder is initialised only on the first getInstance call, so the instance is created lazily
   * and without locking.
   */
  private static final class Holder {
    // 静态初始化器，由JVM来保证线程安全
    private static final XMLParserUtils instance = new XMLParserUtils();
  }

  /**
   * The private constructor leaves getInstance as the only way to obtain the object.
   */
  private XMLParserUtils() {
  }

  public static final XMLParserUtils getInstance() {
    return Holder.instance;
  }

  /**
   * 读取MerchantInfo数据
   *
   * @param context 上下文
   * @return 解析出的商家信息，解析失败时为null
   */
  public MerchantBean readMerchantInfo(Context context) {
    Map<String, String> params = new HashMap<>();
    MerchantBean merchantBean = null;
    XmlResourceParser xrp = null;
    try {
      //利用XmlResourceParser加载XML文件
      xrp = context.getResources().getXml(R.xml.merchant_info);

      // The bean exists before parsing starts, so a document with no recognised tags still yields
      // an empty non-null bean; only an exception turns the result into null.
      merchantBean = new MerchantBean();
      //循环开始解析
      while (xrp.getEventType() != XmlPullParser.END_DOCUMENT) {
        // Only start tags are handled; text, end tags and other events fall through to next().
        if (xrp.getEventType() == XmlPullParser.START_TAG) {
          String nodeName = xrp.getName();
          // Names are matched case-sensitively. If a tag repeats, its later value overwrites the
          // earlier one.
          if (nodeName.equals("app_version")) {
            // nextText returns the element's text and leaves the parser on its end tag. For
            // example, <app_name>Mall</app_name> sets "Mall", and next() then steps past the end
            // tag. An element containing child elements makes nextText throw
            // XmlPullParserException.
            merchantBean.setAppVersion(xrp.nextText());
          } else if (nodeName.equals("app_name")) {
            merchantBean.setAppName(xrp.nextText());
          } else if (nodeName.equals("app_build")) {
            merchantBean.setAppBuild(xrp.nextText());
          } else if (nodeName.equals("app_merchant_id")) {
            merchantBean.setMerchantId(xrp.nextText());
          } else if (nodeName.equals("app_merchant_subid")) {
            merchantBean.setMerchantSubId(xrp.nextText());
          } else if (nodeName.equals("weixin_merchant_id")) {
            merchantBean.setWeixinMerchantId(xrp.nextText());
          } else if (nodeName.equals("merchant_weixin_id")) {
            merchantBean.setMerchantWeixinId(xrp.nextText());
          } else if (nodeName.equals("weixin_key")) {
            merchantBean.setWeixinKey(xrp.nextText());
          } else if (nodeName.equals("alipay_merchant_id")) {
            merchantBean.setAlipayMerchantId(xrp.nextText());
          } else if (nodeName.equals("merchant_alipay_id")) {
            merchantBean.setMerchantAlipayId(xrp.nextText());
          } else if (nodeName.equals("location_key")) {
            merchantBean.setLocationKey(xrp.nextText());
          } else if (nodeName.equals("alipay_key")) {
            merchantBean.setAlipayKey(xrp.nextText());
          } else if (nodeName.equals("umeng_appkey")) {
            merchantBean.setUmengAppkey(xrp.nextText());
          } else if (nodeName.equals("umeng_channel")) {
            merchantBean.setUmengChannel(xrp.nextText());
          } else if (nodeName.equals("umeng_message_secret")) {
            merchantBean.setUmengMessageSecret(xrp.nextText());
          } else if (nodeName.equals("prefix")) {
            // Tag and setter names differ from here on: "prefix" fills the HTTP prefix and
            // "share_key" fills the share SDK key.
            merchantBean.setHttpPrefix(xrp.nextText());
          } else if (nodeName.equals("share_key")) {
            merchantBean.setShareSDKKey(xrp.nextText());
          } else if (nodeName.equals("tencent_key")) {
            merchantBean.setTencentKey(xrp.nextText());
          } else if (nodeName.equals("tencent_secret")) {
            merchantBean.setTencentSecret(xrp.nextText());
          } else if (nodeName.equals("sina_key")) {
            merchantBean.setSinaKey(xrp.nextText());
          } else if (nodeName.equals("sina_secret")) {
            merchantBean.setSinaSecret(xrp.nextText());
          } else if (nodeName.equals("sina_redirect_uri")) {
            merchantBean.setSinaRedirectUri(xrp.nextText());
          } else if (nodeName.equals("weixin_share_key")) {
            merchantBean.setWeixinShareKey(xrp.nextText());
          } else if (nodeName.equals("weixin_share_secret")) {
            merchantBean.setWeixinShareSecret(xrp.nextText());
          } else if (nodeName.equals("push_key")) {
            merchantBean.setPushKey(xrp.nextText());
          }
        } else if (xrp.getEventType() == XmlPullParser.END_TAG) {
        }
        // Moves one event per iteration; once the parser reaches END_DOCUMENT, the loop condition
        // ends the walk.
        xrp.next();
      }
    } catch (XmlPullParserException e) {
      Log.e("error", e.getMessage());
      // Returns null rather than a partly filled bean, so callers can tell a failed read from a
      // successful one.
      merchantBean = null;
    } catch (IOException e) {
      Log.e("error", e.getMessage());
      merchantBean = null;
    } finally {
      // 释放解析器占用的资源块
      if (xrp != null) {
        // Done in finally so the parser's resources are released after success and after either
        // exception.
        xrp.close();
      }
    }
    return merchantBean;
  }
}
