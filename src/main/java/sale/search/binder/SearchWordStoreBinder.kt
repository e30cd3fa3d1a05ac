/*
 * Binds a suggested store row on the search page: name, category, a minimum-order and distance
 * line, a discount icon, an activity-tag icon and an exposure tracker keyed by shop id. The
 * category group and the icons are hidden when their source field is empty or zero. The
 * activity-tag image is loaded through ComponentLocator only when a tag is present.
 */
package sale.search.binder

import android.widget.ImageView
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.provider.ComponentLocator
import exposure.trackExposure

class SearchWordStoreBinder : QuickItemBinder<SearchWordStoreBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_search_code_store
    }

    override fun convert(holder: BaseViewHolder, data: SearchWordStoreBean) {
        holder.setText(ViewIds.tv_store_name, data.shopName)

        holder.setText(ViewIds.tv_store_category, data.merchantCategoryName)
        holder.setGone(ViewIds.group_store_category, isNullOrEmpty(data.merchantCategoryName))

        // The minimum order is formatted with the store's currency and placed with the distance
        // into the search_word_store_info format string.
        holder.setText(
                ViewIds.tv_store_start_send,
                context.getString(
                        StringIds.search_word_store_info,
                        PriceFormatter.concatPriceText(data.currency, data.startSendMoney),
                        data.distance,
                )
        )

        // Only an isDiscount of exactly 0 hides the discount icon; any other value shows it.
        holder.setGone(ViewIds.iv_discount, data.isDiscount == 0)
        holder.setGone(ViewIds.iv_quick_meal, isNullOrEmpty(data.setActivityTag))

        if (hasContent(data.setActivityTag)) {
            ComponentLocator
                .getInstance()
                .forContext(context)
                .load(data.setActivityTag)
                .applyDefaults()
                .into(holder.getView<ImageView>(ViewIds.iv_quick_meal))
        }

        holder.itemView.trackExposure { map ->
            map["page_name"] = "首页搜索中间页"
            map["module_name"] = "联想推荐商家"
            map["key_note"] = data.shopId.toString()
            map["location"] = holder.bindingAdapterPosition
        }
    }
}
