/*
 * Reuses EnStoreContentItemBinder's store binding with its own item layout, then adds a top margin
 * and toggles the store background on every bound item.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.english.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.EnStoreContentItemBinder
import com.ixrotix.panda.android.lib.tool.ToolSize

class EnRedApplianceStoreBinder : EnStoreContentItemBinder() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_search_result
    }

    override fun convert(
        holder: BaseViewHolder,
        data: EnRecommendStoreModel,
    ) {
        // The parent binding runs first, so the margin and visibility set below override anything
        // it applied.
        super.convert(holder, data)

        holder.getView<View>(R.id.cl_en_search_result_shop).run {
            // The cast needs the parent to give margin-capable params, or it throws.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ToolSize.dp2px(16f)
            // Reassigning the params makes the view apply the new 16dp margin.
            this.layoutParams = layoutParams
        }

        // The store background is hidden when the store is within range
        holder.setGone(R.id.v_store_bg, data.storeBean.outOfRange == 0)
    }
}
