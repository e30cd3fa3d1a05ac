/*
 * Extension properties give MakeUpActivity typed access to the views of its ActivityMakeUpBinding
 * layout. Every view accessor reads through holder, which asks the shared
 * DefaultViewBindingFactory for the binding tied to this activity. It passes a lambda that
 * inflates ActivityMakeUpBinding without attaching it to root, and the result is cast to the
 * concrete binding type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityMakeUpBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.FreshSortView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory call runs again on every access, with the inflate lambda passed each time. The
 * unchecked cast assumes the holder returned for this activity is an ActivityMakeUpBinding; any
 * other type throws a ClassCastException.
 */
internal val MakeUpActivity.holder: ActivityMakeUpBinding
    get() =
        @Suppress("UNCHECKED_CAST")
        (DefaultViewBindingFactory.getInstance()
            .getBindingHolder(this) { inflater, root ->
                ActivityMakeUpBinding.inflate(inflater, root, false)
            }
                )
/**
 * Each accessor is a computed getter with no backing field, so it returns the view the binding
 * holds at the moment of the call rather than a cached reference.
 */
internal val MakeUpActivity.clBottom: ConstraintLayout get() = holder.clBottom
internal val MakeUpActivity.clCoupon: ConstraintLayout get() = holder.clCoupon
internal val MakeUpActivity.guideCoupon: Guideline get() = holder.guideCoupon
internal val MakeUpActivity.ivDesc: ImageView get() = holder.ivDesc
internal val MakeUpActivity.rvMakeUp: RecyclerView get() = holder.rvMakeUp
internal val MakeUpActivity.rvPriceRange: RecyclerView get() = holder.rvPriceRange
internal val MakeUpActivity.svMakeUp: FreshSortView get() = holder.svMakeUp
internal val MakeUpActivity.toolbarExtMainView: ToolbarExt get() = holder.toolbarExtMainView
internal val MakeUpActivity.tvCondition: TextView get() = holder.tvCondition
internal val MakeUpActivity.tvCouponNum: AppCompatTextView get() = holder.tvCouponNum
internal val MakeUpActivity.tvCouponTitle: TextView get() = holder.tvCouponTitle
internal val MakeUpActivity.tvGoCart: TextView get() = holder.tvGoCart
internal val MakeUpActivity.tvMatchedDiscount: TextView get() = holder.tvMatchedDiscount
internal val MakeUpActivity.tvThreshold: TextView get() = holder.tvThreshold
internal val MakeUpActivity.tvTime: TextView get() = holder.tvTime
