/*
 * Extension accessors for CheckOutRemarkDialogFragment, one per view in its remark layout: the
 * close icon, title, content editor and its scroll container, the label flexbox, and the save and
 * quick edit buttons. Every property calls getHolder(), so each read returns the matching field of
 * whatever binding the factory supplies for this fragment.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView

import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckOutRemarkBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * BindingViewIdMainCheckOutRemarkDialogFragment
 * view binding accessors for CheckOutRemarkDialogFragment
 */
fun CheckOutRemarkDialogFragment.getHolder(): DialogFragmentCheckOutRemarkBinding {
    // The inflate lambda passes false for attach, leaving the root view for the factory's caller
    // to place.
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
        DialogFragmentCheckOutRemarkBinding.inflate(inflater, container, false)
    }
}

val CheckOutRemarkDialogFragment.ivClose: ImageView
    get() = getHolder().ivClose

val CheckOutRemarkDialogFragment.tvTitle: TextView
    get() = getHolder().tvTitle

val CheckOutRemarkDialogFragment.etContent: AppCompatEditText
    get() = getHolder().etContent

val CheckOutRemarkDialogFragment.svContent: NestedScrollView
    get() = getHolder().svContent

val CheckOutRemarkDialogFragment.flLabel: FlexboxLayout
    get() = getHolder().flLabel

val CheckOutRemarkDialogFragment.tvSave: TextView
    get() = getHolder().tvSave

val CheckOutRemarkDialogFragment.tvQuickEdit: TextView
    get() = getHolder().tvQuickEdit
