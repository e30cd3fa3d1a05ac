/*
 * Binds one product row in the store search results by reusing the store home product binding,
 * then sends a view tracking event for that product. The count listener goes straight to the
 * parent binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.english

import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.EnStoreHomeProductBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class EnSearchGoodsBinder(onCountChangedListener: EnGoodsCountControllerView.CountChangedListener) :
        EnStoreHomeProductBinder(onCountChangedListener
) {
    override fun convert(holder: BaseLifecycleViewHolder, data: EnStoreHomeProductModel) {
        super.convert(holder, data)
        // The location is the holder's current adapter position, so each event records the row
        // where the product was shown.
        val param = SpmParams("\u5e97\u94fa\u641c\u7d22\u7ed3\u679c\u9875").setLocation(holder.bindingAdapterPosition)
        BusinessCommon.sendSearchGoodsViewTracker(param, holder, data.product)
    }




}
