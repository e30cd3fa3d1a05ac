/*
 * Extension accessors for SelectDeliveryMethodDialogFragment's layout: the close icon, title,
 * delivery method row inside a horizontal scroll view, remark input and label, and the save and
 * select buttons. Each property delegates to getHolder(), which asks the shared view binding
 * factory for this fragment's binding. It supplies an inflate lambda for when the factory needs to
 * create one.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentSelectDeliveryMethodDialogBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * BindingViewIdMainSelectDeliveryMethodDialogFragment
 * view binding accessors for SelectDeliveryMethodDialogFragment
 */
fun SelectDeliveryMethodDialogFragment.getHolder(): FragmentSelectDeliveryMethodDialogBinding {
    // The layout is inflated without attaching it to the container, which matches how a fragment
    // hands its root view back for the framework to add.
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
        FragmentSelectDeliveryMethodDialogBinding.inflate(inflater, container, false)
    }
}

val SelectDeliveryMethodDialogFragment.ivClose: ImageView
    get() = getHolder().ivClose

val SelectDeliveryMethodDialogFragment.tvTitle: TextView
    get() = getHolder().tvTitle

val SelectDeliveryMethodDialogFragment.llDeliveryMethod: LinearLayout
    get() = getHolder().llDeliveryMethod

val SelectDeliveryMethodDialogFragment.scrollView: HorizontalScrollView
    get() = getHolder().scrollView

/**
 * This accessor returns the editable remark field, while tvRemark below is a separate plain text
 * view.
 */
val SelectDeliveryMethodDialogFragment.edtRemark: EditText
    get() = getHolder().edtRemark

val SelectDeliveryMethodDialogFragment.tvRemark: TextView
    get() = getHolder().tvRemark

val SelectDeliveryMethodDialogFragment.tvSave: TextView
    get() = getHolder().tvSave

val SelectDeliveryMethodDialogFragment.tvSelect: TextView
    get() = getHolder().tvSelect
