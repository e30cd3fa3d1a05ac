/*
 * Gives EnStoreDetailMenuDialogFragment typed access to its menu dialog views: holder fetches the
 * binding from the shared factory, and the list, title, dismiss and divider properties read their
 * views from it.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnStoreDetailMenuBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Calls getBindingHolder on every access, so whether the same binding instance is reused is up to
 * the factory, not this property.
 */
val EnStoreDetailMenuDialogFragment.holder: DialogFragmentEnStoreDetailMenuBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, rootView ->
        DialogFragmentEnStoreDetailMenuBinding.inflate(
            inflater,
            rootView,
            false
        )
    }

val EnStoreDetailMenuDialogFragment.rvContent: RecyclerView
    get() = holder.rvContent

val EnStoreDetailMenuDialogFragment.tvDismiss: CustomSpaceTextView
    get() = holder.tvDismiss

val EnStoreDetailMenuDialogFragment.tvTitle: CustomSpaceTextView
    get() = holder.tvTitle

val EnStoreDetailMenuDialogFragment.vLine: View
    get() = holder.vLine
