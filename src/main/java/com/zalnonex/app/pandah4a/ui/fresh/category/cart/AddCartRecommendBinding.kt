/*
 * Returns this dialog's view binding from ViewBindingHelper's holder for the fragment, inflating
 * it with attachToParent false so the dialog attaches the root itself.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.cart

import com.zalnonex.app.pandah4a.databinding.FragmentDialogAddCartRecommendBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun AddCartRecommendDialogFragment.getBinding(): FragmentDialogAddCartRecommendBinding {
    return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        FragmentDialogAddCartRecommendBinding.inflate(
            inflater,
            group,
            false
        )
    }
}
