package com.zalnonex.app.pandah4a.ui.account.address.select.search

import com.zalnonex.app.pandah4a.databinding.FragmentSearchAddressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * 快捷方式获ViewBinding
 */
val SearchAddressByGoogleFragment.binding: FragmentSearchAddressBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        FragmentSearchAddressBinding.inflate(inflater, group, false)
    }
