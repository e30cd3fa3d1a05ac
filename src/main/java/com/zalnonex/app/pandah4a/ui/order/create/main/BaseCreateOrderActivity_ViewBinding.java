/*
 * Binds the views of a BaseCreateOrderActivity to its fields and later releases them. The
 * constructor looks up each required view by id inside source, checks it against the expected
 * type, and stores it on the target. Unbind drops the target reference and sets each of those
 * fields back to null, so the views are no longer held through them. A binding can be unbound only
 * once; a second call throws.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;
import com.hungrypanda.waimai.R;

public class BaseCreateOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks bindings that have already been
     * cleared.
     */
    private BaseCreateOrderActivity target;

    @UiThread
    public BaseCreateOrderActivity_ViewBinding(BaseCreateOrderActivity target, View source) {
        this.target = target;

        target.tvCreateOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_create_order_remark, "field 'tvCreateOrderRemark'", StartAndEndTextView.class);
        target.tvCreateOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_create_order_total_price, "field 'tvCreateOrderTotal'", TextView.class);
        target.tvTableWare = Utils.findRequiredViewAsType(source, R.id.tv_create_order_servings, "field 'tvTableWare'", StartAndEndTextView.class);
        target.tvPreorderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvPreorderTime'", StartAndEndTextView.class);
        target.tvCreateOrderDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_create_order_discount_tip, "field 'tvCreateOrderDiscountTip'", StartAndEndTextView.class);
        target.groupCreateOrderAddress = Utils.findRequiredViewAsType(source, R.id.group_create_order_address, "field 'groupCreateOrderAddress'", Group.class);
        target.ivExpandEndIc = Utils.findRequiredViewAsType(source, R.id.iv_create_order_expand_end_ic, "field 'ivExpandEndIc'", ImageView.class);
        target.tvOrderSmallOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_order_small_order, "field 'tvOrderSmallOrder'", StartAndEndTextView.class);
        target.tvCreateOrderTax = Utils.findRequiredViewAsType(source, R.id.tv_create_order_tax, "field 'tvCreateOrderTax'", StartAndEndTextView.class);
        target.tvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_create_order_package, "field 'tvPackageFee'", StartAndEndTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Any subclass binding that overrides this must call it, since this method is what clears the
     * fields declared on BaseCreateOrderActivity.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before clearing, so a repeated
        // call finds null and throws instead of clearing twice.
        BaseCreateOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the same eleven fields that the constructor assigned, so a view added to one list
        // needs a matching line in the other.
        target.tvCreateOrderRemark = null;
        target.tvCreateOrderTotal = null;
        target.tvTableWare = null;
        target.tvPreorderTime = null;
        target.tvCreateOrderDiscountTip = null;
        target.groupCreateOrderAddress = null;
        target.ivExpandEndIc = null;
        target.tvOrderSmallOrder = null;
        target.tvCreateOrderTax = null;
        target.tvPackageFee = null;
        target.toolbar = null;
    }
}
