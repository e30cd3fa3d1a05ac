/*
 * Shows a store's products as one flat RecyclerView list built from a menu tree of first-level
 * menus, each holding either products or second-level menus with products. showProductView
 * deep-copies the menu data, moves the first menuType 2 menu to the top and turns each menu into
 * header models followed by product, bought-product or recommendation models. It then replaces the
 * adapter data, jumps back to the top, adds a footer and checks the clicked theme product's
 * discount. Menu clicks and a pending clicked-product id scroll the list to matching rows, while
 * the scroll listener keeps the selected menu in step with the first visible row.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product

import android.os.Bundle
import android.view.View
import addrecommend.AddRecommendManager
import addrecommend.ProductPositionFinder
import addrecommend.StoreProductFooterHelper
import app.resources3.StringIds
import app.shortcut.CylaRaCache
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnSecondMenuModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * <p> 商品fragment
 */
@Route(path = "/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishFullFragment")
class StoreProductEnglishFullFragment : BaseStoreProductEnglishFragment<StoreProductEnglishFullViewModel>() {

    /**
     * Created on first use and shared by the footer, scroll-stopping and index lookups below.
     */
    private val productHelper by lazy { ProductPositionFinder() }

    override fun getViewCode(): Int {
        return 20081
    }

    override fun getViewModelClass(): Class<StoreProductEnglishFullViewModel> {
        return StoreProductEnglishFullViewModel::class.java
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getStoreProductStallView(): RecyclerView {
        return getBinding().rvStall
    }

    override fun getProductHelper(): StoreProductFooterHelper {
        return productHelper
    }

    override fun initAdapter(argsBundle: Bundle) {
        super.initAdapter(argsBundle)
        // The content list uses the shared productAdapter once the base setup has run.
        getBinding().rvStoreProductContent.adapter = productAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // Scrolls are forwarded to the parent listener and drive menu sync, see
        // onProductScrollListener.
        getBinding().rvStoreProductContent.addOnScrollListener(onProductScrollListener)
    }

    /**
     * menuPair is read as (menu id, menu type); the search falls back from first-level header, to
     * second-level header (matched by id only), to the first product of that menu, and does
     * nothing if all three miss.
     */
    override fun jump2AssignPos4Click(menuPair: Pair<Int, Int>) {
        if (!isActive() || CollectionUtils.isEmpty(productAdapter.data)) {
            return
        }
        // The flag is set before any match is found, so it stays set even when no row matches.
        isClickMenu = true
        // Stopping the current fling first keeps leftover momentum from moving the list away from
        // the jump target.
        productHelper.stopRecyclerScroll(getBinding().rvStoreProductContent)
        // 先尝试进行一级菜单的跳转
        val firstMenuId = menuPair.first
        var index = productAdapter.data.indexOfFirst {
            it is EnFirstMenuModel && it.menuInfo.menuId == firstMenuId && it.menuInfo.menuType == menuPair.second
        }
        if (index >= 0) {
            scrollToPosition(index)
            return
        }
        // 尝试进行二级菜单的跳转
        index = productAdapter.data.indexOfFirst {
            it is EnSecondMenuModel && it.menuInfo.menuId == firstMenuId
        }
        if (index >= 0) {
            // Second-level headers are placed 40dp below the list's top edge rather than flush
            // with it.
            scrollToPosition(index, DisplayUtils.dpToPx(40f))
            return
        }
        // 最后使用该菜单内第一个商品做定位兜底
        index = productAdapter.data.indexOfFirst {
            it is BaseStoreProductModel && it.firstMenuId == firstMenuId && it.menuType == menuPair.second
        }
        if (index >= 0) {
            scrollToPosition(index)
        }
    }

    /**
     * Runs only for a positive clicked product id; the menu index is looked up right away, while
     * the scroll waits 100 ms and the id is then reset to 0 so it fires once.
     */
    override fun scroll2ProductByAssignId() {
        if (viewParams.getClickProductId() <= 0) {
            return
        }
        val menuIndex = productHelper.indexOfMenuWithProduct(viewParams.getClickProductId(),
                menuInfoBean?.getMenuList())
        TaskScheduler.getInstance().postDelayed(100L) {
            scroll2ProductInMenuByAssignId(menuIndex)
            // 只触发一次
            viewParams.setClickProductId(0L)
        }
    }

    override fun showProductView(menuBean: MenuContainerBean) {
        val newAdapterData = ArrayList<Any>()
        // 深度拷贝菜单数据
        val newMenuBean = JsonUtils.fromJson(JsonUtils.toJson(menuBean), MenuContainerBean::class.java)
        if (newMenuBean != null) {
            // 先找到第一个menuType为2的菜单，放到最前面，然后将其从菜单列表移除
            val productMenu = newMenuBean.getSubMenuList()?.firstOrNull { it.menuInfo.menuType == 2 }
            productMenu?.let {
                newAdapterData.add(it)
                newMenuBean.getSubMenuList()?.remove(it)
            }

            newMenuBean.getSubMenuList()?.forEach { firstMenuContainerBean ->
                if (CollectionUtils.isEmpty(firstMenuContainerBean.subMenuList)) {
                    // 一级菜单下没有二级菜单的情况 商品列表不为空时展示
                    if (CollectionUtils.isNotEmpty(firstMenuContainerBean.productList)) {
                        // Order of checks: menuType 23 with ordered products becomes one info row;
                        // menuType 11 becomes a header plus bought rows; any other menu becomes a
                        // header plus product rows.
                        if (hasNewBoughtMenu(firstMenuContainerBean)) {
                            newAdapterData.add(getBoughtInfoModel(firstMenuContainerBean))
                        } else if (hasBoughtMenu(firstMenuContainerBean)) {
                            newAdapterData.add(EnFirstMenuModel(firstMenuContainerBean.menuInfo))
                            newAdapterData.addAll(getBoughtProductModels(firstMenuContainerBean))
                        } else {
                            // 重置推荐商品金额
                            resetRecommendCacheSalePrice(addRecommendHelper, newMenuBean.getSubMenuList())
                            newAdapterData.add(EnFirstMenuModel(firstMenuContainerBean.menuInfo))
                            // 展示商品信息
                            addMenuProduct2AdapterData(firstMenuContainerBean, newAdapterData)
                        }
                    }
                } else {
                    // 一级菜单下有二级菜单的情况 任一二级菜单有商品时展示一级菜单
                    if (firstMenuContainerBean.subMenuList.any { CollectionUtils.isNotEmpty(it.productList) }) {
                        newAdapterData.add(EnFirstMenuModel(firstMenuContainerBean.menuInfo))
                    }

                    // 展示二级菜单
                    firstMenuContainerBean.subMenuList?.forEach { secondMenuContainerBean ->
                        if (CollectionUtils.isNotEmpty(secondMenuContainerBean.productList)) {
                            newAdapterData.add(EnSecondMenuModel(secondMenuContainerBean.menuInfo, secondMenuContainerBean.isHasMore))
                            // 展示商品信息
                            addMenuProduct2AdapterData(secondMenuContainerBean, newAdapterData)
                        }
                    }
                }
            }
        }

        // After the data is replaced the list is stopped and sent to the top, so a new menu never
        // opens at the previous scroll offset.
        productAdapter.setNewInstance(newAdapterData)
        productHelper.stopRecyclerScroll(getBinding().rvStoreProductContent)
        scrollToPosition(0)
        // 添加footer
        productAdapter.setFooterView(productHelper.createFooterView(activityCtx))

        checkThemeActProduct()
    }

    /**
     * Every product inside every recommendation model gets its price from the matching product in
     * the current menus.
     */
    private fun resetRecommendCacheSalePrice(addRecommendManager: AddRecommendManager, list: List<SubMenuContainerBean>) {
        addRecommendManager.getModels().forEach { recommendProductModel ->
            recommendProductModel.recommendDataBean?.productList?.forEach {
                resetRecommendProductSalePrice(it, list)
            }
        }
    }

    /**
     * A menu with no second-level menus is searched through its own products; otherwise only its
     * second-level menus are searched. Each match overwrites the price, so if product 7 is priced
     * 5 in one menu and 6 in a later one, it ends at 6.
     */
    private fun resetRecommendProductSalePrice(recommendProduct: ProductBean, list: List<SubMenuContainerBean>) {
        list.forEach { menuBean ->
            if (CollectionUtils.isEmpty(menuBean.subMenuList)) {
                resetRecommendProductSalePriceByProductList(recommendProduct, menuBean.productList)
            } else {
                menuBean.subMenuList?.forEach {
                    resetRecommendProductSalePriceByProductList(recommendProduct, it.productList)
                }
            }
        }
    }

    /**
     * Only the first entry with the same productId counts; a null list or no match leaves the
     * price unchanged.
     */
    private fun resetRecommendProductSalePriceByProductList(recommendProduct: ProductBean, list: List<ProductBean>?) {
        list?.firstOrNull { entity ->
            entity.productId == recommendProduct.productId
        }?.let {
            recommendProduct.productPrice = it.productPrice
        }
    }

    /**
     * Called from a delayed task, so it checks again that the fragment is still active.
     */
    private fun scroll2ProductInMenuByAssignId(menuIndex: Int) {
        if (!isActive()) {
            return
        }
        if (viewParams.getClickProductId() > 0) {
            // A negative menuIndex means the product's menu was not found, so no stall is
            // selected.
            if (menuIndex >= 0) {
                // 根据点击的商品联动menu
                detailFragment.stallHelper.selectStall(menuIndex)
            }
            // The double negation returns when the adapter data is empty.
            if (!CollectionUtils.isNotEmpty(productAdapter.data)) {
                return
            }
            val productIndex = productHelper.indexOfProduct(viewParams.getClickProductId(),
                    productAdapter.data)
            if (productIndex < 0) {
                return
            }
            val rvProduct = getBinding().rvStoreProductContent
            val layoutManager: LinearLayoutManager = rvProduct.layoutManager as? LinearLayoutManager
                ?: return
            val poster = TaskScheduler.getInstance()
            // When a stall was just selected the scroll waits 100 ms; otherwise it is posted with
            // no delay. processAutoAddBag below runs at once, before the scroll.
            poster.postDelayed(if (menuIndex >= 0) 100L else 0L) {
                layoutManager.scrollToPositionWithOffset(productIndex, 0)
            }
            processAutoAddBag(productIndex)
            // 尝试自动打开商品详情
            val modelList = productAdapter.data.filterIsInstance<StoreProductShowModel>()
            val productModel = modelList.firstOrNull { model ->
                model.productBean.productId == viewParams.getClickProductId()
            }
            processAutoJumpProductDetails(productModel)
        }
    }

    /**
     * Each product adds a show model, then an add-recommend row right after it only if a recommend
     * model exists, the cart holds items for this store and product, and the recommendation has
     * products; return@forEach skips to the next product.
     */
    private fun addMenuProduct2AdapterData(item: SubMenuContainerBean, newAdapterData: ArrayList<Any>) {
        val menuInfo = item.menuInfo
        item.productList?.forEach { productBean ->
            val showModel = StoreProductShowModel(ProductModel(productBean,
                viewParams.storeId),
                menuInfo.menuName,
                menuInfo.menuDesc,
                menuInfo.menuId)
            showModel.isMandatory = menuInfo.isMandatory
            showModel.menuType = menuInfo.menuType
            showModel.shopId = viewParams.storeId
            newAdapterData.add(showModel)
            // 查找推荐数据
            val recommendModel = addRecommendHelper.findModel(showModel)
            // 查看当前商品是否已加入购物车
            if (recommendModel == null || !CollectionUtils.isNotEmpty(CylaRaCache.getInstance()
                    .getItemsByShopProduct(viewParams.storeId,
                        showModel.productBean.productId))
            ) {
                return@forEach
            }
            // 查看推荐商品是否有值
            if (!CollectionUtils.isNotEmpty(recommendModel.recommendDataBean?.productList)) {
                return@forEach
            }
            newAdapterData.add(addRecommendHelper.createShowModel(showModel, recommendModel))
            showModel.isShowAddRecommend = true
        }
    }

    /**
     * 检查主题活动商品
     */
    private fun checkThemeActProduct() {
        // Does nothing without a clicked product or when it is not found in the menus; otherwise
        // it compares the promote rate saved at click time with the current one.
        val clickProduct = viewParams.getClickProduct() ?: return
        val clickProductId = clickProduct.productId
        val shopId = clickProduct.shopId
        val productModel = productHelper.findProductModelInMenus(clickProductId, shopId,
            menuInfoBean?.menuList)
        productModel?.let {
            if (clickProduct.promoteRate != productModel.productBean.promoteRate) {
                // 活动折扣与点击时不一致，提示用户
                msgBox.showToast(StringIds.store_theme_product_promote_tip)
            }
        }
    }

    private fun hasBoughtMenu(menuBean: SubMenuContainerBean): Boolean {
        // Needs menuType 11 and a non-empty product list.
        val hasMenuType = menuBean.menuInfo.menuType == 11
        return hasMenuType && CollectionUtils.isNotEmpty(menuBean.productList)
    }

    private fun hasNewBoughtMenu(menuBean: SubMenuContainerBean): Boolean {
        // Needs menuType 23 and at least one product with a non-empty orderProductDetailList; a
        // type 23 menu whose products have no order details is treated like other menus.
        val hasMenuType = menuBean.menuInfo.menuType == 23
        if (!hasMenuType) {
            return false
        }
        val productList = menuBean.productList
        return productList?.firstOrNull {
            CollectionUtils.isNotEmpty(it.orderProductDetailList)
        } != null
    }

    private fun getBoughtInfoModel(menuBean: SubMenuContainerBean): StoreBoughtInfoModel {
        // Uses the same test as hasNewBoughtMenu, so when called from showProductView this finds a
        // product.
        val bestBoughtProduct = menuBean.productList.firstOrNull {
            CollectionUtils.isNotEmpty(it.orderProductDetailList)
        }
        val model = StoreBoughtInfoModel(bestBoughtProduct, menuBean.menuInfo.menuName,
            menuBean.menuInfo.menuDesc, menuBean.menuInfo.menuId
        )
        model.menuType = menuBean.menuInfo.menuType
        model.shopId = viewParams.getStoreId()
        return model
    }

    private fun getBoughtProductModels(menuBean: SubMenuContainerBean): List<BaseStoreProductModel> {
        val menuInfo = menuBean.menuInfo
        // The first row is marked as the menu's top and the last as its end; with 3 products,
        // index 0 is top and index 2 is last, and a single product is both.
        val showModelList = menuBean.productList.mapIndexed { index, item ->
            val showModel = StoreBoughtProductModel(ProductModel(item, viewParams.getStoreId()),
                menuInfo.menuName, menuInfo.menuDesc, menuInfo.menuId)
            showModel.menuType = menuInfo.menuType
            showModel.shopId = viewParams.getStoreId()
            showModel.isTop4Menu = index == 0
            showModel.isMandatory = menuInfo.isMandatory
            showModel.isLast4Menu = index == CollectionUtils.size(menuBean.productList) - 1
            showModel
        }
        if (CollectionUtils.isNotEmpty(showModelList)) {
            showModelList[0].isTop4Menu = true
            showModelList[showModelList.lastIndex].isLast4Menu = true
        }
        return showModelList
    }

    /**
     * Places the row at the list's top edge plus offset; nothing happens if the layout manager is
     * not a LinearLayoutManager.
     */
    private fun scrollToPosition(position: Int, offset: Int = 0) {
        (getBinding().rvStoreProductContent.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, offset)
    }

    private val onProductScrollListener = object :
        RecyclerView.OnScrollListener() {
        // Inactive fragments ignore scrolls; the parent listener is told first, then the menu sync
        // uses the first visible row.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isActive()) {
                return
            }
            parentScrollLister?.onScrolled(recyclerView, dx, dy)
            val layoutManager = getBinding().rvStoreProductContent.layoutManager as? LinearLayoutManager
                ?: return
            // 滚动时同步选中的菜单
            processMenuSync4Scroll(layoutManager.findFirstVisibleItemPosition())
        }
    }

    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishFullFragment"
    }
}
