/*
 * Supplies VerticalButtonStyleDialogFragment with its layout binding. The private factory inflates
 * FragmentDialogVerticalButtonStyleBinding without attaching it to the container, and getBinding
 * passes that factory to ViewBindingHelper's holder for the fragment.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogVerticalButtonStyleBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun FragmentDialogVerticalButtonStyleBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
) = FragmentDialogVerticalButtonStyleBinding.inflate(inflater, container, false)

fun VerticalButtonStyleDialogFragment.getBinding(): FragmentDialogVerticalButtonStyleBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        FragmentDialogVerticalButtonStyleBinding(inflater, container)
    }
