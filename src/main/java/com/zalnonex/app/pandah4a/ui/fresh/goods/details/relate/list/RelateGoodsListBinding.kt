/*
 * Extension property that gives RelateGoodsListFragment its FragmentRelateGoodsListBinding,
 * inflating it unattached through the shared binding-holder helper, the same way as the
 * related-goods fragment.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentRelateGoodsListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val RelateGoodsListFragment.binding: FragmentRelateGoodsListBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            FragmentRelateGoodsListBinding.inflate(inflater, group, false)
        }
