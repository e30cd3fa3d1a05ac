/*
 * Binds a row for a previous order. It shows a text summary of the ordered products and tags the
 * buy-again view with the order's bought info so a click handler can read it. It also attaches
 * exposure tracking data to the item view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.tmall.wireless.view.tracker.setExposureData

 class StoreBoughtInfoBinder : BaseItemBinder<StoreBoughtInfoModel, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: StoreBoughtInfoModel) {
        holder.setText(R.id.tv_bought_info, getProductSummaryString(data))
        // The bean may be null, and it is stored as-is under v_tag_object.
        holder.getView<TextView>(R.id.tv_buy_again).setTag(R.id.v_tag_object, data.boughtInfoBean)

        // The binding adapter position is both the exposure key and the location value.
        holder.itemView.setExposureData(holder.bindingAdapterPosition) {
            it.put("module_name", "菜品卡片")
            it.put("shop_id", data.shopId)
            it.put("location", holder.bindingAdapterPosition)
            // This is a comma-joined list of product ids, left out when the bean or its detail list
            // is null.
            data.boughtInfoBean?.orderProductDetailList?.map { item ->
                item.productId
            }?.joinToString(",")?.let { ids -> it.put("item_id", ids) }
            it.put("pickup_tab", BusinessStoreDetails.getPickUpTabValue4Event())
            it.put("menu_type", data.menuType)
            it.put("estimate_ornot", 0)
            BusinessCommon.setLocation2ViewTracker(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate( R.layout.item_recycler_store_bought_info,parent,false)
        )
    }

    /**
     * Gives an empty string when the bean is null or its list is null or empty. Otherwise it joins
     * "namexcount" pairs with a full-width comma; for example, A with count 2 and B with count 1
     * give "Ax2，Bx1".
     */
    fun getProductSummaryString(data: StoreBoughtInfoModel): String {
        val boughtInfo = data.boughtInfoBean
        val detailList = boughtInfo?.orderProductDetailList
        if (detailList.isNullOrEmpty()) {
            return ""
        }
        return detailList.joinToString("，") {
            it.productName + "x" + it.productCount
        }
    }
}
