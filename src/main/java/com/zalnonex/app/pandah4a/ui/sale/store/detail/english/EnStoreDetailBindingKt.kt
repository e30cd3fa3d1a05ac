/*
 * Inflates the English store-detail binding without attaching it to a container. The activity gets
 * it through the shared ViewBindingHelper holder, which takes inflateBinding as its factory.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.EnActivityStoreDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    EnActivityStoreDetailBinding.inflate(inflater, container, false)

fun EnStoreDetailContainerActivity.bindStoreDetail(): EnActivityStoreDetailBinding {
    return ViewBindingHelper.Holder.getInstanceLazy()
        .getBindingHolder(this, ::inflateBinding)
}
