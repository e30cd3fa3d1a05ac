/*
 * Gives TipSelectDialogFragment typed access to the views of its tip-selection layout through
 * extension properties. The holder property asks DefaultViewBindingFactory for the
 * DialogFragmentTipSelectBinding, passing a lambda that can inflate it, and every other property
 * reads one view field from that binding. Nothing is stored, so each access goes back through
 * holder and the factory.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.legacy.widget.Space
import com.zalnonex.app.pandah4a.databinding.DialogFragmentTipSelectBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation passes false for attaching, so the parent only informs layout params. The unchecked
 * cast throws ClassCastException if the factory hands back a different binding type.
 */
val TipSelectDialogFragment.holder: DialogFragmentTipSelectBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentTipSelectBinding.inflate(
            inflater,
            root,
            false
        )
    }
val TipSelectDialogFragment.clContainer: ConstraintLayout get() = holder.clContainer
val TipSelectDialogFragment.clHeaderContent: ConstraintLayout get() = holder.clHeaderContent
val TipSelectDialogFragment.clOtherTipContainer: ConstraintLayout get() = holder.clOtherTipContainer
val TipSelectDialogFragment.clTitle: ConstraintLayout get() = holder.clTitle
/**
 * A ComposeView hosts Jetpack Compose content inside this view-based layout; what it shows comes
 * from the composable given to its setContent.
 */
val TipSelectDialogFragment.cvTipSelection: ComposeView get() = holder.cvTipSelection
/**
 * A ConstraintLayout Group applies its visibility to every view it references, so changing this
 * one shows or hides all of them together.
 */
val TipSelectDialogFragment.groupWeather: Group get() = holder.groupWeather
val TipSelectDialogFragment.ivClose: ImageView get() = holder.ivClose
val TipSelectDialogFragment.ivDeliveryHeader: ImageView get() = holder.ivDeliveryHeader
val TipSelectDialogFragment.ivWeakOtherTip: ImageView get() = holder.ivWeakOtherTip
val TipSelectDialogFragment.ivWeatherImg: ImageView get() = holder.ivWeatherImg
val TipSelectDialogFragment.space: Space get() = holder.space
val TipSelectDialogFragment.tvDeliveryDesc: TextView get() = holder.tvDeliveryDesc
val TipSelectDialogFragment.tvDeliveryDesc2: TextView get() = holder.tvDeliveryDesc2
val TipSelectDialogFragment.tvDeliveryDesc3: TextView get() = holder.tvDeliveryDesc3
val TipSelectDialogFragment.tvGoPay: CustomSpaceTextView get() = holder.tvGoPay
val TipSelectDialogFragment.tvOtherTip: TextView get() = holder.tvOtherTip
val TipSelectDialogFragment.tvOtherTipPrice: TextView get() = holder.tvOtherTipPrice
val TipSelectDialogFragment.tvTipPriceToDeliveryTips: TextView get() = holder.tvTipPriceToDeliveryTips
val TipSelectDialogFragment.tvTipTitle: CustomSpaceTextView get() = holder.tvTipTitle
val TipSelectDialogFragment.tvWeakOtherTip: CustomSpaceTextView get() = holder.tvWeakOtherTip
val TipSelectDialogFragment.tvWeatherTips: TextView get() = holder.tvWeatherTips
val TipSelectDialogFragment.vBottomSpace: View get() = holder.vBottomSpace
