/*
 * Gives RedApplyStoreListActivity its view binding: bindingOf asks ViewBindingHelper for the
 * activity's binding holder and passes a lambda that inflates the layout without attaching it to
 * the parent.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityRedApplianceStoreBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ActivityRedApplianceStoreBinding =
    ActivityRedApplianceStoreBinding.inflate(inflater, parent, false)

fun RedApplyStoreListActivity.bindingOf(): ActivityRedApplianceStoreBinding {
    return ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater, parent ->
        inflate(inflater, parent)
    }
}
