/*
 * Extension properties give RequestLocationTipDialogFragment typed access to its layout binding
 * and its four text views. Each view getter reads through holder. holder asks the shared binding
 * factory for this fragment's binding and supplies a lambda that inflates the layout unattached to
 * its parent.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentRequestLocationTipBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory result is cast to the binding type, so a holder of another type stored for this
 * fragment fails with ClassCastException.
 */
val RequestLocationTipDialogFragment.holder: DialogFragmentRequestLocationTipBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentRequestLocationTipBinding.inflate(inflater, root, false)
    }

val RequestLocationTipDialogFragment.tvEditAddress: TextView
    get()= holder.tvEditAddress

val RequestLocationTipDialogFragment.tvRequest: TextView
    get()= holder.tvRequest

val RequestLocationTipDialogFragment.tvTipValue: TextView
    get()= holder.tvTipValue

val RequestLocationTipDialogFragment.tvTitle: TextView
    get()= holder.tvTitle
