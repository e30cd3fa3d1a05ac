/*
 * Shows a supermarket store's category page, where tab data from the view model becomes a flat
 * list of first-level tabs that drives two Compose areas: a tab bar and a paged product grid, both
 * reading Compose state fields held by the activity. bindData starts the tab load. When tabs
 * arrive it removes the tab skeleton, picks the default tab, renders the tab bar, installs a cart
 * and requests products for that tab. Product pages come back through productListLiveData and
 * either replace or extend productList. Cart count changes, product and tag clicks, and the
 * category and sort dialogs each end in navigation, tracking or a view-model reload of the current
 * tab.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductMarketingTagBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose.FreshStoreCategoryCompose
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose.FreshStoreCategoryProductGrid
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.category.entity.FreshStoreCategorySelectDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.sort.entity.FreshStoreCategorySortDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.FreshStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SecondTabBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SupermarketV2TabsDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import addrecommend.StoreProductFooterHelper
import app.cart.actions.CartDisplayHelper
import app.cart.actions.CartSkuActions
import app.renbebex.ProductSaleInterceptorFactory
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.flags.SearchTracker
import app.order.dialog.OrderCheckoutManager
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.config2.PropertiesConfig
import app.shortcut.StoreCartManager
import app.util3.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import login.LoginHelper
import app.advert.AppStartupHelper
import com.ethanhua.skeleton.ViewSkeletonScreen
import location.LocationCache

/**
 * 生鲜商超分类页面
 * 职责：UI 布局、事件绑定、布局切换、工作流编排
 * 数据：由 FreshStoreCategoryViewModel 加载
 */
