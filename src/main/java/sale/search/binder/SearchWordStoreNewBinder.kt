/*
 * Binds the newer suggested store row: a logo with a default placeholder, the name, one combined
 * info line, discount and activity-tag icons, and an exposure tracker keyed by shop id. The info
 * line is built in a StringBuilder from the rating and category when they have content. The
 * delivery fee and distance are always appended after them.
 */
package sale.search.binder

import android.widget.ImageView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import location.LocationCache.AppConfig
import app.provider.ComponentLocator
import exposure.trackExposure

class SearchWordStoreNewBinder : QuickItemBinder<SearchWordStoreBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_search_code_store_new
    }

    override fun convert(holder: BaseViewHolder, data: SearchWordStoreBean) {
        holder.setText(ViewIds.tv_store_name, data.shopName)
        loadPlaceholder(context, holder.getView<ImageView>(ViewIds.iv_store), data.shopLogo, AppStartupHelper.getDefaultPlaceholderIcon(), 8)

        // Separator appended after each segment except the last. With rating and category present,
        // the line reads label, rating, point, category, point, delivery fee, point, distance.
        val point = context.getString(StringIds.point)
        val storeInfo = StringBuilder()
        if (hasContent(data.praiseAverage)) {
            // When AppConfig says to hide the evaluation label, it is dropped, but the rating
            // value still shows.
            if (!AppConfig.shouldHideEvalLabel()) {
                storeInfo.append(context.getString(StringIds.store_detail_eval_label))
            }
            storeInfo.append(data.praiseAverage)
            storeInfo.append(point)
        }
        if (hasContent(data.merchantCategoryName)) {
            storeInfo.append(data.merchantCategoryName)
            storeInfo.append(point)
        }
        // The delivery segment uses sendMoney, while SearchWordStoreBinder shows startSendMoney.
        storeInfo.append(context.getString(StringIds.home_store_advertise_delivery, PriceFormatter.concatPriceText(data.currency, data.sendMoney)))
                .append(point)
                .append(data.distance)
        holder.setText(ViewIds.tv_store_info, storeInfo)

        holder.setGone(ViewIds.iv_discount, data.isDiscount == 0)
        holder.setGone(ViewIds.iv_quick_meal, isNullOrEmpty(data.setActivityTag))

        // The image is requested only when a tag exists; otherwise the line above has already
        // hidden the view.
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
