/*
 * Exposes the activity's view binding as an extension property: it asks the shared helper for this
 * activity's binding and supplies the inflate lambda, then casts the result.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.ActivityEnStoreCartBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val EnStoreCartActivity.binding: ActivityEnStoreCartBinding get() {
    val binding: ViewBinding = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        ActivityEnStoreCartBinding.inflate(inflater, group, false)
    }
    return binding as ActivityEnStoreCartBinding
}
