/*
 * Gives HomeAdvertDialogFragment typed access to its advert image and close views. Both read
 * through holder, which gets this fragment's FragmentDialogHomeAdvertBinding from
 * DefaultViewBindingFactory, inflated without being attached to the parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeAdvertBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val HomeAdvertDialogFragment.ivAdvertImage
    get() = holder.ivAdvertImage

val HomeAdvertDialogFragment.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        FragmentDialogHomeAdvertBinding.inflate(layoutInflater, parent, false)
    }

val HomeAdvertDialogFragment.ivClose
    get() = holder.ivClose
