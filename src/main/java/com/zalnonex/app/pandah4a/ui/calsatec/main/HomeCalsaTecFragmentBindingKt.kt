/*
 * Gives HomeCalsaTecFragment its FragmentHomeCalsaTecFragmentBinding through ViewBindingHelper,
 * inflating unattached with attachToParent false.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentHomeCalsaTecFragmentBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateHomeCalsaTecFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeCalsaTecFragmentBinding =
    FragmentHomeCalsaTecFragmentBinding.inflate(inflater, container, false)

/**
 * A getter-only extension property, so every read of binding calls getBindingHolder again instead
 * of storing a field.
 */
val HomeCalsaTecFragment.binding: FragmentHomeCalsaTecFragmentBinding get() {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this)
    { layoutInflater, viewGroup -> inflateHomeCalsaTecFragmentBinding(layoutInflater, viewGroup) }
}
