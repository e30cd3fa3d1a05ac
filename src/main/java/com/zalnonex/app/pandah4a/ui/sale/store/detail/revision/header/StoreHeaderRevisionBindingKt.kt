/*
 * Exposes the revised store header fragment's view binding as an extension property, fetched
 * through the shared binding helper with a lambda it can call to inflate the layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreHeaderRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoreHeaderRevisionBinding {
    // Passing false inflates with the container's layout params but does not attach the root to
    // the container.
    return FragmentStoreHeaderRevisionBinding.inflate(inflater, container, false)
}

val StoreHeaderRevisionFragment.binding: FragmentStoreHeaderRevisionBinding
    get() = ViewBindingHelper.Holder.getInstance()
        .getBindingHolder(this) { layoutInflater, view -> inflateBinding(layoutInflater, view) }
