/*
 * Gives BottomBBDGoodsDialogFragment its view binding as an extension function, backed by
 * ViewBindingHelper.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogBottomBbdGoodsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * attachToParent is false, so the caller decides where the inflated root goes.
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentDialogBottomBbdGoodsBinding = FragmentDialogBottomBbdGoodsBinding.inflate(inflater, group, false)
fun BottomBBDGoodsDialogFragment.getBinding(): FragmentDialogBottomBbdGoodsBinding = ViewBindingHelper.instanceLazy().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }
