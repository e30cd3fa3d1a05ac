package com.zalnonex.app.pandah4a.ui.market.store.category2.goods

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.event.PageEventEmitter
import storegoods.StoreProductBinder
import app.cart.actions.CartSkuActions
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.MarketStoreCategoryGoodsViewModel
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.CategoryGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryViewModel
import com.zalnonex.app.pandah4a.ui.market.store.category2.goods.adapter.SecondCategoryAdapter2
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import app.renbebex.ProductSaleInterceptorFactory as InterceptorChainHelper
import kotlin.math.abs
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import spm.SpmUtils
import app.store.detail.StoreNavigation
import addrecommend.StoreProductFooterHelper

@Route(path = MarketStoreCategoryGoodsFragment2.PATH)
class MarketStoreCategoryGoodsFragment2 :BaseAnalyticsFragment<MarketStoreCategoryGoodsViewParams,MarketStoreCategoryGoodsViewModel>(){
    /**
     * Used as the top offset when scrolling to the clicked product, so that item starts 42dp below
     * the top of the goods list rather than flush with it.
     */
    private val goodsHeaderHeight = DisplayUtils.dpToPx(42.0f)
    /**
     * Activity-scoped, so every category page fragment in the same activity shares it: count
     * selects which page is shown and product receives the clicked product.
     */
    private val activityViewModel: MarketStoreCategoryViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MarketStoreCategoryViewModel::class.java)
    }

    private val interceptorChainHelper by lazy {
        InterceptorChainHelper(this, false)
    }

    /**
     * Lazy, so it is built on first use in initAdapter, after onCountChangedListener and the other
     * properties are already initialized; building it eagerly here would pass a still-null
     * listener to the binder.
     */
    private val categoryGoodsAdapter by lazy {
        CategoryGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
            addItemBinder(
                ProductBean::class.java,
                StoreProductBinder(
                    onCountChangedListener,
                    interceptorChainHelper,
                    viewParams,
                ).apply {
                    // Passes the clicked product id to the binder for the product row that matches
                    // it.
                    setSelectedProductId(viewParams.clickProductId)
                },
            )
        }
    }

    /**
     * One instance backs both rvSecondCategory and rvSecondCategoryGrid, so both views show the
     * same menu beans, and one notifyItemChanged refreshes the row in both.
     */
    private val secondCategoryAdapter by lazy {
        SecondCategoryAdapter2().apply {
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }
    }


    /**
     * Keeps the second-level menu in step with the goods list: on every scroll it selects the menu
     * of the topmost visible product.
     */
    private val onProductScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isActive()) {
                return
            }

            val layoutManager = binding.rvGoodsList.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // No item is visible, for example while the list is empty, so there is nothing to
            // match.
            if (firstVisibleItemPosition < 0) {
                return
            }

            // A non-product row gives null here, so no menu matches and notifyMenuView receives
            // null.
            val selectProduct = categoryGoodsAdapter.getItem(firstVisibleItemPosition) as? ProductBean
            val lastOrNull = secondCategoryAdapter.data.findLast { it.menuId == selectProduct?.menuId }
            notifyMenuView(lastOrNull)
        }
    }

    /**
     * Count controller callbacks from each product row: plus and minus change the cart directly,
     * while bulk add opens the SKU dialog.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnSizeChangeListener {
        override fun onIncrease(view: GoodsCountControllerView) {
            processProductNumChange(view, true)
        }

        override fun onBulkAdd(view: GoodsCountControllerView) {
            val product = view.goods
            if (product is ProductBean) {
                go2Sku(view, product)
            }
        }

        override fun onDecrease(view: GoodsCountControllerView) {
            processProductNumChange(view, false)
        }
    }

    /**
     * Sends only the difference between the controller's model count and the count the view shows,
     * e.g. model 3 and view 2 gives addCount 1 on add, while model 1 and view 2 gives -1, sent to
     * reduceItemFromBag as 1.
     */
    private fun processProductNumChange(view: GoodsCountControllerView, isAdd: Boolean) {
        val product = view.goods
        if (product is ProductBean) {
            val oldCount = view.currentCount
            val addCount = view.goodsParamsModel.getCount().minus(oldCount)
            if (isAdd) {
                StoreNavigation.addToCart(this, product, viewParams.storeDetailInfoBean, SpmUtils.spmUrl(view))
                // The animation runs only in this callback, after the add request has returned.
                CartSkuActions.addItemToBag(viewParams.storeId, CardListItem4RequestModel().apply { setProductId(product.productId) }, view, addCount) {
                    startAddCartAnim(view)
                }
            } else {
                CartSkuActions.reduceItemFromBag(viewParams.storeId, CardListItem4RequestModel().apply { setProductId(product.productId) }, view, abs(addCount))
            }
        }
    }

    /**
     * Flies the item toward the cart icon of the cart fragment registered under this tag; it does
     * nothing if that fragment is absent or this fragment's view has no ViewGroup parent (the
     * elvis return leaves the method).
     */
    private fun startAddCartAnim(view: GoodsCountControllerView) {
        activity?.supportFragmentManager?.apply {
            (findFragmentByTag("shop_cart_fragment_tag") as? StoreShopCarFragment)?.let {
                view.animateAddSimple(it.shopCarImgView, this@MarketStoreCategoryGoodsFragment2.view?.parent as? ViewGroup ?: return)
            }
        }
    }


    /**
     * Flattens the menus into one product list in menu order and stamps each product with its
     * menu's id and name. The scroll listener and onMenuSelect rely on these fields to map
     * products back to menus. E.g. menu A [p1, p2] and menu B [p3] give [p1, p2, p3], with p1 and
     * p2 tagged A. A null input returns null, and null products are dropped.
     */
    private fun flatMapProductListByMenu(list: List<SubMenuContainerBean>?): List<ProductBean>? {
        val productList = list?.flatMapTo(ArrayList<ProductBean>()) { bean ->
            bean.productList?.filterNotNull()?.forEach {
                it.menuId = bean.menuInfo.menuId
                it.menuName = bean.menuInfo?.menuName
            }
            bean.productList?.filterNotNull() ?: arrayListOf()
        }
        return productList
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewCode(): Int {
        return 20205
    }

    override fun getViewModelClass(): Class<MarketStoreCategoryGoodsViewModel> {
        return MarketStoreCategoryGoodsViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // Pull-down moves to the previous page and pull-up to the next, so each is enabled only
        // when such a page exists: with listSize 3, position 0 allows only load more and position
        // 2 only refresh.
        binding.srlCategoryGoods.setEnableRefresh(viewParams.position > 0)
        binding.srlCategoryGoods.setEnableLoadMore(viewParams.position < viewParams.listSize - 1)
    }

    /**
     * Hides content and the failure view and shows the loader before each request. The observer is
     * added only on the first call, so a retry from the failure button reuses it instead of
     * stacking a second one.
     */
    private fun requestCategoryGoods() {
        ViewUtils.setViewsGone(binding.groupCategoryContent, binding.loadingFailBinding.root)
        ViewUtils.setViewsVisible(binding.pbLoadingCategory)

        viewModel.requestGoods()
        if (viewModel.getLiveData().hasObservers()) {
            return
        }
        viewModel.getLiveData().observe(this) {
            ViewUtils.setViewsGone(binding.pbLoadingCategory)

            // A null result shows the network error state with a retry button, while a null
            // subMenuList shows the empty state with the retry button hidden.
            if (it == null) {
                ViewUtils.setViewsVisible(
                    binding.loadingFailBinding.root,
                    binding.loadingFailBinding.btnLoadingFailAgain,
                )
                binding.loadingFailBinding.tvNetErrorTip.setText(StringIds.net_exception)
                binding.loadingFailBinding.ivNetError.setImageResource(DrawableIds.ic_network_error)
            } else if (it.subMenuList == null) {
                ViewUtils.setViewsVisible(binding.loadingFailBinding.root)
                ViewUtils.setViewsGone(binding.loadingFailBinding.btnLoadingFailAgain)
                binding.loadingFailBinding.tvNetErrorTip.setText(StringIds.no_data)
                binding.loadingFailBinding.ivNetError.setImageResource(DrawableIds.ic_empty_search_result)
            } else {
                ViewUtils.setViewsVisible(binding.groupCategoryContent)

                // Both adapters get the same menu bean list, so isSelected flags changed through
                // secondCategoryAdapter are the same objects the goods adapter was given.
                val firstMenuList = it.subMenuList.map { bean -> bean.menuInfo }.toMutableList()
                secondCategoryAdapter.setNewInstance(firstMenuList)

                categoryGoodsAdapter.setMenuInfoList(firstMenuList)
                val productList = flatMapProductListByMenu(it.subMenuList)
                categoryGoodsAdapter.setNewInstance(productList?.toMutableList())

                // The clicked product is published first, then the list scrolls to it.
                saveSpecialPriceProduct(productList)
                scroll2AssignedGoods(productList)
            }
        }
    }

    /**
     * 将列表中与点击商品对应的商品传给 Activity 的 ViewModel
     */
    private fun saveSpecialPriceProduct(list: List<ProductBean>?) {
        // Only the first product whose id matches is posted; if there is no clicked product or no
        // match, nothing is posted.
        list?.firstOrNull {
            it.productId == viewParams.clickProduct?.productId
        }?.let {
            activityViewModel.product.postValue(it)
        }
    }

    /**
     * 滑动到指定商品
     */
    private fun scroll2AssignedGoods(list: List<ProductBean>?) {
        // A clicked product id takes priority over a menu id; 0 in either field means no target.
        if (viewParams.clickProductId != 0L) {
            list?.indexOfFirst {
                it.productId == viewParams.clickProductId
            }?.takeUnless { it < 0 }?.let {
                (binding.rvGoodsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, goodsHeaderHeight)
            }
        } else if (viewParams.jumpWithMenuId != 0) {
            secondCategoryAdapter.data.find { it.menuId == viewParams.jumpWithMenuId }?.let {
                onMenuSelect(it)
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        requestCategoryGoods()
        // When another page becomes current, this page resets its goods list to the top; a value
        // equal to its own position is ignored.
        activityViewModel.count.observe(this) {
            if (it == viewParams.position) {
                return@observe
            }

            // Jumps without animation.
            binding.rvGoodsList.scrollToPosition(0)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvSecondCategoryGrid.adapter = secondCategoryAdapter
        binding.rvSecondCategory.adapter = secondCategoryAdapter

        // Draws menu headers that stick to the top of the goods list. Headers are cached, so they
        // are rebuilt on full data changes such as setNewInstance; finer-grained notifications do
        // not trigger this observer.
        val headersDecor = StickyRecyclerHeadersDecoration(categoryGoodsAdapter)
        categoryGoodsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                headersDecor.invalidateHeaders()
            }
        })
        binding.rvGoodsList.addItemDecoration(headersDecor)
        binding.rvGoodsList.adapter = categoryGoodsAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.loadingFailBinding.btnLoadingFailAgain,
            binding.ivExpendCollapseCategory,
            binding.vMask,
        )

        // The gesture is finished at once, with no loading delay; instead the shared count moves
        // to the previous page, and the activity reacts to that. An empty list does not switch
        // pages.
        binding.srlCategoryGoods.setOnRefreshListener {
            binding.srlCategoryGoods.finishRefresh(0, true, false)
            if (categoryGoodsAdapter.data.isEmpty()) {
                return@setOnRefreshListener
            }

            activityViewModel.count.postValue(viewParams.position - 1)
        }

        binding.srlCategoryGoods.setOnLoadMoreListener { _ ->
            binding.srlCategoryGoods.finishLoadMore(0, true, false)
            if (categoryGoodsAdapter.data.isEmpty()) {
                return@setOnLoadMoreListener
            }

            // Same as refresh, but it asks for the next page.
            activityViewModel.count.postValue(viewParams.position + 1)
        }

        binding.rvGoodsList.addOnScrollListener(onProductScrollListener)
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    /**
     * Uses the host activity's analytics emitter and screen name when the host is an analytics
     * activity, so events from this page are attributed to that screen.
     */
    override fun getAnaly(): PageEventEmitter {
        (activity as? BaseAnalyticsActivity<*, *>)?.let {
            return it.getAnaly()
        }

        return super.getAnaly()
    }

    override fun getScreenName(): String {
        (activity as? BaseAnalyticsActivity<*, *>)?.let {
            return it.getScreenName()
        }

        return super.getScreenName()
    }

    private fun go2Sku(view: GoodsCountControllerView, product: ProductBean) {
        // Inside this initializer viewParams still means the fragment's property; the new local
        // only shadows it from the next statement on.
        val viewParams = SkuDialogViewParams(getScreenName(), product)
            .setShopName(viewParams.storeDetailInfoBean.shopName)
            .setMerchantCategoryName(viewParams.storeDetailInfoBean.merchantCategoryName)
            .setMerchantCategoryId(viewParams.storeDetailInfoBean.merchantCategoryId)

        // Once the dialog adds the item, the same add-to-cart animation runs as for the plus
        // button.
        CartSkuActions.openSkuDialog(this, viewParams, view, product, Consumer<GoodsCountControllerView> {
            startAddCartAnim(view)
        })
    }

    /**
     * Marks menuInfo as selected and clears the old selection, notifying only the rows that
     * changed. It then scrolls both menu views to the selected row and, 100ms later, taps the mask
     * to collapse the expanded grid.
     */
    private fun notifyMenuView(menuInfo: StoreMenuInfoBean?) {
        if (!isActive()) {
            return
        }

        // Returning here when the menu is already selected also skips the delayed collapse below.
        if (menuInfo?.isSelected == 1) {
            return
        }

        // With a null menuInfo no row changes and no scroll happens; only the delayed collapse
        // still runs.
        var position = 0
        menuInfo?.apply {
            secondCategoryAdapter.data.forEachIndexed { index, bean ->
                when (bean) {
                    this -> {
                        position = index
                        bean.isSelected = 1
                        secondCategoryAdapter.notifyItemChanged(index)
                    }
                    else -> {
                        if (bean.isSelected == 1) {
                            bean.isSelected = 0
                            secondCategoryAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            binding.rvSecondCategory.smoothScrollToPosition(position)
            binding.rvSecondCategoryGrid.smoothScrollToPosition(position)
        }

        TaskScheduler.executor().runDelayed(100) {
            if (isActive && binding.vMask != null) {
                binding.vMask.performClick()
            }
        }
    }

    /**
     * Shared click handler for both adapters: a menu row jumps the goods list to that menu and is
     * tracked, while a product row opens product detail and sends a click event.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is StoreMenuInfoBean) {
            onMenuSelect(item)

            getAnaly().trackEvent("market_store_category_second_menu_click") { e ->
                e.put("merchant_name", viewParams.storeDetailInfoBean?.shopName)
                    .put("merchant_id", viewParams.storeDetailInfoBean?.shopId)
                    .put("first_menu_name", viewParams.storeMenuInfoBean.menuName)
                    .put("second_menu_name", item.menuName)
                    .put("shop_new_customer", if (StoreNavigation.isSpecialStatus(viewParams.storeDetailInfoBean?.crowdType)) 1 else 2)
            }
        } else if (item is ProductBean) {
            (activity as? MarketStoreCategoryActivity)?.let {
                // Records the SPM view for the clicked row using the category activity's page,
                // before navigating.
                SpmUtils.trackView(it.page, view)
            }

            StoreNavigation.navigateToProductDetail(this, viewParams.storeDetailInfoBean, item)
            StoreProductFooterHelper().sendProductClickEvent(getAnaly(), item) { e ->
                e.put("merchant_id", viewParams.storeDetailInfoBean.shopId)
                    .put("merchant_name", viewParams.storeDetailInfoBean.shopName)
                    .put("location", position)
            }
        }
    }

    /**
     * 选择二级分类
     */
    private fun onMenuSelect(item: StoreMenuInfoBean) {
        // Scrolls so that the first product of the chosen menu sits at the top of the goods list.
        val list = categoryGoodsAdapter.data.mapNotNull { if (it is ProductBean) it else null }
        val index = list.indexOfFirst { it.menuId == item.menuId }.takeUnless { it < 0 }
        index?.let { (binding.rvGoodsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0) }

        // Delayed so it runs after the scroll has moved the list; this leaves the tapped menu
        // selected even when the scroll listener picked the menu of another top product, e.g. a
        // short last menu that cannot reach the top.
        TaskScheduler.executor().runLater({ notifyMenuView(item) }, 50)
    }

    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(MarketStoreCategoryGoodsFragment2::class.java, v)
        when (v?.id) {
            ViewIds.btn_loading_fail_again -> {
                requestCategoryGoods()
            }
            ViewIds.iv_expend_collapse_category -> {
                // Progress 0 is the collapsed start state, so the button expands the grid from
                // there and collapses it from any other progress, switching the arrow icon to
                // match.
                if (DoubleUtils.isEqual(binding.mlCategoryGoods.progress.toDouble(), 0.0)) {
                    binding.mlCategoryGoods.transitionToEnd()
                    binding.ivExpendCollapseCategory.setImageResource(DrawableIds.ic_market_collapse_arrow)
                } else {
                    binding.mlCategoryGoods.transitionToStart()
                    binding.ivExpendCollapseCategory.setImageResource(DrawableIds.ic_market_expend_arrow)
                }
            }
            // Tapping the mask always collapses the grid; notifyMenuView triggers this click after
            // a menu is chosen.
            ViewIds.v_mask -> {
                binding.mlCategoryGoods.transitionToStart()
                binding.ivExpendCollapseCategory.setImageResource(DrawableIds.ic_market_expend_arrow)
            }
            else -> {}
        }
    }

    companion object {
        const val PATH = "/app/ui/market/store/category2/goods/MarketStoreCategoryGoodsFragment2"
    }
}
