/*
 * Gives MainSearchWordRelationFragment a getBinding extension that gets its
 * FragmentMainSearchRelationWordBinding from ViewBindingHelper's createBinding, handing it a
 * lambda that inflates the layout when needed, and casts the returned ViewBinding back to the
 * concrete type.
 */
@file:JvmName("MainSearchRelationWordBinding")

package com.zalnonex.app.pandah4a.ui.sale.search.main.word

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchRelationWordBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    group: ViewGroup?
): FragmentMainSearchRelationWordBinding {
    // Passing false leaves the root unattached, so the group only supplies layout parameters and
    // attaching is up to the caller.
    return FragmentMainSearchRelationWordBinding.inflate(layoutInflater, group, false)
}

fun MainSearchWordRelationFragment.getBinding(): FragmentMainSearchRelationWordBinding {
    val fragmentPageViewBinding: ViewBinding =
        ViewBindingHelper.getInstanceLazy().createBinding(
            this
        ) { layoutInflater: LayoutInflater, group: ViewGroup? ->
            inflateBinding(
                layoutInflater,
                group
            )
        }
    // The cast throws if createBinding hands back a binding of another type for this fragment.
    return fragmentPageViewBinding as FragmentMainSearchRelationWordBinding
}
