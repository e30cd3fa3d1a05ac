/*
 * Extension properties giving GroupSearchFragment typed access to views in its
 * FragmentGroupSearchBinding. Every property goes through holder, which requests the binding from
 * DefaultViewBindingFactory, passing the fragment itself and an inflate lambda.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zalnonex.app.pandah4a.databinding.FragmentGroupSearchBinding
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val GroupSearchFragment.ivDelete: ImageView
    get() = holder.ivDelete

/**
 * Typed as MaxLineFlexboxLayout so callers use that subclass's members directly, without casting.
 */
val GroupSearchFragment.flSearchHistory: MaxLineFlexboxLayout
    get() = holder.flSearchHistory

val GroupSearchFragment.nsvHotAndHistory: NestedScrollView
    get() = holder.nsvHotAndHistory

val GroupSearchFragment.tvSearchHistory: TextView
    get() = holder.tvSearchHistory

val GroupSearchFragment.holder: FragmentGroupSearchBinding
    get() {
        // Inflates with attachToRoot false, then casts the factory's result to
        // FragmentGroupSearchBinding.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(
            this
        ) { inflater: LayoutInflater, parent: ViewGroup? ->
            FragmentGroupSearchBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    }
