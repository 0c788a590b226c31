/*
 * Exercises ProgressPopupWindow on an activity that Robolectric builds and sets up. One test
 * checks the default text and the size derived from screen width. The other checks that
 * dismissView closes the popup and makes the window fully opaque again.
 */
package com.lorsatec.partnermall.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorsatec.mall.nton.R;
import com.lorsatec.partnermall.ui.login.OALoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressPopupWindowTest {
  /**
   * JUnit creates a new test-class instance per test method, so each test gets its own freshly set
   * up activity.
   */
  private final Activity aty = Robolectric.buildActivity(OALoginActivity.class).setup().get();

  @Test
  public void emptyTextShowsDefaultAtScreenShare() {
    ProgressPopupWindow pop = new ProgressPopupWindow(aty);
    // An empty string must fall back to the default loading text checked below.
    pop.showProgress("");
    assertEquals("正在载入数据", ((TextView) pop.getContentView().findViewById(R.id.loadingText)).getText().toString());
    int screenW = aty.getResources().getDisplayMetrics().widthPixels;
    // The expected values divide before multiplying, so a 1085-pixel width gives 108 * 8 = 864
    // wide and 108 * 2 = 216 high, not 868 and 217.
    assertEquals(screenW / 10 * 8, pop.getWidth());
    assertEquals(screenW / 10 * 2, pop.getHeight());
  }

  @Test
  public void dismissRestoresWindowAlpha() {
    ProgressPopupWindow pop = new ProgressPopupWindow(aty);
    pop.showProgress("登录中");
    pop.showAtLocation(aty.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
    // The window is dimmed by hand after showing, so the alpha assertion passes only if
    // dismissView itself resets alpha to 1.
    lp.alpha = 0.5f;
    aty.getWindow().setAttributes(lp);
    pop.dismissView();
    assertFalse(pop.isShowing());
    assertEquals(1f, aty.getWindow().getAttributes().alpha, 0f);
  }
}
