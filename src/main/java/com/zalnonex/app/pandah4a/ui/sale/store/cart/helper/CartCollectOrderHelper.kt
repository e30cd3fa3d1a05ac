/*
 * Drives the cart's add-on ("collect order") product list. It keeps a list of add-on products and
 * binds it to a RecyclerView through CartCollectOrderProductAdapter. It reveals the list by moving
 * the cart's bottom MotionLayout to the show_collect_order_product state. setCollectOrderProducts
 * must be called before the list is shown, because it attaches the layout manager and adapter.
 * Adds from count buttons and from the SKU dialog cache one record per added unit in
 * StoreShopCarManager, and the add animation plays only while the fragment is active.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.helper

import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Group
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.view.IView
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommonEx
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreCar
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter.CartCollectOrderProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.AddCollectProductRecordModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolView
import kotlin.math.abs

/**
 * 购物车凑单商品列表辅助类
 */
class CartCollectOrderHelper constructor(
    private val carFragment: StoreShopCarFragment,
    private val iView: IView,
    private val countChangedListener: GoodsCountControllerView.OnCountChangedListener,
) {
    /**
     * Sorted by makeUpSort when set, and stays null until setCollectOrderProducts runs;
     * sortProductList re-sorts it against the cart's current gap each time the list is shown.
     */
    private var collectOrderProduct: List<StoreProductShowModel>? = null
    private val mlStoreShopCarOfferDetails: MotionLayout by lazy { iView.findView(R.id.ml_store_shop_car_offer_details) }
    private val mlStoreShopCarMemberCombinedOrder: MotionLayout by lazy { iView.findView(R.id.ml_store_shop_car_member_combined_order) }
    private val clAllBottom: MotionLayout by lazy { iView.findView(R.id.cl_all_bottom) }
    private val gPromoteTipCollectOrder: Group by lazy { iView.findView(R.id.g_promote_tip_collect_order) }
    private val gNewcomerCollectOrder: Group by lazy { iView.findView(R.id.g_newcomer_collect_order) }
    private val rvCollectOrderProduct: RecyclerView by lazy { iView.findView(R.id.rv_collect_order_product) }

    private val productAdapter: CartCollectOrderProductAdapter by lazy {
        CartCollectOrderProductAdapter(
            carFragment, countChangedListener
        )
    }

    fun setCollectOrderProducts(productList: List<StoreProductShowModel>) {
        // sortedBy is stable, so products with equal makeUpSort keep their incoming order.
        this.collectOrderProduct = productList.sortedBy { it.productBean.makeUpSort }
        // Runs on every call, so a new LinearLayoutManager replaces the previous one each time.
        initViews()
        productAdapter.setList(collectOrderProduct)
    }

    fun showCollectOrderViews(closeRunnable: Runnable) {
        // Both panels are moved to their start state so they do not stay expanded while the
        // product list opens.
        mlStoreShopCarOfferDetails.transitionToStart()
        mlStoreShopCarMemberCombinedOrder.transitionToStart()

        // 凑单商品列表未展示时，设置商品数据
        if (clAllBottom.currentState != R.id.show_collect_order_product) {
            // When the list is hidden, the tip groups are hidden and the list is reloaded and
            // scrolled to the top; when it is already showing, only closeRunnable runs. The
            // transition below starts in both cases.
            ToolView.hideView(gPromoteTipCollectOrder, gNewcomerCollectOrder)
            productAdapter.setList(sortProductList())
            rvCollectOrderProduct.scrollToPosition(0)
        } else {
            closeRunnable.run()
        }

        BusinessStoreCar.startMotionTransition2Product(
            clAllBottom,
            R.id.show_collect_order_product,
            carFragment.hasPromoteTip()
        )
    }

    fun createCollectionOrderBtnParams(paramsMap: EventParamMap<String, Any>) {
        // Adds no parameters at all when the cart data or its notice is missing.
        val noticeBean = carFragment.cartDataBean?.notice ?: return
        paramsMap.put("banner_type", noticeBean.type)
            .put(
                "banner_content",
                BusinessCommonEx.createNoticeTipValue(
                    ToolAppExt.getAppContext(),
                    noticeBean.content,
                    noticeBean.noticeParam
                )
            )
            .put("threshold", BusinessPrice.parsePrice(noticeBean.threshold))
            .put("threshold_gap", BusinessPrice.parsePrice(noticeBean.thresholdGap))
            .put("discount_number", noticeBean.discountNumber)
            .put("merchant_id", carFragment.viewParams.shopId)
            .put("merchant_category", carFragment.viewParams.merchantCategoryName)
    }

    fun isCanShowCollect(): Boolean {
        // A missing or zero threshold disables the list. For example, a threshold of 3 with 4
        // products returns true, while exactly 3 products returns false.
        val thresholdSize = carFragment.cartDataBean?.orderMakeUpProductSizeThreshold ?: 0
        return thresholdSize > 0 && ToolList.getSize(collectOrderProduct) > thresholdSize
    }


    fun go2Sku(countControllerView: GoodsCountControllerView) {
        val goods = countControllerView.goods
        val productBean = (goods as? StoreProductShowModel)?.productBean

        // The collector only adds menu_type. When goods is not a StoreProductShowModel it is null,
        // and productBean is null as well, so the let block below is skipped and no dialog opens.
        val paramsCollector: Consumer<EventParamMap<String, Any>>? = if (goods is StoreProductShowModel) {
            Consumer { eventParamMap: EventParamMap<String, Any> ->

                eventParamMap.put("menu_type", goods.menuType)
            }
        } else null

        productBean?.let {
            val paramModel = SkuDialogViewParams(
                carFragment.screenName, it
            ).setShopId(carFragment.viewParams.shopId)
                .setShopName(carFragment.viewParams.shopName)
                .setAddBtnSource("凑单列表")
            // A SKU is preselected only when the product has a non-zero default SKU id.
            if (it.defaultSelectSkuId != ToolNumber.toLong(0)) {
                paramModel.setSkuId(it.defaultSelectSkuId)
            }
            BusinessStoreCar.showSkuDialog4Add(
                carFragment, paramModel, countControllerView, it, {
                    showAddAnim(countControllerView)
                }, paramsCollector
            ) { skuInfo ->
                val count = skuInfo?.count ?: 1

                for (i in 0 until count) {
                    // 暂存凑单商品到本地
                    StoreShopCarManager.getInstance().addCollectRecord(
                        AddCollectProductRecordModel(
                            it.productId, skuInfo?.skuId ?: 0L
                        ).apply {
                            // Every record written by this helper uses addScene 1, in both the
                            // SKU-dialog path and the count-button path.
                            this.addScene = 1
                        }
                    )
                }
            }
        }
    }

    fun processProductNumChange(countControllerView: GoodsCountControllerView, isAdd: Boolean = true) {
        val goods = countControllerView.goodsParamsModel.goods
        if (goods is StoreProductShowModel) {
            val productBean = goods.productBean
            // The change is the new count minus the current count. For example, going from 3 to 5
            // caches 2 records and requests 2 adds. Going from 3 to 2 gives -1, which the reduce
            // branch sends as 1. A zero or negative value caches nothing in the add branch.
            val dealNum = countControllerView.goodsParamsModel.count - countControllerView.currentCount
            if (isAdd) {
                for (i in 0 until dealNum) {
                    // 暂存凑单商品到本地
                    StoreShopCarManager.getInstance().addCollectRecord(
                        AddCollectProductRecordModel(
                            productBean.productId, productBean.defaultSelectSkuId
                        ).apply {
                            this.addScene = 1
                        }
                    )
                }
                // The record cache, the add request and the add-cart event all use
                // productBean.defaultSelectSkuId or the product id, not a user-chosen SKU.
                BusinessStoreCar.requestAddBag(
                    carFragment.viewParams.shopId,
                    CardListItem4RequestModel(
                        productBean.productId, productBean.secKillFlag
                    ), countControllerView, dealNum
                ) { showAddAnim(countControllerView) }

                // The event is sent right after the request is issued, not from its completion
                // callback.
                sendAddCartEvent(productBean, goods.menuType)
            } else {
                BusinessStoreCar.requestReduceBag(
                    carFragment.viewParams.shopId, CardListItem4RequestModel(
                        productBean.productId, productBean.secKillFlag
                    ), countControllerView,
                    abs(dealNum)
                )
            }
        }
    }

    /**
     * Builds the add-cart tracking entity with the merchant category of the fragment's view params
     * and the source label of this list, then adds menu_type through the callback.
     */
    private fun sendAddCartEvent(product: ProductBean, menuType: Int) {
        val entity = AddCartEventParams(
            carFragment,
            product,
            carFragment.viewParams.merchantCategoryName,
            carFragment.viewParams.merchantCategoryId,
            "凑单列表"
        )
        BusinessStoreCar.sendAddCartEvent(entity) {
            it.put("menu_type", menuType)
        }
    }

    private fun showAddAnim(countControllerView: GoodsCountControllerView) {
        // Guards requireView, which throws when the fragment has no view, and keeps the animation
        // from running on an inactive fragment.
        if (carFragment.isActive) {
            val imageView = carFragment.shopCarImgView
            // The animation runs from the count control to the cart image and is hosted in the
            // parent of the fragment's root view.
            countControllerView.animateAddSimple(imageView, carFragment.requireView().parent as ViewGroup)
        }
    }

    private fun initViews() {
        rvCollectOrderProduct.layoutManager = LinearLayoutManager(carFragment.activityCtx)
        // Nested scrolling is turned off so the list does not pass its scroll on to an enclosing
        // scrolling parent.
        rvCollectOrderProduct.isNestedScrollingEnabled = false
        rvCollectOrderProduct.adapter = productAdapter
    }

    /**
     * 商品排序顺序：商品价格与门槛差值升序和价格升序
     */
    private fun sortProductList(): List<StoreProductShowModel>? {
        // 商品排序基准价
        var productGoodPrice = carFragment.cartDataBean?.notice?.thresholdGap ?: 0
        // 门槛差值为0时使用购物车差额
        if (productGoodPrice == 0) {
            // This cart gap is used only when the notice's threshold gap is missing or zero.
            productGoodPrice = carFragment.cartDataBean?.gap ?: 0
        }

        // With no reference price, or an empty list, the stored list is returned as is, without
        // the pickup-type filter below.
        if (productGoodPrice == 0 || ToolList.isNullOrEmpty(collectOrderProduct)) {
            return collectOrderProduct
        }
        return collectOrderProduct?.filter {
            // Products with pickUpType 0, or with a pickUpType equal to the cart's current
            // delivery type, are kept.
            it.productBean.pickUpType == 0 || it.productBean.pickUpType == StoreShopCarManager.getInstance().deliveryType
        }?.sortedWith(Comparator { p1, p2 ->
            val priceDiff1 = p1.productBean.productPrice - productGoodPrice
            val priceDiff2 = p2.productBean.productPrice - productGoodPrice
            // Products are ordered by how close their price is to the gap, with ties broken by the
            // lower signed difference. For example, with a gap of 500 and prices 450, 550 and 700,
            // the differences are -50, 50 and 200. The first two tie on absolute value, so 450
            // comes before 550, and 700 comes last.
            val compareAbs = abs(priceDiff1) - abs(priceDiff2)

            when(compareAbs) {
                0 -> priceDiff1 - priceDiff2
                else ->compareAbs
            }
        })
    }
}
