/*
 * Supplies the binding for FreshStoreCategoryActivity through ViewBindingHelper's binding holder,
 * which is given inflateBinding so it can inflate the layout without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityFreshStoreCategoryBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    viewGroup: ViewGroup?
): ActivityFreshStoreCategoryBinding = ActivityFreshStoreCategoryBinding.inflate(inflater, viewGroup, false)

fun FreshStoreCategoryActivity.getFreshStoreCategoryBinding(): ActivityFreshStoreCategoryBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
