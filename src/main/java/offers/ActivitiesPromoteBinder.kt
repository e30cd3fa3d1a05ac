/*
 * Renders one label-and-value offer row of the store offers list by writing the model's label and
 * value into two text views.
 */
package offers

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel

class ActivitiesPromoteBinder : QuickItemBinder<ActivitiesPromoteItemModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_store_offers
    }

    override fun convert(holder: BaseViewHolder, data: ActivitiesPromoteItemModel) {
        // Both values are shown as given, with no formatting and no hiding.
        holder.setText(ViewIds.tv_label, data.label)
        holder.setText(ViewIds.tv_content, data.value)
    }
}
