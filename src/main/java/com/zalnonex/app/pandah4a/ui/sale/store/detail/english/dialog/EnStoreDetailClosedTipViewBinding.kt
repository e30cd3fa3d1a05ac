/*
 * Gives the closed-store dialog its binding through an extension function. ViewBindingHelper is
 * asked for the binding tied to this fragment, with inflateBinding passed as the factory it uses
 * to create one.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnStoreDetailClosedTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * 店铺详情：店铺已打烊
 * 提示框
 */
fun EnStoreDetailClosedTipDialogFragment.getBinding(): DialogFragmentEnStoreDetailClosedTipBinding {
    return ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater, group ->
            inflateBinding(inflater, group)
        }
}

private fun inflateBinding(
    inflater: LayoutInflater,
    viewGroup: ViewGroup?,
): DialogFragmentEnStoreDetailClosedTipBinding {
    // Passes false for attachToRoot, and the fragment returns root from createContentView for its
    // base class to place.
    return DialogFragmentEnStoreDetailClosedTipBinding.inflate(inflater, viewGroup, false)
}
