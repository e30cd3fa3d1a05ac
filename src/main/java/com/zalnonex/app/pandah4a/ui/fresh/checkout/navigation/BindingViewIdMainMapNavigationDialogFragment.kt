/*
 * Extension properties give MapNavigationDialogFragment typed access to its navigation dialog
 * binding. The holder getter asks the shared factory for the binding, and the cancel and map text
 * views read through it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.navigation

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogMapNavigationBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Each view property calls holder, so every read goes back through getBindingHolder.
 */
val MapNavigationDialogFragment.holder: FragmentDialogMapNavigationBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
                FragmentDialogMapNavigationBinding.inflate(inflater, container, false)
            }

val MapNavigationDialogFragment.tvCancel: TextView
    get() = holder.tvCancel

val MapNavigationDialogFragment.tvGoogleMap: TextView
    get() = holder.tvGoogleMap

val MapNavigationDialogFragment.tvOtherMap: TextView
    get() = holder.tvOtherMap
