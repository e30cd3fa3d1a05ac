/*
 * Gives EnAddressListActivity a binding property whose value comes from ViewBindingHelper's holder
 * for the activity; the lambda inflates the layout without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.english

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityEnAddressListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val EnAddressListActivity.binding: ActivityEnAddressListBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        ActivityEnAddressListBinding.inflate(inflater, group, false)
    }
