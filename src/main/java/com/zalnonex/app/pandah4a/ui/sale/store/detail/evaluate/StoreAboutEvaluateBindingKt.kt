/*
 * Supplies the activity's view binding through ViewBindingHelper, which is given the activity and
 * an inflater that builds ActivityStoreAboutEvaluateBinding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityStoreAboutEvaluateBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passing false leaves the inflated root unattached to the container.
 */
private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ActivityStoreAboutEvaluateBinding.inflate(inflater, container, false)

val StoreAboutEvaluateActivity.binding: ActivityStoreAboutEvaluateBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
