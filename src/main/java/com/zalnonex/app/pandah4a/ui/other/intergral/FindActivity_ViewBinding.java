/*
 * Connects FindActivity's title TextView to its layout and later clears it again. The constructor
 * looks up the required view by id and assigns the field, and unbind nulls both that field and the
 * held activity.
 */
package com.zalnonex.app.pandah4a.ui.other.intergral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class FindActivity_ViewBinding implements Unbinder {
    private FindActivity activity;

    @UiThread
    public FindActivity_ViewBinding(FindActivity activity, View source) {
        this.activity = activity;
        activity.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitleBarTitle'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FindActivity target = this.activity;
        // A second unbind throws, because the first one already cleared the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;
        target.tvTitleBarTitle = null;
    }

}
