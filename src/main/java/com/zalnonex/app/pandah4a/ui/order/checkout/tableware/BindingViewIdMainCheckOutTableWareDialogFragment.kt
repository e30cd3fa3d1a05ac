/*
 * Extension properties give CheckOutTableWareDialogFragment typed access to its tableware dialog
 * views. Each view property reads through holder, which gets this fragment's binding from
 * DefaultViewBindingFactory and supplies an inflate lambda that does not attach the root itself.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tableware

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckOutTableWareBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val CheckOutTableWareDialogFragment.holder: DialogFragmentCheckOutTableWareBinding
    get() {
        return DefaultViewBindingFactory.getInstance()
            .getBindingHolder(this) { inflater, container -> DialogFragmentCheckOutTableWareBinding.inflate(inflater, container, false) }
    }

val CheckOutTableWareDialogFragment.ivClose: ImageView
    get() = holder.ivClose

val CheckOutTableWareDialogFragment.rvContent: RecyclerView
    get() = holder.rvContent

val CheckOutTableWareDialogFragment.tvTitle: TextView
    get() = holder.tvTitle
