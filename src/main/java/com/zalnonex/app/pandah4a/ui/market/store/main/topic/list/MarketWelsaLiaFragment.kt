/*
 * Shows one topic page's goods list inside the container activity. It refreshes on bind and on
 * pull, and appends the next page on load-more, observing the LiveData that the fragment's view
 * model returns for each request. Count-controller taps turn into cart add or reduce calls, or
 * open the SKU dialog, using shop data from viewParams.storeDetailInfoBean. On the first non-empty
 * refresh of the page at menu position 0, when a clickProductId is set, the list scrolls toward
 * that product. Successful adds animate toward the shop cart fragment's image.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.MarketWelsaLiaContainerActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.MarketWelsaLiaContainerViewModel
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.adapter.WelsaLiaGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaGoodsListBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import addrecommend.StoreProductFooterHelper
import app.cart.actions.CartSkuActions
import app.renbebex.ProductSaleInterceptorFactory
import app.store.detail.StoreNavigation
import analytics.event.PageEventEmitter
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import kotlin.math.abs

@Route(path = MarketWelsaLiaFragment.PATH)
class MarketWelsaLiaFragment : BaseAnalyticsFragment<MarketWelsaLiaViewParams, MarketWelsaLiaViewModel>() {

    /**
     * Scoped to the hosting activity, so it is the same instance the container uses. It is null
     * when the fragment is hosted by any other activity.
     */
    private val parentViewModel: MarketWelsaLiaContainerViewModel? by lazy {
        if (activity is MarketWelsaLiaContainerActivity) {
            ViewModelProvider(activity as MarketWelsaLiaContainerActivity)
                .get(MarketWelsaLiaContainerViewModel::class.java)
        } else {
            null
        }
    }

    private val interceptorChainHelper: ProductSaleInterceptorFactory by lazy {
        ProductSaleInterceptorFactory(this, false)
    }
    /**
     * The adapter is lazy and is first touched in initAdapter. By then onCountChangedListener,
     * which is declared below, has already been initialized during construction.
     */
    private val goodsAdapter: WelsaLiaGoodsAdapter by lazy {
        WelsaLiaGoodsAdapter(
            onCountChangedListener,
            interceptorChainHelper,
            viewParams
        )
    }
    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(view: GoodsCountControllerView) {
            processProductNumChange(view, true)
        }

        override fun onDecrease(view: GoodsCountControllerView) {
            processProductNumChange(view, false)
        }

        // Bulk add opens the SKU dialog instead of changing the count in place. Goods that are not
        // a ProductBean are ignored.
        override fun onBulkAdd(view: GoodsCountControllerView) {
            val obj = view.getGoods()
            if (obj is ProductBean) {
                go2Sku(view, obj)
            }
        }

    }

    /**
     * Limits the scroll-to-product step to the first non-empty refresh, so later pull-to-refresh
     * calls keep the user's scroll position.
     */
    private var isFirstRequest: Boolean = true

    override fun getViewCode(): Int {
        return 20211
    }

    /**
     * When the host is an IBaseView, events are reported through the host's emitter, and
     * getScreenName does the same, so they count under the container page.
     */
    override fun getAnaly(): PageEventEmitter {
        if (activity is IBaseView<*>) {
            return (activity as IBaseView<*>).analy
        }
        return super.getAnaly()
    }

    override fun getScreenName(): String {
        if (activity is IBaseView<*>) {
            return (activity as IBaseView<*>).screenName
        }
        return super.getScreenName()
    }

    override fun createContentView(): View {
        return fragmentBinding.root
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<MarketWelsaLiaViewModel> {
        return MarketWelsaLiaViewModel::class.java
    }

    /**
     * The initial load uses the same path as pull-to-refresh.
     */
    override fun bindData(argsBundle: Bundle) {
        onRefreshData()
    }

    override fun initAdapter(argsBundle: Bundle) {
        fragmentBinding.rvGoodsList.adapter = goodsAdapter
        goodsAdapter.setOnItemClickListener { _, view, position ->
            val item = goodsAdapter.getItem(position)
            onProductClick(view, item, position)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        fragmentBinding.srlTopicGoods.setOnRefreshListener {
            onRefreshData()
        }
        fragmentBinding.srlTopicGoods.setOnLoadMoreListener {
            onLoadMoreData()
        }
    }

    /**
     * Does nothing unless the host is the container activity with non-null view params and store
     * info. When it runs, it records the click SPM, opens product detail, and sends a click event
     * carrying the merchant and the list position.
     */
    private fun onProductClick(view: View, product: ProductBean, position: Int) {
        if (activity !is MarketWelsaLiaContainerActivity) {
            return
        }
        val viewParams =
            (activity as MarketWelsaLiaContainerActivity).viewParams
        if (viewParams != null) {
            val storeDetailInfoBean = viewParams.storeDetailInfoBean
            if (storeDetailInfoBean == null) {
                return
            }
            SpmUtils.recordClickView(page, view)
            StoreNavigation.navigateToProductDetail(
                this,
                storeDetailInfoBean,
                product
            )
            StoreProductFooterHelper().sendProductClickEvent(analy, product) { builder ->
                builder
                    .put("merchant_id", storeDetailInfoBean.shopId)
                    .put("merchant_name", storeDetailInfoBean.shopName)
                    .put("location", position)
            }
        }
    }

    /**
     * If the product is missing, indexOfFirst returns -1 and the target becomes 1. For example,
     * index 5 of 20 items scrolls to 7, while index 19 gives 21, which is capped to 20.
     */
    private fun processProductLocate() {
        val position = goodsAdapter.data.indexOfFirst {
            it.productId == viewParams.clickProductId
        }

        // scroll two items past the clicked product, bounded by the item count
        fragmentBinding.rvGoodsList
            .smoothScrollToPosition(
                (position + 2).coerceAtMost(goodsAdapter.itemCount)
            )
    }

    /**
     * A non-empty page is appended, and no-more-data is set once totalPage <= pageNum (for
     * example, pageNum 3 of totalPage 3). A null or empty page ends load-more with success false.
     */
    private fun onLoadMoreData() {
        viewModel.loadGoods().observe(this){ data: MarketWelsaLiaGoodsListBean? ->
            if (null != data && CollectionUtils.isNotEmpty(
                    data.list
                )
            ) {
                goodsAdapter.addData(data.list)
                fragmentBinding.srlTopicGoods.finishLoadMore(0, true, data.totalPage <= data.pageNum)
            } else {
                fragmentBinding.srlTopicGoods.finishLoadMore(false)
            }
        }
    }

    /**
     * The loading bar is hidden and refresh is finished whatever the result. A non-empty list
     * replaces the adapter data, while a null or empty one marks the list as having no more data.
     */
    private fun onRefreshData() {
        viewModel.refreshGoods().observe(this) { data: MarketWelsaLiaGoodsListBean? ->
            ViewUtils.setViewsGone(
                fragmentBinding.pbLoadingCategory
            )
            fragmentBinding.srlTopicGoods.finishRefresh()
            if (null != data && CollectionUtils.isNotEmpty(
                    data.list
                )
            ) {
                goodsAdapter.setNewInstance(data.list)
                if (isFirstRequest && viewParams.menuPosition == 0 && viewParams.clickProductId != 0L) {
                    processProductLocate()
                }
                // Cleared only after a non-empty result, so an empty first response leaves the
                // locate step pending for the next refresh.
                isFirstRequest = false
                fragmentBinding.srlTopicGoods.finishLoadMore(0, true, data.totalPage <= data.pageNum)
            } else {
                fragmentBinding.srlTopicGoods.finishRefreshWithNoMoreData()
            }
        }
    }

    /**
     * changedNum is the params model's count minus the view's current count. For example, 3 versus
     * 2 adds 1 on increase, and 1 versus 2 gives -1 on decrease, which abs turns into 1 removed.
     */
    private fun processProductNumChange(view: GoodsCountControllerView, isIncrease: Boolean) {
        val obj: Any = view.getGoods()
        if (obj is ProductBean) {
            val changedNum = view.getGoodsParamsModel().getCount() - view.getCurrentCount()
            if (isIncrease) {
                // Add-to-cart tracking is sent before the add request and only on increase. The
                // completion callback plays the animation.
                StoreNavigation.trackAddToCart(
                    this, obj, viewParams.storeDetailInfoBean, SpmUtils.getViewSpm(view)
                )
                CartSkuActions.addItemToBag(
                    viewParams.storeDetailInfoBean.shopId,
                    CardListItem4RequestModel().apply { setProductId(obj.productId) },
                    view, changedNum
                ) { startAddCartAnim(view) }
            } else {
                CartSkuActions.reduceItemFromBag(
                    viewParams.storeDetailInfoBean.shopId,
                    CardListItem4RequestModel().apply { setProductId(obj.productId) },
                    view, abs(changedNum)
                )
            }
        }
    }

    private fun go2Sku(view: GoodsCountControllerView, product: ProductBean) {
        // The dialog gets the screen name and the merchant's name and category. The Consumer runs
        // the add-cart animation when the dialog reports success.
        val data = SkuDialogViewParams(screenName, product)
            .setShopName(viewParams.storeDetailInfoBean.shopName)
            .setMerchantCategoryName(viewParams.storeDetailInfoBean.merchantCategoryName)
            .setMerchantCategoryId(viewParams.storeDetailInfoBean.merchantCategoryId)!!
        CartSkuActions.openSkuDialog(
            this, data, view, product, Consumer { startAddCartAnim(view) }
        )
    }

    /**
     * Silently skipped if the activity is gone, if no StoreShopCarFragment is found under that
     * tag, or if this fragment's view has no ViewGroup parent.
     */
    private fun startAddCartAnim(view: GoodsCountControllerView) {
        activity?.let {
            val shopCarFragment =
                it.supportFragmentManager
                    ?.findFragmentByTag("shop_cart_fragment_tag")
            if (shopCarFragment is StoreShopCarFragment) {
                val endView = shopCarFragment.shopCarImgView
                val parentView = (getView()?.parent) as? ViewGroup ?: return@let
                view.animateAddSimple(endView, parentView)
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/market/store/main/topic/list/MarketWelsaLiaFragment"
    }
}
