/*
 * Renders a section title row of the store offers list from the model's title.
 */
package offers

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity.EnStoreOffersTitleBinderModel

class StoreOffersTitleBinder : QuickItemBinder<EnStoreOffersTitleBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_store_offers_title
    }

    override fun convert(holder: BaseViewHolder, data: EnStoreOffersTitleBinderModel) {
        // The title is set as given, with no formatting or hiding.
        holder.setText(ViewIds.tv_title, data.title)
    }
}
