/*
 * Reads merchant info through the shared XMLParserUtils instance with Robolectric's application
 * context, then checks the HTTP prefix and share key against fixed expected strings.
 */
package com.lorsatec.partnermall.utils;

import static org.junit.Assert.assertEquals;

import com.lorsatec.partnermall.model.MerchantBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XMLParserUtilsTest {

  @Test
  public void readsShippedMerchantInfo() {
    MerchantBean bean = XMLParserUtils.getInstance().readMerchantInfo(RuntimeEnvironment.getApplication());
    assertEquals("http://localhost:8080", bean.getHttpPrefix());
    assertEquals("wx0a1b2c3d4e5f6a7b", bean.getWeixinShareKey());
  }
}
