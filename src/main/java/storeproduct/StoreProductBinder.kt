/*
 * Extends the store home product binder so that each bound item also reports a search-result
 * exposure. After the base binding runs, it tracks the item's product with SPM parameters carrying
 * the store search results page label and the holder's adapter position.
 */
package storeproduct

import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.EnStoreHomeProductBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class StoreProductBinder(
    onCountChangedListener: EnGoodsCountControllerView.CountChangedListener
) : EnStoreHomeProductBinder(onCountChangedListener) {

    override fun convert(holder: BaseLifecycleViewHolder, data: EnStoreHomeProductModel) {
        super.convert(holder, data)
        AppStartupHelper.trackSearchProductExposure(
            SpmParams("店铺搜索结果页").withPosition(holder.bindingAdapterPosition),
            holder,
            data.product
        )
    }
}
