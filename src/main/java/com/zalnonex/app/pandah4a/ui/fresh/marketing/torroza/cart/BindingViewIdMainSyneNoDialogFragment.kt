/*
 * Gives SyneNoDialogFragment typed access to its layout binding. holder gets the binding
 * from the shared factory, inflating without attaching to the parent. The other properties read
 * single views through holder, so every access goes through that factory lookup.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogSyneNoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val SyneNoDialogFragment.holder: FragmentDialogSyneNoBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, viewGroup ->
        FragmentDialogSyneNoBinding.inflate(inflater, viewGroup, false)
    }

val SyneNoDialogFragment.pbLoading: View
    get() = holder.pbLoading

val SyneNoDialogFragment.rvSyneNo: RecyclerView
    get() = holder.rvSyneNo

val SyneNoDialogFragment.tvConfirm: TextView
    get() = holder.tvConfirm

val SyneNoDialogFragment.vDividerBottom: View
    get() = holder.vDividerBottom
