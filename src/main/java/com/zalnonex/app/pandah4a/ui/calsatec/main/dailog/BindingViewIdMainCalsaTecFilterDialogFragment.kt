/*
 * Gives CalsaTecFilterDialogFragment its DialogFragmentCalsaTecFilterBinding through extension
 * properties. The binding is obtained from DefaultViewBindingFactory for this fragment and
 * inflated without attaching to the parent. Each view getter reads through holder, so all four
 * views come from the same binding lookup.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.dailog

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentCalsaTecFilterBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val CalsaTecFilterDialogFragment.holder: DialogFragmentCalsaTecFilterBinding
    get() = DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater, parent ->
        DialogFragmentCalsaTecFilterBinding.inflate(
            inflater,
            parent,
            false
        )
    }

val CalsaTecFilterDialogFragment.ivClose: ImageView
    get() = holder.ivClose

val CalsaTecFilterDialogFragment.rvContent: RecyclerView
    get() = holder.rvContent

val CalsaTecFilterDialogFragment.tvSure: TextView
    get() = holder.tvSure

val CalsaTecFilterDialogFragment.tvTitle: TextView
    get() = holder.tvTitle
