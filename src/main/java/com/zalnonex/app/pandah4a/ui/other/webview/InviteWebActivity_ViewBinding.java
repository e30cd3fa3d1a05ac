/*
 * Binds three views of InviteWebActivity's layout to its fields in the ButterKnife style and
 * clears them again. The constructor looks up each view by id and fails if a view is missing or
 * has the wrong type. unbind nulls the fields and may be called once only.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class InviteWebActivity_ViewBinding implements Unbinder {
    private InviteWebActivity target;

    @UiThread
    public InviteWebActivity_ViewBinding(InviteWebActivity target, View source) {
        this.target = target;

        target.titlebarTvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'titlebarTvTitle'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", RelativeLayout.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.web_pb_loading, "field 'ivLoading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteWebActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarTvTitle = null;
        target.titlebar = null;
        target.ivLoading = null;
    }
}
