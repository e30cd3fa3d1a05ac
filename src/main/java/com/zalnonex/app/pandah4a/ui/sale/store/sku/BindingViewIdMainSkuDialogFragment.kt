/*
 * Exposes the views of the SKU dialog's binding as extension properties on SkuDialogFragment, so
 * the fragment can refer to each view by a short name. The holder property asks
 * DefaultViewBindingFactory for the binding holder of this fragment. It passes a lambda that
 * inflates DialogFragmentSkuBinding without attaching it to the root, then casts the result to
 * DialogFragmentSkuBinding. Every other property reads one field of holder on each access, so no
 * view reference is stored here and all of them depend on the factory supplying this fragment's
 * binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.databinding.DialogFragmentSkuBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 相关属性代理方法，无特殊情况，切换viewBinding时请勿添加新方法
 */
val SkuDialogFragment.holder: DialogFragmentSkuBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentSkuBinding.inflate(inflater, root, false)
    } as DialogFragmentSkuBinding

/**
 * Like each getter below, this evaluates holder on every read and returns one generated field, so
 * renaming or removing the view id in the layout turns into a compile error here.
 */
val SkuDialogFragment.clDiscountPrice: ConstraintLayout get() = holder.clDiscountPrice

val SkuDialogFragment.clSkuBottom: ConstraintLayout get() = holder.clSkuBottom

val SkuDialogFragment.clSkuSelected: ConstraintLayout get() = holder.clSkuSelected

val SkuDialogFragment.epvEstimatedPrice: EstimatedPriceView get() = holder.epvEstimatedPrice

val SkuDialogFragment.flDiscountLabelValue: FrameLayout get() = holder.flDiscountLabelValue

val SkuDialogFragment.ivAddNumber: ImageView get() = holder.ivAddNumber

val SkuDialogFragment.ivClose: ImageView get() = holder.ivClose

val SkuDialogFragment.ivReduceNumber: ImageView get() = holder.ivReduceNumber

val SkuDialogFragment.llSkuSelected: FlexboxLayout get() = holder.llSkuSelected

val SkuDialogFragment.rvSku: RecyclerView get() = holder.rvSku

val SkuDialogFragment.tvAddCart: TextView get() = holder.tvAddCart

val SkuDialogFragment.tvDiscountLabelValue: CustomSpaceTextView get() = holder.tvDiscountLabelValue

val SkuDialogFragment.tvNoSkuMatchedHint: TextView get() = holder.tvNoSkuMatchedHint

val SkuDialogFragment.tvOriginalPrice: TextView get() = holder.tvOriginalPrice

val SkuDialogFragment.tvProductName: TextView get() = holder.tvProductName

val SkuDialogFragment.tvSalePrice: TextView get() = holder.tvSalePrice

val SkuDialogFragment.tvSkuSelectedContent: TextView get() = holder.tvSkuSelectedContent

val SkuDialogFragment.tvSkuSelectedNumber: TextView get() = holder.tvSkuSelectedNumber

val SkuDialogFragment.tvStartBuyNumber: TextView get() = holder.tvStartBuyNumber
