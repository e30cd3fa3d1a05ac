/*
 * Exposes the views of the checkout fee details dialog's binding as extension properties on
 * FeeDetailsDialogFragment. Every view property reads through holder, which asks
 * DefaultViewBindingFactory for the binding held for this fragment and passes the inflate lambda
 * that the factory uses when it has to create one.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckoutFeeDetailsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The layout is inflated with attachToParent false, so root only supplies layout parameters and
 * the view is not added to it here.
 */
val FeeDetailsDialogFragment.holder: DialogFragmentCheckoutFeeDetailsBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder<DialogFragmentCheckoutFeeDetailsBinding>(this) { inflater, root -> DialogFragmentCheckoutFeeDetailsBinding.inflate(inflater, root, false) }

val FeeDetailsDialogFragment.btnSure: TextView get() = holder.btnSure

val FeeDetailsDialogFragment.ivClose: ImageView get() = holder.ivClose

val FeeDetailsDialogFragment.rvCheckoutFeeDetails: RecyclerView get() = holder.rvCheckoutFeeDetails

val FeeDetailsDialogFragment.tvCheckoutFeeDialogTitle: TextView get() = holder.tvCheckoutFeeDialogTitle
