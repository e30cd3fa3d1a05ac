/*
 * Binds a row that lists previously bought products as one line of text and reports the row's
 * exposure for analytics. convert builds the text with buildBoughtText, keeps the bought info on
 * the buy-again view, and registers a tracking callback that fills the analytics map through
 * trackBoughtClick.
 */
package app.store.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.cart.actions.CartDisplayHelper
import app.advert.AppStartupHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import exposure.ExposureTracker
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProductDetailListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel

class StoreBoughtInfoAdapter : BaseItemBinder<StoreBoughtInfoModel, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_recycler_store_bought_info, parent, false
            )
        )
    }

    override fun convert(holder: BaseViewHolder, data: StoreBoughtInfoModel) {
        holder.setText(ViewIds.tv_bought_info, buildBoughtText(data))

        val tvBuyAgain = holder.getView<TextView>(ViewIds.tv_buy_again)
        // Stores the bought info on the button as a view tag so it can be read back from the view
        // itself.
        tvBuyAgain.setTag(ViewIds.v_tag_object, data.boughtInfoBean)

        // The callback reads bindingAdapterPosition when it runs, which can differ from the
        // position at bind time.
        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) { paramsMap ->
            trackBoughtClick(data, holder, paramsMap)
        }
    }

    fun buildBoughtText(data: StoreBoughtInfoModel): String {
        val products = data.boughtInfoBean?.orderProductDetailList
        // A null bean, a null list and an empty list all yield an empty string; for example Rice
        // with count 2 and Soup with count 1 give "Ricex2，Soupx1", joined by a full-width comma
        // with no spaces.
        return if (!products.isNullOrEmpty()) {
            products.joinToString("，") { product ->
                formatProductSummary(product)
            }
        } else {
            ""
        }
    }

    private fun formatProductSummary(product: OrderDetailProductDetailListBean): CharSequence {
        return  product.productName +"x" + product.productCount
    }

    private fun trackBoughtClick(
        item: StoreBoughtInfoModel,
        holder: BaseViewHolder,
        paramsMap: MutableMap<String,Any?>
    ) {
        paramsMap["module_name"] = "菜品卡片"
        paramsMap["shop_id"] = item.shopId
        paramsMap["location"] = holder.bindingAdapterPosition
        // Product ids are joined by commas, so 11 and 12 give "11,12"; the value is null when the
        // bean or the list is null, and an empty string for an empty list.
        paramsMap["item_id"] = item.boughtInfoBean?.orderProductDetailList?.map { it.productId }?.joinToString(",")
        paramsMap["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
        paramsMap["menu_type"] = item.menuType
        paramsMap["estimate_ornot"] = 0
        AppStartupHelper.putLocationIntoParams(paramsMap)
    }
}
