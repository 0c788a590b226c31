/*
 * Restores a window to full opacity when a popup closes, undoing a dim such as the 0.5 alpha that
 * HttpUtils.post applies.
 */
package com.lorsatec.partnermall.listener;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗消失后恢复窗口透明度
 */
public class PoponDismissListener implements PopupWindow.OnDismissListener {
  private Activity aty;

  public PoponDismissListener(Activity aty) {
    this.aty = aty;
  }

  @Override
  public void onDismiss() {
    WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
    // 1f means fully opaque, so any earlier dimming is replaced rather than stacked.
    lp.alpha = 1f;
    aty.getWindow().setAttributes(lp);
  }
}
