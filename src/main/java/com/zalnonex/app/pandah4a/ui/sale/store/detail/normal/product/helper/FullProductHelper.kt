/*
 * Finds a product by its id, either as the index of the stall whose sub-menus contain it or as its
 * row position in a mixed display list. Both scans return the first match and return -1 when the
 * list is null or nothing matches.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.ixrotix.panda.android.lib.tool.ToolList

class FullProductHelper : ProductListHelper() {

    /**
     * 获取商品Id到档口位置
     *
     * @param productId        商品Id
     * @param containerBeanList 档口列表
     * @return 档口下标，未找到时返回-1
     */
    fun getStallIndex4ProductId(productId: Long, containerBeanList: List<MenuContainerBean>?): Int {
        // A stall is checked only if it has sub-menus and a menuInfo, and the products of all its
        // sub-menus are checked together, so a product in the third sub-menu of stall 1 gives 1.
        containerBeanList?.forEachIndexed { index, menuContainerBean ->
            if (ToolList.isNotEmpty2(menuContainerBean.subMenuList) && null != menuContainerBean.menuInfo) {
                // 找到商品对应档口
                val productList = menuContainerBean.subMenuList
                    .filter { ToolList.isNotEmpty2(it.productList) }.flatMap { it.productList }
                val findProduct = productList.firstOrNull { it.productId == productId }

                if (null!= findProduct) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * 获取商品位置
     *
     * @param productId   商品Id
     * @param productList 商品列表
     * @return 商品位置，未找到时返回-1
     */
    fun getProductIndexById(productId: Long, productList: List<Any?>?): Int {
        // Rows that are not StoreProductShowModel, or that have no productBean, are skipped but
        // still counted, so the index matches the position in the list passed in.
        productList?.forEachIndexed { i, productModel ->
            if (productModel is StoreProductShowModel
                && productModel.productBean != null
                && productModel.productBean.productId == productId) {
                return i
            }
        }
        return -1
    }
}