@Route(path = FreshStoreCategoryActivity.PATH, extras = 1)
class FreshStoreCategoryActivity : BaseAnalyticsActivity<FreshStoreCategoryViewParams, FreshStoreCategoryViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/fresh/category/FreshStoreCategoryActivity"
    }

    /**
     * Created on first access, which happens when the product grid composes and passes it as
     * interceptorChainHelper.
     */
    private val productAdapter by lazy {
        ProductSaleInterceptorFactory(this, false)
    }

    /**
     * Compose state read by the product grid; a new list must be assigned for recomposition, so
     * pages are joined with + into a fresh list instead of mutated.
     */
    private val productList = mutableStateOf(emptyList<ProductBean>())
    private val hasMore = mutableStateOf(false)
    /**
     * True while a next page is being requested from onLoadMore; cleared when a product page or a
     * loadingLiveData signal arrives.
     */
    private val isLoading = mutableStateOf(false)
    /**
     * Passed to the grid as isAllOver; loadingLiveData sets it true and each next-page request
     * resets it to false.
     */
    private val cartMemberSelected = mutableStateOf(false)
    /**
     * Mirrors the combine status broadcast through LiveDataCache and reaches the grid as
     * isCloseActivityView.
     */
    private val memberCombined = mutableStateOf(false)
    /**
     * Used only as a counter: each first-page result increments it, and the grid receives it as
     * scrollToTopTrigger, so a change such as 3 to 4 marks a newly replaced list.
     */
    private val categoryPosition = mutableIntStateOf(0)

    /**
     * Plain field, not Compose state, so the tab bar sees it only when composed; it must be set
     * before renderCategoryCompose runs.
     */
    private var tabItems = emptyList<CategoryTabItemModel>()
    /**
     * Index into tabItems of the highlighted first-level tab; reading it inside the tab bar
     * composable makes the highlight follow changes.
     */
    private val tabIndex = mutableIntStateOf(0)

    private var skeletonView: ViewSkeletonScreen? = null
    private var productSkeletonView: ViewSkeletonScreen? = null
    /**
     * Decided once in initShopCart; when true the simple cart view replaces the cart fragment and
     * the counted add-to-cart animation is skipped.
     */
    private var isSimpleCylaRa = false

    private val cartListener = CartControllerListener(this)

    /**
     * Checkout from the cart fragment needs a login: logged-in users go to order submission with
     * the fragment's callback, others get a toast and the login page.
     */
    private val cartFragmentListener = object : StoreShopCarFragment.FragClickListener {
        override fun onCommitClick(callback: Consumer<String>) {
            if (LoginManager.getInstance().isLoggedIn) {
                OrderCheckoutManager.getInstance().submitOrderDefault(this@FreshStoreCategoryActivity, callback)
            } else {
                msgBox.showToast(StringIds.un_login_tip)
                LoginHelper.navigateToLogin(this@FreshStoreCategoryActivity)
            }
        }
    }

    override fun getViewCode(): Int = 20068
    override fun getScreenName(): String = "商超店铺品类页"
    override fun getViewModelClass(): Class<FreshStoreCategoryViewModel> = FreshStoreCategoryViewModel::class.java

    override fun createContentView(): ConstraintLayout = getFreshStoreCategoryBinding().root

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultActivityStatusBar(this)
        StatusBarUtil.setStatusBarPadding(getFreshStoreCategoryBinding().vStatusBar)
    }

    override fun bindData(argsBundle: Bundle) {
        // The tab skeleton is shown before the request so the area is not blank while tabs load.
        showTabSkeleton()
        viewModel.loadTabs()

        // The payload is ignored; any emission ends the load-more indicator and sets the grid's
        // isAllOver flag.
        viewModel.loadingLiveData.observe(this, Observer {
            isLoading.value = false
            cartMemberSelected.value = true
        })

        // Order matters here: tabItems and tabIndex must be set before renderCategoryCompose reads
        // them, and showSelectedTab needs both to resolve which tab to load.
        viewModel.tabsLiveData.observe(this, Observer { bean ->
            removeTabSkeleton()
            tabItems = buildCategoryTabs(bean)
            tabIndex.intValue = findDefaultTabIndex(tabItems)
            renderCategoryCompose()
            // Runs on every tabs emission; in fragment mode replace keeps a single cart fragment
            // under the shared tag instead of stacking another.
            initShopCart()
            showSelectedTab()
            trackCategoryPageShow()
        })

        // pair.first is the view model's first-page flag and pair.second the page data.
        viewModel.productListLiveData.observe(this, Observer { pair ->
            val isFirstPage = pair.first
            val data = pair.second
            msgBox.hideLoading()
            isLoading.value = false
            // A page is appended only when it is not flagged first and pageNo is not 1, e.g. a
            // second page of 20 items after 20 gives 40; otherwise the list is replaced.
            if (!isFirstPage && viewModel.pageNo != 1) {
                productList.value = productList.value + (data.list ?: emptyList())
            } else {
                // Replacing the list also shows the grid again and bumps the scroll trigger so the
                // grid can return to the top.
                removeProductSkeleton()
                categoryPosition.intValue = categoryPosition.intValue + 1
                // A null list becomes empty, so a tab with no products clears the old items
                // instead of keeping them.
                productList.value = data.list ?: emptyList()
            }
            hasMore.value = data.isHasMore
        })
    }

    override fun initListener(argsBundle: Bundle) {
        // Both views route their clicks to onViewClick.
        views.setOnClickListeners(getFreshStoreCategoryBinding().ivTitleBack, getFreshStoreCategoryBinding().tvSearch)

        // Both coupon events ignore their payload and do the full refreshProducts reload,
        // including the cart refresh.
        LiveDataCache.getInstance().getLiveData<Int>("event_auto_received_newcomer_coupon")
            .observe(this, Observer { refreshProducts() })

        LiveDataCache.getInstance().getLiveData<Int>("event_store_newcomer_get_coupon_success")
            .observe(this, Observer { refreshProducts() })

        // A change in member selection clears the cache and reloads only the current tab, without
        // the cart refresh that refreshProducts adds.
        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_store_cart_member_selected_status")
            .observe(this, Observer {
                msgBox.showLoading()
                viewModel.clearCache()
                viewModel.reloadCurrentTab()
            })

        LiveDataCache.getInstance().getLiveData<Boolean>("key_cart_member_combine_status")
            .observe(this, Observer { status -> memberCombined.value = status })

        // When CartDisplayImpl reports a checkout return for this store, products are refreshed.
        CartDisplayHelper.CartDisplayImpl.observeCheckoutReturn(this, viewParams.storeId, 1) { refreshProducts() }
    }

    override fun initView(argsBundle: Bundle) {
        // The grid is set up before any tabs exist, so it starts empty; showProductGridSkeleton
        // later hides it until the first page arrives.
        renderProductGrid()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(FreshStoreCategoryActivity::class.java, view)
        when (view.id) {
            ViewIds.iv_title_back -> navi.finish()
            ViewIds.tv_search -> {
                // Opens store search carrying this store's category, shop name and current page,
                // flagged as a new supermarket shop.
                navi.openPageWithParams(
                    "/app/ui/sale/store/search/StoreSearchContainerActivity",
                    SearchGoodsResultViewParams(viewParams.storeId, SearchTracker.getCurrentPage())
                        .setMerchantCategoryName(viewParams.merchantCategoryName)
                        .setMerchantCategoryId(viewParams.merchantCategoryId)
                        .setShopName(viewParams.storeName)
                        .setNewSupermarketShop(true)
                )
                // Tracking is sent after the navigation call.
                analy.sendEvent("search_click")
            }
        }
    }

    // --- Tab 分类系统 ---

    private fun buildCategoryTabs(bean: SupermarketV2TabsDataBean): List<CategoryTabItemModel> {
        // Marketing tabs come first and group tabs after, so indices in tabItems follow that
        // order; a null list on either side adds no tabs.
        val tabs = mutableListOf<CategoryTabItemModel>()
        bean.marketingTabs?.forEach { marketing ->
            tabs.add(CategoryTabItemModel().apply {
                name = marketing.name
                isMarketing = true
                marketingTab = marketing
            })
        }
        bean.groupTabs?.forEach { group ->
            tabs.add(CategoryTabItemModel().apply {
                name = group.groupName
                isMarketing = false
                categoryGroup = group
            })
        }
        return tabs
    }

    private fun findDefaultTabIndex(list: List<CategoryTabItemModel>): Int {
        // defaultMenuType takes priority over defaultGroupId. With marketing tabs A, B and group
        // tab C (groupId 7), defaultGroupId 7 gives 2, and a value matching no tab gives -1, which
        // coerceAtLeast turns into 0.
        if (viewParams.defaultMenuType > 0) {
            val idx = list.indexOfFirst {
                it.isMarketing && it.marketingTab?.menuType == viewParams.defaultMenuType
            }
            return idx.coerceAtLeast(0)
        }
        if (viewParams.defaultGroupId > 0) {
            val idx = list.indexOfFirst {
                !it.isMarketing && it.categoryGroup?.groupId == viewParams.defaultGroupId
            }
            return idx.coerceAtLeast(0)
        }
        return 0
    }

    private fun showTabSkeleton() {
        // The skeleton is drawn over vSkeleton until the tabs arrive.
        skeletonView = AppStartupHelper.createGridDividerBuilder(getFreshStoreCategoryBinding().vSkeleton, LayoutIds.layout_fresh_store_category_skeleton)
    }

    private fun removeTabSkeleton() {
        skeletonView?.hide()
        skeletonView = null
        // vSkeleton is detached from the root layout rather than only hidden.
        getFreshStoreCategoryBinding().root.removeView(getFreshStoreCategoryBinding().vSkeleton)
    }

    // --- 商品列表骨架 ---

    private fun showProductGridSkeleton() {
        // Sort resets to 0 whenever a first- or second-level tab is chosen, since both paths call
        // this before viewModel.selectTab.
        viewModel.sort = 0
        // The null check keeps a single product skeleton; tab changes while one is showing reuse
        // it.
        if (productSkeletonView == null) {
            val productOriView = getFreshStoreCategoryBinding().composeProductGrid
            // The real grid is hidden while the skeleton stands in for it.
            ViewUtils.setViewsGone(productOriView)
            productSkeletonView = AppStartupHelper.createGridDividerBuilder(getFreshStoreCategoryBinding().vProductSkeleton, LayoutIds.layout_fresh_store_category_product_grid_skeleton)
        }
    }

    private fun removeProductSkeleton() {
        val productOriView = getFreshStoreCategoryBinding().composeProductGrid
        // The grid is made visible again before the skeleton is dropped; removeProductSkeleton
        // runs on every first-page result.
        ViewUtils.setViewsVisible(productOriView)
        productSkeletonView?.hide()
        productSkeletonView = null
    }

    private fun showSkuDialog(v: GoodsCountControllerView) {
        // Only ProductBean goods can open the dialog; any other type returns without action.
        val model = v.goodsParamsModel.getGoods() as? ProductBean ?: return
        val param = SkuDialogViewParams(screenName, model).setShopId(viewParams.storeId)
        // A default SKU is preselected only when its id differs from 0.
        if (model.defaultSelectSkuId != NumberUtils.toLong(0)) {
            param.setSkuId(model.defaultSelectSkuId)
        }
        // The dialog's callback plays the add-to-cart animation for the same count view.
        CartSkuActions.openSkuDialog(this, param, v, model, Consumer {
            onAddToCartAnimation(v)
        })
    }

    // --- 购物车 ---

    private fun initShopCart() {
        // The simple cart view needs both LocationCache and the properties flag to be enabled.
        isSimpleCylaRa = LocationCache.isEnabled() && PropertiesConfig.isNewEnglishConfirmOrderEnabled()
        if (isSimpleCylaRa) {
            // In simple mode clSimpleCylaRa is shown with its menu hidden and observes this
            // store's cart, getting the current page name on demand.
            getFreshStoreCategoryBinding().clSimpleCylaRa.visibility = View.VISIBLE
            getFreshStoreCategoryBinding().clSimpleCylaRa.showMenu = false
            getFreshStoreCategoryBinding().clSimpleCylaRa.baseView = this
            getFreshStoreCategoryBinding().clSimpleCylaRa.observeCart(this, viewParams.storeId) { SearchTracker.getCurrentPage() }
        } else {
            // Otherwise the shared manager supplies a cart fragment; if it returns null no cart is
            // shown. The tag used here is the one getShopCarFragment looks up.
            val manager = StoreShopCarManager.getInstance()
            val fragment = manager.openShopCarFragment(navi)
            if (fragment != null) {
                fragment.fragClickListener = cartFragmentListener
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fl_shop_car, fragment, "store_shop_car_fragment_tag")
                    .commit()
            }
        }
    }

    // --- Tab 选中 ---

    private fun showSelectedTab() {
        // Nothing loads if tabs are empty or the index is out of range.
        val currentTab = tabItems.getOrNull(tabIndex.intValue) ?: return
        selectTab(currentTab)
    }

    private fun selectTab(currentTab: CategoryTabItemModel) {
        // The first second-level tab, if any, sets the initial filter; with none, type and
        // discount are null and the category id is 0.
        val model = currentTab.secondTabs.getOrNull(0)
        showProductGridSkeleton()
        viewModel.selectTab(
            currentTab,
            model?.secondTabType,
            model?.secondCategoryId ?: 0L,
            model?.discountType,
        )
    }

    private fun selectTabAt(position: Int) {
        // The highlight moves before the bounds check, so an out-of-range position changes
        // tabIndex but loads nothing.
        tabIndex.intValue = position
        val currentTab = tabItems.getOrNull(position) ?: return
        selectTab(currentTab)
    }

    // --- Compose 渲染 ---

    private fun renderCategoryCompose() {
        // The tab bar is composed only once tabs exist, inside the app theme.
        getFreshStoreCategoryBinding().composeCategory.setContent {
            AppComposeTheme {
                CategoryTabsContent().renderCategoryTabs()
            }
        }
    }

    /**
     * Inner class so the tab bar callbacks reach the activity's state, view model and analytics.
     */
    private inner class CategoryTabsContent {

        @Composable
        fun renderCategoryTabs() {
            val modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(ResourceIds.c_ffffff))
            // tabItems is captured as it stands at composition, while reading tabIndex.intValue
            // subscribes this composable so the highlight redraws when it changes.
            val data = tabItems
            val selectedIndex = tabIndex.intValue
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Callbacks map one-to-one onto activity handlers; the dialog openers are called
                // through the outer this.
                FreshStoreCategoryCompose(
                    list = data,
                    selectedIndex = selectedIndex,
                    onFirstLevelTabClick = { onCategoryIndexSelected(it) },
                    onFirstLevelItemClick = { onCategoryTabClicked(it) },
                    onSecondLevelTabClick = { currentTab, secondTab -> onSecondTabSelected(currentTab, secondTab) },
                    onAllCategoryClick = { this@FreshStoreCategoryActivity.showCategorySelectDialog() },
                    onSortClick = { this@FreshStoreCategoryActivity.showSortDialog() },
                )
            }
        }

        /**
         * Only moves the highlight; loading is done by the item click path, which calls selectTab.
         */
        private fun onCategoryIndexSelected(index: Int) {
            this@FreshStoreCategoryActivity.onCategoryTabSelected(index)
        }

        private fun onCategoryTabClicked(item: CategoryTabItemModel) {
            // category_id carries the menu type for marketing tabs and the group id otherwise;
            // missing values become empty strings.
            val menuType = if (item.isMarketing) item.marketingTab?.menuType?.toString() ?: "" else ""
            val groupId = item.categoryGroup?.groupId?.toString() ?: ""
            val name = item.name ?: ""
            analy.trackEvent("category_nav_click") {
                it.put("shop_id", viewParams.storeId.toString())
                    .put("source", "category_page_tab")
                    .put("category_id", if (item.isMarketing) menuType else groupId)
                    .put("category_name", name)
            }
            this@FreshStoreCategoryActivity.selectTab(item)
        }

        /**
         * Reloads with the chosen second tab's filters behind the product skeleton; tabIndex is
         * left unchanged.
         */
        private fun onSecondTabSelected(currentTab: CategoryTabItemModel, secondTab: SecondTabBean) {
            this@FreshStoreCategoryActivity.showProductGridSkeleton()
            viewModel.selectTab(
                currentTab,
                secondTab.secondTabType,
                secondTab.secondCategoryId,
                secondTab.discountType,
            )
        }
    }

    private fun renderProductGrid() {
        // The grid host is given content once; later updates come only from the state fields it
        // reads.
        getFreshStoreCategoryBinding().composeProductGrid.setContent {
            AppComposeTheme {
                ProductGridContent().renderProductGridContent()
            }
        }
    }

    /**
     * Inner class so grid callbacks reach the activity's state holders and view model.
     */
    private inner class ProductGridContent {

        @Composable
        fun renderProductGridContent() {
            // Reading each state value here subscribes the grid, so assigning productList,
            // hasMore, isLoading and the other fields triggers recomposition.
            FreshStoreCategoryProductGrid(
                productList = productList.value,
                storeId = viewParams.storeId,
                hasMore = hasMore.value,
                isLoadingMore = isLoading.value,
                isAllOver = cartMemberSelected.value,
                scrollToTopTrigger = categoryPosition.intValue,
                isCloseActivityView = memberCombined.value,
                onLoadMore = { onEmptyStateAction() },
                onProductClick = { onProductMenuSelected(it) },
                onProductItemChildClick = { onProductViewClick(it) },
                onCountChangedListener = cartListener,
                interceptorChainHelper = productAdapter,
            )
        }

        /**
         * Marks loading and clears isAllOver before asking for the next page; productListLiveData
         * or loadingLiveData resets them.
         */
        private fun onEmptyStateAction() {
            isLoading.value = true
            cartMemberSelected.value = false
            viewModel.loadNextPage()
        }

        private fun onProductMenuSelected(pos: Int) {
            // menuType falls back to 0 when the current tab has no marketing tab.
            val menuType = viewModel.currentTabItem?.marketingTab?.menuType ?: 0
            this@FreshStoreCategoryActivity.onProductItemClick(pos, menuType)
        }

        private fun onProductViewClick(view: View) {
            this@FreshStoreCategoryActivity.onMarketingTagClick(view)
        }
    }

    private fun onProductItemClick(pos: Int, menuType: Int) {
        // The position is looked up in the current list, so a position past its end does nothing.
        val model = productList.value.getOrNull(pos) ?: return
        val params = ProductDetailsViewParams.Builder(viewParams.storeId, model.productId)
            .setMerchantCategoryName(viewParams.merchantCategoryName)
            .setSourcePage(screenName)
            .setShopName(viewParams.storeName)
            .builder()
        // These fields are set on the built params after the builder call.
        params.merchantCategoryId = viewParams.merchantCategoryId
        params.sourceMenuType = menuType
        params.deliveryType = model.pickUpType
        navi.openPageWithParams("/app/ui/sale/store/productdetail/ProductDetailActivity", params)
        // The same menuType value is sent as both menu_special and menu_type, with the grid
        // position as location.
        StoreProductFooterHelper().sendProductClickEvent(analy, model) {
            it.put("merchant_id", viewParams.storeId)
                .put("merchant_name", viewParams.storeName)
                .put("location", pos)
                .put("menu_special", menuType)
                .put("menu_type", menuType)
        }
    }

    private fun onMarketingTagClick(v: View) {
        // The ranking tag is read from the clicked view's tags; without it nothing happens.
        val tag = v.getTag(ViewIds.v_tag_object) as? ProductMarketingTagBean ?: return
        navi.openPageWithParams(
            "/app/ui/sale/store/rank/StoreProductRankActivity",
            StoreProductRankViewParams(viewParams.storeId, tag.rankingType).also {
                it.merchantCategoryId = viewParams.merchantCategoryId
                it.merchantCategoryName = viewParams.merchantCategoryName
                it.shopName = viewParams.storeName
            }
        )
        // The ranking page has already opened here, so a missing product tag only skips tracking.
        val item = v.getTag(ViewIds.v_tag_obj2) as? ProductBean ?: return
        analy.trackEvent("merchant_dish_list_click") {
            it.put("merchant_id", viewParams.storeId)
                .put("item_id", item.productId)
                .put("list_type", tag.rankingType)
        }
    }

    private fun onCategoryTabSelected(index: Int) {
        tabIndex.intValue = index
    }

    // --- 品类选择弹窗 ---

    private fun showCategorySelectDialog() {
        // The dialog receives the current tab list, highlighted index and store id; its result
        // comes back through onCategorySelectResult.
        navi.openDialogForResult(
            "/app/ui/sale/store/detail/fresh/category/dialog/category/FreshStoreCategorySelectDialogFragment",
            FreshStoreCategorySelectDialogViewParams().also { params ->
                params.tabItems = tabItems
                params.selectedIndex = tabIndex.intValue
                params.storeId = viewParams.storeId
            },
        ) { _, resultCode, data -> onCategorySelectResult(resultCode, data) }
    }

    private fun onCategorySelectResult(resultCode: Int, data: Intent?) {
        // Any other result code leaves the page unchanged.
        if (resultCode != 2052) return
        // A missing Intent returns early; a missing key_pos extra selects index 0.
        val position = data?.getIntExtra("key_pos", 0) ?: return
        selectTabAt(position)
    }

    // --- 排序 ---

    private fun showSortDialog() {
        navi.openDialogForResult(
            "/app/ui/sale/store/detail/fresh/category/dialog/sort/FreshStoreCategorySortDialogFragment",
            FreshStoreCategorySortDialogViewParams().also { params ->
                params.selectedIndex = (viewModel.sort - 1).coerceAtLeast(-1)
            },
        ) { _, resultCode, data -> onSortResult(resultCode, data) }
    }

    private fun onSortResult(resultCode: Int, data: Intent?) {
        // Any other result code keeps the current sort.
        if (resultCode != 2052) return
        // With no data the sort becomes 0.
        val pos = data?.getIntExtra("key_pos", 0) ?: 0
        // The position is stored unchanged, e.g. 2 becomes sort 2, which opens the next dialog at
        // selectedIndex 1.
        viewModel.sort = pos
        // A loading dialog covers the reload and is hidden when productListLiveData emits.
        msgBox.showLoading()
        viewModel.reloadCurrentTab()
    }

    // --- 埋点工具 ---

    private fun mapMenuTypeToName(menuType: Int): String = when (menuType) {
        1 -> "discount"
        22 -> "seckill"
        2 -> "hot_sale"
        16 -> "recommend"
        else -> ""
    }

    private fun trackCategoryPageShow() {
        // For a marketing tab anchor_tab and module_name are the same mapped name, e.g. menuType
        // 22 sends seckill for both; a group tab sends category and category_section plus its
        // group id.
        val currentTab = tabItems.getOrNull(tabIndex.intValue)
        val anchorTab = if (currentTab?.isMarketing == true) {
            mapMenuTypeToName(currentTab.marketingTab?.menuType ?: 0)
        } else {
            "category"
        }
        val moduleName = if (currentTab?.isMarketing == true) {
            anchorTab
        } else {
            "category_section"
        }
        // With no tabs currentTab is null, so the group-tab labels go out with an empty category
        // id.
        val categoryId = currentTab?.takeIf { !it.isMarketing }?.categoryGroup?.groupId?.toString() ?: ""
        analy.trackEvent("category_page_show") {
            it.put("shop_id", viewParams.storeId.toString())
                .put("source", viewParams.source ?: "")
                .put("module_name", moduleName)
                .put("anchor_tab", anchorTab)
                .put("anchor_category_id", categoryId)
        }
    }

    // --- 加车动画 ---

    private fun onAddToCartAnimation(v: GoodsCountControllerView) {
        val shopCar = getShopCarFragment()
        // The animation plays only when the tagged cart fragment exists and is active.
        if (shopCar?.isActive == true) {
            v.animateAddNoCount(shopCar.shopCarImgView, getFreshStoreCategoryBinding().flShopCar)
        }
    }

    private fun getShopCarFragment(): StoreShopCarFragment? =
        currentFragmentManager.findFragmentByTag("store_shop_car_fragment_tag") as? StoreShopCarFragment

    private fun refreshProducts() {
        // Clears cached pages, refreshes this store's cart and reloads the current tab; the
        // loading dialog is hidden when productListLiveData emits.
        msgBox.showLoading()
        viewModel.clearCache()
        StoreCartManager.getInstance().refreshCart(viewParams.storeId)
        viewModel.reloadCurrentTab()
    }

    /**
     * Nested rather than inner, it holds the activity explicitly and reaches its private members,
     * which a nested class may do.
     */
    private class CartControllerListener(private val activity: FreshStoreCategoryActivity) : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(v: GoodsCountControllerView) {
            val model = v.goodsParamsModel.getGoods() as? ProductBean ?: return
            // Products that need a selection panel go to the SKU dialog instead of adding
            // directly.
            if (model.isNeedSelectionPanel) {
                activity.showSkuDialog(v)
                return
            }
            // diff is the goods model's count minus the view's current count, e.g. 3 and 2 give 1;
            // count is read now for use in the later callback.
            val diff = v.goodsParamsModel.getCount() - v.currentCount
            val count = v.goodsParamsModel.getCount()
            CartSkuActions.addItemToBag(activity.viewParams.storeId,
                CardListItem4RequestModel(model.productId, model.secKillFlag),
                v, diff
            ) {
                // 简易购物袋模式下不播放加车动画
                val shopCar = activity.getShopCarFragment()
                // The animation is skipped in simple mode and also when no active cart fragment is
                // found.
                if (!activity.isSimpleCylaRa && shopCar != null && shopCar.isActive) {
                    v.animateAddWithCount(shopCar.shopCarImgView, activity.getFreshStoreCategoryBinding().flShopCar, count)
                }
            }
            // The add-to-cart event is sent right after the request call, not from its callback.
            CartSkuActions.addToCart(
                AddCartEventParams(activity, model, activity.viewParams.merchantCategoryName, activity.viewParams.merchantCategoryId)
            )
        }
        override fun onDecrease(v: GoodsCountControllerView) {}
    }
}
