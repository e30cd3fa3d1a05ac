/*
 * Turns store menu containers into flat lists of row models for the English store detail list: a
 * header model (EnFirstMenuModel or EnSecondMenuModel) followed by product models from the
 * inherited StoreMenuProductHelper methods. buildMenuList tries buildSpecialMenu first, which
 * recognizes a bought-history type and an empty-category type, then falls back to
 * buildFirstProductMenu. buildRequestProducts handles paged loads for a selected menu, adding
 * headers only on page one. The builder keeps no state between calls.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english

import addrecommend.StoreMenuProductHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.RequestProductParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnSecondMenuModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class EnglishStoreMenuBuilder : StoreMenuProductHelper() {

    fun buildMenuList(
        shopId: Long,
        subMenuBean: SubMenuContainerBean,
        curSelMenuInfo: StoreMenuShowModel,
    ): MutableList<Any> {
        val firstModels = ArrayList<Any>()
        // 构建特殊菜单
        val buildSpecialMenu: List<Any> =
            this.buildSpecialMenu(shopId, subMenuBean, curSelMenuInfo)
        firstModels.addAll(buildSpecialMenu)

        // Special menus take precedence; if buildSpecialMenu yields nothing, including a special
        // menu whose models are all filtered out as null, the regular header-plus-products list is
        // built instead.
        if (firstModels.isEmpty()) {
            // 非特殊菜单时，构建类目及其商品
            val buildFirstProductMenu: List<Any> =
                this.buildFirstProductMenu(shopId, subMenuBean, curSelMenuInfo)
            firstModels.addAll(buildFirstProductMenu)
        }
        return firstModels
    }

    /**
     * Used for empty categories: a first-level header followed by whatever
     * createBoughtProductModels returns for the container.
     */
    private fun buildFirstMenu(
        shopId: Long,
        bean: SubMenuContainerBean,
        model: StoreMenuShowModel,
    ): MutableList<Any> {
        val models: MutableList<Any> = ArrayList()
        models.add(EnFirstMenuModel(bean.menuInfo))
        val productModels: List<Any> = this.createBoughtProductModels(shopId, bean, model)
        models.addAll(productModels)
        return models
    }

    /**
     * 构建特殊菜单
     */
    fun buildSpecialMenu(
        shopId: Long,
        subMenuBean: SubMenuContainerBean,
        curSelMenuInfo: StoreMenuShowModel,
    ): List<Any> {
        // Checked before the empty-category case; a type 23 menu with no qualifying product falls
        // through and returns an empty list.
        if (this.isSpecialBuyAgainMenu(subMenuBean)) {
            // 构建购买历史菜单
            return this.createBoughtInfoModels(subMenuBean, curSelMenuInfo).filterNotNull()
        }
        if (this.isEmptyCategoryMenu(subMenuBean)) {
            // 构建空类目
            return this.buildFirstMenu(shopId, subMenuBean, curSelMenuInfo)
        }
        return emptyList()
    }

    fun buildFirstProductMenu(
        shopId: Long,
        subMenuBean: SubMenuContainerBean,
        curSelMenuInfo: StoreMenuShowModel?,
    ): MutableList<Any> {
        val menuTreeModels: MutableList<Any> = ArrayList()
        // 第一个类目
        menuTreeModels.add(EnFirstMenuModel(subMenuBean.menuInfo))
        // 第一个类目下的商品
        val productModels: List<Any> =
            this.createShowProductModels(shopId, curSelMenuInfo, subMenuBean.productList)
        menuTreeModels.addAll(productModels)
        return menuTreeModels
    }

    /**
     * 分页加载，构建商品列表
     */
    fun buildRequestProducts(
        shopId: Long,
        paramsModel: RequestProductParamsModel,
        containerDataBean: StoreProductContainerDataBean,
    ): MutableList<Any> {
        val mergeModels: MutableList<Any> = ArrayList()
        val selMenuModel = paramsModel.requestMenuModel
        val selectMenuId = paramsModel.requestMenuId
        // Headers are emitted only on the first page; later pages append products alone, so their
        // rows continue under the existing headers.
        if (paramsModel.pageNum == 1) {
            // 处理分类和商品数据
            val menuId = selMenuModel.menuId
            if (selectMenuId == menuId) {
                // 仅一级菜单
                val firstMenu = EnFirstMenuModel(selMenuModel.menuInfoBean)
                mergeModels.add(firstMenu)
            } else {
                selMenuModel.subMenuList?.let {
                    // 一级菜单有数据
                    if (it.isNotEmpty()) {
                        // The first-level header is added only when the selected id is the first
                        // sub-menu's; e.g. with sub-menus 5 and 6, selecting 5 gives the first
                        // header then a second header for 5, while selecting 6 gives only the
                        // second header.
                        val firstMenu =
                            if (selectMenuId == it.first().menuInfo.menuId) selMenuModel.menuInfoBean else null
                        firstMenu?.let {
                            val firstModel = EnFirstMenuModel(it)
                            mergeModels.add(firstModel)
                        }
                    }
                }
                selMenuModel.subMenuList?.let {
                    // Resolves to the menuInfo of the first sub-menu whose menuId equals the
                    // selected id, or null when none matches, in which case no second-level header
                    // is added.
                    val secondMenu =
                        if (selectMenuId ==
                            it.firstOrNull { menuContainer ->
                                selectMenuId == menuContainer.menuInfo.menuId
                            }?.menuInfo?.menuId
                        ) {
                            it.first { menuContainer -> selectMenuId == menuContainer.menuInfo.menuId }.menuInfo
                        } else {
                            null
                        }
                    secondMenu?.let {
                        val secondModel = EnSecondMenuModel(it, false)
                        mergeModels.add(secondModel)
                    }
                }
            }
        }
        // Products are appended after any headers, with null entries removed.
        val productModels: List<Any> =
            this.createShowProductModels(shopId, selMenuModel, containerDataBean.list).filterNotNull()
        mergeModels.addAll(productModels)

        return mergeModels
    }

    private fun isSpecialBuyAgainMenu(bean: SubMenuContainerBean): Boolean {
        val menuType = bean.menuInfo.menuType
        if (menuType == BOUGHT_MENU_TYPE) {
            val collection = bean.productList
            // True only for type 23 when the product list is non-null and at least one product's
            // orderProductDetailList is empty according to CollectionUtils.isEmpty.
            return collection?.firstOrNull { CollectionUtils.isEmpty(it.orderProductDetailList) } != null
        }
        return false
    }

    private fun isEmptyCategoryMenu(bean: SubMenuContainerBean): Boolean {
        val menuType = bean.menuInfo.menuType
        if (menuType == EMPTY_MENU_TYPE) {
            val collection = bean.productList
            // Type 11 qualifies only when its product list is empty as judged by
            // CollectionUtils.isEmpty.
            return CollectionUtils.isEmpty(collection)
        }
        return false
    }

    /**
     * Menu type codes compared against menuInfo.menuType.
     */
    companion object {
        /* 购买历史类目 */
        private const val BOUGHT_MENU_TYPE = 23

        //空类目
        private const val EMPTY_MENU_TYPE = 11
    }
}
