/*
 * Binds the title text, WebView and progress bar of BasePayWebViewActivity from the inflated
 * layout and clears them on unbind. Each lookup throws if the id is missing or the view has
 * another type.
 */
package com.zalnonex.app.pandah4a.ui.pay.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class BasePayWebViewActivity_ViewBinding implements Unbinder {
    private BasePayWebViewActivity target;

    @UiThread
    public BasePayWebViewActivity_ViewBinding(BasePayWebViewActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.m_base_tv_title_center, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_pay, "field 'webView'", WebView.class);
        target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BasePayWebViewActivity target = this.target;
        // A second unbind fails at once, because the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the activity's view fields are null, which its null checks guard against.
        target.tvTitle = null;
        target.webView = null;
        target.pbWeb = null;
    }
}
