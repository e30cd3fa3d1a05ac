/*
 * Provides the favor dialog fragment's view binding by inflating its layout through a shared
 * helper that holds the binding for each fragment.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogGoodsFavorBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun GoodsFavorDialogFragment.getBinding():DialogGoodsFavorBinding{
    // Inflates the layout without attaching it to the container.
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this,
        {inflater: LayoutInflater,container: ViewGroup?  ->
            DialogGoodsFavorBinding.inflate(inflater,container,false) })
}
