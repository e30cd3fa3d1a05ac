/*
 * Finds where a product sits, either as a row in a flat adapter list or as the menu in nested menu
 * data that holds it. Both methods return -1 when the input is null or the product is not found.
 */
package addrecommend

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class ProductPositionFinder : StoreProductFooterHelper() {

    fun indexOfProduct(productId: Long, shopList: List<Any>?): Int {
        if (shopList != null) {
            // The first matching product row wins. Rows of other types, and rows with no product
            // bean, are skipped.
            shopList.forEachIndexed { pos, item ->
                if (item is StoreProductShowModel && item.productBean != null && item.productBean.productId == productId) {
                    return pos
                }
            }
        }
        return -1
    }

    fun indexOfMenuWithProduct(productId: Long, menuData: List<MenuContainerBean>?): Int {
        if (menuData == null) return -1
        // Every menu increments this counter, including ones skipped below, so the returned value
        // is an index into menuData.
        var menuPos = 0
        for (menu in menuData) {
            if (CollectionUtils.isNotEmpty(menu.subMenuList) && menu.menuInfo != null) {
                val products = ArrayList<ProductBean>()
                // Collects products from all non-empty submenus of this menu before checking for
                // the id.
                menu.subMenuList.filter { CollectionUtils.isNotEmpty(it.productList) }.forEach { products.addAll(it.productList) }
                if (products.any { it.productId == productId }) {
                    return menuPos
                }
            }
            menuPos++
        }
        return -1
    }
}
