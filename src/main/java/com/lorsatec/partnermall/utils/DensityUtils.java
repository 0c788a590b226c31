/*
 * Reports the screen width in pixels from the current display metrics.
 */
package com.lorsatec.partnermall.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class DensityUtils {

  /**
   * 屏幕宽度，单位像素
   */
  public static int getScreenW(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
