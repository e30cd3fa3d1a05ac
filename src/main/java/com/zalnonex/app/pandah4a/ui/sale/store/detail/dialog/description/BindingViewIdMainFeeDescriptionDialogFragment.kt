/*
 * Gives the fee description dialog typed access to its view binding through extension properties.
 * The holder property asks the shared binding factory for this fragment's binding and passes it a
 * lambda that inflates the layout. Each view property then reads its field from that binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description

import android.widget.LinearLayout
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogStoreFeeDescriptionBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflating with attachToRoot false returns the layout without adding it to the parent.
 */
val FeeDescriptionDialogFragment.holder: FragmentDialogStoreFeeDescriptionBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogStoreFeeDescriptionBinding.inflate(inflater, root, false)
    }

val FeeDescriptionDialogFragment.btnKnow: CustomSpaceTextView
    get() = holder.btnKnow

val FeeDescriptionDialogFragment.llContent: LinearLayout
    get() = holder.llContent

val FeeDescriptionDialogFragment.tvTitle: TextView
    get() = holder.tvTitle
