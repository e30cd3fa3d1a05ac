/*
 * Supplies NewUserCouponDialogFragment with its layout binding by passing the fragment and an
 * inflate factory to ViewBindingHelper's getBindingHolder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogFreshNewUserCouponBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): FragmentDialogFreshNewUserCouponBinding {
    // attachToParent is false, so inflating never adds the view to the container itself.
    return FragmentDialogFreshNewUserCouponBinding.inflate(inflater, container, false)
}

fun NewUserCouponDialogFragment.getBinding(): FragmentDialogFreshNewUserCouponBinding {
    return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, container ->
        inflateBinding(inflater, container)
    }
}
