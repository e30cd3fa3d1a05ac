/*
 * Turns a store's menu containers into two flat lists for the full product screen: one entry per
 * menu for the menu bar, and product rows for the content list. buildProductModels walks the
 * containers in order. A container with sub menus is expanded one sub menu at a time. Any other
 * container becomes one of three things: a bought-info card (menu type 23 with an ordered
 * product), rewrapped bought rows (type 11), or ordinary product rows, each followed by an
 * add-recommend row when one applies. Every model takes its shop id from viewParams.storeId.
 * Before ordinary rows are built, applyRecommendPrices changes the recommend manager's product
 * beans in place.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.full

import addrecommend.AddRecommendManager
import app.shortcut.CylaRaCache
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class StoreFullProductViewModel : BaseFragmentViewModel<StoreProductViewParams>() {

    /**
     * A null input gives an empty list. Containers with neither products nor sub menus are
     * dropped. goodsTotal is the container's product count, or the sum over its sub menus when it
     * has any; for example, sub menus with 3 and 2 products give 5.
     */
    fun buildMenuShowModels(menuList: List<SubMenuContainerBean>?): List<StoreMenuShowModel> {
        if (menuList == null) return emptyList()
        return menuList.asSequence()
            .filter { container ->
                CollectionUtils.isNotEmpty(container.productList) || CollectionUtils.isNotEmpty(container.subMenuList)
            }
            .map { container ->
                val menuInfo = container.menuInfo
                StoreMenuShowModel(menuInfo).apply {
                    val total =
                        if (CollectionUtils.isEmpty(container.subMenuList)) CollectionUtils.size(container.productList)
                        else container.subMenuList.sumOf { CollectionUtils.size(it?.productList) }
                    goodsTotal = total
                    shopId = viewParams.storeId
                    subMenuList = container.subMenuList
                }
            }
            .toList()
            .also { list ->
                if (CollectionUtils.isNotEmpty(list)) {
                    // Only the first menu starts selected; an empty result leaves nothing
                    // selected.
                    list[0].isSel = true
                }
            }
    }

    /**
     * Output follows menu order, then product order. Sub menu containers also get recommend rows,
     * but recommend prices are copied only on the appendMenuProducts path.
     */
    fun buildProductModels(
        menuList: List<SubMenuContainerBean>?,
        addRecommendHelper: AddRecommendManager
    ): List<BaseStoreProductModel> {
        if (menuList == null) return emptyList()
        // Menus with sub menus are built per sub menu, the others from their own product list
        return menuList.flatMap { container ->
            if (CollectionUtils.isNotEmpty(container.subMenuList)) {
                container.subMenuList.indices.flatMap { subIndex ->
                    buildSubMenuProductModels(
                        container, subIndex, container.subMenuList[subIndex].productList, addRecommendHelper
                    )
                }
            } else {
                // Each container fills its own list, and flatMap joins them. The whole menuList is
                // passed on so that recommend prices can be matched against every menu.
                buildList { appendMenuProducts(menuList, addRecommendHelper, container, this) }
            }
        }
    }

    private fun appendMenuProducts(
        menuList: List<SubMenuContainerBean>,
        recommendManager: AddRecommendManager,
        container: SubMenuContainerBean,
        result: MutableList<BaseStoreProductModel>
    ) {
        // A container without products adds nothing, even when it is a bought or grouped menu.
        if (CollectionUtils.isEmpty(container.productList)) return

        // The order of these checks matters. A type 23 menu with an ordered product yields one
        // summary card and nothing else. A type 11 menu yields bought rows with no recommend rows.
        // Only the remaining menus reach the price copy and the full product rows.
        if (hasBoughtProduct(container)) {
            result.add(createBoughtInfoModel(container))
            return
        }

        if (isGroupedMenu(container)) {
            result.addAll(buildBoughtProductModels(container))
            return
        }

        // Runs once for each plain container, so prices are copied again each time, and always
        // before the rows and their recommend rows are built.
        applyRecommendPrices(recommendManager, menuList)
        result.addAll(buildProductShowModels(container, recommendManager))
    }

    /**
     * True only for menu type 23 when at least one product has a non-empty orderProductDetailList.
     * A null productList makes the safe call give null, so the result is false.
     */
    private fun hasBoughtProduct(container: SubMenuContainerBean): Boolean {
        return container.menuInfo.menuType == 23
            && container.productList?.firstNotNullOfOrNull { product ->
            if (CollectionUtils.isNotEmpty(product.orderProductDetailList)) product else null
        } != null
    }

    private fun isGroupedMenu(container: SubMenuContainerBean): Boolean {
        return container.menuInfo.menuType == 11
            && CollectionUtils.isNotEmpty(container.productList)
    }

    private fun createBoughtInfoModel(container: SubMenuContainerBean): StoreBoughtInfoModel {
        // Picks the first product that has order details. hasBoughtProduct has already shown that
        // such a product exists, so boughtProduct is not null on this path.
        val boughtProduct = container.productList.firstNotNullOfOrNull { product ->
            if (CollectionUtils.isNotEmpty(product.orderProductDetailList)) product else null
        }
        return StoreBoughtInfoModel(
            boughtProduct, container.menuInfo.menuName, container.menuInfo.menuDesc, container.menuInfo.menuId
        ).apply {
            menuType = container.menuInfo.menuType
            shopId = viewParams.storeId
        }
    }

    private fun buildBoughtProductModels(container: SubMenuContainerBean): List<BaseStoreProductModel> {
        // Passing null skips recommend rows, so every element is a StoreProductShowModel and the
        // cast holds. Each is rewrapped with its product model, texts, menu type and shop id;
        // isMandatory is not carried over.
        return buildProductShowModels(container, null).map {
            val showModel = it as StoreProductShowModel
            StoreBoughtProductModel(showModel.productModel, showModel.menuName, showModel.menuDesc, container.menuInfo.menuId).apply {
                menuType = showModel.menuType
                shopId = showModel.shopId
            }
        }.also { models ->
            if (CollectionUtils.isNotEmpty(models)) {
                // The end flags are set again on the rewrapped models. With a single product, both
                // flags land on the same model.
                models.first().isTop4Menu = true
                models.last().isLast4Menu = true
            }
        }
    }

    private fun buildProductShowModels(
        container: SubMenuContainerBean,
        recommendManager: AddRecommendManager?
    ): List<BaseStoreProductModel> {
        val menuInfo = container.menuInfo
        return buildList {
            // Reached only after appendMenuProducts has found productList non-empty.
            for ((index, product) in container.productList.withIndex()) {
                val showModel = StoreProductShowModel(
                    ProductModel(product, viewParams.storeId),
                    menuInfo.menuName,
                    menuInfo.menuDesc,
                    menuInfo.menuId
                ).apply {
                    menuType = menuInfo.menuType
                    shopId = viewParams.storeId
                    // The flags mark the two ends of the menu block. With 4 products, index 0 is
                    // top and index 3 is last; a single product gets both flags.
                    isTop4Menu = index == 0
                    isMandatory = menuInfo.isMandatory
                    isLast4Menu = index == CollectionUtils.size(container.productList) - 1
                }
                add(showModel)
                // Any recommend row goes directly after its product's row, in the same list.
                if (recommendManager != null) addRecommendIfApplicable(showModel, recommendManager, this)
            }
        }
    }

    private fun buildSubMenuProductModels(
        container: SubMenuContainerBean,
        subMenuIndex: Int,
        subMenuProductList: List<ProductBean>?,
        recommendManager: AddRecommendManager?
    ): List<BaseStoreProductModel> {
        val menuInfo = container.menuInfo
        return buildList {
            // A null sub menu product list adds no rows.
            subMenuProductList?.forEachIndexed { index, product ->
                val showModel =
                    StoreProductShowModel(
                        ProductModel(product, viewParams.storeId), menuInfo.menuName, menuInfo.menuDesc,  container.menuInfo.menuId
                    ).apply {
                        menuType = menuInfo.menuType
                        shopId = viewParams.storeId
                        // The flags span the whole container rather than each sub menu. With 2 sub
                        // menus of 3 products each, only (sub 0, index 0) is top and only (sub 1,
                        // index 2) is last. An empty first or last sub menu leaves that end
                        // unflagged.
                        isTop4Menu = subMenuIndex == 0 && index == 0
                        isLast4Menu = subMenuIndex == CollectionUtils.size(container.subMenuList) - 1
                            && index == CollectionUtils.size(subMenuProductList) - 1
                    }
                add(showModel)
                if (recommendManager != null) addRecommendIfApplicable(showModel, recommendManager, this)
            }
        }
    }

    private fun addRecommendIfApplicable(
        showModel: StoreProductShowModel,
        recommendManager: AddRecommendManager,
        out: MutableList<BaseStoreProductModel>
    ) {
        val addRecommendModel = recommendManager.findModel(showModel)
        // A recommend row is added only when three things hold: the manager has a model for this
        // product, the shop-product cache has items for this store and product, and the model has
        // recommended products. The source row is then marked as showing a recommendation.
        if (addRecommendModel != null
            && CollectionUtils.isNotEmpty(CylaRaCache.getInstance().getItemsByShopProduct(viewParams.storeId, showModel.productBean.productId))
            && CollectionUtils.isNotEmpty(addRecommendModel.recommendDataBean?.productList)) {
            out.add(recommendManager.createShowModel(showModel, addRecommendModel))
            showModel.isShowAddRecommend = true
        }
    }

    // Copies the menu price of each recommended product onto the recommended product
    private fun applyRecommendPrices(recommendManager: AddRecommendManager, menuList: List<SubMenuContainerBean>) {
        // Changes the ProductBean objects held by the manager's models directly.
        for (model in recommendManager.getModels()) {
            model.recommendDataBean?.productList?.forEach { recommendProduct ->
                for (container in menuList) {
                    applyRecommendPriceToMenus(recommendProduct, container)
                }
            }
        }
    }

    private fun applyRecommendPriceToMenus(
        recommendProduct: ProductBean,
        container: SubMenuContainerBean
    ) {
        // A null or empty sub menu list falls back to the container's products.
        if (CollectionUtils.isEmpty(container.subMenuList)) {
            copyProductPrice(recommendProduct, container.productList)
        } else {
            container.subMenuList?.forEach { subMenu ->
                copyProductPrice(recommendProduct, subMenu.productList)
            }
        }
    }

    private fun copyProductPrice(recommendProduct: ProductBean, productList: List<ProductBean>?) {
        productList ?: return
        // In each list, the first product with the same productId wins, and no match leaves the
        // price as it was. Because every container is searched in turn, a match in a later menu
        // overwrites one found earlier.
        productList.find { it.productId == recommendProduct.productId }?.let { matched ->
            recommendProduct.productPrice = matched.productPrice
        }
    }
}
