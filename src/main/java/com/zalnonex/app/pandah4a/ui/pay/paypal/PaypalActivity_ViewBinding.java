/*
 * Connects the title text and the back icon of the PayPal screen to its fields. The constructor
 * looks up each view by id and assigns it to the activity, and findRequiredViewAsType throws if a
 * view is missing. unbind clears both fields and the stored target, so calling it a second time
 * throws.
 */
package com.zalnonex.app.pandah4a.ui.pay.paypal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class PaypalActivity_ViewBinding implements Unbinder {
    private PaypalActivity target;

    @UiThread
    public PaypalActivity_ViewBinding(PaypalActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitle'", TextView.class);
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_return, "field 'ivReturn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaypalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivReturn = null;
    }
}
