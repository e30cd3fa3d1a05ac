/*
 * Shows a store's first-level categories as a horizontal list, an expandable grid overlay and a
 * pager with one page per category, with a shop-cart fragment docked at the bottom. Most selection
 * changes are posted to viewModel.count, and its observer calls selectCategory, which keeps both
 * adapters, the list scroll and the pager page in step. Category data comes from
 * loadFirstCategoryList, observed once in bindData and again after every login-status event.
 * Before that reload, loadCategoryData saves the current menu so the same category is reselected.
 * The collect status lives in viewModel.collectStatus and is returned to the caller on back press
 * together with the product.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.market.store.category.main.adapter.FirstCategoryViewPagerAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.main.adapter.MarketStoreFirstCategoryAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreFirstCategoryListBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.order.dialog.OrderCheckoutManager
import app.flags.LiveDataCache
import app.flags.LoginManager
import login.LoginHelper
import app.analytics.params.MapBuilder
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil
import storecache.StoreDetailHelper
import app.shortcut.StoreCartManager
import market.category.binding
import store.promote.StoreDetailHelper as StoreCollectHelper
import app.store.detail.StoreNavigation
import kotlin.math.max

@Route(path = MarketStoreCategoryActivity.PATH, extras = 1)
class MarketStoreCategoryActivity :
    BaseAnalyticsActivity<MarketStoreCategoryViewParams, MarketStoreCategoryViewModel>() {

    /**
     * Half of the screen width less 100dp, used as the list scroll offset so the selected tab does
     * not sit at the left edge. For example, a 1080px screen at density 3 gives (1080 - 300) / 2 =
     * 390px. It is lazy so the screen is measured only on first use.
     */
    private val scrollOffset by lazy {
        val width = ScreenUtils.getScreenWidth(this) - DensityUtils.dpToPx(100f)
        width / 2
    }

    /**
     * Both adapters use the same click handler, so a pick from the list or from the grid follows
     * the same selection path.
     */
    private val firstCategoryAdapter by lazy {
        MarketStoreFirstCategoryAdapter(
            LayoutIds.item_recycler_market_store_first_category
        ).apply {
            setOnItemClickListener { adapter, view, position ->
                onCategoryItemClick(adapter, view, position)
            }
        }
    }

    /**
     * Holds the same menu list as the horizontal adapter and is shown inside clCategoryGrid.
     */
    private val gridCategoryAdapter by lazy {
        MarketStoreFirstCategoryAdapter(
            LayoutIds.item_recycler_market_store_first_category_grid
        ).apply {
            setOnItemClickListener { adapter, view, position ->
                onCategoryItemClick(adapter, view, position)
            }
        }
    }

    private val collectHelper by lazy {
        StoreCollectHelper()
    }

    private val reserveTipHelper by lazy {
        StoreDetailHelper()
    }

    /**
     * Given to the cart fragment so that its commit button runs this screen's mandatory-menu and
     * login checks before an order is submitted.
     */
    private val fragClickListener: StoreShopCarFragment.FragClickListener =
        object : StoreShopCarFragment.FragClickListener {
            override fun onCommitClick(completion: Consumer<String>) {
                this@MarketStoreCategoryActivity.checkMandatoryAndLogin(completion)
            }
        }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        // Pads the title bar by the status-bar height so the title content starts below the status
        // bar.
        binding.clMarketStoreTitle.setPadding(
            0,
            StatusBarUtil.getStatusBarHeight(this),
            0,
            0,
        )
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * Initialises checkout state from the view params before any view work; loadCategoryData
     * repeats this after a login change.
     */
    override fun initVariable(argsBundle: Bundle) {
        OrderCheckoutManager.getInstance()
            .initFromStore(viewParams)
    }

    override fun initView(argsBundle: Bundle) {
        binding.tvMarketStoreReserveTip.text = reserveTipHelper.buildStatusText(
            activityCtx,
            viewParams.deliveryType,
            viewParams.storeDetailDataBean,
        )

        // The tip view is shown only when the helper produced some text.
        ViewUtils.setVisible(binding.tvMarketStoreReserveTip.length() > 0, binding.tvMarketStoreReserveTip)

        showShopCartFragment()
    }

    private fun showShopCartFragment() {
        // Keeps a second cart fragment from being added, for example when the fragment manager has
        // restored the tagged one after the activity was recreated.
        if (findShopCartFragment() != null) {
            return
        }

        val shopCartFragment = StoreShopCarManager.getInstance().openShopCarFragment(navi)
            ?: return

        shopCartFragment.fragClickListener = fragClickListener

        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk of that transaction being lost on restore.
        supportFragmentManager.beginTransaction().add(
            ViewIds.fl_store_shop_bag,
            shopCartFragment,
            "shop_cart_fragment_tag",
        ).show(shopCartFragment)
            .commitAllowingStateLoss()
    }

    private fun findShopCartFragment(): StoreShopCarFragment? {
        // Uses the same tag as showShopCartFragment; it returns null when nothing is found or the
        // fragment is of another type.
        val fragment =
            supportFragmentManager.findFragmentByTag("shop_cart_fragment_tag")
        if (fragment is StoreShopCarFragment) {
            return fragment
        }

        return null
    }

    override fun initListener(argsBundle: Bundle) {
        binding.apply {
            ViewUtils.setOnClickListeners(
                this@MarketStoreCategoryActivity,
                ivTitleBack,
                tvMarketStoreSearch,
                ivMarketStoreCollect,
                tvCategoryExpand,
                ivCategoryClose,
                vMask,
            )
        }

        LiveDataCache
            .getInstance()
            .getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this) {
                // The event value is ignored; any login-status change reloads the store and
                // category data.
                loadCategoryData()
            }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadFirstCategoryList().observe(this) {
            showFirstCategory(it)
        }

        // Every posted index selects that category and closes the grid overlay, so choosing from
        // the grid also dismisses it.
        viewModel.count.observe(this) {
            selectCategory(it)
            ViewUtils.setViewsGone(binding.clCategoryGrid)
        }

        // Seeds the status from the params; postValue delivers it later on the main thread to the
        // observer registered below. A value of 0 shows the red icon, and any other value shows
        // the black one.
        viewModel.collectStatus.postValue(viewParams.collectStatus)
        viewModel.collectStatus.observe(this) {
            binding.ivMarketStoreCollect.setImageResource(
                if (it == 0) DrawableIds.ic_bg_store_detail_collect_red else DrawableIds.ic_bg_store_detail_collect_black,
            )
        }

        analy.trackEvent("market_store_category_browse") {
            fillBrowseAnalytics(it)
        }
    }

    private fun loadCategoryData() {
        // Clears one-off jump state and saves the current menu id, so that showFirstCategory
        // reselects the same category after the reload instead of jumping to a product or showing
        // the mandatory hint again.
        viewParams.clickProductId = 0
        viewParams.jumpWithMenuId = getSelectedMenuId()
        viewParams.isJump2MandatoryMenu = false
        viewParams.isShowMandatoryHint = false

        // Refreshes the store detail, the category list, the cart for this store and the checkout
        // state.
        viewModel.loadStoreDetail()
        val data = viewModel.loadFirstCategoryList()

        data.observe(this) {
            showFirstCategory(it)
        }

        StoreCartManager.getInstance()
            .refreshCart(viewParams.storeId)
        OrderCheckoutManager.getInstance()
            .initFromStore(viewParams)
    }

    private fun setMenuList(menuList: List<StoreMenuInfoBean>) {
        // Each adapter gets its own mutable copy of the list, so a change to one list does not
        // change the other.
        firstCategoryAdapter.setNewInstance(menuList.toMutableList())
        gridCategoryAdapter.setNewInstance(menuList.toMutableList())
    }

    private fun showFirstCategory(listBean: MarketStoreFirstCategoryListBean) {
        // When the list is empty nothing is updated, including the expand button and the pager.
        if (CollectionUtils.isNotEmpty(listBean.dataList)) {
            ViewUtils.setViewsVisible(binding.tvCategoryExpand)
            setMenuList(listBean.dataList)

            // A new pager adapter is built on every load, so pages from the earlier data are
            // replaced.
            val adapter = FirstCategoryViewPagerAdapter(this, viewParams.storeDetailDataBean)
            adapter.updateCategoryList(listBean)
            binding.vpFirstCategory.adapter = adapter

            var selectionIndex = 0
            // Any jump hint makes the screen pick a category: first by menu id, then by the first
            // item flagged selected or matching menuType, and otherwise index 0. For example, with
            // jumpWithMenuId 0 and menuType 3 over items of types [1, 3], the first search gives
            // -1 and the second gives 1.
            if (viewParams.menuType != 0 ||
                viewParams.jumpWithMenuId != 0 ||
                viewParams.productId != 0L ||
                viewParams.clickProductId != 0L ||
                viewParams.isFromSearchedGoods
            ) {
                // 选中第一个默认选中的分类，或者根据菜单类型、productId、menuID 等跳转
                selectionIndex = listBean.dataList.indexOfFirst {
                    viewParams.jumpWithMenuId != 0 && it.menuId == viewParams.jumpWithMenuId
                }
                if (selectionIndex < 0) {
                    selectionIndex = listBean.dataList.indexOfFirst {
                        it.isSelected == 1 || (viewParams.menuType != 0 && it.menuType == viewParams.menuType)
                    }
                }
                selectionIndex = max(selectionIndex, 0)
                // Posting through count, rather than calling selectCategory, also closes the grid
                // overlay.
                viewModel.count.postValue(selectionIndex)
            } else {
                // With no jump hint, the grid opens and index 0 is selected directly, so the grid
                // stays visible.
                ViewUtils.setViewsVisible(binding.clCategoryGrid)
                selectCategory(0)
            }

            if (viewParams.isShowMandatoryHint) {
                // selectionIndex is at least 0 and the list is not empty here, so the index is in
                // range.
                val selectBean = listBean.dataList[selectionIndex]
                if (selectBean.isMandatory == 1) {
                    msgBox.showToast(
                        getString(
                            StringIds.store_mandatory_menu_un_sel_tip,
                            selectBean.menuName
                        )
                    )
                }
            }
        }
    }

    /**
     * The list is scrolled so the selected item sits scrollOffset pixels from the start.
     */
    private fun selectCategory(position: Int) {
        firstCategoryAdapter.selectedPosition = position
        val targetPosition = position
        (binding.rvFirstCategory.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            targetPosition,
            scrollOffset,
        )

        gridCategoryAdapter.selectedPosition = position
        // Switches pages without animation because the pager is driven only from code.
        binding.vpFirstCategory.setCurrentItem(position, false)

        // Tracking runs only when the position is inside the list.
        firstCategoryAdapter.getItemOrNull(position)?.let {
            viewModel.trackMenuClick(analy, it, position)
        }
    }

    fun onCategoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val menuBean = adapter.getItem(position)
        if (menuBean is StoreMenuInfoBean) {
            // The position is posted instead of being applied at once; the count observer then
            // selects the category and hides the grid.
            viewModel.count.postValue(position)

            analy.trackEvent("market_store_category_first_menu_click") {
                fillFirstMenuAnalytics(it, menuBean)
            }
        }
    }

    private fun fillBrowseAnalytics(paramTransfer: MapBuilder<String, Any>) {
        paramTransfer.apply {
            put("merchant_name", viewParams.storeDetailDataBean?.shopName)
            put("merchant_id", viewParams.storeDetailDataBean?.shopId)
            // shop_new_customer is 1 when the store's crowd type counts as special, and 2
            // otherwise.
            put(
                "shop_new_customer",
                if (StoreNavigation.isSpecialStatus(viewParams.storeDetailDataBean?.crowdType)) 1 else 2
            )
        }
    }

    private fun fillFirstMenuAnalytics(paramTransfer: MapBuilder<String, Any>, item: Any) {
        paramTransfer.apply {
            put("merchant_name", viewParams.storeDetailDataBean?.shopName)
            put("merchant_id", viewParams.storeDetailDataBean?.shopId)
            // The only caller passes a StoreMenuInfoBean, so this cast holds.
            put("first_menu_name", (item as StoreMenuInfoBean).menuName)
            put(
                "shop_new_customer",
                if (StoreNavigation.isSpecialStatus(viewParams.storeDetailDataBean?.crowdType)) 1 else 2
            )
        }
    }

    private fun getSelectedMenuId(): Int {
        val position = firstCategoryAdapter.selectedPosition
        // Returns 0 when nothing valid is selected, which showFirstCategory treats as "no menu to
        // jump to".
        if (position >= 0 && position < firstCategoryAdapter.itemCount) {
            return firstCategoryAdapter.getItem(position).menuId
        }

        return 0
    }

    override fun getScreenName(): String {
        return "店铺分类页"
    }

    override fun getViewCode(): Int {
        return 20204
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Result code 2019 opens the cart content. The result is then forwarded to every attached
        // fragment.
        if (resultModel.resultCode == 2019) {
            findShopCartFragment()?.openContentView()
        }

        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            f.onActivityResult(
                resultModel.requestCode,
                resultModel.resultCode,
                resultModel.resultIntent,
            )
        }
    }

    override fun getViewModelClass(): Class<MarketStoreCategoryViewModel> {
        return MarketStoreCategoryViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.apply {
            rvFirstCategory.adapter = firstCategoryAdapter

            rvFirstCategoryGrid.adapter = gridCategoryAdapter

            // Swiping is off, so pages change only through selectCategory. offscreenPageLimit 2
            // keeps up to two pages on each side alive.
            vpFirstCategory.isUserInputEnabled = false
            vpFirstCategory.offscreenPageLimit = 2
        }
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(MarketStoreCategoryActivity::class.java, view)
        when (view?.id) {
            ViewIds.iv_title_back -> {
                onBackPressedDispatcher.onBackPressed()
            }
            ViewIds.tv_market_store_search -> {
                StoreNavigation.openSearch(
                    this, viewParams.storeDetailDataBean
                )
            }
            ViewIds.iv_market_store_collect -> {
                // Collecting requires login; a guest is sent to login and the status is not
                // changed.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    LoginHelper.navigateToLogin(this)
                    return
                }

                // The current status is reported before toggling, with 1 used when no value is set
                // yet.
                collectHelper.reportCollect(
                    this,
                    viewParams.storeDetailDataBean,
                    viewModel.collectStatus.value ?: 1,
                )

                viewModel.toggleCollect()
            }
            ViewIds.tv_category_expand -> {
                ViewUtils.setViewsVisible(binding.clCategoryGrid)
            }
            ViewIds.iv_category_close, ViewIds.v_mask -> {
                ViewUtils.setViewsGone(binding.clCategoryGrid)
            }
        }
    }

    override fun onHandleBackPressed() {
        val intent = Intent()
        // Returns the latest collect status, falling back to the params value, and the product to
        // the caller with result code 2082.
        intent.putExtra(
            "key_store_collect_status",
            viewModel.collectStatus.value ?: viewParams.collectStatus,
        )
        intent.putExtra(
            "key_product",
            viewModel.product.value as Parcelable?
        )
        navi.finishWithIntent(2082, intent)
    }

    companion object {
        const val PATH = "/app/ui/market/store/category/main/MarketStoreCategoryActivity"
    }

    private fun checkMandatoryAndLogin(completion: Consumer<String>) {
        // When the cart reports an unselected mandatory menu, the first mandatory category is
        // selected and named in a toast. No order is submitted and completion is not called; if no
        // category is flagged mandatory, nothing happens.
        val notSelMandatory = findShopCartFragment()?.isNotSelMandatory() ?: false
        if (notSelMandatory) {
            val mandatoryMenuIndex =
                firstCategoryAdapter.data.indexOfFirst { it.isMandatory == 1 }.takeIf { it >= 0 }
            if (mandatoryMenuIndex != null) {
                viewModel.count.postValue(mandatoryMenuIndex)
                msgBox.showToast(
                    getString(
                        StringIds.store_mandatory_menu_un_sel_tip,
                        firstCategoryAdapter.data[mandatoryMenuIndex].menuName
                    )
                )
            }
        } else {
            // Only a logged-in user reaches order submission; a guest gets a toast and is sent to
            // login.
            if (LoginManager.getInstance().isLoggedIn()) {
                OrderCheckoutManager.getInstance()
                    .submitOrderWithOptions(this, completion, true)
            } else {
                msgBox.showToastRes(StringIds.un_login_tip)
                LoginHelper.navigateToLogin(this)
            }
        }
    }
}
