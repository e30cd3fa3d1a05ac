/*
 * Extension properties give RequestPermissionTipDialogFragment typed access to its layout binding
 * and its four text views. Every view getter delegates to holder. holder obtains the binding from
 * the shared factory, passing a lambda that inflates the layout without attaching it to the
 * parent.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentRequestPermissionTipBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory result is cast to the binding type, so a holder of another type stored for this
 * fragment fails with ClassCastException.
 */
val RequestPermissionTipDialogFragment.holder: DialogFragmentRequestPermissionTipBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentRequestPermissionTipBinding.inflate(inflater, root, false)
    }

val RequestPermissionTipDialogFragment.tvRequest: TextView
    get()= holder.tvRequest

val RequestPermissionTipDialogFragment.tvTipValue: TextView
    get()= holder.tvTipValue

val RequestPermissionTipDialogFragment.tvTitle: TextView
    get()= holder.tvTitle

val RequestPermissionTipDialogFragment.tvUnAllow: TextView
    get()= holder.tvUnAllow
