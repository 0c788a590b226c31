/*
 * Binds a BindPhoneActivity to its phone-binding form. The constructor finds the phone and code
 * inputs, header and title views and assigns them to the activity's fields. It attaches debounced
 * click listeners for requesting a code, binding, requesting a voice code and going back. Both the
 * left title image and the right title text call onBack. unbind clears the twelve fields and the
 * five listeners, and throws if called a second time.
 */
package com.lorsatec.partnermall.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.nton.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * One field for each view given a click listener. Each is set once in the constructor and read
     * only by unbind, to detach it.
     */
    private View tvGetCodeView;
    private View btnBindView;
    private View ivLeftView;
    private View tvNoCodeView;
    private View titleRightTextView;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        // EditText here is the library class imported above, not the platform one, so the layout
        // must use that class or the cast check throws.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onTvGetCodeClick'");
        target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        // Debounced, so taps that arrive too close together run onTvGetCodeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvGetCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBind, "field 'btnBind' and method 'onBtnBindClick'");
        target.btnBind = Utils.castView(view, R.id.btnBind, "field 'btnBind'", Button.class);
        btnBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBindClick();
            }
        });
        // The title text and left image use the shared titleText and titleLeftImage ids, while the
        // header has its own id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'tvTitle'", TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.bindPhoneActivity_header, "field 'rlHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.titleLeftImage, "field 'ivLeft' and method 'onBack'");
        target.ivLeft = Utils.castView(view, R.id.titleLeftImage, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // The voice-code view gets its own handler, separate from the get-code one above.
        view = Utils.findRequiredView(source, R.id.tvNoCode, "field 'tvNoCode' and method 'onSendVoiceCode'");
        target.tvNoCode = Utils.castView(view, R.id.tvNoCode, "field 'tvNoCode'", TextView.class);
        tvNoCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendVoiceCode();
            }
        });
        // Same handler as the left image, so both title controls run onBack.
        view = Utils.findRequiredView(source, R.id.titleRightText, "field 'titleRightText' and method 'onBack'");
        target.titleRightText = Utils.castView(view, R.id.titleRightText, "field 'titleRightText'", TextView.class);
        titleRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // This binding attaches no listener to these two images, so unbind has none of theirs to
        // clear.
        target.titleRightImage = Utils.findRequiredViewAsType(source, R.id.titleRightImage, "field 'titleRightImage'", ImageView.class);
        target.titleRightLeftImage = Utils.findRequiredViewAsType(source, R.id.titleRightLeftImage, "field 'titleRightLeftImage'", ImageView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlroot, "field 'rlRoot'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Guards against a second unbind: target is read, checked and cleared before any field is
        // touched.
        BindPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtPhone = null;
        target.edtCode = null;
        target.tvGetCode = null;
        target.btnBind = null;
        target.tvTitle = null;
        target.rlHeader = null;
        target.ivLeft = null;
        target.tvNoCode = null;
        target.titleRightText = null;
        target.titleRightImage = null;
        target.titleRightLeftImage = null;
        target.rlRoot = null;

        // Detaches all five listeners, each of which holds the activity and would otherwise call
        // into it with nulled fields.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        btnBindView.setOnClickListener(null);
        btnBindView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvNoCodeView.setOnClickListener(null);
        tvNoCodeView = null;
        titleRightTextView.setOnClickListener(null);
        titleRightTextView = null;
    }
}
