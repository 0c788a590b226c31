/*
 * A plain holder for the merchant configuration values, filled through its setters. Only two
 * values are read back in the code shown. The first is httpPrefix, the base address for every page
 * and request. The second is weixinShareKey, used as the WeChat app id. The one instance lives in
 * MallApplication and is shared by the whole app, so any setter call changes what every screen
 * sees. Values are plain strings and are never checked, so an empty or null entry reaches the
 * callers unchanged.
 */
package com.lorsatec.partnermall.model;

/**
 * 商家配置信息，由 XMLParserUtils 从 merchant_info.xml 读出
 */
public class MerchantBean {
  private String appVersion;
  private String appName;
  private String appBuild;
  private String merchantId;
  private String merchantSubId;
  private String weixinMerchantId;
  private String merchantWeixinId;
  private String weixinKey;
  private String alipayMerchantId;
  private String merchantAlipayId;
  private String locationKey;
  private String alipayKey;
  private String umengAppkey;
  private String umengChannel;
  private String umengMessageSecret;
  private String httpPrefix;
  private String shareSDKKey;
  private String tencentKey;
  private String tencentSecret;
  private String sinaKey;
  private String sinaSecret;
  private String sinaRedirectUri;
  /**
   * Passed as the app id to both WXAPIFactory.createWXAPI and registerApp. The sign-in request and
   * WXEntryActivity must see the same value for the response to be handled.
   */
  private String weixinShareKey;
  private String weixinShareSecret;
  private String pushKey;

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setAppBuild(String appBuild) {
    this.appBuild = appBuild;
  }

  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }

  public void setMerchantSubId(String merchantSubId) {
    this.merchantSubId = merchantSubId;
  }

  public void setWeixinMerchantId(String weixinMerchantId) {
    this.weixinMerchantId = weixinMerchantId;
  }

  public void setMerchantWeixinId(String merchantWeixinId) {
    this.merchantWeixinId = merchantWeixinId;
  }

  public void setWeixinKey(String weixinKey) {
    this.weixinKey = weixinKey;
  }

  public void setAlipayMerchantId(String alipayMerchantId) {
    this.alipayMerchantId = alipayMerchantId;
  }

  public void setMerchantAlipayId(String merchantAlipayId) {
    this.merchantAlipayId = merchantAlipayId;
  }

  public void setLocationKey(String locationKey) {
    this.locationKey = locationKey;
  }

  public void setAlipayKey(String alipayKey) {
    this.alipayKey = alipayKey;
  }

  public void setUmengAppkey(String umengAppkey) {
    this.umengAppkey = umengAppkey;
  }

  public void setUmengChannel(String umengChannel) {
    this.umengChannel = umengChannel;
  }

  public void setUmengMessageSecret(String umengMessageSecret) {
    this.umengMessageSecret = umengMessageSecret;
  }

  public String getHttpPrefix() {
    return httpPrefix;
  }

  /**
   * Tests call this at runtime to point every request at a local server. The change applies to the
   * next post because HttpUtils reads the prefix on each call.
   */
  public void setHttpPrefix(String httpPrefix) {
    this.httpPrefix = httpPrefix;
  }

  public void setShareSDKKey(String shareSDKKey) {
    this.shareSDKKey = shareSDKKey;
  }

  public void setTencentKey(String tencentKey) {
    this.tencentKey = tencentKey;
  }

  public void setTencentSecret(String tencentSecret) {
    this.tencentSecret = tencentSecret;
  }

  public void setSinaKey(String sinaKey) {
    this.sinaKey = sinaKey;
  }

  public void setSinaSecret(String sinaSecret) {
    this.sinaSecret = sinaSecret;
  }

  public void setSinaRedirectUri(String sinaRedirectUri) {
    this.sinaRedirectUri = sinaRedirectUri;
  }

  public String getWeixinShareKey() {
    return weixinShareKey;
  }

  public void setWeixinShareKey(String weixinShareKey) {
    this.weixinShareKey = weixinShareKey;
  }

  public void setWeixinShareSecret(String weixinShareSecret) {
    this.weixinShareSecret = weixinShareSecret;
  }

  public void setPushKey(String pushKey) {
    this.pushKey = pushKey;
  }
}
