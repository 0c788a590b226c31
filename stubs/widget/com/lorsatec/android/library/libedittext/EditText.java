// 替代品：厂商控件库 libedittext 无法获得，这里只是一个可由布局加载的普通输入框。
package com.lorsatec.android.library.libedittext;

import android.content.Context;
import android.util.AttributeSet;

public class EditText extends android.widget.EditText {

  public EditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
