/*
 * Item binder for String items that draws nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmptyTagBinder : BaseItemBinder<String, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each row is a bare View built from the parent's context, and convert leaves it untouched
        // whatever the string holds.
        return BaseViewHolder(View(parent.context))
    }

    override fun convert(holder: BaseViewHolder, data: String) {

    }
}
