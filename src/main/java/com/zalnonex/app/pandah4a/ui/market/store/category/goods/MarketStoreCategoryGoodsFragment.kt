/*
 * Shows one store category page inside a pager: a list of second-level menus and a goods list with
 * sticky headers. requestCategoryGoods asks the fragment's view model for goods. When its live
 * data emits, the fragment fills both adapters, posts the clicked product to the activity's view
 * model, and scrolls to that product or to a requested menu. Scrolling the goods list highlights
 * the matching menu through notifyMenuView, and tapping a menu scrolls the goods list through
 * onMenuSelect. Pull-down and pull-up post a neighbouring page index to the activity's shared
 * count live data, while count buttons change cart quantities and may insert a recommendation row.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.databinding.FragmentMarketStoreCategoryGoodsBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.CategoryGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.SecondCategoryAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryViewModel
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendRequestParams
import com.zalnonex.app.pandah4a.ui.market.widget.SortView
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import addrecommend.StoreProductFooterHelper
import app.tracker.PageInfo
import analytics.event.PageEventEmitter
import app.renbebex.ProductSaleInterceptorFactory
import app.cart.actions.CartSkuActions
import app.store.detail.StoreNavigation
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import scheduler.TaskScheduler
import storegoods.CategoryMoreGoodsBinder
import storegoods.StoreProductBinder
import renvonor.CategoryAddCartRecommendBinder
import kotlin.math.abs

/**
 * Registers the fragment with ARouter under PATH, so it can be created from that path string.
 */
