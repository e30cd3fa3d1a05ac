/*
 * Binds the order screen's own views by id into CreateOrderActivity's fields after the base
 * binding has run, and clears them again on unbind.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;
import com.hungrypanda.waimai.R;

public class CreateOrderActivity_ViewBinding extends BaseCreateOrderActivity_ViewBinding {
	private CreateOrderActivity activity;

	@UiThread
	public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
		super(target, source);
		this.activity = target;

		// Each lookup is required, so a missing view or one of the wrong type fails at bind time
		// instead of at first use.
		target.storeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_order_create_store_delivery, "field 'storeDelivery'",
				TextView.class);
		target.selfDelivery = Utils.findRequiredViewAsType(source, R.id.tv_order_create_self_delivery, "field 'selfDelivery'",
				TextView.class);
		target.tabDelivery = Utils.findRequiredViewAsType(source, R.id.cl_create_order_top_delivery, "field 'tabDelivery'",
				ConstraintLayout.class);
		target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvOrderTime'",
				StartAndEndTextView.class);
		target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_create_order_phone, "field 'tvOrderPhone'",
				StartAndEndTextView.class);
		target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_create_order_no_address, "field 'tvNoAddress'",
				StartAndEndTextView.class);
		target.tvSelfPickDiscount = Utils
				.findRequiredViewAsType(source, R.id.tv_create_order_self_discount, "field 'tvSelfPickDiscount'",
						StartAndEndTextView.class);
	}

	@Override
	public void unbind() {
		CreateOrderActivity target = this.activity;
		// The activity reference is nulled on the first unbind, so a second call throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;

		target.storeDelivery = null;
		target.selfDelivery = null;
		target.tabDelivery = null;
		target.tvOrderTime = null;
		target.tvOrderPhone = null;
		target.tvNoAddress = null;
		target.tvSelfPickDiscount = null;

		// This class's fields are cleared before the base ones, the reverse of the binding order.
		super.unbind();
	}
}
