/*
 * Supplies VipConvertDialogFragment with its view binding through ViewBindingHelper's binding
 * holder and a factory that inflates the layout.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogConvertVipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogConvertVipBinding {
    // Passing false keeps the root detached from the container.
    return FragmentDialogConvertVipBinding.inflate(inflater, container, false)
}

val VipConvertDialogFragment.binding: FragmentDialogConvertVipBinding
     get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, container ->
        inflate(inflater, container)
      }
