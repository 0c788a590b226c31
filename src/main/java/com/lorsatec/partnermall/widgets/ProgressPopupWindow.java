/*
 * Builds a loading-message popup from an inflated layout and sizes it from the screen width.
 * showProgress sets the text, content, size and focus but does not display the window, so a show
 * call must follow it. dismissView does nothing unless the popup is showing.
 */
package com.lorsatec.partnermall.widgets;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.listener.PoponDismissListener;
import com.lorsatec.partnermall.utils.DensityUtils;

/**
 * 功 能: 提示窗
 */
public class ProgressPopupWindow extends PopupWindow {
  private Activity aty;
  private View rootView;

  public ProgressPopupWindow(Activity aty) {
    this.aty = aty;
    rootView = LayoutInflater.from(aty).inflate(R.layout.pop_progress, null);

  }

  /**
   * 显示提示框
   *
   */
  public void showProgress(String text) {
    TextView loadingT = rootView.findViewById(R.id.loadingText);
    // An empty or null text falls back to the default loading message.
    loadingT.setText(TextUtils.isEmpty(text) ? "正在载入数据" : text);

    setContentView(rootView);
    // Divides before multiplying. For a 1080-pixel-wide screen, width is 1080/10*8 = 864 and
    // height is 108*2 = 216; both use the screen width.
    setWidth(DensityUtils.getScreenW(aty) / 10 * 8);
    setHeight(DensityUtils.getScreenW(aty) / 10 * 2);
    setFocusable(true);
    setOutsideTouchable(true);
  }

    /**
     * 消失提示框
     */
    public void dismissView(){
        if(isShowing()){
            // The dismiss listener is attached only on this path, just before dismiss triggers it.
            setOnDismissListener(new PoponDismissListener(aty));
            dismiss();
        }
    }

}
