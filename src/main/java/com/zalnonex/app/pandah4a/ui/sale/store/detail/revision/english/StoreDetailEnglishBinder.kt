/*
 * Extension property giving StoreDetailEnglishFragment its layout binding through
 * ViewBindingHelper's binding holder, whose factory inflates FragmentStoreDetailEnglishBinding
 * without attaching it to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english

import com.zalnonex.app.pandah4a.databinding.FragmentStoreDetailEnglishBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val StoreDetailEnglishFragment.binding: FragmentStoreDetailEnglishBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { inflater, group ->
        FragmentStoreDetailEnglishBinding.inflate(inflater, group, false)
    }
