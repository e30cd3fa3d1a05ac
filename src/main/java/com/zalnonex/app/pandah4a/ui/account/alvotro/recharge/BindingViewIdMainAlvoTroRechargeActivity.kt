/*
 * Gives AlvoTroRechargeActivity typed access to the views of its recharge layout through
 * extension properties. Each getter reads holder again and returns one field of the binding, so
 * the activity keeps no view reference of its own. All of them resolve to the binding type built
 * by the factory lambda below.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroRecharegeBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Works the same way as the card-opening screen: the factory is keyed on this activity and gets an
 * inflate lambda that builds the recharge layout without attaching it to viewGroup.
 */
val AlvoTroRechargeActivity.holder: ActivityAlvoTroRecharegeBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, viewGroup ->
        ActivityAlvoTroRecharegeBinding.inflate(layoutInflater, viewGroup, false)
    }

val AlvoTroRechargeActivity.checkProtocolState: CheckBox
    get() = holder.checkProtocolState

val AlvoTroRechargeActivity.editAmount: EditText
    get() = holder.editAmount

val AlvoTroRechargeActivity.flAmount: ConstraintLayout
    get() = holder.flAmount

/**
 * Flow is a ConstraintLayout helper that positions the views it references, so this handle
 * controls their arrangement rather than holding child views.
 */
val AlvoTroRechargeActivity.flowEasiRecharge: Flow
    get() = holder.flowEasiRecharge

val AlvoTroRechargeActivity.hScroll: HorizontalScrollView
    get() = holder.hScroll

/**
 * Layer is a ConstraintLayout helper whose transforms apply to the group of views it references.
 */
val AlvoTroRechargeActivity.layer2: Layer
    get() = holder.layer2

val AlvoTroRechargeActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbar

val AlvoTroRechargeActivity.tvAmount: TextView
    get() = holder.tvAmount

val AlvoTroRechargeActivity.tvBalanceTips: TextView
    get() = holder.tvBalanceTips

val AlvoTroRechargeActivity.tvCurrencyUnit: TextView
    get() = holder.tvCurrencyUnit

val AlvoTroRechargeActivity.tvAlvoTroRechargeReminder: TextView
    get() = holder.rechargeReminderText

val AlvoTroRechargeActivity.tvAlvoTroStringRechargeAmount: TextView
    get() = holder.rechargeAmountText

val AlvoTroRechargeActivity.tvEasiOpenCardProtocol: TextView
    get() = holder.tvEasiOpenCardProtocol

val AlvoTroRechargeActivity.tvOtherRechargeAmount: TextView
    get() = holder.tvOtherRechargeAmount

val AlvoTroRechargeActivity.tvRecharge: TextView
    get() = holder.tvRecharge

val AlvoTroRechargeActivity.vLine: View
    get() = holder.vLine

val AlvoTroRechargeActivity.vTemp: View
    get() = holder.vTemp
