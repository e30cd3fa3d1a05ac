/*
 * Exposes the views of the closed-tip dialog's layout as extension properties on
 * EnStoreDetailClosedTipDialogFragment, each read through the holder binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.dialog

import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnStoreDetailClosedTipBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks the shared factory for this fragment's binding and passes an inflate lambda that does not
 * attach to rootView; the unchecked cast throws if another binding type comes back.
 */
val EnStoreDetailClosedTipDialogFragment.holder: DialogFragmentEnStoreDetailClosedTipBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, rootView ->
        DialogFragmentEnStoreDetailClosedTipBinding.inflate(
            inflater,
            rootView,
            false
        )
    }

val EnStoreDetailClosedTipDialogFragment.tvBack: CustomSpaceTextView
    get() = holder.tvBack

val EnStoreDetailClosedTipDialogFragment.tvTip: CustomSpaceTextView
    get() = holder.tvTip

val EnStoreDetailClosedTipDialogFragment.tvView: CustomSpaceTextView
    get() = holder.tvView
