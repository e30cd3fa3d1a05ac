/*
 * Provides this fragment's header view binding by asking the shared ViewBindingHelper holder for
 * it, with a factory that inflates the layout into the given parent without attaching it.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreHeaderEnglishBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun StoreHeaderEnglishFragment.getHeaderBinding(): FragmentStoreHeaderEnglishBinding = ViewBindingHelper.Holder.getInstance()
    .getBindingHolder(this) { inflater, parent -> inflateBinding(inflater, parent) }

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentStoreHeaderEnglishBinding {
    return FragmentStoreHeaderEnglishBinding.inflate(inflater, parent, false)
}
