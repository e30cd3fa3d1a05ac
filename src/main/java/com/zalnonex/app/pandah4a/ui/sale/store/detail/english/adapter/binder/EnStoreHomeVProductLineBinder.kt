/*
 * Supplies a view-binding row for EnStoreHomeVProductLineModel items in the store home list. A new
 * row is inflated through the generated binding class. convert reads nothing from the model, so
 * each row keeps what its layout defines at inflation.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.EnItemRecylcerStoreHomeVProductLineBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVProductLineModel

class EnStoreHomeVProductLineBinder :
    QuickViewBindingItemBinder<EnStoreHomeVProductLineModel, EnItemRecylcerStoreHomeVProductLineBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): EnItemRecylcerStoreHomeVProductLineBinding {
        // Inflates from the binder's context rather than the passed inflater, with attachToRoot
        // false because the RecyclerView attaches the row itself.
        return EnItemRecylcerStoreHomeVProductLineBinding
            .inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<EnItemRecylcerStoreHomeVProductLineBinding>,
        data: EnStoreHomeVProductLineModel,
    ) {

    }
}
