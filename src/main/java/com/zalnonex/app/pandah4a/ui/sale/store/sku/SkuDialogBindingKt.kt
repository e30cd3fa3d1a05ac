/*
 * Builds the view binding for SkuDialogFragment: a private helper inflates
 * DialogFragmentSkuBinding, and the extension function passes that helper to ViewBindingHelper's
 * createBinding for this dialog.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentSkuBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false for attachToParent, so the inflater does not add the root view to the container.
 */
private fun inflateSkuDialogBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): DialogFragmentSkuBinding = DialogFragmentSkuBinding.inflate(inflater, container, false)

/**
 * [SkuDialogFragment] 的 [DialogFragmentSkuBinding]
 */
fun SkuDialogFragment.getSkuDialogBinding(): DialogFragmentSkuBinding {
    return ViewBindingHelper.getInstanceLazy().createBinding(this)
    { i: LayoutInflater, p: ViewGroup? ->
        inflateSkuDialogBinding(
            i, p
        )
    }
}
