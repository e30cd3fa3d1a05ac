/*
 * Binds the bridge web view, two progress bars and the title bar of TopicWebActivity's layout to
 * its fields, and clears them on unbind. Each lookup is required, so a missing id or a view of
 * another type fails in the constructor rather than later as a null field.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hungrypanda.waimai.R;

public class TopicWebActivity_ViewBinding implements Unbinder {
    private TopicWebActivity target;

    @UiThread
    public TopicWebActivity_ViewBinding(TopicWebActivity target, View source) {
        this.target = target;

        target.wvContent  = Utils.findRequiredViewAsType(source, R.id.bridge_web_webView, "field 'wvContent'", BridgeWebView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.web_pb, "field 'pbProgress'", ProgressBar.class);
        target.pbLoading  = Utils.findRequiredViewAsType(source, R.id.web_pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.rlTitle    = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicWebActivity target = this.target;
        // Guards against a second unbind: the target is dropped before the fields are nulled, so a
        // repeated call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContent = null;
        target.pbProgress = null;
        target.pbLoading = null;
        target.rlTitle = null;
    }
}
