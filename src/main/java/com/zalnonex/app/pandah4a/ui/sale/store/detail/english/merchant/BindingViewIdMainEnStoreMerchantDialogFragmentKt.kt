/*
 * Binds the merchant info dialog's layout to EnStoreMerchantDialogFragment through extension
 * properties. holder is the single entry point: it asks the DefaultViewBindingFactory singleton
 * for this fragment's binding, passing a lambda that inflates
 * DialogFragmentEnStoreMerchantBinding, and every other property returns one view field of that
 * binding. The views form rows for address, business, delivery, evaluation, phone, special and
 * wine code, each with an icon and a text view, plus a scrollable content area, a map container
 * and close controls.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.merchant

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnStoreMerchantBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda gets the inflater and parent from the factory and passes false for attachToRoot, so
 * inflation returns the new layout's root without adding it to rootView. The cast is unchecked
 * against the factory's return type and throws ClassCastException on a mismatch.
 */
val EnStoreMerchantDialogFragment.holder: DialogFragmentEnStoreMerchantBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, rootView ->
        DialogFragmentEnStoreMerchantBinding.inflate(
            inflater,
            rootView,
            false
        )
    }

/**
 * None of these properties store the view; each read goes through holder, and so through the
 * factory, again.
 */
val EnStoreMerchantDialogFragment.clAddress: ConstraintLayout
    get() = holder.clAddress

val EnStoreMerchantDialogFragment.clBusiness: ConstraintLayout
    get() = holder.clBusiness

val EnStoreMerchantDialogFragment.clDelivery: ConstraintLayout
    get() = holder.clDelivery

val EnStoreMerchantDialogFragment.clEval: ConstraintLayout
    get() = holder.clEval

val EnStoreMerchantDialogFragment.clMerchantContent: ConstraintLayout
    get() = holder.clMerchantContent

val EnStoreMerchantDialogFragment.clPhone: ConstraintLayout
    get() = holder.clPhone

val EnStoreMerchantDialogFragment.clSpecial: ConstraintLayout
    get() = holder.clSpecial

val EnStoreMerchantDialogFragment.clWineCode: ConstraintLayout
    get() = holder.clWineCode

val EnStoreMerchantDialogFragment.flMapContainer: FrameLayout
    get() = holder.flMapContainer

val EnStoreMerchantDialogFragment.ivAddressCopy: ImageView
    get() = holder.ivAddressCopy

val EnStoreMerchantDialogFragment.ivAddressIcon: ImageView
    get() = holder.ivAddressIcon

val EnStoreMerchantDialogFragment.ivArrow: ImageView
    get() = holder.ivArrow

val EnStoreMerchantDialogFragment.ivBusinessIcon: ImageView
    get() = holder.ivBusinessIcon

val EnStoreMerchantDialogFragment.ivClose: ImageView
    get() = holder.ivClose

val EnStoreMerchantDialogFragment.ivDeliveryIcon: ImageView
    get() = holder.ivDeliveryIcon

val EnStoreMerchantDialogFragment.ivEvalIcon: ImageView
    get() = holder.ivEvalIcon

val EnStoreMerchantDialogFragment.ivPhoneIcon: ImageView
    get() = holder.ivPhoneIcon

val EnStoreMerchantDialogFragment.ivSpecialIcon: ImageView
    get() = holder.ivSpecialIcon

val EnStoreMerchantDialogFragment.ivWineCode: ImageView
    get() = holder.ivWineCode

val EnStoreMerchantDialogFragment.llOpenWeekContainer: LinearLayout
    get() = holder.llOpenWeekContainer

/**
 * svMerchantContent is a NestedScrollView, so content inside it scrolls and can take part in
 * nested scrolling with a scrolling parent.
 */
val EnStoreMerchantDialogFragment.svMerchantContent: NestedScrollView
    get() = holder.scrollRoot

val EnStoreMerchantDialogFragment.tvAddress: CustomSpaceTextView
    get() = holder.tvAddress

val EnStoreMerchantDialogFragment.tvBusiness: CustomSpaceTextView
    get() = holder.tvBusiness

val EnStoreMerchantDialogFragment.tvDelivery: CustomSpaceTextView
    get() = holder.tvDelivery

val EnStoreMerchantDialogFragment.tvDeliveryTip: CustomSpaceTextView
    get() = holder.tvDeliveryTip

val EnStoreMerchantDialogFragment.tvEval: CustomSpaceTextView
    get() = holder.tvEval

val EnStoreMerchantDialogFragment.tvName: CustomSpaceTextView
    get() = holder.tvName

val EnStoreMerchantDialogFragment.tvPhone: CustomSpaceTextView
    get() = holder.tvPhone

val EnStoreMerchantDialogFragment.tvSpecial: CustomSpaceTextView
    get() = holder.tvSpecial

val EnStoreMerchantDialogFragment.tvSpecialTip: CustomSpaceTextView
    get() = holder.tvSpecialTip

val EnStoreMerchantDialogFragment.tvWineCode: CustomSpaceTextView
    get() = holder.tvWineCode

val EnStoreMerchantDialogFragment.tvWineCodeTip: CustomSpaceTextView
    get() = holder.tvWineCodeTip

/**
 * vSpace and vStoreMap are typed only as View, so callers get no subclass-specific methods on them
 * without a cast.
 */
val EnStoreMerchantDialogFragment.vSpace: View
    get() = holder.vSpace

val EnStoreMerchantDialogFragment.vStoreMap: View
    get() = holder.vStoreMap
