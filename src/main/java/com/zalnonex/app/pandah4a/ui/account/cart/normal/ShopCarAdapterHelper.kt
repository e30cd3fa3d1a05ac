/*
 * Holds the cart-list logic shared by store cards. It collapses a store's goods to the first
 * three, builds the text for the expand toggle, and shows confirm dialogs that delete one product
 * or a whole store from the shop-bag cache. Binders call it from their click listeners, and it
 * keeps no state between calls.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal

import android.app.AlertDialog
import android.content.Context
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.app.App as MainApplication
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.manager.CylaRaCacheOperateManager
import com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.ShopCarGoodsItemAdapter
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel
import com.ixrotix.panda.android.lib.tool.ToolList
import java.util.function.Consumer

class ShopCarAdapterHelper {
    companion object {
        /**
         * Number of goods a collapsed store card shows, and the count subtracted for the
         * hidden-goods tip.
         */
        private const val EXPAND_THRESHOLD: Int = 3
    }

    /**
     * When collapsed, the tip is formatted with items.size minus 3, so a store with 5 goods shows
     * 2.
     */
    fun getMoreString(isExpand: Boolean, item: CylaRaStoreContainerBean): String {
        return if (isExpand) MainApplication.getInstance().getString(R.string.shop_car_collapse_expand_product)
        else MainApplication.getInstance()
            .getString(R.string.shop_car_has_product_tip, item.items.size - EXPAND_THRESHOLD)
    }

    fun showDeleteProductDialog(
        context: Context,
        item: CylaRaStoreContainerBean,
        position: Int,
        goodsItemAdapter: ShopCarGoodsItemAdapter,
        deleteCallback: Consumer<Boolean>
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.car_delete_one_data_tip)
        // The cache model is built from items[position] before anything is removed. The cache is
        // reduced first, then the same index is removed from the adapter and from the store's list
        // so the two stay aligned. Only then is the callback given true.
        builder.setPositiveButton(R.string.yes) { _, _ ->
            val cylaRaItemModel = CylaRaCacheItemModel(item.shopId, item.items[position])
            CylaRaCacheOperateManager.getInstance().reduce(cylaRaItemModel)
            goodsItemAdapter.removeAt(position)
            item.items.removeAt(position)
            deleteCallback.accept(true)
        }.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    fun processGoodsList(
        items: List<CylaRaItemBean>?,
        isExpand: Boolean
    ): List<CylaRaItemBean>? {
        // Null or empty input comes back unchanged. A collapsed list longer than 3 returns a
        // subList view of the first three, so 7 goods become indices 0 to 2.
        if (ToolList.isNotEmpty2(items)) {
            val size: Int = items!!.size
            if (size > EXPAND_THRESHOLD && !isExpand) {
                return items.subList(0, EXPAND_THRESHOLD)
            }
        }
        return items
    }

    fun showDeleteShopDialog(
        baseView: IBaseView<*>,
        data: CylaRaStoreContainerBean
    ) {
        val alertDialog =
            AlertDialog.Builder(baseView.activityCtx)
        alertDialog.setMessage(R.string.car_clear_all_data_tip)
        alertDialog.setNegativeButton(R.string.no) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.setPositiveButton(R.string.yes) { dialog, _ ->
            CylaRaCacheOperateManager.getInstance().remove(data.shopId)
            dialog.dismiss()
            // Only ShopCarActivity reloads cart data after the store is removed from the cache;
            // other views get no refresh here.
            if (baseView is ShopCarActivity) {
                baseView.loadBag()
            }
        }
        alertDialog.show()
    }
}
