/*
 * Gets this dialog fragment's view binding from ViewBindingHelper by passing it the local inflate
 * function, then casts the result to the navigation dialog layout's binding type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.FragmentDialogMapNavigationBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogMapNavigationBinding {
    // Passing false leaves the root unattached; the container is used only for layout parameters.
    return FragmentDialogMapNavigationBinding.inflate(inflater, container, false)
}

fun MapNavigationDialogFragment.getMapNavigationBinding(): FragmentDialogMapNavigationBinding {
    val binding: ViewBinding = ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(
            this, ::inflate
        )
    return binding as FragmentDialogMapNavigationBinding
}
