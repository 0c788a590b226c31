/*
 * Binds an OALoginActivity to its login form. The constructor assigns the account and password
 * inputs, buttons, links and header views to the activity's fields and attaches debounced click
 * listeners. Login and back call handlers that take no arguments, while OA login, register and
 * forgot-password pass the clicked view to theirs. unbind nulls the ten fields and detaches the
 * five listeners, and throws if run twice.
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

public class OALoginActivity_ViewBinding implements Unbinder {
    private OALoginActivity target;

    /**
     * Click targets kept for unbind. The constructor sets all five before returning, since each
     * required lookup throws on a missing id.
     */
    private View btnLoginView;
    private View btnOALoginView;
    private View tvRegisterView;
    private View tvForgetView;
    private View ivLeftView;

    @UiThread
    public OALoginActivity_ViewBinding(OALoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OALoginActivity_ViewBinding(final OALoginActivity target, View source) {
        this.target = target;

        // Ids differ from field names; for example, field etPhoneOrUser reads id
        // edtPhoneOrUserName, so renaming an id in the layout must be matched here.
        target.etPhoneOrUser = Utils.findRequiredViewAsType(source, R.id.edtPhoneOrUserName, "field 'etPhoneOrUser'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'etPassword'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onBtnLoginClick'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // Debounced: taps that come too soon after a handled one are dropped, so a quick double
        // tap does not run onBtnLoginClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLoginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOALogin, "field 'btnOALogin' and method 'oaLogin'");
        target.btnOALogin = Utils.castView(view, R.id.btnOALogin, "field 'btnOALogin'", Button.class);
        btnOALoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, here the OA login button, passed on so that oaLogin
                // receives it.
                target.oaLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'register'");
        target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register(p0);
            }
        });
        // Field tvForget is read from id tvForgetPassword; the quoted text names the field, not
        // the id.
        view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForget' and method 'forgetPassword'");
        target.tvForget = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForget'", TextView.class);
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPassword(p0);
            }
        });
        // Back arrow in the shared title bar, found by the common titleLeftImage id.
        view = Utils.findRequiredView(source, R.id.titleLeftImage, "field 'ivLeft' and method 'onBack'");
        target.ivLeft = Utils.castView(view, R.id.titleLeftImage, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.activity_oalogin_header, "field 'rlHeader'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'tvTitle'", TextView.class);
        target.layRoot = Utils.findRequiredViewAsType(source, R.id.layRoot, "field 'layRoot'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads and clears target first, so a repeat call throws before touching any field.
        OALoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls all ten view fields set in the constructor, including the five clickable ones.
        target.etPhoneOrUser = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.btnOALogin = null;
        target.tvRegister = null;
        target.tvForget = null;
        target.ivLeft = null;
        target.rlHeader = null;
        target.tvTitle = null;
        target.layRoot = null;

        // Removes each listener before dropping the reference, since the listener keeps a
        // reference to the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnOALoginView.setOnClickListener(null);
        btnOALoginView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
