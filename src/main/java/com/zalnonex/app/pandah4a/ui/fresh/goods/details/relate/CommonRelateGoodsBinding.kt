/*
 * Extension property that gives CommonRelateGoodsFragment its FragmentGoodsRelateBinding,
 * inflating the layout without attaching it to the parent through a shared binding-holder helper.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentGoodsRelateBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val CommonRelateGoodsFragment.binding: FragmentGoodsRelateBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            FragmentGoodsRelateBinding.inflate(inflater, group, false)
        }
