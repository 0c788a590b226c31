/*
 * Connects a HomeActivity to the views of its layout. The constructor looks each view up by
 * resource id and stores it in the activity's fields. It also attaches debounced click listeners
 * that call the activity's back-or-menu, share, login and settings handlers. The four clickable
 * views are also kept here so that unbind can detach their listeners after nulling the activity's
 * fields. Each instance binds once, and unbind may run once; a second call throws.
 */
package com.lorsatec.partnermall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsatec.mall.nton.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private HomeActivity target;

    /**
     * Views that have click listeners, kept only so unbind can clear those listeners. Each
     * anonymous listener holds the activity, so clearing them removes that reference from the
     * views.
     */
    private View titleLeftImageView;
    private View titleRightImageView;
    private View getAuthLayoutView;
    private View sideslipSettingView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the root for every id lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws at once, and the quoted text names the
        // field in the message.
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'homeTitle'", RelativeLayout.class);
        View view;
        // The view is looked up once, cast for the activity's field, and kept untyped for the
        // listener, because it is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.titleLeftImage, "field 'titleLeftImage' and method 'doBackOrMenuClick'");
        target.titleLeftImage = Utils.castView(view, R.id.titleLeftImage, "field 'titleLeftImage'", ImageView.class);
        titleLeftImageView = view;
        // Butter Knife's debouncing listener drops clicks that arrive before the main thread has
        // run the re-enable step posted by the last accepted click, so a quick double tap runs
        // doBackOrMenuClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBackOrMenuClick();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleRightImage, "field 'titleRightImage' and method 'doShare'");
        target.titleRightImage = Utils.castView(view, R.id.titleRightImage, "field 'titleRightImage'", ImageView.class);
        titleRightImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doShare();
            }
        });
        target.pageWeb = Utils.findRequiredViewAsType(source, R.id.main_webview, "field 'pageWeb'", WebView.class);
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", RelativeLayout.class);
        target.mainMenuLayout = Utils.findRequiredViewAsType(source, R.id.mainMenuLayout, "field 'mainMenuLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuthLayout' and method 'doLogin'");
        target.getAuthLayout = Utils.castView(view, R.id.getAuth, "field 'getAuthLayout'", RelativeLayout.class);
        getAuthLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doLogin();
            }
        });
        target.userLogo = Utils.findRequiredViewAsType(source, R.id.accountIcon, "field 'userLogo'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'userName'", TextView.class);
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.layDrag = Utils.findRequiredViewAsType(source, R.id.layDrag, "field 'layDrag'", DrawerLayout.class);
        target.pgBar = Utils.findRequiredViewAsType(source, R.id.main_pgbar, "field 'pgBar'", ProgressBar.class);
        target.ff1 = Utils.findRequiredViewAsType(source, R.id.ff1, "field 'ff1'", FrameLayout.class);
        target.accountTypeList = Utils.findRequiredViewAsType(source, R.id.accountTypeList, "field 'accountTypeList'", LinearLayout.class);
        target.loadMenuView = Utils.findRequiredViewAsType(source, R.id.loadMenuView, "field 'loadMenuView'", RelativeLayout.class);
        target.layMenu = Utils.findRequiredViewAsType(source, R.id.lay_menu, "field 'layMenu'", RelativeLayout.class);
        // This view is bound only for its click, and the activity gets no field for it. The
        // required lookup still throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.sideslip_setting, "method 'doSetting'");
        sideslipSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSetting();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read, checked and cleared before any other work, so a second unbind throws
        // instead of touching nulled fields.
        HomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.homeTitle = null;
        target.titleLeftImage = null;
        target.titleText = null;
        target.titleRightImage = null;
        target.pageWeb = null;
        target.loginLayout = null;
        target.mainMenuLayout = null;
        target.getAuthLayout = null;
        target.userLogo = null;
        target.userName = null;
        target.ptrClassicFrameLayout = null;
        target.layDrag = null;
        target.pgBar = null;
        target.ff1 = null;
        target.accountTypeList = null;
        target.loadMenuView = null;
        target.layMenu = null;

        // The constructor's required lookups throw rather than leave these fields null, and the
        // guard above stops a second pass, so they are non-null here.
        titleLeftImageView.setOnClickListener(null);
        titleLeftImageView = null;
        titleRightImageView.setOnClickListener(null);
        titleRightImageView = null;
        getAuthLayoutView.setOnClickListener(null);
        getAuthLayoutView = null;
        sideslipSettingView.setOnClickListener(null);
        sideslipSettingView = null;
    }
}
