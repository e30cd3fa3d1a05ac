/*
 * Looks up AddressMapActivity's title-bar TextView in the given source view, assigns it to the
 * activity's field, and clears that field again on unbind.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class AddressMapActivity_ViewBinding implements Unbinder {

    private AddressMapActivity target;

    @UiThread
    public AddressMapActivity_ViewBinding(AddressMapActivity target, View source) {
        this.target = target;

        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitleBarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressMapActivity target = this.target;
        // Unbinding may happen only once; a second call throws because target has already been set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBarTitle = null;
    }
}
