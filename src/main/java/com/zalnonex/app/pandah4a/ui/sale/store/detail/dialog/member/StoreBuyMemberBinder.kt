/*
 * Gives the buy-member dialog fragment its view binding, inflated through ViewBindingHelper's
 * holder for this fragment and not attached to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member

import com.zalnonex.app.pandah4a.databinding.DialogFragmentStoreBuyMemberBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val StoreBuyMemberDialogFragment.binding: DialogFragmentStoreBuyMemberBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogFragmentStoreBuyMemberBinding.inflate(inflater, group, false)
    }
