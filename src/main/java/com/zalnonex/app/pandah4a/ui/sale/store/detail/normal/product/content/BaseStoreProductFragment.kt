/*
 * Base fragment for store product lists that turns count-controller taps, list item clicks and
 * child-view clicks into cart changes, SKU dialog launches, screen navigation and analytics
 * events. The init block builds three listeners: increase and decrease go through
 * processProductNumChange, which unwraps the goods held by the GoodsCountControllerView and either
 * opens the SKU dialog or calls processAddAndReduceAction, while bulk add always opens the SKU
 * dialog. Subclasses supply the host detail fragment, the footer helper, the hot-sale menu info
 * and their own item-click handling. A group type of 2 marks ProductModel or ProductBean goods,
 * and for these the add-recommend hooks are skipped. The buy-again path submits the order's
 * products to the cart and shows a loading box only if the submit takes longer than two seconds.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import scheduler.TaskScheduler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductMarketingTagBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreDetailFragment
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.analytics.params.MapBuilder
import app.resources3.ViewIds
import app.shortcut.StoreCartManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.CartSkuActions
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import addrecommend.AddRecommendManager
import addrecommend.StoreProductFooterHelper

abstract class BaseStoreProductFragment<viewModel : BaseViewModel<StoreProductViewParams>> :
    BaseMvvmFragment<StoreProductViewParams, viewModel>() {
    /**
     * Created on first use and shared by the add paths: onCountIncreased runs before a plain add
     * for groups other than 2, and from the SKU dialog's SKU callback for goods that are not
     * ProductModel.
     */
    protected val addRecommendHelper: AddRecommendManager by lazy {
        AddRecommendManager()
    }

    /**
     * Scoped to the host detail fragment, so this fragment and the host share one
     * StoreDetailViewModel; because it is lazy, getBaseDetailFragment() must return the host by
     * the time this is first read.
     */
    protected val detailViewModel: StoreDetailViewModel? by lazy {
        ViewModelProvider(getBaseDetailFragment()!!).get(StoreDetailViewModel::class.java)
    }

    /**
     * Assigned in init; subclasses attach these listeners to their count views and adapters.
     */
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener
    protected val onProductItemClickListener: OnItemClickListener
    protected val onProductItemChildListener: OnItemChildClickListener

    /**
     * Called by onProductItemClickListener with the adapter and the tapped position.
     */
    abstract fun processGoodsClick(adapter: BaseQuickAdapter<*, *>, position: Int)

    /**
     * Read by the SKU params collector for ProductModel and ProductBean goods; returning null
     * means no menu fields are added to the SKU event.
     */
    abstract fun getHotSaleMenuInfo(): StoreMenuInfoBean?

    abstract fun insertAddRecommendProduct(countControllerView: GoodsCountControllerView)

    /**
     * Host detail fragment; when it is null, showAddAnim does nothing and openCylaRa is skipped.
     */
    abstract fun getBaseDetailFragment(): BaseStoreDetailFragment?

    abstract fun getProductHelper(): StoreProductFooterHelper

    /**
     * Abstract override, so each subclass must give its own view code.
     */
    abstract override fun getViewCode(): Int

    /**
     * 加一减一，根据当前的商品数和实际数量判断
     */
    private fun processProductNumChange(
        countControllerView: GoodsCountControllerView,
        isAddProduct: Boolean = true
    ) {
        // Goods types are checked in order and any other type leaves the tap without effect; each
        // branch decides the group type and the add-recommend id passed on.
        val obj = countControllerView.getGoodsParamsModel().getGoods()
        if (obj is StoreProductShowModel) {
            val productBean = obj.productBean
            processAddAndReduceAction(countControllerView, productBean, obj.menuType, isAddProduct)
        } else if (obj is StoreAddRecommendProductModel) {
            val productBean = obj.productBean
            processAddAndReduceAction(
                countControllerView,
                productBean,
                obj.menuType,
                isAddProduct,
                obj.addProductId
            )
        } else if (obj is ProductModel) {
            // When a selection panel is needed, both increase and decrease open the SKU dialog
            // instead of changing the count.
            if (obj.productBean.isNeedSelectionPanel) {
                go2Sku(countControllerView)
                return
            }
            val productBean = obj.productBean
            processAddAndReduceAction(
                countControllerView,
                productBean, 2, isAddProduct
            )
        } else if (obj is ProductBean) {
            if (obj.isNeedSelectionPanel) {
                go2Sku(countControllerView)
                return
            }
            // Group 2 skips the add-recommend hooks, yet the bean's own productId goes in as
            // addProductId, so the add event gets add_recommend_product_id whenever that id is
            // above 0.
            processAddAndReduceAction(
                countControllerView,
                obj, 2, isAddProduct, obj.productId
            )
        }
    }

    /**
     * 商品点击埋点
     */
    protected fun sendGoodsClickEvent(
        productBean: ProductBean,
        menuType: Int,
        productRequired: Int,
        productIndex: Int
    ) {
        // Both menu_special and menu_type carry the same menuType value, and location is the
        // product's index in the list.
        getProductHelper().sendProductClickEvent(analy, productBean) { paramsMap ->
            paramsMap.put(
                "merchant_id",
                viewParams.storeId
            ).put(
                "merchant_name",
                viewParams.storeName
            ).put(
                "location",
                productIndex
            ).put("menu_special", menuType)
                .put("menu_type", menuType)
                .put("product_required", productRequired)
        }
    }

    /**
     * With the default addProductId of 0 the add_recommend_product_id key is left out of the
     * event.
     */
    protected fun sendAddCartEvent(
        product: ProductBean,
        menuType: Int,
        addProductId: Long = 0L
    ) {
        CartSkuActions.addToCart(
            AddCartEventParams(
                this,
                product,
                viewParams.merchantCategoryName,
                viewParams.merchantCategoryId
            )
        ) { map: MapBuilder<String?, Any?> ->
            map.put("menu_type", menuType)
            if (addProductId > 0L) {
                map.put("add_recommend_product_id", addProductId)
            }
        }
    }

    protected fun processAddAndReduceAction(
        countControllerView: GoodsCountControllerView,
        productBean: ProductBean,
        groupType: Int,
        isAddProduct: Boolean = true,
        addProductId: Long = 0L
    ) {
        // Gap between the count in the goods params model and the count the view shows; for
        // example a model count of 3 against currentCount 2 gives 1 to add, and on a reduce a
        // model count of 1 against 2 gives -1, passed on as 1 through Math.abs.
        val numDiff = countControllerView.getGoodsParamsModel().getCount() -
                countControllerView.currentCount
        if (isAddProduct) {
            // groupType is the menuType for the menu models, so any goods whose menuType equals 2
            // also skip the add-recommend hooks.
            if (groupType != 2) {
                addRecommendHelper.onCountIncreased(countControllerView)
            }
            CartSkuActions.addItemToBag(
                viewParams.storeId,
                CardListItem4RequestModel(productBean.productId, productBean.secKillFlag),
                countControllerView,
                numDiff
            ) {
                // The trailing lambda given to addItemToBag plays the add animation and then
                // inserts the recommend row, in that order.
                showAddAnim(countControllerView)
                if (groupType != 2) {
                    insertAddRecommendProduct(countControllerView)
                }
            }
            // Sent after addItemToBag returns rather than from its lambda, and only on the add
            // side; reduces send no event.
            sendAddCartEvent(productBean, groupType, addProductId)
        } else {
            CartSkuActions.reduceItemFromBag(
                viewParams.storeId,
                CardListItem4RequestModel(productBean.productId, productBean.secKillFlag).apply {
                    // Only the reduce request carries the product combine type.
                    setProductCombineType(productBean.productCombineType)
                },
                countControllerView,
                Math.abs(numDiff)
            )
        }
    }

    /**
     * Same type mapping as processProductNumChange; a null result makes go2Sku return without
     * opening the dialog.
     */
    private fun getProductBeanFromGoods(goods: Any?): ProductBean? {
        return when (goods) {
            is StoreProductShowModel -> {
                goods.productBean
            }

            is StoreAddRecommendProductModel -> {
                goods.productBean
            }

            is ProductBean -> {
                goods
            }

            is ProductModel -> {
                goods.productBean
            }

            else -> {
                null
            }
        }
    }

    /**
     * Builds the consumer that adds extra keys to the SKU dialog's event map; the ProductModel and
     * ProductBean consumers read the hot-sale menu info when they run, not when they are built.
     */
    private fun createSkuParamsCollector(goods: Any?): Consumer<MapBuilder<String?, Any?>>? {
        return when (goods) {
            is StoreProductShowModel -> {
                Consumer {
                    it.put(
                        "menu_type",
                        goods.menuType
                    )
                }
            }

            is StoreAddRecommendProductModel -> {
                Consumer<MapBuilder<String?, Any?>> {
                        it.put(
                            "menu_type",
                            goods.menuType
                        ).put(
                            "add_recommend_product_id",
                            goods.addProductId
                        )
                    }
            }

            is ProductModel -> {
                Consumer<MapBuilder<String?, Any?>> {
                        val menuInfoBean =
                            getHotSaleMenuInfo() ?: return@Consumer
                        it.put(
                            "menu_type",
                            menuInfoBean.menuType
                        ).put(
                            "menu_name",
                            menuInfoBean.menuName
                        ).put(
                            "product_source",
                            menuInfoBean.productSource
                        )
                    }
            }

            is ProductBean -> {
                Consumer<MapBuilder<String?, Any?>> {
                        val menuInfoBean =
                            getHotSaleMenuInfo() ?: return@Consumer
                        it.put(
                            "menu_type",
                            menuInfoBean.menuType
                        ).put(
                            "menu_name",
                            menuInfoBean.menuName
                        ).put(
                            "product_source",
                            menuInfoBean.productSource
                        )
                    }
            }

            else -> {
                null
            }
        }
    }

    /**
     * 跳转SKU选择弹窗
     */
    private fun go2Sku(countControllerView: GoodsCountControllerView) {
        // Reads countControllerView.goods, while the count path reads the goods from
        // getGoodsParamsModel().
        val goods: Any = countControllerView.goods
        val product = getProductBeanFromGoods(goods) ?: return
        val collectSkuParams = createSkuParamsCollector(goods)
        // Captured so the dialog lambdas skip the add-recommend hooks for ProductModel; a
        // ProductBean still gets them here, unlike on the count path where it is group 2.
        val isProductModel = goods is ProductModel
        val params = SkuDialogViewParams(screenName, product)
            .setShopId(viewParams.storeId)
            .setShopName(viewParams.storeName)
            .setMerchantCategoryName(viewParams.merchantCategoryName)
            .setMerchantCategoryId(viewParams.merchantCategoryId)
        // A defaultSelectSkuId of 0 means no SKU is preselected in the dialog.
        if (product.defaultSelectSkuId != 0L) {
            params.setSkuId(product.defaultSelectSkuId)
        }
        // The first lambda plays the add animation and then inserts the recommend row; the last
        // one, taking a SkuInfoModel, raises the add-recommend count.
        CartSkuActions.openSkuDialog(this, params!!, countControllerView, product, {
            showAddAnim(countControllerView)
            if (!isProductModel) {
                insertAddRecommendProduct(countControllerView)
            }
        }, collectSkuParams
        ) { _: SkuInfoModel? ->
            if (!isProductModel) {
                addRecommendHelper.onCountIncreased(countControllerView)
            }
        }
    }

    private fun openCylaRa() {
        // Delegates to the host detail fragment and does nothing when there is none.
        getBaseDetailFragment()?.openCylaRa()
    }

    /**
     * Runs on the main looper and shows the loading box only if the fragment is still active when
     * the delayed message arrives.
     */
    private inner class BuyAgainHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (isActive) {
                msgBox.showLoading()
            }
        }
    }

    /**
     * buy again 添加商品到购物车
     */
    protected fun addBuyAgainProduct2Bag(productBean: ProductBean) {
        // A new handler for each call, so removeMessages below cancels only this call's pending
        // loading message.
        val h = BuyAgainHandler(Looper.getMainLooper())
        // 请求超过两秒仍未返回时才显示loading
        h.sendEmptyMessageDelayed(BUY_AGAIN_LOADING_MES_WHAT, 2000L)
        StoreCartManager.getInstance().appendAndSubmit(
            viewParams.storeId, getProductHelper().toCardListItems(
                productBean.orderProductDetailList
            )
        ) { success ->
            if (success) {
                // openCylaRa runs 50 ms later and only after a successful submit; on either
                // outcome the pending message is dropped and the loading box hidden.
                TaskScheduler.getInstance().postDelayed(50L) { openCylaRa() }
            }
            h.removeMessages(BUY_AGAIN_LOADING_MES_WHAT)
            msgBox.hideLoading()
        }
    }

    /**
     * 跳转商品详情页
     */
    protected fun jumpToProductDetail(
        productBean: ProductBean,
        sourcePage: String?,
        sourceMenuType: Int
    ) {
        // The builder sets ids, names and source page; type, category id, source menu type and
        // delivery type are then set on the built params.
        val params = ProductDetailsViewParams.Builder(
            viewParams.storeId,
            productBean.productId
        ).setMerchantCategoryName(viewParams.merchantCategoryName)
            .setSourcePage(sourcePage).setShopName(viewParams.storeName).builder()
        params.type = viewParams.type
        params.merchantCategoryId = viewParams.merchantCategoryId
        params.sourceMenuType = sourceMenuType
        params.deliveryType = productBean.pickUpType
        navi.navigate("/app/ui/sale/store/productdetail/ProductDetailActivity", params)
    }

    /**
     * 处理自动跳转商品详情页
     */
    protected fun processAutoJumpProductDetails(model: StoreProductShowModel?) {
        // One-shot: redirectToGoodsDetail is reset to 0 on every call, so the auto-jump happens at
        // most once, even when the model is null.
        if (viewParams.redirectToGoodsDetail == 1 && model != null && model.productBean != null) {
            val productBean = model.productBean
            jumpToProductDetail(productBean, screenName, model.menuType)
        }
        viewParams.redirectToGoodsDetail = 0
    }

    /**
     * 处理buyAgain事件
     */
    protected fun processBuyAgainClick(clickView: View) {
        // The product comes from the view's object tag; any other tag type makes the click do
        // nothing.
        val tag = clickView.getTag(ViewIds.v_tag_object)
        val bean = if (tag is ProductBean) tag else null
        if (bean != null) {
            // Restricted sale types show the tobacco tip dialog first, and the product is added
            // only from that dialog's callback.
            if (CartDisplayHelper.isRestricted(bean.productSaleType)) {
                BusinessProduct.showTobaccoDialogTip(activityCtx, bean.productSaleType) { addBuyAgainProduct2Bag(bean) }
            } else {
                addBuyAgainProduct2Bag(bean)
            }
        }
    }

    /**
     * 商品排行榜标签点击
     */
    protected fun processRankLabelClick(clickView: View) {
        val tag = clickView.getTag(ViewIds.v_tag_object)
        val rankingBean = if (tag is ProductMarketingTagBean) tag else null
        // Navigation to the rank screen happens whenever the first tag is a
        // ProductMarketingTagBean; the second tag matters only for the analytics event.
        if (rankingBean != null) {
            navi
                .navigate(
                    "/app/ui/sale/store/rank/StoreProductRankActivity",
                    StoreProductRankViewParams(
                        viewParams.storeId, rankingBean.rankingType
                    ).apply {
                        setMerchantCategoryId(viewParams.merchantCategoryId)
                        setMerchantCategoryName(viewParams.merchantCategoryName)
                        setShopName(viewParams.storeName)
                    }
                )
            // The dish-list click event is sent only when the second tag holds a
            // StoreProductShowModel.
            val `object` = clickView.getTag(ViewIds.v_tag_obj2)
            val model = if (`object` is StoreProductShowModel) `object` else null
            if (model != null) {
                analy.trackEvent("merchant_dish_list_click") {
                    it.put("merchant_id", viewParams.storeId)
                        .put("item_id", model.productBean.productId)
                        .put("list_type", rankingBean.rankingType)
                        .put("menu_type", model.menuType)
                        .put("menu_name", model.menuName)
                }
            }
        }
    }

    /**
     * 显示加入购物车动画
     */
    protected fun showAddAnim(countControllerView: GoodsCountControllerView) {
        // The animation needs an active host, a StoreShopCarFragment under
        // "shop_cart_fragment_tag" in the host's child fragments, and that cart fragment to be
        // active as well.
        val baseDetailFragment = getBaseDetailFragment()
        if (null == baseDetailFragment || !baseDetailFragment.isActive) {
            return
        }
        val fragment = baseDetailFragment.childFragmentManager.findFragmentByTag("shop_cart_fragment_tag")
        if (null != fragment && fragment is StoreShopCarFragment) {
            if (fragment.isActive) {
                // Animates toward the cart image, drawn inside the parent of this fragment's root
                // view.
                countControllerView.animateAddSimple(
                    fragment.shopCarImgView,
                    requireView().parent as ViewGroup
                )
            }
        }
    }

    companion object {
        /**
         * Message what used for the delayed buy-again loading message.
         */
        const val BUY_AGAIN_LOADING_MES_WHAT = 10
    }

    init {
        // Built when the object is constructed, so the listeners exist before any subclass view
        // binds them.
        onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
            override fun onIncrease(controllerView: GoodsCountControllerView) {
                processProductNumChange(controllerView)
            }

            override fun onDecrease(controllerView: GoodsCountControllerView) {
                processProductNumChange(controllerView, false)
            }

            override fun onBulkAdd(controllerView: GoodsCountControllerView) {
                go2Sku(controllerView)
            }
        }
        onProductItemClickListener =
            OnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                processGoodsClick(adapter, position)
            }
        onProductItemChildListener =
            OnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, _: Int ->
                val id = view.id
                // Only the ranking label and buy-again views are handled; other child clicks are
                // ignored.
                if (id == ViewIds.tv_store_product_ranking_label) {
                    processRankLabelClick(view)
                } else if (id == ViewIds.tv_buy_again) {
                    processBuyAgainClick(view)
                }
            }
    }
}
