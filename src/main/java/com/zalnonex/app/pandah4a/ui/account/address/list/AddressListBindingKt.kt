/*
 * Gives AddressListActivity its ActivityAddressListBinding through ViewBindingHelper's holder for
 * the activity, with a factory that inflates the layout without attaching it.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityAddressListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun AddressListActivity.getBinding(): ActivityAddressListBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        ActivityAddressListBinding.inflate(inflater, group, false)
    }
