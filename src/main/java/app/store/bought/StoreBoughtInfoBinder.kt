/*
 * Binds a previously-bought row. It shows the menu description and a one-line summary of the
 * ordered products, and tags the buy-again view with the bought info. The first row gets a
 * distinct background and no top margin. Each bind registers the item view with ExposureTracker,
 * whose callback fills tracking parameters only when the tracker invokes it. Because it extends
 * BaseItemBinder, it inflates its own view in onCreateViewHolder.
 */
package app.store.bought

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProductDetailListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.cart.actions.CartDisplayHelper
import exposure.ExposureTracker
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.advert.AppStartupHelper

class StoreBoughtInfoBinder : BaseItemBinder<StoreBoughtInfoModel, BaseViewHolder>() {

    /**
     * Writes into the map supplied by the tracker. item_id is the product ids joined with commas,
     * or null when there is no bought info or product list. estimate_ornot is always 0, and
     * location data is added last by AppStartupHelper.
     */
    private fun buildTrackingParams(
        data: StoreBoughtInfoModel,
        holder: BaseViewHolder,
        it: MutableMap<String, Any?>
    ) {
        it["module_name"] = "\u83dc\u54c1\u5361\u7247"
        it["shop_id"] = data.shopId
        // Read when the tracker runs the callback, not at bind time, so it reflects the holder's
        // position at that moment.
        it["location"] = holder.bindingAdapterPosition
        it["item_id"] = data.boughtInfoBean?.orderProductDetailList?.map { productBean -> productBean.productId }
            ?.joinToString(",")
        it["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
        it["menu_type"] = data.menuType
        it["estimate_ornot"] = 0

        AppStartupHelper.putLocationIntoParams(it)
    }

    override fun convert(holder: BaseViewHolder, data: StoreBoughtInfoModel) {
        holder.setText(ViewIds.tv_menu_desc, data.menuDesc)
        holder.setText(ViewIds.tv_bought_info, getBoughtInfoText(data))

        // Stores the bought info under the v_tag_object key, so code handling this view can read
        // it back from the view itself.
        holder.getView<View>(ViewIds.tv_buy_again).setTag(ViewIds.v_tag_object, data.boughtInfoBean)

        // The first row gets a bottom-rounded background and no top margin. Every other row gets
        // an 8dp top margin and a fully rounded background.
        val isFirst = holder.bindingAdapterPosition == 0
        holder.itemView.layoutParams?.apply {
            (this as? ViewGroup.MarginLayoutParams)?.topMargin = if (!isFirst) DensityUtils.dpToPx(8f) else 0
        }
        holder.itemView.setBackgroundResource(
            if (isFirst) DrawableIds.bg_ffffff_bottom_radius_12 else DrawableIds.bg_ffffff_radius_12
        )

        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) { map ->
            buildTrackingParams(data, holder, map)
        }
    }

    /**
     * Each product becomes name + "x" + count, joined by the escaped separator. For example,
     * products A with count 2 and B with count 1 give "Ax2", the separator, then "Bx1". A null or
     * empty list gives "".
     */
    fun getBoughtInfoText(data: StoreBoughtInfoModel): String {
        val details = data.boughtInfoBean?.orderProductDetailList
        return if (!details.isNullOrEmpty()) {
            details.joinToString("\uff0c") { describeProduct(it) }
        } else {
            ""
        }
    }

    private fun describeProduct(bean: OrderDetailProductDetailListBean): String {
        return bean.productName + "x" + bean.productCount
    }

    /**
     * Inflated with the parent so layout params resolve, but not attached, because the
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_recycler_en_store_bought_info, parent, false)
        return BaseViewHolder(view)
    }
}
