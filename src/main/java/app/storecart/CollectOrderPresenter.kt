/*
 * Drives the collect-order product panel of the store cart fragment. It keeps a product list
 * sorted by makeUpSort, shows it in a RecyclerView, and routes add, reduce and SKU-dialog actions
 * through CartSkuActions, while writing collect records to StoreShopCarManager. Views are looked
 * up lazily through iView on first use, so the fragment layout must exist before any method that
 * touches them runs. setProductList must run first, because isOrderMakeUpAvailable and
 * buildCollectList both read the list it stores. When the panel opens, it shows that list filtered
 * and reordered by closeness to the cart's remaining price gap.
 */
package app.storecart

import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.MapBuilder
import app.cart.actions.CartSkuActions
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter.CartCollectOrderProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.AddCollectProductRecordModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView.OnSizeChangeListener
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.base.base.view.IView as ClickBinder
import app.advert.PrivacyTextHelper
import app.advert.PriceFormatter
import app.util3.AppEnvUtil
import androidx.core.util.Consumer
import kotlin.math.abs

/**
 * Presenter for the collect-order (MakeUp) UI in the shop cart fragment.
 *
 */
class CollectOrderPresenter(
    private val carFragment: StoreShopCarFragment,
    private val iView: ClickBinder,
    private val countChangedListener: OnSizeChangeListener,
) {

    /**
     * Each view is found once on first access and then cached, and the unchecked as casts throw
     * ClassCastException if an id resolves to another view type.
     */
    private val offerDetailsLayout by lazy { findOfferDetailsLayout() }
    private val memberCombinedLayout by lazy { findMemberCombinedLayout() }
    private val allBottomLayout by lazy { findAllBottomLayout() }

    private val promoteTipGroup by lazy { findPromoteTipGroup() }
    private val newcomerGroup by lazy { findNewcomerGroup() }

    private val productRecyclerView by lazy { findProductRecyclerView() }
    private val collectAdapter by lazy { createCollectAdapter() }

    /**
     * This stays null until setProductList runs, and it keeps the makeUpSort order because
     * buildCollectList only returns new filtered lists.
     */
    private var sortedProductList: List<StoreProductShowModel>? = null

    /**
     * The item must be a StoreProductShowModel or the cast throws, which is why showSkuDialog only
     * builds this modifier after its type check.
     */
    private fun putMenuType(item: Any, it: MapBuilder<String?, Any?>) {
        val productShowEntity = item as StoreProductShowModel
        it.put("menu_type", productShowEntity.menuType)
    }

    /**
     * Nested scrolling is turned off so the list does not scroll on its own inside its parent.
     * This runs on every setProductList call and reassigns the layout manager and adapter each
     * time.
     */
    private fun setupRecyclerView() {
        productRecyclerView.layoutManager = LinearLayoutManager(carFragment.activityCtx)
        productRecyclerView.isNestedScrollingEnabled = false
        productRecyclerView.adapter = collectAdapter
    }

    private fun findMemberCombinedLayout(): MotionLayout {
        return iView.findView(ViewIds.ml_store_shop_car_member_combined_order) as MotionLayout
    }

    private fun findOfferDetailsLayout(): MotionLayout {
        return iView.findView(ViewIds.ml_store_shop_car_offer_details) as MotionLayout
    }

    /**
     * Determines whether the collect-order (MakeUp) feature is available for the current cart.
     *
     * The feature is available only when BOTH of the following conditions are met:
     *  1. The cart data bean has a positive `orderMakeUpProductSizeThreshold`.
     *  2. The number of sorted products exceeds that threshold (strictly greater than,
     *     not equal to).
     *
     * @return `true` when the collect-order feature should be shown to the user.
     */
    fun isOrderMakeUpAvailable(): Boolean {
        // A missing cart bean or threshold counts as 0 and turns the feature off. Example: with
        // threshold 3, four products give true and three give false.
        val threshold = carFragment.cartDataBean?.orderMakeUpProductSizeThreshold ?: 0
        return threshold > 0 && CollectionUtils.size(sortedProductList) > threshold
    }

    fun addProductToCart(
        countControllerView: GoodsCountControllerView,
        isAdd: Boolean = true,
    ) {
        // Goods that are not a StoreProductShowModel are ignored without any cart change.
        val goodsData: Any? = countControllerView.goodsParamsModel.goods
        if (goodsData !is StoreProductShowModel) {
            return
        }
        val currentCount = countControllerView.goodsParamsModel.count
        // diff is the params count minus the view's current count. For example, params 3 and view
        // 1 give diff 2, and the reduce branch passes abs(diff), so its sign does not matter
        // there.
        val diff = currentCount - countControllerView.currentCount
        if (isAdd) {
            // One collect record is written per added unit, keyed by product and default SKU, so
            // diff 2 writes two records and a diff of zero or less writes none.
            for (i in 0 until diff) {
                StoreShopCarManager.getInstance()
                    .addCollectRecord(
                        AddCollectProductRecordModel(
                            goodsData.productBean.productId,
                            goodsData.productBean.defaultSelectSkuId
                        ).apply {
                            this.addScene = 1
                        })
            }
            // The completion callback starts the fly-to-cart animation from the original
            // controller view.
            CartSkuActions.addItemToBag(
                carFragment.viewParams.shopId,
                CardListItem4RequestModel(
                    goodsData.productBean.productId,
                    goodsData.productBean.secKillFlag
                ),
                countControllerView,
                diff
            ) { onCountChangeRefresh(countControllerView, it) }

            // The add-to-cart event is sent right after addItemToBag is called, not from inside
            // its callback.
            addProductToCollect(goodsData.productBean, goodsData.menuType)
        } else {
            // Reducing writes no collect records and sends no event, and only this request carries
            // productCombineType.
            CartSkuActions.reduceItemFromBag(
                carFragment.viewParams.shopId,
                CardListItem4RequestModel(
                    goodsData.productBean.productId,
                    goodsData.productBean.secKillFlag
                ).also { it.productCombineType = goodsData.productBean.productCombineType },
                countControllerView,
                abs(diff)
            )
        }
    }

    private fun onCountChangeRefresh(
        oldView: GoodsCountControllerView,
        currentView: GoodsCountControllerView,
    ) {
        animateToShopCar(oldView)
    }

    private fun findNewcomerGroup() = iView.findView(ViewIds.g_newcomer_collect_order) as Group

    private fun findPromoteTipGroup() = iView.findView(ViewIds.g_promote_tip_collect_order) as Group

    private fun findAllBottomLayout() = iView.findView(ViewIds.cl_all_bottom) as MotionLayout

    private fun createCollectAdapter(): CartCollectOrderProductAdapter {
        return CartCollectOrderProductAdapter(carFragment, countChangedListener)
    }

    private fun findProductRecyclerView(): RecyclerView {
        return iView.findView(ViewIds.rv_collect_order_product) as RecyclerView
    }

    private fun addProductToCollect(productBean: ProductBean, menuType: Int) {
        CartSkuActions.addToCart(
            AddCartEventParams(
                carFragment,
                productBean,
                carFragment.viewParams.merchantCategoryName,
                carFragment.viewParams.merchantCategoryId,
                "凑单列表"
            )
        ) { it.put("menu_type", menuType) }
    }

    private fun animateToShopCar(view: GoodsCountControllerView) {
        // Guarded by isActive because requireView throws IllegalStateException when the fragment
        // has no view. The animation also needs the root's parent to be a ViewGroup.
        if (carFragment.isActive) {
            view.animateAddSimple(
                carFragment.shopCarImgView,
                carFragment.requireView().parent as ViewGroup
            )
        }
    }

    fun setProductList(productList: List<StoreProductShowModel>) {
        // sortedWith is stable, so products with equal makeUpSort keep the order they came in.
        sortedProductList = productList.sortedWith(MakeUpSortComparator())
        setupRecyclerView()
        // At first the adapter shows the plain makeUpSort order, and the gap-based order appears
        // only when showCollectOrderPanel rebuilds the list.
        collectAdapter.setList(sortedProductList)
    }

    fun showCollectOrderPanel(closeRunnable: Runnable) {
        // Collapses the offer details and member panels before the collect panel state is applied.
        offerDetailsLayout.transitionToStart()
        memberCombinedLayout.transitionToStart()
        // When the panel is not yet showing, the tip groups are hidden, the list is rebuilt for
        // the current gap and scrolled to the top. Otherwise the caller's close action runs.
        // switchMotionState is called in both cases.
        if (allBottomLayout.currentState != ViewIds.show_collect_order_product) {
            ViewUtils.setViewsGone(promoteTipGroup, newcomerGroup)
            collectAdapter.setList(buildCollectList())
            productRecyclerView.scrollToPosition(0)
        } else {
            closeRunnable.run()
        }
        CartSkuActions.switchMotionState(
            allBottomLayout,
            ViewIds.show_collect_order_product,
            carFragment.hasPromoteTip()
        )
    }

    private fun buildCollectList(): List<StoreProductShowModel>? {
        // The target comes from notice.thresholdGap and falls back to the cart gap when the notice
        // is missing or its gap is 0. Example: a notice gap of 0 with a cart gap of 500 gives 500.
        var targetPrice = 0
        val notice = carFragment.cartDataBean?.notice
        if (notice != null) {
            targetPrice = notice.thresholdGap
        }
        if (targetPrice == 0) {
            targetPrice = carFragment.cartDataBean?.gap ?: 0
        }
        // With no target or no products, the makeUpSort list is returned without filtering.
        if (targetPrice == 0 || CollectionUtils.isEmpty(sortedProductList)) {
            return sortedProductList
        }
        return sortedProductList
            ?.filter {
                // Keeps products whose pickUpType is 0 or equals StoreShopCarManager.getInstance().count, then
                // orders them by closeness of price to the target.
                it.productBean.pickUpType == 0 || it.productBean
                    .pickUpType == StoreShopCarManager.getInstance().count
            }
            ?.sortedWith(PriceDistanceComparator(targetPrice))
    }

    private fun addCollectRecords(productBean: ProductBean, skuModel: SkuInfoModel?) {
        // A null SKU model counts as one unit with SKU id 0, and a count of 3 writes three
        // records.
        val num = skuModel?.count ?: 1
        for (i in 0 until num) {
            StoreShopCarManager.getInstance()
                .addCollectRecord(
                    AddCollectProductRecordModel(
                        productBean.productId,
                        skuModel?.skuId ?: 0L
                    ).apply {
                        this.addScene = 1
                    })
        }
    }

    fun putBannerTrackParams(paramsMap: MapBuilder<String, Any?>) {
        // Without a notice, paramsMap is left unchanged. Threshold values go through
        // formatCentsInt, and the banner text uses the helper's default highlight.
        val notice = carFragment.cartDataBean?.notice ?: return
        val context = AppEnvUtil.getAppContext()
        paramsMap
            .put("banner_type", notice.type)
            .put(
                "banner_content",
                PrivacyTextHelper.buildHighlightedText(
                    context,
                    notice.content,
                    notice.noticeParam
                )
            )
            .put("threshold", PriceFormatter.formatCentsInt(notice.threshold))
            .put("threshold_gap", PriceFormatter.formatCentsInt(notice.thresholdGap))
            .put("discount_number", notice.discountNumber)
            .put("merchant_id", carFragment.viewParams.shopId)
            .put("merchant_category", carFragment.viewParams.merchantCategoryName)
    }

    fun showSkuDialog(countControllerView: GoodsCountControllerView) {
        val goodsData: Any = countControllerView.goods
        val isStoreProduct = goodsData is StoreProductShowModel
        // Goods that are not a store product give a null bean and return before any dialog opens.
        val productBean = (goodsData as? StoreProductShowModel)?.productBean
        val paramsModifier =
            if (isStoreProduct) Consumer<MapBuilder<String?, Any?>> { putMenuType(goodsData, it) } else null
        if (productBean == null) {
            return
        }
        val params = SkuDialogViewParams(carFragment.screenName, productBean)
            .setShopId(carFragment.viewParams.shopId)
            .setShopName(carFragment.viewParams.shopName)
            .setAddBtnSource("凑单列表")
        // A SKU id is preselected only when the default SKU id is not zero.
        if (productBean.defaultSelectSkuId != NumberUtils.toLong(0)) {
            params.setSkuId(productBean.defaultSelectSkuId)
        }
        // The count callback animates from the original view, and the last callback writes one
        // collect record per unit for the SKU the dialog returns.
        CartSkuActions.openSkuDialog(
            carFragment,
            params,
            countControllerView,
            productBean,
            { onCountChangeCart(countControllerView, it) },
            paramsModifier
        ) { addCollectRecords(productBean, it) }
    }

    private fun onCountChangeCart(
        oldView: GoodsCountControllerView,
        currentView: GoodsCountControllerView,
    ) {
        animateToShopCar(oldView)
    }

    private class MakeUpSortComparator : Comparator<StoreProductShowModel> {
        override fun compare(o1: StoreProductShowModel, o2: StoreProductShowModel): Int {
            return compareValues(o1.productBean.makeUpSort, o2.productBean.makeUpSort)
        }
    }

    /** Orders products by how close their price is to the target, then by price. */
    private class PriceDistanceComparator(targetPrice: Int) :
        Comparator<StoreProductShowModel> {
        private val targetPrice: Int = targetPrice
        override fun compare(o1: StoreProductShowModel, o2: StoreProductShowModel): Int {
            // Example: with target 500, prices 450 and 560 have gaps 50 and 60, so 450 sorts
            // first. Prices 450 and 550 tie at 50, and the cheaper 450 then wins.
            val gapDiff = abs(o1.productBean.productPrice - targetPrice) -
                abs(o2.productBean.productPrice - targetPrice)
            if (gapDiff != 0) {
                return gapDiff
            }
            return o1.productBean.productPrice - o2.productBean.productPrice
        }
    }
}
