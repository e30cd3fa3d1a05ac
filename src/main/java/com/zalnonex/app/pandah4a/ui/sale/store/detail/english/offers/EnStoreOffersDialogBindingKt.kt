/*
 * Creates the view binding for EnStoreOffersDialogFragment through ViewBindingHelper, using the
 * inflate function below.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogEnStoreOffersBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater, container: ViewGroup?
): FragmentDialogEnStoreOffersBinding {
    // The layout is inflated without being attached to container.
    return FragmentDialogEnStoreOffersBinding.inflate(inflater, container, false)
}


fun EnStoreOffersDialogFragment.getBinding(): FragmentDialogEnStoreOffersBinding {
    return ViewBindingHelper.getInstanceLazy().createBinding(
        this, ::inflateBinding
    )
}
