/*
 * Supplies RequestPermissionTipDialogFragment with its layout binding, which the fragment fills
 * from the caller's view params and uses for its two buttons.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentRequestPermissionTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates without attaching to the container.
 */
private fun DialogFragmentRequestPermissionTipBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
) = DialogFragmentRequestPermissionTipBinding.inflate(inflater, container, false)

/**
 * Hands this factory to ViewBindingHelper's holder for the fragment.
 */
fun RequestPermissionTipDialogFragment.getBinding(): DialogFragmentRequestPermissionTipBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        DialogFragmentRequestPermissionTipBinding(inflater, container)
    }
