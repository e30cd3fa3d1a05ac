/*
 * Extension properties give VerticalButtonStyleDialogFragment typed access to its layout binding,
 * its list and its title. Both getters delegate to holder. holder fetches the binding from the
 * shared factory with a lambda that inflates the layout unattached.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogVerticalButtonStyleBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The cast assumes the factory returns this binding type; any other type throws
 * ClassCastException.
 */
val VerticalButtonStyleDialogFragment.holder: FragmentDialogVerticalButtonStyleBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogVerticalButtonStyleBinding.inflate(inflater, root, false)
    }

val VerticalButtonStyleDialogFragment.rvList: RecyclerView
    get()= holder.rvList

val VerticalButtonStyleDialogFragment.tvTitle: TextView
    get()= holder.tvTitle
