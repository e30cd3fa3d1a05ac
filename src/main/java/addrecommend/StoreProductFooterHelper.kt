/*
 * Sizes the footer spacer under the store product list, turns order detail lines into cart request
 * models, finds menus and products inside nested menu containers, starts seckill countdowns for
 * products and sends product click analytics. Both footer methods find the spacer by
 * ViewIds.v_space and set its height from footerSpaceHeight. createFooterView sets that height
 * when the footer is inflated, and updateFooterHeight can later add 18dp. The index lookups return
 * -1 when nothing matches, and the product lookup returns null.
 */
package addrecommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AnalyticsEvents
import app.advert.PriceFormatter
import app.analytics.params.MapBuilder
import app.cart.actions.CartDisplayHelper
import app.resources3.ViewIds
import app.shortcut.StoreCartManager
import analytics.event.PageEventEmitter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.databinding.LayoutStoreProductFooterViewBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProductDetailListBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import location.LocationCache
import java.util.function.Consumer

/**
 * Footer, menu lookup, analytics and RecyclerView helpers for the store detail product list.
 */
open class StoreProductFooterHelper {

    /**
     * Computed once per instance: 110dp when LocationCache.AppConfig.isEnabled() is true at
     * construction, otherwise 88dp, converted to pixels; a later config change leaves existing
     * instances unchanged.
     */
    private val footerSpaceHeight: Int = dpToPx(if (LocationCache.AppConfig.isEnabled()) 110f else 88f)

    companion object {
        private fun toCardListItem(
            product: OrderProductSimpleModel,
            index: Long,
        ): CardListItem4RequestModel {
            return StoreCartManager.createRequestModel(product, index, 6)
        }

        private fun fillProductClickParams(
            bean: ProductBean,
            extra: Consumer<MapBuilder<String, Any>>?,
            builder: MapBuilder<String, Any>,
        ) {
            // Prices pass through formatCentsInt, and isSpecial and isCombine become booleans by
            // comparing with 1, so any other value, such as 2, is reported as false.
            builder.put("item_id", bean.productId)
                .put("product_name", bean.productName)
                .put("product_price", PriceFormatter.formatCentsInt(bean.productPrice))
                .put("product_price_2", PriceFormatter.formatCentsInt(bean.orgProductPrice))
                .put("specialprice_ornot", bean.isSpecial == 1)
                .put("product_menu", bean.menuName)
                .put("menu_id", bean.menuId)
                .put("product_label", AnalyticsEvents.joinWithSlash(bean.productTags))
                .put("product_ad", bean.marketingTag)
                .put("min_req", bean.buyLimitMin)
                .put("discount_type", bean.promoteType)
                .put("pickup_tab", CartDisplayHelper.CartDisplayImpl.getOrderTypeText())
                .put("combo_ornot", bean.isCombine == 1)
            // The caller's consumer runs after the fixed keys are put, so it sees and can extend
            // the same builder.
            if (extra != null) {
                extra.accept(builder)
            }
        }
    }

    /**
     * Copies count, ids and tag ids. The combo fields are set, with productCombineType 2, only
     * when comboItems is non-empty; otherwise they keep the model's defaults.
     */
    private fun toSimpleModel(bean: OrderDetailProductDetailListBean): OrderProductSimpleModel {
        val model = OrderProductSimpleModel()
        model.productCount = bean.productCount
        model.productId = bean.productId
        model.productSkuId = bean.productSkuId
        model.tagIds = bean.productTagIdExt
        if (CollectionUtils.isNotEmpty(bean.comboItems)) {
            model.productCombineType = 2
            model.comboItems = CylaRaComboRequestModel.fromOrderSnapshot(bean.comboItems)
        }
        return model
    }

    fun createFooterView(context: Context): FrameLayout {
        val footerBinding = LayoutStoreProductFooterViewBinding.inflate(LayoutInflater.from(context))
        val footer: FrameLayout = footerBinding.root
        val space = footer.findViewById<View>(ViewIds.v_space)
        // The cast requires the spacer's layout params to be FrameLayout.LayoutParams, otherwise a
        // ClassCastException is thrown.
        val params = space.layoutParams as FrameLayout.LayoutParams
        params.height = footerSpaceHeight
        space.layoutParams = params
        return footer
    }

    /**
     * Keeps the input order, converting each line with toSimpleModel, and the callback widens the
     * Int index from createRequestModels to Long for toCardListItem.
     */
    fun toCardListItems(orderProductList: List<OrderDetailProductDetailListBean>): List<CardListItem4RequestModel> {
        val productList = ArrayList<OrderProductSimpleModel>(orderProductList.size)
        for (bean in orderProductList) {
            productList.add(toSimpleModel(bean))
        }
        return StoreCartManager.createRequestModels(productList) { product, index ->
            toCardListItem(product, index.toLong())
        }
    }

    /**
     * Linear scan. Duplicate menuIds resolve to the earliest position.
     */
    fun indexOfMenuShowModel(menuId: Int, menuShowModelList: List<StoreMenuShowModel>): Int {
        for ((index, model) in menuShowModelList.withIndex()) {
            if (model.menuId == menuId) {
                return index
            }
        }
        return -1
    }

