/*
 * Stateless helpers for the store product list. They scroll a RecyclerView or stop its fling, find
 * products and menus by id in the nested menu tree, size the list footer, send the product click
 * analytics event, register product count times, and build cart request models that rebuild a past
 * order. The lookups walk MenuContainerBean, then subMenuList, then productList, and return -1 or
 * null when nothing matches. The class has no fields, so calls can come in any order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.analytics.page.IPageAnalytics
import com.zalnonex.app.pandah4a.databinding.LayoutStoreProductFooterViewBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProductDetailListBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.function.Consumer

open class ProductListHelper {

    /**
     * Puts the item at index flush with the top edge (offset 0); does nothing when the layout
     * manager is not a LinearLayoutManager.
     */
    fun scrollRecyclerView2Top(recyclerView: RecyclerView, index: Int) {
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    fun stopRecyclerInertialScroll(recyclerView: RecyclerView) {
        // Acts only while the list is settling after a fling, so a touch drag is never
        // interrupted; the non-touch nested scroll is stopped too, so nested-scroll parents stop
        // receiving the fling.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            recyclerView.stopScroll()
            recyclerView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
    }

    /**
     * Returns the first match in container order, wrapped with storeId; null when the list is null
     * or empty or no product has this id.
     */
    fun getProductModelFromMenuContainer(
        productId: Long,
        storeId: Long,
        containerBeanList: List<MenuContainerBean>?,
    ): ProductModel? {

        if (ToolList.isNullOrEmpty(containerBeanList)) {
            return null
        }

        containerBeanList?.filter { ToolList.isNotEmpty2(it.subMenuList) }?.forEach {
            val productShowModel =
                getProductShowModelFromMenu(productId, storeId, it.subMenuList)
            if (null != productShowModel) {
                return productShowModel
            }
        }

        return null
    }

    /**
     * The result is an index into the unfiltered container list, for the first container holding a
     * sub-menu with isMandatory == 1. A mandatory sub-menu whose menuId is 0 counts as not found,
     * because the missing case also falls back to 0; -1 when nothing matches.
     */
    fun getStallIndex4MandatoryMenu(containerBeanList: List<MenuContainerBean>?): Int {
        if (containerBeanList != null) {
            containerBeanList.forEachIndexed { i, menuContainerBean ->
                if (ToolList.isNotEmpty2(menuContainerBean.subMenuList)) {
                    val mandatoryMenuId = menuContainerBean.subMenuList.firstOrNull {
                        it.menuInfo.isMandatory == 1
                    }?.menuInfo?.menuId ?: 0

                    if (0 != mandatoryMenuId) {
                        return i
                    }
                }
            }
        }

        return -1
    }

    /**
     * The index counts only containers that have menuInfo and sub-menus. Example: if container 0
     * has no sub-menus and container 1 holds subMenuId, the result is 0, not 1.
     */
    fun getStallIndex4SubMenuId(subMenuId: Int, containerBeanList: List<MenuContainerBean>?): Int {
        if (containerBeanList != null) {
            containerBeanList.filter {
                it.menuInfo != null && ToolList.isNotEmpty2(
                    it.subMenuList
                )
            }.forEachIndexed { i, menuContainerBean ->
                menuContainerBean.subMenuList
                    .firstOrNull { it.menuInfo.menuId == subMenuId }
                    ?.let {
                        return i
                    }
            }
        }

        return -1
    }

    /**
     * Linear search by menuId; the first match wins and -1 means absent.
     */
    fun getMenuIndexById(menuId: Int, menuShowModelList: List<StoreMenuShowModel>): Int {
        menuShowModelList.forEachIndexed { i, menuShowModel ->
            if (menuShowModel.menuId == menuId) {
                return i
            }
        }

        return -1
    }

    fun createFooterView(context: Context): FrameLayout {
        return LayoutStoreProductFooterViewBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Returns silently if the adapter has no footer or the footer lacks v_space; the spacer is
     * 106dp when shown and 88dp otherwise, and its params must be FrameLayout.LayoutParams or the
     * cast throws.
     */
    fun resetFooterView4MemberCombine(contentAdapter: BaseQuickAdapter<*, *>, isShow: Boolean) {
        val footerLayout: LinearLayout = contentAdapter.footerLayout ?: return
        val view: View = footerLayout.findViewById<View>(R.id.v_space) ?: return
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.height = ToolSize.dp2px(if (isShow) 106f else 88f)
        view.layoutParams = params
    }

    fun sendProductClickEvent(
        pageAnalytics: IPageAnalytics,
        productBean: ProductBean,
        paramsConsumer: Consumer<EventParamMap<String, Any>>? = null,
    ) {
        // Both prices go through BusinessPrice.parsePrice, and the isSpecial and isCombine ints
        // become booleans by comparing with 1.
        pageAnalytics.sendEvent("product_click") {
            it.put("item_id", productBean.productId)
                .put("product_name", productBean.productName)
                .put(
                    "product_price",
                    BusinessPrice.parsePrice(productBean.productPrice)
                )
                .put(
                    "product_price_2",
                    BusinessPrice.parsePrice(productBean.orgProductPrice)
                )
                .put("specialprice_ornot", productBean.isSpecial == 1)
                .put("product_menu", productBean.menuName)
                .put("menu_id", productBean.menuId)
                .put(
                    "product_label",
                    BusinessSensors.getProductTagInfo(productBean.productTags)
                )
                .put("product_ad", productBean.marketingTag)
                .put("min_req", productBean.buyLimitMin)
                .put("discount_type", productBean.promoteType)
                .put("pickup_tab", BusinessStoreDetails.getPickUpTabValue4Event())
                .put("combo_ornot", productBean.isCombine == 1)

            // Runs after the built-in parameters are set, so a caller can add extra keys to the
            // same event.
            paramsConsumer?.accept(it)
        }
    }

    private fun getProductShowModelFromMenu(
        productId: Long,
        storeId: Long,
        subContainerBeanList: List<SubMenuContainerBean>
    ): ProductModel? {

        // Flattens the products of every non-empty sub-menu in their original order, then takes
        // the first one whose productId matches.
        val productShowBean = subContainerBeanList
            .filter { ToolList.isNotEmpty2(it.productList) }
            .let {
                val productBeanList = mutableListOf<ProductBean>()
                it.forEach { subM -> productBeanList.addAll(subM.productList) }
                emptyList<ProductBean>().plus(productBeanList)
            }.firstOrNull {
                it.productId == productId
            }

        return productShowBean?.let {
            ProductModel(it, storeId)
        }
    }

    /**
     * Goes one level deeper only when a sub-menu has its own sub-menus; in that case only the
     * children's products are registered, and the parent sub-menu's productList is not.
     */
    fun registerProductCountTime(storeId: Long, menuInfoBean: ShopMenuInfoDataBean) {
        menuInfoBean.menuList?.forEach { menu ->
            menu.subMenuList?.forEach { subMenu ->
                if (ToolList.isNotEmpty2(subMenu.subMenuList)) {
                    subMenu.subMenuList.forEach { subMenu2 ->
                        registerProductCountTime4Menu(storeId, subMenu2)
                    }
                } else {
                    registerProductCountTime4Menu(storeId, subMenu)
                }
            }
        }
    }

    private fun registerProductCountTime4Menu(storeId: Long, subMenu: SubMenuContainerBean) {
        subMenu.productList?.forEach { product ->
            BusinessStoreDetails.registerProductCountTime(storeId, product)
        }
    }

    fun createRequestList4BuyAgain(orderProductList: List<OrderDetailProductDetailListBean>): MutableList<CardListItem4RequestModel> {
        val productRequestList = mutableListOf<CardListItem4RequestModel>()

        // Example starting at time T: counts 2 then 1 give increments 2+0+0, 2+0+1 and 1+1+0, so
        // the times are T+2, T+5 and T+7.
        var addSkuTime = System.currentTimeMillis()
        // One request per unit of quantity; a productCount of zero or less adds no entries for
        // that product.
        orderProductList.forEachIndexed { i, productDetailBean ->
            for (j in 0 until productDetailBean.productCount) {
                // Each entry gets a later purchase time than the previous one
                addSkuTime += (productDetailBean.productCount + i + j)
                productRequestList.add(createRequestModelByBuyAgain(productDetailBean, addSkuTime))
            }
        }

        return productRequestList
    }

    private fun createRequestModelByBuyAgain(
        orderProduct: OrderDetailProductDetailListBean,
        addSkuTime: Long
    ): CardListItem4RequestModel {
        val cardListItemRequestModel = CardListItem4RequestModel()
        cardListItemRequestModel.skuId = orderProduct.productSkuId
        cardListItemRequestModel.productId = orderProduct.productId

        val tagIds = mutableListOf<String>()
        // Splits on commas and drops empty pieces, so "3,,5" gives ["3","5"]; a null split result
        // leaves tagIds empty.
        ToolText.split(orderProduct.productTagIdExt, ",")?.forEach {
            if (ToolText.isNotEmpty(it)) {
                tagIds.add(it)
            }
        }
        cardListItemRequestModel.tagIds = tagIds

        cardListItemRequestModel.purchaseTime = addSkuTime
        cardListItemRequestModel.querySource = 6

        return cardListItemRequestModel
    }
}
