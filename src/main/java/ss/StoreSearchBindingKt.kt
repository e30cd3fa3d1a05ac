/*
 * Gives StoreSearchContainerActivity its view binding through ViewBindingHelper, which calls the
 * inflate function below with an inflater and an optional parent.
 */
package ss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityStoreSearchContainerBinding
import com.zalnonex.app.pandah4a.ui.sale.store.search.StoreSearchContainerActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passing false inflates the layout without attaching it to parent.
 */
private fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ActivityStoreSearchContainerBinding =
    ActivityStoreSearchContainerBinding.inflate(inflater, parent, false)

fun StoreSearchContainerActivity.getStoreSearchBinding(): ActivityStoreSearchContainerBinding =
    ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        inflate(inflater, parent)
    }
