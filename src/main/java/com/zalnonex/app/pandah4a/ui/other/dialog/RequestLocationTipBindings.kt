/*
 * Supplies RequestLocationTipDialogFragment with its layout binding, which the fragment uses for
 * its tip text and its two buttons.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentRequestLocationTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates without attaching to the container.
 */
private fun DialogFragmentRequestLocationTipBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
) = DialogFragmentRequestLocationTipBinding.inflate(inflater, container, false)

/**
 * Hands this factory to ViewBindingHelper's holder for the fragment.
 */
fun RequestLocationTipDialogFragment.getBinding(): DialogFragmentRequestLocationTipBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        DialogFragmentRequestLocationTipBinding(inflater, container)
    }