    fun findProductModelInMenus(
        productId: Long,
        seckillTime: Long,
        list: List<MenuContainerBean>?,
    ): ProductModel? {
        // A null or empty list returns null here, so the safe calls below only satisfy the
        // compiler.
        if (CollectionUtils.isEmpty(list)) {
            return null
        }
        // Menus are searched in order, skipping those without sub menus, and the first menu that
        // yields a product wins.
        return list?.filter { CollectionUtils.isNotEmpty(it.subMenuList) }
            ?.firstNotNullOfOrNull {
                findProductModel(productId, seckillTime, it.subMenuList)
            }
    }

    private fun findProductModel(
        productId: Long,
        seckillTime: Long,
        list: List<SubMenuContainerBean>,
    ): ProductModel? {
        // Products from all non-empty sub menus are flattened, and the first with a matching
        // productId is wrapped in a new ProductModel carrying seckillTime.
        val allProductBeanList = list
            .filter { CollectionUtils.isNotEmpty(it.productList) }
            .flatMap { it.productList }
        return allProductBeanList
            .find { it.productId == productId }
            ?.let { ProductModel(it, seckillTime) }
    }

    private fun trackSubMenuProducts(seckillTime: Long, bean: SubMenuContainerBean) {
        // A null productList does nothing; otherwise every product gets a countdown.
        bean.productList?.forEach { productBean ->
            CartDisplayHelper.CartDisplayImpl.startSeckillCountdown(seckillTime, productBean)
        }
    }

    /**
     * Only the first mandatory sub menu of each menu is checked. For sub menus [mandatory id 0,
     * mandatory id 5], firstOrNull picks id 0, so that menu does not match. A null list gives -1.
     */
    fun indexOfMandatoryMenu(menuList: List<MenuContainerBean>?): Int {
        return menuList?.indexOfFirst { menuContainer ->
            CollectionUtils.isNotEmpty(menuContainer.subMenuList) &&
                (menuContainer.subMenuList.firstOrNull { subMenuContainerBean ->
                    subMenuContainerBean.menuInfo.isMandatory == 1
                }?.menuInfo?.menuId ?: 0) != 0
        } ?: -1
    }

    fun indexOfMenuBySubMenuId(menuId: Int, menuList: List<MenuContainerBean>?): Int {
        // The result indexes the filtered list, not the input. For input [A without sub menus, B
        // matching], A is dropped, so the result is 0, not 1.
        val validMenuList = menuList
            ?.filter { it.menuInfo != null && CollectionUtils.isNotEmpty(it.subMenuList) }
            ?: return -1
        return validMenuList.indexOfFirst { menuContainer ->
            menuContainer.subMenuList.any { subMenuContainer ->
                subMenuContainer.menuInfo.menuId == menuId
            }
        }
    }

    fun trackMenuInfoProducts(seckillTime: Long, menuInfoBean: ShopMenuInfoDataBean) {
        // Where a sub menu has non-empty nested sub menus, only those nested ones are tracked and
        // the parent's own productList is skipped.
        menuInfoBean.menuList?.forEach { menuBean ->
            menuBean.subMenuList?.forEach { subMenuBean ->
                if (CollectionUtils.isNotEmpty(subMenuBean.subMenuList)) {
                    subMenuBean.subMenuList.forEach { nestedSubMenuBean ->
                        trackSubMenuProducts(seckillTime, nestedSubMenuBean)
                    }
                } else {
                    trackSubMenuProducts(seckillTime, subMenuBean)
                }
            }
        }
    }

    fun updateFooterHeight(contentAdapter: BaseQuickAdapter<*, *>, hasTopMargin: Boolean) {
        // Returns quietly when the adapter has no footer or the footer has no spacer.
        val footer = contentAdapter.footerLayout?.findViewById<View>(ViewIds.v_space) ?: return
        val params = footer.layoutParams as FrameLayout.LayoutParams
        // The height is recomputed from the base each call, so repeated calls do not stack. With
        // an 88dp base and a top margin, the result is 106dp.
        params.height = if (hasTopMargin) footerSpaceHeight + dpToPx(18f) else footerSpaceHeight
        footer.layoutParams = params
    }

    fun scrollToPosition(rvProduct: RecyclerView, position: Int) {
        (rvProduct.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    fun sendProductClickEvent(
        pageAnalytics: PageEventEmitter,
        productBean: ProductBean,
        extra: Consumer<MapBuilder<String, Any>>? = null,
    ) {
        // The builder handed to the lambda is filled with the fixed product keys plus any extra
        // ones.
        pageAnalytics.trackEvent("product_click") {
            fillProductClickParams(productBean, extra, it)
        }
    }

    fun stopRecyclerScroll(rvProduct: RecyclerView) {
        // Only a settling scroll is stopped, so a drag in progress is left alone.
        if (rvProduct.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            rvProduct.stopScroll()
            // Also ends any non-touch nested scroll, which stops a nested fling as well.
            rvProduct.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
    }
}
