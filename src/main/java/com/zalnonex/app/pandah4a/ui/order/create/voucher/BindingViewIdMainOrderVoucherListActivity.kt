/*
 * Exposes the voucher list screen's views as extension properties on OrderVoucherListActivity.
 * Each property goes through holder, which gets the ActivityOrderVoucherListBinding for this
 * activity from DefaultViewBindingFactory, so every view comes from the same binding lookup.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityOrderVoucherListBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val OrderVoucherListActivity.holder : ActivityOrderVoucherListBinding
    get() {
        // The lambda inflates the binding with attachToParent set to false. The factory receives
        // the activity and decides when to invoke the lambda.
        return DefaultViewBindingFactory.instance.getBindingHolder(
            this
        ) { inflater, root -> ActivityOrderVoucherListBinding.inflate(inflater, root, false) }
    }

val OrderVoucherListActivity.clBottom :ConstraintLayout
    get() {
        return holder.clBottom
    }

val OrderVoucherListActivity.rvContent :RecyclerView
    get() {
        return holder.rvContent
    }

val OrderVoucherListActivity.toolbarExtMainView :ToolbarExt
    get() {
        return holder.toolbarExtMainView
    }

/**
 * The bottom tip, the confirm button and the usage labels are typed as CustomSpaceTextView rather
 * than plain TextView, so callers get that subtype.
 */
val OrderVoucherListActivity.tvBottomTip :CustomSpaceTextView
    get() {
        return holder.tvBottomTip
    }

val OrderVoucherListActivity.tvSure :CustomSpaceTextView
    get() {
        return holder.tvSure
    }

val OrderVoucherListActivity.tvUseTipAmount :CustomSpaceTextView
    get() {
        return holder.tvUseTipAmount
    }

val OrderVoucherListActivity.tvUseTipLabel :CustomSpaceTextView
    get() {
        return holder.tvUseTipLabel
    }
