/*
 * Binds a WebViewActivity to its layout views. The constructor assigns eight view fields by
 * resource id and wires the left title image to doBack and the right one to doShare through
 * debounced click listeners. unbind reverses this once, nulling the fields and detaching both
 * listeners; calling it again throws.
 */
package com.lorsatec.partnermall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatec.mall.nton.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    /**
     * The two clickable title images, kept so unbind can remove their listeners.
     */
    private View titleLeftImageView;
    private View titleRightImageView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the window's decor view as the search root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has a different class, so
        // the layout must contain all eight ids.
        target.pageWeb = Utils.findRequiredViewAsType(source, R.id.main_webview, "field 'pageWeb'", WebView.class);
        target.newtitleLayout = Utils.findRequiredViewAsType(source, R.id.newtitleLayout, "field 'newtitleLayout'", RelativeLayout.class);
        View view;
        // The quoted text names both the field and the handler, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.titleLeftImage, "field 'titleLeftImage' and method 'doBack'");
        target.titleLeftImage = Utils.castView(view, R.id.titleLeftImage, "field 'titleLeftImage'", ImageView.class);
        titleLeftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBack();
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
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.pgBar = Utils.findRequiredViewAsType(source, R.id.main_pgbar, "field 'pgBar'", ProgressBar.class);
        target.statuslayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statuslayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind already ran; the field is cleared right after the check, so
        // the next call lands here.
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pageWeb = null;
        target.newtitleLayout = null;
        target.titleLeftImage = null;
        target.titleText = null;
        target.titleRightImage = null;
        target.ptrClassicFrameLayout = null;
        target.pgBar = null;
        target.statuslayout = null;

        // Removing the listeners stops later clicks from calling doBack or doShare on an activity
        // whose fields are now null.
        titleLeftImageView.setOnClickListener(null);
        titleLeftImageView = null;
        titleRightImageView.setOnClickListener(null);
        titleRightImageView = null;
    }
}