@Route(path = MarketStoreCategoryGoodsFragment.PATH)
class MarketStoreCategoryGoodsFragment :
    BaseViewPagerFragment<MarketStoreCategoryGoodsViewParams, MarketStoreCategoryGoodsViewModel>() {
    companion object {
        const val PATH = "/app/ui/market/store/category/goods/MarketStoreCategoryGoodsFragment"
    }

    /**
     * Shared with the host activity and set in initVariable only when an activity is attached;
     * every use goes through ?. and does nothing while it is null.
     */
    private var activityViewModel: MarketStoreCategoryViewModel? = null

    /**
     * Built lazily, so viewParams, onCountChangedListener and interceptorChainHelper are read on
     * first access rather than while the fragment is constructed; onCountChangedListener is
     * declared further down and would not be initialised yet otherwise.
     */
    private val categoryGoodsAdapter: CategoryGoodsAdapter by lazy {
        CategoryGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            // Binders are chosen by item class: ProductBean rows, recommendation rows, and String
            // rows that onItemClick treats as the search entry.
            addItemBinder(
                ProductBean::class.java,
                StoreProductBinder(onCountChangedListener, interceptorChainHelper, viewParams)
                    .apply {
                        // Passes the product id from the view params to the binder's selection
                        // setter.
                        setSelectedProductId(viewParams.clickProductId)
                    },
                null
            )
            addItemBinder(
                MarketStoreAddCartRecommendModel::class.java,
                CategoryAddCartRecommendBinder(
                    onCountChangedListener,
                    interceptorChainHelper,
                    viewParams
                ),
                null
            )
            addItemBinder(String::class.java, CategoryMoreGoodsBinder(), null)
        }
    }
    /**
     * Uses shopId from storeDetailInfoBean without a null check, so that bean must be present
     * before the adapter is first touched.
     */
    private val secondCategoryAdapter: SecondCategoryAdapter by lazy {
        SecondCategoryAdapter(viewParams.storeDetailInfoBean.shopId).apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }
    private val interceptorChainHelper: ProductSaleInterceptorFactory by lazy {
        ProductSaleInterceptorFactory(this, false)
    }
    /**
     * Converted from 40 dp to pixels once; scroll2AssignedGoods uses it as the top offset when
     * jumping to the clicked product.
     */
    private val goodsHeaderHeight = DisplayUtils.dpToPx(40f)

    private var _viewBinding: FragmentMarketStoreCategoryGoodsBinding? = null

    /**
     * Non-null accessor for the binding; it throws if read before onCreateView has assigned
     * _viewBinding.
     */
    private val viewBinding: FragmentMarketStoreCategoryGoodsBinding
        get() = _viewBinding!!

    override fun getViewCode(): Int {
        return 20203
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<MarketStoreCategoryGoodsViewModel> {
        return MarketStoreCategoryGoodsViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentMarketStoreCategoryGoodsBinding.inflate(inflater, container, false)
        return _viewBinding?.root
    }

    override fun initVariable(argsBundle: Bundle) {
        // An activity-scoped provider gives every fragment in the same activity the same
        // MarketStoreCategoryViewModel, which is how pages share count and product.
        activity?.let {
            activityViewModel = ViewModelProvider(it)[MarketStoreCategoryViewModel::class.java]
        }
    }

    override fun initView(argsBundle: Bundle) {
        viewBinding.refreshLayout.apply {
            // Example: with listSize 5, page 0 can only pull up, page 4 can only pull down, and
            // pages 1 to 3 can do both; pulling is how the user moves to a neighbouring category.
            setEnableRefresh(viewParams.position > 0)
            setEnableLoadMore(viewParams.position < viewParams.listSize - 1)
        }
        // The sort bar is shown only when isShowSort is exactly 1.
        ViewUtils.setViewsVisibleIf(
            viewParams.isShowSort == 1,
            viewBinding.goodsSort
        )
    }

    override fun initAdapter(argsBundle: Bundle) {
        viewBinding.secondCategoryList.adapter = secondCategoryAdapter
        // Headers come from the goods adapter. onChanged only fires for full data-set refreshes,
        // so cached headers are invalidated there. Range notifications, such as the insert in
        // processAddRecommend, don't reach this override.
        val itemDecoration = StickyRecyclerHeadersDecoration(categoryGoodsAdapter)
        categoryGoodsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                itemDecoration.invalidateHeaders()
            }
        })
        viewBinding.goodsList.addItemDecoration(itemDecoration)
        viewBinding.goodsList.adapter = categoryGoodsAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, viewBinding.loadingFail.btnLoadingFailAgain)
        // Pull down switches to the previous category page
        viewBinding.refreshLayout.setOnRefreshListener {
            // Ends the refresh animation at once with a delay of 0; the page switch itself is left
            // to observers of count. Example: on page 3, pulling down posts 2, but only when this
            // page has data, so an empty or failed page never switches.
            viewBinding.refreshLayout.finishRefresh(0, true, false)
            val currentPosition = viewParams.position - 1
            if (!categoryGoodsAdapter.data.isNullOrEmpty()) {
                activityViewModel?.count?.postValue(currentPosition)
            }
        }
        // Pull up switches to the next category page
        viewBinding.refreshLayout.setOnLoadMoreListener {
            viewBinding.refreshLayout.finishLoadMore(0, true, false)
            // Mirror of the refresh case: on page 3, pulling up posts 4 if the list is not empty.
            val currentPosition = viewParams.position + 1
            if (!categoryGoodsAdapter.data.isNullOrEmpty()) {
                activityViewModel?.count?.postValue(currentPosition)
            }
        }
        // Keeps the highlighted second-level menu in step with the top visible product.
        viewBinding.goodsList.addOnScrollListener(onProductScrollListener)
        // Runs only once the live data holds subMenuList. It first finds the first product that
        // shares its menuId with the top visible row and scrolls there; indexOfFirst gives -1 when
        // nothing matches. It then replaces the list with one rebuilt from the same subMenuList in
        // the chosen order, so changing the sort never makes a new request.
        viewBinding.goodsSort.setOnSortListener { type, order ->
            viewModel.getLiveData().value?.subMenuList?.let { subMenu ->
                val layoutManager = viewBinding.goodsList.layoutManager
                (layoutManager as? LinearLayoutManager)?.let { manager ->
                    val position = categoryGoodsAdapter.data.indexOfFirst { data ->
                        (data is ProductBean && data.menuId
                                == (categoryGoodsAdapter.getItem(
                            manager.findFirstVisibleItemPosition()
                        ) as? ProductBean)?.menuId)
                    }
                    manager.scrollToPositionWithOffset(position, 0)
                }
                categoryGoodsAdapter.setNewInstance(
                    when (type) {
                        SortView.SortType.offers -> {
                            viewModel.buildGoodsListByComprehensive(subMenu)
                        }

                        SortView.SortType.sales -> {
                            viewModel.buildGoodsListBySales(subMenu)
                        }

                        // Only price sorting uses the order direction reported by the sort view.
                        SortView.SortType.price -> {
                            viewModel.sortProductsByPrice(subMenu, order)
                        }

                        else -> {
                            viewModel.buildGoodsList(subMenu)
                        }
                    }?.toMutableList()
                )
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // After the request starts, the fragment observes count. Whenever another page index is
        // posted, this page's goods list jumps back to its first row.
        requestCategoryGoods()
        activityViewModel?.count?.observe(this) {
            if (it != viewParams.position) {
                viewBinding.goodsList.scrollToPosition(0)
            }
        }
    }

    override fun onViewClick(view: View?) {
        // The retry button on the failure view simply repeats the whole request.
        if (view?.id == R.id.btn_loading_fail_again) {
            requestCategoryGoods()
        }
    }

    /**
     * Both adapters share this handler and the item type decides the action: second-category rows
     * give StoreMenuInfoBean, goods rows give ProductBean, and the search row gives String.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (val item = adapter.getItem(position)) {
            is StoreMenuInfoBean -> {
                onMenuSelect(item)
                // shop_new_customer is 1 when StoreNavigation.isSpecialStatus accepts the shop's
                // crowdType, otherwise 2.
                analy.trackEvent(
                    "market_store_category_second_menu_click"
                ) {
                    it.put(
                        "merchant_name", viewParams.storeDetailInfoBean?.shopName
                    ).put(
                        "merchant_id", viewParams.storeDetailInfoBean?.shopId
                    ).put(
                        "first_menu_name", viewParams.storeMenuInfoBean.menuName
                    ).put(
                        "second_menu_name", item.menuName
                    ).put(
                        "shop_new_customer",
                        if (StoreNavigation.isSpecialStatus(viewParams.storeDetailInfoBean?.crowdType)) 1 else 2
                    )
                }
            }

            is ProductBean -> {
                (activity as? MarketStoreCategoryActivity)?.let {
                    // SPM click tracking runs only when the host is a MarketStoreCategoryActivity.
                    SpmUtils.trackClickSpm(it.page, view)
                }
                StoreNavigation.navigateToProductDetail(
                    this,
                    viewParams.storeDetailInfoBean,
                    item
                )
                // Track the product click together with its list position
                StoreProductFooterHelper().sendProductClickEvent(analy, item) {
                    // location is the raw adapter position, so recommendation and search rows
                    // above the product are counted too.
                    it.put("merchant_id", viewParams.storeDetailInfoBean.shopId)
                        .put(
                            "merchant_name", viewParams.storeDetailInfoBean.shopName
                        )
                        .put("location", position)
                }
            }

            is String -> {
                // The search row opens search for this store with the searchWords from the view
                // params.
                StoreNavigation.navigateToSearch(
                    this,
                    viewParams.storeDetailInfoBean,
                    viewParams.searchWords
                )
            }
        }
    }

    /**
     * Called on every scroll step. It reads the top visible row and looks up the menu with the
     * same menuId in the second-level list. findLast means that when two menus share an id, the
     * later one wins. A null result is ignored by notifyMenuView.
     */
    private val onProductScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isActive()) {
                    val manager = viewBinding.goodsList.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid
                    // out, so an empty list is skipped.
                    if (firstVisiblePosition >= 0) {
                        val menuId = (
                                categoryGoodsAdapter.getItem(firstVisiblePosition)
                                        as? ProductBean
                                )?.menuId
                        val selectMenu: StoreMenuInfoBean? = secondCategoryAdapter.data.
                        findLast {
                            it.menuId == menuId
                        }
                        notifyMenuView(selectMenu)
                    }
                }
            }
        }

    /**
     * Returns early when the menu is already marked 1, so repeated scroll callbacks cause no extra
     * notifications or scrolling. Otherwise the chosen menu becomes 1 and any other selected menu
     * becomes 0, and only those rows are notified. Example: with menus [A, B, C] and A selected,
     * choosing C notifies rows 0 and 2 and scrolls to index 2. If no element equals selectMenu,
     * the old selection is still cleared and the scroll target stays 0.
     */
    private fun notifyMenuView(selectMenu: StoreMenuInfoBean?) {
        if (!isActive()) {
            return
        }
        if (selectMenu?.isSelected == 1) {
            return
        }
        var needScroll2Index = 0
        if (selectMenu != null) {
            secondCategoryAdapter.data.forEachIndexed { index, item ->
                if (item == selectMenu) {
                    item.isSelected = 1
                    secondCategoryAdapter.notifyItemChanged(index)
                    needScroll2Index = index
                } else {
                    if (item.isSelected == 1) {
                        item.isSelected = 0
                        secondCategoryAdapter.notifyItemChanged(index)
                    }
                }
            }

            val layoutManager = viewBinding.secondCategoryList.layoutManager
            (layoutManager as? LinearLayoutManager)?.apply {
                // A new scroller is created on each call, with the chosen menu's index as its
                // target.
                startSmoothScroll(CenterSmoothScroller(activityCtx).apply {
                    targetPosition = needScroll2Index
                })
            }
        }
    }

    /**
     * Puts the first product of the tapped menu at the top of the goods list with no offset; a
     * menu with no products causes no scroll. The highlight is then applied through TaskScheduler
     * with 50 as the delay. The jump itself also triggers onProductScrollListener, which may pick
     * the menu of whatever product lands on top, so the scheduled call runs after it.
     */
    private fun onMenuSelect(selectMenu: StoreMenuInfoBean) {
        val positon =
            categoryGoodsAdapter.data.indexOfFirst { it is ProductBean && it.menuId == selectMenu.menuId }.takeIf { it >= 0 }
        if (positon != null) {
            val layoutManager = viewBinding.goodsList.layoutManager
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(positon, 0)
        }
        TaskScheduler.instance.delayCheckHandler({ notifyMenuView(selectMenu) }, 50)
    }

    /**
     * Shared by both product binders. Plus and minus buttons go to processProductNumChange, and
     * bulk add opens the SKU dialog for ProductBean goods only.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            processProductNumChange(controllerView, true)
        }

        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
            if (controllerView.goods is ProductBean) {
                go2Sku(controllerView, controllerView.goods as ProductBean)
            }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
            processProductNumChange(controllerView, false)
        }
    }

    private fun go2Sku(
        view: GoodsCountControllerView,
        bean: ProductBean
    ) {
        // The dialog's completion callback runs the same animation and recommendation steps as a
        // single add.
        CartSkuActions.openSkuDialog(
            this,
            SkuDialogViewParams(screenName, bean)
                .setShopName(viewParams.storeDetailInfoBean.shopName)
                .setMerchantCategoryName(viewParams.storeDetailInfoBean.merchantCategoryName)
                .setMerchantCategoryId(viewParams.storeDetailInfoBean.merchantCategoryId),
            view,
            bean,
        {
            startAddCartAnim(view)
            processAddRecommend(view)
        })
    }

    /**
     * Looks at the row just after the product, for example index 5 for a product at index 4. If
     * that row is already a recommendation, it stops, so recommendations never stack. It also
     * stops when the helper reports the shop's limit. Otherwise it inserts the fetched model after
     * the product and records its product, so the limit check can count it.
     */
    private fun processAddRecommend(view: GoodsCountControllerView) {
        (view.goods as? ProductBean)?.let {
            val itemPosition = categoryGoodsAdapter.getItemPosition(it)
            val nextItem = categoryGoodsAdapter.getItemOrNull(itemPosition + 1)
            if (nextItem is MarketStoreAddCartRecommendModel) {
                return
            }
            // Compared with == true, so a missing helper doesn't block here; the fetch below then
            // does nothing because of ?.
            if (activityViewModel?.getContextHelper?.hasReachedLimit(it.shopId) == true) {
                return
            }
            activityViewModel?.getContextHelper
                ?.fetchRecommend(
                    it,
                    MarketStoreAddCartRecommendRequestParams.PAGE_TYPE_STORE_CATEGORY
                )?.observe(this) { model: MarketStoreAddCartRecommendModel ->
                    if (itemPosition != -1) {
                        categoryGoodsAdapter.addData(itemPosition + 1, model)
                        // Rebinds the product row after the new row has been inserted below it.
                        categoryGoodsAdapter.notifyItemChanged(itemPosition)
                        activityViewModel?.getContextHelper?.recordProduct(model.productBean)
                    }
                }
        }
    }

    /**
     * Handles only ProductBean goods. The amount sent is the count from goodsParamsModel minus the
     * controller's currentCount.
     */
    private fun processProductNumChange(view: GoodsCountControllerView, isAdd: Boolean) {
        view.goods.takeIf { it is ProductBean }?.let {
            val bean = it as ProductBean
            val cartCount = view.goodsParamsModel.getCount()
            val currentCount = view.currentCount
            // Example: a model count of 3 and a currentCount of 2 send 1 when adding. When
            // removing, a model count of 1 and a currentCount of 2 give -1, and abs turns that
            // into 1.
            val count = cartCount - currentCount
            if (isAdd) {
                // Called with the row's SPM value before the bag request is made.
                StoreNavigation.addToCart(
                    this,
                    bean,
                    viewParams.storeDetailInfoBean,
                    SpmUtils.getSpm(view),
                )
                // Only a successful add runs the callback, which plays the animation and tries to
                // insert a recommendation; removing has no callback.
                CartSkuActions.addItemToBag(
                    viewParams.storeId, CardListItem4RequestModel().apply {
                        productId = bean.productId
                    },
                    view,
                    count
                ) {
                    startAddCartAnim(view)
                    processAddRecommend(view)
                }
            } else {
                CartSkuActions.reduceItemFromBag(
                    viewParams.storeId,
                    CardListItem4RequestModel().apply {
                        productId = bean.productId
                    },
                    view,
                    abs(count)
                )
            }
        }
    }

    /**
     * Hides both the content and the failure view and shows the progress bar before requesting.
     * Old observers are removed first, so retries never leave several observers on the same live
     * data. A null result shows the network error with a retry button. A result with no
     * subMenuList shows the empty state without retry. Any other result fills both lists.
     */
    private fun requestCategoryGoods() {
        ViewUtils.setViewsGone(
            viewBinding.categoryGroup,
            viewBinding.loadingFail.root
        )
        ViewUtils.setViewsVisible(view?.findViewById(R.id.pb_loading_category))
        viewModel.requestGoods()
        viewModel.getLiveData().removeObservers(this)
        viewModel.getLiveData().observe(this) {
            ViewUtils.setViewsGone(view?.findViewById(R.id.pb_loading_category))
            if (it == null) {
                ViewUtils.setViewsVisible(
                    viewBinding.loadingFail.root,
                    viewBinding.loadingFail.btnLoadingFailAgain
                )
                viewBinding.loadingFail.tvNetErrorTip.setText(R.string.net_exception)
                viewBinding.loadingFail.ivNetError.setImageResource(R.drawable.ic_network_error)
            } else {
                if (it.subMenuList == null) {
                    ViewUtils.setViewsVisible(
                        viewBinding.loadingFail.root
                    )
                    ViewUtils.setViewsGone(viewBinding.loadingFail.btnLoadingFailAgain)
                    viewBinding.loadingFail.tvNetErrorTip.setText(R.string.no_data)
                    viewBinding.loadingFail.ivNetError.setImageResource(R.drawable.ic_empty_search_result)
                } else {
                    ViewUtils.setViewsVisible(viewBinding.categoryGroup)
                    val menuList = it.subMenuList.map { menu ->
                        menu.menuInfo
                    }.toMutableList()
                    secondCategoryAdapter.setNewInstance(menuList)
                    // The goods adapter gets the same menu list, so it can look up menu info for
                    // its rows.
                    categoryGoodsAdapter.setMenuInfoList(menuList)
                    val goodsList = viewModel.buildGoodsList(it.subMenuList)
                    categoryGoodsAdapter.setNewInstance(goodsList?.toMutableList())
                    // The clicked product is posted first, then the list scrolls to the target,
                    // both from the default-order goods list.
                    saveSpecialPriceProduct(goodsList)
                    scroll2AssignedGoods(goodsList)
                }
            }
        }
    }

    /**
     * Finds the first product whose productId equals that of clickProduct and posts it to the
     * activity's product live data. Nothing is posted when clickProduct is null or not on this
     * page.
     */
    private fun saveSpecialPriceProduct(goodsList: List<Any>?) {
        goodsList ?: return
        val needSaveProductBean =
            goodsList.filterIsInstance<ProductBean>().find { product: ProductBean ->
                val find: Boolean = viewParams.clickProduct?.takeIf { spectalProduct ->
                    product.productId == spectalProduct.productId
                } != null
                return@find find

            }
        if (needSaveProductBean != null) {
            activityViewModel?.product?.postValue(needSaveProductBean)
        }
    }

    /**
     * A clicked product takes priority. When clickProductId is non-zero and the screen was not
     * opened from searched goods, the list scrolls to that product with the header offset and the
     * function returns, even if the product wasn't found. Only otherwise, when jumpWithMenuId is
     * non-zero, does it select the matching menu, for example jumpWithMenuId 7 selects the menu
     * whose menuId is 7.
     */
    private fun scroll2AssignedGoods(goodsList: List<Any>?) {
        if (viewParams.clickProductId != 0L) {
            val isFromSearchProduct =
                activityViewModel?.viewParams?.isFromSearchedGoods == true
            // Unless opened from searched goods, scroll to the clicked product
            if (!isFromSearchProduct) {
                // A null goods list ends the function here, before the menu jump below is reached.
                goodsList ?: return
                val selectIndex = goodsList.indexOfFirst {
                    it is ProductBean && it.productId == viewParams.clickProductId
                }
                if (selectIndex >= 0) {
                    (viewBinding.goodsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        selectIndex,
                        goodsHeaderHeight
                    )
                }
                return
            }
        }
        if (viewParams.jumpWithMenuId != 0) {
            secondCategoryAdapter.data.find {
                it.menuId == viewParams.jumpWithMenuId
            }?.let {
                onMenuSelect(it)
            }
        }
    }

    /**
     * zh: 开始添加到购物车动画
     * en: Start add shopping cart animation
     *
     * @param goodsControllerView GoodsControllerView
     */
    private fun startAddCartAnim(goodsControllerView: GoodsCountControllerView) {
        if (activity != null && activity?.supportFragmentManager != null) {
            // The cart fragment must be added to the activity's own fragment manager under exactly
            // this tag, or the animation is skipped.
            val fragment = activity?.supportFragmentManager?.findFragmentByTag(
                "shop_cart_fragment_tag"
            )
            // The animation runs only when the cart fragment with this tag is present and this
            // fragment's view is still attached to a parent.
            if (fragment != null && fragment is StoreShopCarFragment) {
                goodsControllerView.animateAddSimple(
                    fragment.shopCarImgView,
                    view?.parent as? ViewGroup ?: return
                )
            }
        }
    }

    /**
     * When hosted by a BaseAnalyticsActivity, the activity's screen name is reported, so events
     * from this page share it.
     */
    override fun getScreenName(): String {
        return if (activity is BaseAnalyticsActivity<*, *>) (activity as BaseAnalyticsActivity<*, *>).screenName else super.getScreenName()
    }

    /**
     * Page info is taken from the host analytics activity in the same way, falling back to the
     * base implementation.
     */
    override fun getPage(): PageInfo {
        return if (activity is BaseAnalyticsActivity<*, *>) (activity as BaseAnalyticsActivity<*, *>).page else super.getPage()
    }

    /**
     * The host activity's event emitter is reused when available; analy calls in onItemClick go
     * through this getter.
     */
    override fun getAnaly(): PageEventEmitter {
        return if (activity is BaseAnalyticsActivity<*, *>) (activity as BaseAnalyticsActivity<*, *>).analy else super.getAnaly()
    }
}
