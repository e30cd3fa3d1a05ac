/*
 * Finds the title bar TextView in the given root view and assigns it to the activity's field, then
 * sets that field back to null on unbind.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // Throws if the root view has no view with this id or it isn't a TextView, naming the
        // field in the message.
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitleBarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind fails here because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBarTitle = null;
    }
}
