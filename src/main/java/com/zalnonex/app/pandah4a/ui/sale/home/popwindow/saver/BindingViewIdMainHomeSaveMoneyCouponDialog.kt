/*
 * Extension properties that give HomeSaveMoneyCouponDialog typed access to its coupon dialog
 * binding: the action text and image, the header, title and close button, and the coupon
 * RecyclerView.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.DialogHomeSaveMoneyCouponBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Each view getter below reads through this property, which requests the binding for this dialog
 * from the shared factory with an inflate lambda that does not attach to the root.
 */
val HomeSaveMoneyCouponDialog.holder: DialogHomeSaveMoneyCouponBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogHomeSaveMoneyCouponBinding.inflate(inflater, root, false)
    }

val HomeSaveMoneyCouponDialog.tvAction: CustomSpaceTextView
    get() = holder.tvAction

val HomeSaveMoneyCouponDialog.ivAction: ImageView
    get() = holder.ivAction

val HomeSaveMoneyCouponDialog.ivHeader: ImageView
    get() = holder.ivHeader

val HomeSaveMoneyCouponDialog.tvTitle: AppCompatTextView
    get() = holder.tvTitle

val HomeSaveMoneyCouponDialog.rvCoupon: RecyclerView
    get() = holder.rvCoupon

val HomeSaveMoneyCouponDialog.ivClose: ImageView
    get() = holder.ivClose
