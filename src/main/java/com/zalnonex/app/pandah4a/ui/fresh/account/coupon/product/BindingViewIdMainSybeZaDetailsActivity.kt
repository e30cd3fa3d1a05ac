/*
 * Extension properties give SybeZaDetailsActivity its binding and each view it uses, such
 * as the coupon container, images, goods list, toolbar, title, price and time texts and the cart
 * button. Every property reads through holder, which gets the binding from
 * DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivitySybeZaDetailsBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks DefaultViewBindingFactory for this activity's binding on each read, inflating
 * ActivitySybeZaDetailsBinding without attaching it to the parent when a binding is needed.
 */
val SybeZaDetailsActivity.holder: ActivitySybeZaDetailsBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivitySybeZaDetailsBinding.inflate(inflater, parent, false)
    }

val SybeZaDetailsActivity.clCoupon: ConstraintLayout
    get() = holder.clCoupon


val SybeZaDetailsActivity.ivDesc: ImageView
    get() = holder.ivDesc


val SybeZaDetailsActivity.ivSybeZa: ImageView
    get() = holder.ivSybeZa


val SybeZaDetailsActivity.rvGoods: RecyclerView
    get() = holder.rvGoods


val SybeZaDetailsActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView


val SybeZaDetailsActivity.tvCouponTitle: TextView
    get() = holder.tvCouponTitle


val SybeZaDetailsActivity.tvGoCart: TextView
    get() = holder.tvGoCart


val SybeZaDetailsActivity.tvSalePrice: TextView
    get() = holder.tvSalePrice


/**
 * Only returns the view; any strike-through must be applied by the caller.
 */
val SybeZaDetailsActivity.tvStrikeThroughPrice: TextView
    get() = holder.tvStrikeThroughPrice


val SybeZaDetailsActivity.tvTime: TextView
    get() = holder.tvTime
