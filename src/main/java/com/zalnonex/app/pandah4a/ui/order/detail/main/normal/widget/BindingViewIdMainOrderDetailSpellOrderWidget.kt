/*
 * Binds the spell order layout to OrderDetailSpellOrderWidget through extension properties. They
 * cover its container, progress row, CountDownView, title views and view-detail text. holder is
 * the single entry point: each view getter resolves it through DefaultViewBindingFactory before
 * returning its field.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailSpellOrderBinding
import com.zalnonex.app.pandah4a.widget.CountDownView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate lambda passes false for attachToParent. The as cast throws ClassCastException if the
 * factory hands back another binding type.
 */
val OrderDetailSpellOrderWidget.holder: LayoutWidgetOrderDetailSpellOrderBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        LayoutWidgetOrderDetailSpellOrderBinding.inflate(
            inflater,
            root,
            false
        )
    }

val OrderDetailSpellOrderWidget.clSpellOrder: ConstraintLayout
    get() = holder.container

val OrderDetailSpellOrderWidget.vLine: View
    get() = holder.vLine

val OrderDetailSpellOrderWidget.llProgress: LinearLayout
    get() = holder.llProgress

val OrderDetailSpellOrderWidget.countDownView: CountDownView
    get() = holder.countDownView

val OrderDetailSpellOrderWidget.tvTitle: TextView
    get() = holder.tvTitle

/**
 * flTitle is a FlexboxLayout from the Google flexbox library rather than a plain platform layout.
 */
val OrderDetailSpellOrderWidget.flTitle: FlexboxLayout
    get() = holder.flTitle

val OrderDetailSpellOrderWidget.tvViewDetail: TextView
    get() = holder.tvViewDetail
