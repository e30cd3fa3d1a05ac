/*
 * Renders a store suggestion row showing the name, an optional category, the minimum order with
 * currency and distance, a discount badge and an optional activity image, and attaches exposure
 * data for tracking. Every optional part has its visibility set on each bind, so a recycled row
 * keeps nothing from the previous store.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.binder

import android.widget.ImageView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.view.tracker.setExposureData

class SearchCodeStoreBinder : QuickItemBinder<SearchWordStoreBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_search_code_store
    }

    override fun convert(holder: BaseViewHolder, data: SearchWordStoreBean) {
        holder.setText(R.id.tv_store_name, data.shopName)
        holder.setText(R.id.tv_store_category, data.merchantCategoryName)
        // A null or empty category hides the whole category group, not only its text.
        holder.setGone(R.id.group_store_category, ToolText.isNullOrEmpty2(data.merchantCategoryName))
        holder.setText(R.id.tv_store_start_send, context.getString(R.string.search_word_store_info,
                BusinessPrice.parseMoneyWithCurrency(data.currency, data.startSendMoney), data.distance))
        // Only an isDiscount of 0 hides the badge; any other value shows it.
        holder.setGone(R.id.iv_discount, data.isDiscount == 0)
        holder.setGone(R.id.iv_quick_meal, ToolText.isNullOrEmpty2(data.setActivityTag))
        // setActivityTag is the image source for the badge view, and the load is skipped when it
        // is empty, which matches the hiding done above.
        if (ToolText.isNotEmpty2(data.setActivityTag)) {
            ImageLoader.getIns().with(context).load(data.setActivityTag).centerInside().into(holder.getView<ImageView>(R.id.iv_quick_meal))
        }
        holder.itemView.setExposureData {
            it["page_name"] = "首页搜索中间页"
            it["module_name"] = "联想推荐商家"
            it["key_note"] = data.shopId.toString()
            it["location"] = holder.bindingAdapterPosition
        }
    }
}
