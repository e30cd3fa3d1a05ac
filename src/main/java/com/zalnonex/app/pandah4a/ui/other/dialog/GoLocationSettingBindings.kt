/*
 * Supplies GoLocationSettingDialogFragment with its layout binding, which the fragment reaches
 * through getBinding for every view it reads or fills.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogGoLocationSettingBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false for attachToParent, so the inflated root is not added to the container here.
 */
private fun FragmentDialogGoLocationSettingBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
) = FragmentDialogGoLocationSettingBinding.inflate(inflater, container, false)

/**
 * Hands the factory to the holder that ViewBindingHelper keeps for this fragment.
 */
fun GoLocationSettingDialogFragment.getBinding(): FragmentDialogGoLocationSettingBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        FragmentDialogGoLocationSettingBinding(inflater, container)
    }
