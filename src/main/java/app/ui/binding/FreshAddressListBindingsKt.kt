/*
 * Supplies FreshAddressListsActivity with its ActivityFreshAddressListBinding by handing the
 * activity and an inflate function to ViewBindingHelper, which decides how the binding holder is
 * obtained.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityFreshAddressListBinding
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.FreshAddressListsActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates the layout without attaching it to the given group, so the caller decides where the
 * root view is placed.
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityFreshAddressListBinding = ActivityFreshAddressListBinding.inflate(inflater, group, false)

fun FreshAddressListsActivity.bindFreshAddressList(): ActivityFreshAddressListBinding = ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
