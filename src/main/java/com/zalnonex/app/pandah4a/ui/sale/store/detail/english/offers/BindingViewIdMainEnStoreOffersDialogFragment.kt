/*
 * Exposes the dialog fragment's views as extension properties that all read through one binding.
 * The holder getter asks DefaultViewBindingFactory for this fragment's binding and passes in a
 * lambda that inflates the layout without attaching it to root.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogEnStoreOffersBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The cast relies on the factory returning the type this lambda builds. Each view getter below
 * calls holder, so every access repeats the factory lookup.
 */
val EnStoreOffersDialogFragment.holder: FragmentDialogEnStoreOffersBinding get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, root -> FragmentDialogEnStoreOffersBinding.inflate(layoutInflater, root, false)}

val EnStoreOffersDialogFragment.ivClose: ImageView get() = holder.ivClose

val EnStoreOffersDialogFragment.rvContent: RecyclerView get() = holder.rvContent

val EnStoreOffersDialogFragment.tvTitle: CustomSpaceTextView get() = holder.tvTitle
