/*
 * Gives EnSearchAddressActivity a getBinding extension that gets its
 * ActivityEnSearchAddressBinding from ViewBindingHelper's binding holder. The factory it passes
 * inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.english

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityEnSearchAddressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun EnSearchAddressActivity.getBinding(): ActivityEnSearchAddressBinding {
    return ViewBindingHelper.instanceLazy.run {
        getBindingHolder(this@getBinding) { layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
            ActivityEnSearchAddressBinding.inflate(layoutInflater, viewGroup, false)
        }
    }
}
