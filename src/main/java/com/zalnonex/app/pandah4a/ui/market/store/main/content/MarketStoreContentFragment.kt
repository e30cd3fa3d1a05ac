/*
 * Shows a market store's content feed in one RecyclerView adapter that routes each item to a
 * binder by its model class: a navigation row, product groups, then pages of recommended products
 * and ads. bindData loads the store index, builds the first list, and starts load-more, which
 * appends recommendation pages until the last page arrives. Increase taps on product counters
 * either open the SKU dialog or add straight to the cart. On success, both paths play the cart
 * animation and insert a one-time recommendation row near the product. Shop info, red packets and
 * delivery type are read from the parent fragment's MarketStoreDetailsViewModel.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cart.actions.CartSkuActions
import app.renbebex.ProductSaleInterceptorFactory
import app.flags.LoginManager
import login.LoginHelper
import app.loadmore.LoadMoreFooter
import app.market.cart.AddCartRecommendCache
import app.market.navigation.MarketStoreNavigationBinder
import app.market.store.GroupViewBinder
import app.market.store.NewCustomerGroupBinder
import app.market.store2.MarketStoreAddCartRecommendBinder
import app.resources3.ViewIds
import app.store.detail.StoreNavigation
import app.util3.AppEnvUtil
import analytics.event.PageEventEmitter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.databinding.FragmentMarketStoreContentBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.ad.MarketStoreAdvertPictureBinder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.BaseMarketStoreGoodsGroupModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketRecommendTopicBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreContentViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreIndexBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNavigationBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNewCustomerGroupModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNormalGoodsGroupModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendGoodsListBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertGoodsListModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertPictureModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendRequestParams
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel
import com.zalnonex.app.pandah4a.ui.market.widget.decoration.RecommendSpaceItemDecoration
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.MarketStoreRecommendGoodsBinder
import dorneza.MarketTopicBinder
import com.alibaba.android.arouter.facade.annotation.Route
import market.store.advert.MarketStoreAdvertGoodsBinder
import spm.SpmUtils
import ii.MarketStoreContentClickListener
import binding.creator.ViewBindingViewCreator
import createlifecycle.CreateLifecycle
import storecache.StoreDetailHelper
import app.analytics.params.MapBuilder

/**
 * ARouter registers this fragment under PATH so it can be created from that route string.
 */
@Route(path = MarketStoreContentFragment.PATH)
class MarketStoreContentFragment : BaseAnalyticsFragment<MarketStoreContentViewParams, MarketStoreContentViewModel>() {

    /**
     * Assigned in the view creator when the layout is inflated and null before that, so callers
     * reach it with safe calls.
     */
    private var viewBinding: FragmentMarketStoreContentBinding? = null

