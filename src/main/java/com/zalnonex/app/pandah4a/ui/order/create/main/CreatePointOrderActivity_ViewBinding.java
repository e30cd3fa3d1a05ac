/*
 * Binds the pick-address view of CreatePointOrderActivity after the base binding has run, looking
 * it up by id in the source view and failing if the view is absent or of another type. unbind
 * clears that field before the base unbind runs. Because target2 is set to null on the first call,
 * a second call throws IllegalStateException.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;
import com.hungrypanda.waimai.R;

public class CreatePointOrderActivity_ViewBinding extends BaseCreateOrderActivity_ViewBinding {
    private CreatePointOrderActivity target2;

    @UiThread
    public CreatePointOrderActivity_ViewBinding(CreatePointOrderActivity target, View source) {
        super(target, source);

        this.target2 = target;

        target.tvCreateOrderPointPickAddress = Utils.findRequiredViewAsType(source, R.id.tv_create_order_point_pick_address, "field 'tvCreateOrderPointPickAddress'", StartAndEndTextView.class);
    }

    @Override
    public void unbind() {
        CreatePointOrderActivity target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;
        target.tvCreateOrderPointPickAddress = null;
        super.unbind();
    }
}
