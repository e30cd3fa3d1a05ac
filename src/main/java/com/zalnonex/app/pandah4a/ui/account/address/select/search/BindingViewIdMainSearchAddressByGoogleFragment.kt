/*
 * Exposes the fragment's view binding as an extension property, taken from a shared factory that
 * inflates the layout without attaching it, plus a shortcut to its list view.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.search

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentSearchAddressBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val SearchAddressByGoogleFragment.holder: FragmentSearchAddressBinding
    get() {
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
                FragmentSearchAddressBinding.inflate(inflater, container, false)
            }
    }

val SearchAddressByGoogleFragment.rvContent: RecyclerView
    get() {
        return holder.recyclerView
    }