    /**
     * Lazy so that the binders receive onCountChangedListener and interceptorChainHelper, which are
     * declared further down and would still be null if this ran during construction.
     */
    private val contentAdapter: BaseBinderAdapter by lazy {
        MarketStoreContentAdapter().apply {
            // Binders are looked up by the item's runtime class, so the navigation list that
            // bindData adds must be an ArrayList instance to reach this binder; the cast only
            // satisfies the generic signature.
            @Suppress("UNCHECKED_CAST") addItemBinder(ArrayList::class.java as Class<ArrayList<MarketStoreNavigationBean>>, MarketStoreNavigationBinder())
            // Every binder with a count control gets the same listener and interceptor factory, so
            // increase taps from any product row end up in onCountChangedListener.
            addItemBinder(
                MarketStoreNormalGoodsGroupModel::class.java,
                GroupViewBinder(onCountChangedListener, interceptorChainHelper)
            )
            addItemBinder(
                MarketStoreNewCustomerGroupModel::class.java,
                NewCustomerGroupBinder(onCountChangedListener, interceptorChainHelper)
            )
            addItemBinder(
                MarketStoreRecommendProductModel::class.java,
                MarketStoreRecommendGoodsBinder(onCountChangedListener, interceptorChainHelper)
            )

            addItemBinder(
                MarketRecommendTopicBean::class.java,
                MarketTopicBinder(onCountChangedListener, interceptorChainHelper)
            )

            // Unlike the other product binders, the picture-ad binder is built without the count
            // listener or interceptor factory.
            addItemBinder(MarketStoreAdvertPictureModel::class.java, MarketStoreAdvertPictureBinder())

            addItemBinder(
                MarketStoreAdvertGoodsListModel::class.java,
                MarketStoreAdvertGoodsBinder(onCountChangedListener, interceptorChainHelper)
            )
            addItemBinder(
                MarketStoreAddCartRecommendModel::class.java,
                MarketStoreAddCartRecommendBinder(onCountChangedListener, interceptorChainHelper)
            )
            // Whole-row clicks go to a separate listener that holds a reference to this fragment.
            setOnItemClickListener(
                MarketStoreContentClickListener(this@MarketStoreContentFragment)
            )
            // Only these two view ids raise child-click callbacks; onItemChildClick then filters
            // further by item type.
            addChildClickViewIds(ViewIds.tv_coupon_action, ViewIds.tv_coupon_status)
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(
                    adapter,
                    view,
                    position
                )
            }
            animationEnable = false
            loadMoreModule.apply {
                isEnableLoadMore = true
                isAutoLoadMore = true
                // Load-more fires once scrolling comes within four items of the end, so the next
                // page is requested before the footer is reached.
                preLoadNumber = 4
                loadMoreView = LoadMoreFooter()
                // Each trigger calls loadRecommendGoodsList, whose observer calls loadMoreComplete
                // to re-arm loading or loadMoreEnd to stop it.
                setOnLoadMoreListener {
                    loadRecommendGoodsList()
                }
            }
        }
    }

    /**
     * One factory built with this fragment as owner is shared by every product binder.
     */
    private val interceptorChainHelper: ProductSaleInterceptorFactory by lazy {
        ProductSaleInterceptorFactory(this, false)
    }

    /**
     * Built from the application context, not the fragment's context.
     */
    private val addCartRecommendHelper: AddCartRecommendCache by lazy {
        AddCartRecommendCache(
            AppEnvUtil.getAppContext()
        )
    }

    /**
     * Taken from the parent fragment's ViewModelProvider, so this fragment reads the same shop,
     * red-packet and delivery-type state as its container. It is evaluated once, on first access,
     * and is null when there is no parent fragment.
     */
    val parentViewModel: MarketStoreDetailsViewModel? by lazy {
        if (parentFragment != null) {
            ViewModelProvider(parentFragment!!)[MarketStoreDetailsViewModel::class.java]
        } else {
            null
        }
    }

    /**
     * The inflation hook also keeps the binding, so later methods can reach contentList and
     * loadingAnimation.
     */
    override fun getCreateLifecycle(): CreateLifecycle {
        return ViewBindingViewCreator {
            inflater: LayoutInflater, parent: ViewGroup? ->
            FragmentMarketStoreContentBinding.inflate(inflater, parent, false)
                .also { viewBinding = it }
        }
    }

    /**
     * When the parent is an analytics fragment, its emitter is reused, so events from this
     * embedded list are reported under the parent page; otherwise the base emitter is used.
     */
    override fun getAnaly(): PageEventEmitter {
        val parentFragment = getParentFragment()
        if (parentFragment is BaseAnalyticsFragment<*, *>) {
            return parentFragment.analy
        }
        return super.getAnaly()
    }

    /**
     * Same fallback for the screen name, which go2Sku also passes into SkuDialogViewParams.
     */
    override fun getScreenName(): String {
        val parentFragment = getParentFragment()
        if (parentFragment is BaseAnalyticsFragment<*, *>) {
            return parentFragment.screenName
        }
        return super.getScreenName()
    }

    override fun getViewCode() = 20208

    override fun getViewModelClass(): Class<MarketStoreContentViewModel> = MarketStoreContentViewModel::class.java

    /**
     * Page-view tracking is off here; a browse event is sent from bindData through
     * StoreDetailHelper once shop info arrives.
     */
    override fun isNeedTrackView(): Boolean {
        return false
    }

    /**
     * Only increases are handled, because onBulkAdd and onDecrease are empty. Goods of any type
     * other than ProductBean or MarketStoreRecommendProductModel are ignored.
     */
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener =
        object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(view: GoodsCountControllerView) {
            val goods = view.goods
            // A product that needs a selection panel goes to the SKU dialog, and any other product
            // goes straight to the cart. The add event is tracked in both cases right away, before
            // either request finishes.
            if (goods is ProductBean) {
                if (goods.isNeedSelectionPanel) {
                    go2Sku(view, goods)
                } else {
                    processProductNumChange(view, goods)
                }
                trackCartAdd(view, goods)
                return
            }
            // A recommendation model is unwrapped to its productBean and then follows the same
            // routing and tracking as a plain product.
            if (goods is MarketStoreRecommendProductModel) {
                if (goods.productBean.isNeedSelectionPanel()) {
                    go2Sku(view, goods.productBean)
                } else {
                    processProductNumChange(view, goods.productBean)
                }
                trackCartAdd(view, goods.productBean)
            }
        }

        override fun onBulkAdd(view: GoodsCountControllerView) {}
        override fun onDecrease(view: GoodsCountControllerView) {}
        // Sends the add-to-cart event with the parent's current shop info, which may be null, and
        // the SPM params read from the counter view. The callback lets fillMenuParams add extra
        // fields.
        private fun trackCartAdd(view: GoodsCountControllerView, bean: ProductBean) {
            StoreNavigation.addToCart(
                this@MarketStoreContentFragment,
                bean,
                parentViewModel?.shopBaseInfoLiveData?.value,
                SpmUtils.getSpmParams(view)
            ) { fillMenuParams(view, it) }
        }

        // Menu type and id are added only when the view's tag is a MarketStoreGoodsGroupBean; any
        // other tag leaves the builder unchanged.
        private fun fillMenuParams(view: GoodsCountControllerView, builder: MapBuilder<String, Any?>) {
            val tag = view.tag
            (tag as? MarketStoreGoodsGroupBean)?.apply {
                builder.put("menu_type", menuType)
                builder.put("menu_id", menuId)
            }
        }
    }

    /**
     * If shop info has not loaded, shop and category names stay null and the category id is 0. The
     * success callback runs the same animation and recommendation steps as a direct add.
     */
    private fun go2Sku(view: GoodsCountControllerView, bean: ProductBean) {
        val shopBean = parentViewModel?.shopBaseInfoLiveData?.value
        val params = SkuDialogViewParams(screenName, bean)
            .setShopName(shopBean?.shopName)
            .setMerchantCategoryName(shopBean?.merchantCategoryName)
            .setMerchantCategoryId(shopBean?.merchantCategoryId ?: 0L)
        CartSkuActions.openSkuDialog(
            this,
            params!!,
            view,
            bean,
            Consumer<GoodsCountControllerView> {
                startAddCartAnim(view)
                processAddRecommend(view)
            }
        )
    }

    /**
     * Each load-more trigger attaches a new observer to whatever loadRecommendGoods returns and
     * converts every returned product into one adapter item.
     */
    private fun loadRecommendGoodsList() {
        viewModel.loadRecommendGoods()
            .observe(this@MarketStoreContentFragment) { bean: MarketStoreRecommendGoodsListBean? ->
                if (bean != null) {
                    val list = bean.list
                    if (list != null && CollectionUtils.isNotEmpty(list)) {
                        val models: MutableList<Any> = ArrayList()
                        // An item with shopProductScenes is added as that object itself. One with
                        // neither scenes nor ad becomes a recommendation model. With an ad, scenes
                        // type 3 gives a picture ad, 4 gives a goods-list ad, and 5 gives a
                        // goods-list ad with isShowTopSales set. An ad item with any other type
                        // adds nothing.
                        for (productBean in bean.list) {
                            if (productBean.shopProductScenes == null) {
                                if (productBean.openHpAdVO == null) {
                                    val model = MarketStoreRecommendProductModel(productBean)
                                    models.add(model)
                                } else {
                                    if (productBean.shopProductScenesType == 3) {
                                        models.add(
                                            MarketStoreAdvertPictureModel(
                                                productBean.openHpAdVO.getAdList()
                                            )
                                        )
                                    } else if (productBean.shopProductScenesType == 4) {
                                        models.add(
                                            MarketStoreAdvertGoodsListModel(
                                                productBean.openHpAdVO.getAdList(),
                                                productBean.currency
                                            )
                                        )
                                    } else if (productBean.shopProductScenesType == 5) {
                                        models.add(
                                            MarketStoreAdvertGoodsListModel(
                                                productBean.openHpAdVO.getAdList(),
                                                productBean.currency
                                            ).apply {
                                                isShowTopSales = true
                                            }
                                        )
                                    }
                                }
                            } else {
                                models.add(productBean.shopProductScenes)
                            }
                        }
                        // Appended after the existing rows, so the navigation row and groups from
                        // bindData stay above the recommendations.
                        contentAdapter.addData(models)
                    }
                }
                // For example, pageNum 2 of totalPage 3 calls loadMoreComplete so the next scroll
                // loads page 3. Page 3 of 3, or a null bean, calls loadMoreEnd.
                if (bean != null && bean.pageNum < bean.totalPage) {
                    contentAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    contentAdapter.loadMoreModule.loadMoreEnd()
                }
            }
    }

    /**
     * Finds the first group model whose bean has menuType 10, gives it the new red-packet list,
     * and refreshes only that row. The bounds check skips the refresh when the position is
     * negative or not below itemCount.
     */
    private fun notifyNewCustomerCoupon(bean: StoreRedPacketListBean) {
        val customerBean = contentAdapter.data.firstOrNull {
            (it is BaseMarketStoreGoodsGroupModel && it.marketStoreGoodsGroupBean.menuType == 10)
        } as? BaseMarketStoreGoodsGroupModel
        customerBean?.let { it.storeRedPacketListBean = bean }
        contentAdapter.getItemPosition(customerBean)
            .takeIf {
                it >= 0 && it < contentAdapter.itemCount
            }?.let { contentAdapter.notifyItemChanged(it) }
    }

    /**
     * A StoreRedPacketListBean row reacts only to the action view. A new-customer group row reacts
     * to either the status or the action view, passing its stored red-packet list on.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is StoreRedPacketListBean) {
            if (view.id == ViewIds.tv_coupon_action) {
                onReceiveNewCustomerCouponClick(item)
            }
        } else if (item is MarketStoreNewCustomerGroupModel) {
            if ((view.id == ViewIds.tv_coupon_status || view.id == ViewIds.tv_coupon_action)) {
                onReceiveNewCustomerCouponClick(item.storeRedPacketListBean)
            }
        }
    }

    /**
     * A logged-out user is sent to login and nothing is claimed; the tap has to be repeated after
     * login.
     */
    private fun onReceiveNewCustomerCouponClick(bean: StoreRedPacketListBean) {
        //强制登录
        if (!LoginManager.getInstance().isLoggedIn) {
            LoginHelper.navigateToLogin(this)
            return
        }
        val couponBeans = bean.redPacketList
        val validCoupon = ArrayList<StoreRedPacketBean>()
        for (couponBean in couponBeans) {
            // Only coupons with crowd 3, redPacketTypeId 4 and isCollected 0 are claimed. For
            // example, with three such coupons where one has isCollected 1, two ids are sent.
            if (couponBean.crowd == 3 && couponBean.redPacketTypeId == 4 && couponBean.isCollected == 0) {
                validCoupon.add(couponBean)
            }
        }
        // When no coupon qualifies, the coupon dialog opens instead of sending a request.
        validCoupon.map { it.redPacketId }
            .takeIf { CollectionUtils.isEmpty(it) }
            ?.let {
                showRedAndPromoteDialog()
                return
            }
        // Once the claim responds, the parent re-requests red packets using its deliveryType3, or
        // this fragment's delivery type when that is null. The new list returns through the
        // redPacketListLiveData observer in bindData.
        viewModel.receiveCoupons(validCoupon.map { it.redPacketId })
            .observe(this) {
                parentViewModel?.requestRedPacket(null, parentViewModel?.deliveryType3 ?: viewParams.deliveryType)
            }
    }

    /**
     * Runs only for recommendation models, and once per model. The flag is set before the fetch,
     * so later adds never request again, even if this fetch yields nothing.
     */
    private fun processAddRecommend(view: GoodsCountControllerView) {
        val model = view.goods
        if (model is MarketStoreRecommendProductModel && !model.isShownAddCartRecommend) {
            model.isShownAddCartRecommend = true
            addCartRecommendHelper.fetchRecommend(
                model.productBean,
                MarketStoreAddCartRecommendRequestParams.PAGE_TYPE_STORE_MAIN
            ).observe(this@MarketStoreContentFragment) {
                val indexOfModel = contentAdapter.getItemPosition(model)
                if (indexOfModel != -1 && viewBinding?.contentList != null) {
                    // The recommendation goes two rows after the product, capped at the list size.
                    // For example, a product at index 5 in a 6-item list gives min(7, 6) = 6,
                    // which appends it at the end.
                    val index = Math.min(indexOfModel + 2, contentAdapter.data.size)
                    contentAdapter.data.add(
                        index,
                        it!!
                    )
                    // The item was inserted into data directly, so the adapter is told with a full
                    // refresh.
                    contentAdapter.notifyDataSetChanged()
                    // The smooth scroll to the inserted row only happens when the list uses a
                    // StaggeredGridLayoutManager.
                    val gridLayoutManager = viewBinding!!.contentList.layoutManager
                    if (gridLayoutManager is StaggeredGridLayoutManager) {
                        /**
                         * 跳到 加车之后推荐的商品位置，这里采用平滑模式
                         */
                        val linearSmoothScroller = LinearSmoothScroller(activityCtx)
                        linearSmoothScroller.targetPosition = index
                        gridLayoutManager.startSmoothScroll(linearSmoothScroller)
                    }
                }
            }
        }
    }

    /**
     * 加车事件
     */
    private fun processProductNumChange(view: GoodsCountControllerView, bean: ProductBean) {
        // The amount sent is the count held in goodsParamsModel minus the view's current count;
        // for example, 3 and 1 give 2.
        val num = view.goodsParamsModel.getCount() - view.currentCount
        CartSkuActions.addItemToBag(
            viewParams.storeId,
            CardListItem4RequestModel(bean.productId),
            view,
            num
        ) {
            startAddCartAnim(view)
            processAddRecommend(view)
        }
    }

    /**
     * 启动加车动画
     */
    private fun startAddCartAnim(view: GoodsCountControllerView) {
        // The animation flies toward the cart image of the StoreShopCarFragment found by tag in
        // the parent's child manager. With no parent, no such fragment, or no ViewGroup parent for
        // this view, no animation plays.
        parentFragment?.let {
            val fragment = it.childFragmentManager.findFragmentByTag("shop_cart_fragment_tag")
            if (fragment != null && fragment is StoreShopCarFragment) {
                view.animateAddSimple(fragment.shopCarImgView, getView()?.parent as? ViewGroup ?: return)
            }
        }
    }

    /**
     * Each index emission rebuilds the whole list with setNewInstance, dropping any appended
     * recommendation pages, then calls loadMoreToLoading to fetch the first recommendation page.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.loadIndex()
        viewModel.indexLiveData.observe(
            this@MarketStoreContentFragment
        ) { titleBeans: MarketStoreIndexBean? ->
            //去掉菜单的 loadingAnimation
            ViewUtils.setViewsGone(viewBinding?.loadingAnimation)
            val list: MutableList<Any> = ArrayList()
            titleBeans?.shopIndexNavList?.let { list.add(it) }
            titleBeans?.shopIndexProductGroup?.forEach {
                // For menuType 10 groups, the experiment flag chooses the new-customer model or
                // the normal model. Red packets are copied from the parent's current value, which
                // may still be null until notifyNewCustomerCoupon fills them. An isAbove group is
                // put at index 0, ahead of the navigation row.
                if (it.menuType == 10) {
                    val model: BaseMarketStoreGoodsGroupModel =
                        if (StoreNavigation.inExperiment55()) MarketStoreNewCustomerGroupModel(it) else MarketStoreNormalGoodsGroupModel(
                            it
                        )
                    model.storeRedPacketListBean = parentViewModel?.redPacketListLiveData?.value
                    if (it.isAbove) list.add(0, model) else list.add(model)
                } else {
                    list.add(MarketStoreNormalGoodsGroupModel(it))
                }
            }
            contentAdapter.setNewInstance(list)
            contentAdapter.loadMoreModule.loadMoreToLoading()
            // This is registered inside the index observer, so another shop-info observer is added
            // on each index emission. Each shop-info value sends a browse event.
            parentViewModel?.shopBaseInfoLiveData?.observe(this) {
                StoreDetailHelper().trackDetailBrowse(this, it, null, parentViewModel!!)
            }
        }
        // Every red-packet update refreshes the menuType 10 row, and the new value is asserted to
        // be non-null.
        parentViewModel?.redPacketListLiveData?.observe(this) {
            notifyNewCustomerCoupon(it!!)
        }
    }

    /**
     * The binding is set at inflation, before this runs; with no binding, no adapter or decoration
     * is attached.
     */
    override fun initAdapter(argsBundle: Bundle) {
        viewBinding?.let {
            it.contentList?.run {
                adapter = contentAdapter
                addItemDecoration(RecommendSpaceItemDecoration())
            }
        }
    }

    /**
     * Passes the result on to every child fragment, then clears the clicked product id and the
     * mandatory-menu jump flag kept in viewParams.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, intent)
        }
        viewParams.clickProductId = 0
        viewParams.isJump2MandatoryMenu = false
    }

    /**
     * Opens the coupon dialog by route, with store fields from the parent's shop info and the
     * send-record and red-packet ids from viewParams. Nothing opens until shop info has loaded,
     * and the result callback does nothing.
     */
    fun showRedAndPromoteDialog() {
        parentViewModel?.shopBaseInfoLiveData?.value?.let {
            val params = MarketStoreCouponViewParams()
            params.storeId = it.shopId
            params.shopNotice = it.shopNotice
            params.sendRecordSn = viewParams.sendRecordSn
            params.redPacketId = viewParams.redPacketId
            params.deliveryType = parentViewModel?.deliveryType3 ?: viewParams.deliveryType
            params.shopName = it.shopName
            params.metricUnit = it.metricUnit
            navi.showDialog("/app/ui/market/store/coupon/MarketStoreCouponDialogFragment", params) { resultCode, requestCode, data -> }
        }
    }

    companion object {
        const val PATH = "/app/ui/market/store/main/content/MarketStoreContentFragment"
    }
}
