/*
 * Shows a market store's first-level menus as a list beside a pager that holds one page per menu,
 * with a title bar for back, search and collect and a shop cart fragment at the bottom. The view
 * model's first-category list fills both the list adapter and a new pager adapter on each render.
 * The selected position lives in viewModel.count, and its observer routes each change to
 * selectFirstCategory, which marks the list item, scrolls it toward the centre and switches the
 * pager page. Menu clicks, the jump target found after loading, and the mandatory-menu check
 * before checkout all post a position to count rather than selecting directly. On back, the
 * collect status and the view model's product go back to the caller in the result intent.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category2.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import yh.getMarketStoreCategory2Binding
import store.promote.StoreDetailHelper as StoreCollectHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.SecondCategoryAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryViewModel
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreFirstCategoryListBean
import com.zalnonex.app.pandah4a.ui.market.store.category2.main.adapter.FirstCategoryViewPagerAdapter2
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.flags.LoginManager
import login.LoginHelper
import app.order.dialog.OrderCheckoutManager
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.shortcut.StoreCartManager
import app.store.detail.StoreNavigation
import storecache.StoreDetailHelper
import scheduler.TaskScheduler
import app.util3.StatusBarUtil

/**
 * Registered with ARouter under PATH so the screen can be opened by path.
 */
@Route(path = MarketStoreCategoryActivity2.PATH, extras = 1)
class MarketStoreCategoryActivity2 :
    BaseAnalyticsActivity<MarketStoreCategoryViewParams, MarketStoreCategoryViewModel>() {

    companion object {
        const val PATH = "/app/ui/market/store/category2/main/MarketStoreCategoryActivity2"
    }

    /**
     * Builds the reserve tip text shown in initView.
     */
    private val reserveTipHelper by lazy { StoreDetailHelper() }
    /**
     * Built on first access, and it reads viewParams.storeId at that moment.
     */
    private val categoryAdapter by lazy { createSecondCategoryAdapter() }
    private val collectHelper by lazy { StoreCollectHelper() }

    /**
     * Handed to the shop cart fragment in attachShopCartFragment, so a commit click in the cart
     * runs this screen's mandatory-menu and login checks before checkout.
     */
    private val fragClickListener = object : StoreShopCarFragment.FragClickListener {
        override fun onCommitClick(callback: Consumer<String>) {
            runShopCartAction(callback)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        with(viewModel) {
            loadFirstCategoryList().observe(this@MarketStoreCategoryActivity2, ::onFirstCategoryListChanged)
            count.observe(this@MarketStoreCategoryActivity2, ::onSelectedIndexChanged)
            // The initial status comes from the caller's params; LiveData hands the latest value
            // to the observer registered next, so the icon is set from it.
            collectStatus.postValue(viewParams.collectStatus)
            collectStatus.observe(this@MarketStoreCategoryActivity2, ::onCollectStatusChanged)
        }
        analy.sendEvent("market_store_category_browse") { map ->
            map.put("merchant_name", viewParams.storeDetailDataBean?.shopName)
            map.put("merchant_id", viewParams.storeDetailDataBean?.shopId)
            // Sends 1 when the store's crowd type counts as the special status, otherwise 2.
            map.put(
                "shop_new_customer",
                if (StoreNavigation.isSpecialStatus(viewParams.storeDetailDataBean?.crowdType)) 1 else 2
            )
        }
    }

    override fun getScreenName(): String {
        return "超市店铺分类页"
    }

    override fun getViewCode(): Int {
        return 20206
    }

    override fun getViewModelClass(): Class<MarketStoreCategoryViewModel> {
        return MarketStoreCategoryViewModel::class.java
    }

    override fun createContentView(): View {
        return getMarketStoreCategory2Binding().root
    }

    override fun initAdapter(argsBundle: Bundle) {
        getMarketStoreCategory2Binding().rvFirstCategory.adapter = categoryAdapter

        getMarketStoreCategory2Binding().vpFirstCategory.apply {
            // Swiping is off, so pages change only through setCurrentItem in selectFirstCategory.
            isUserInputEnabled = false
            // Keeps one neighbouring page on each side alive.
            offscreenPageLimit = 1
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            getMarketStoreCategory2Binding().ivTitleBack,
            getMarketStoreCategory2Binding().tvMarketStoreSearch,
            getMarketStoreCategory2Binding().ivMarketStoreCollect,
        )
        // A login status event reloads the store, categories and cart through
        // onLoginStatusRefresh.
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this, ::onLoginStatusRefresh)
    }

    override fun initView(argsBundle: Bundle) {
        getMarketStoreCategory2Binding().tvMarketStoreReserveTip.apply {
            text = reserveTipHelper.buildStatusText(activityCtx, viewParams.deliveryType, viewParams.storeDetailDataBean)
            // The tip view stays hidden when the helper builds an empty text.
            ViewUtils.setViewsVisibleIf(length() > 0, this)
        }
        attachShopCartFragment()
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_title_back -> onBackPressedDispatcher.onBackPressed()
            ViewIds.tv_market_store_search -> StoreNavigation.openStoreSearch(this, viewParams.storeDetailDataBean)
            ViewIds.iv_market_store_collect -> {
                // Collecting needs a login; otherwise the user is sent to the login screen and the
                // status is untouched.
                if (LoginManager.getInstance().isLoggedIn()) {
                    // The report gets the status before toggling, treated as 1 when the view model
                    // has no value yet.
                    collectHelper.reportCollect(this, viewParams.storeDetailDataBean, viewModel.collectStatus.value ?: 1)
                    viewModel.toggleCollect()
                } else {
                    LoginHelper.navigateToLogin(this)
                }
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        // Top padding equal to the status bar height keeps the title content below the status bar.
        getMarketStoreCategory2Binding().clMarketStoreTitle.setPadding(
                0,
                StatusBarUtil.getStatusBarHeight(this),
                0,
                0
            )
    }

    override fun onHandleBackPressed() {
        navi.finishWithIntent(
            2082,
            Intent().apply {
                // Prefers the view model's status, which may have been toggled here, over the
                // value passed in.
                putExtra(
                    "key_store_collect_status",
                    viewModel.collectStatus.value ?: viewParams.collectStatus
                )
                putExtra(
                    "key_product",
                    viewModel.product.value
                )
            }
        )
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            // This result code opens the cart's content view before the result is passed on.
            2019 -> findShopCartFragment()?.openContentView()
        }
        // Each added fragment receives the result too.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(
                resultModel.requestCode,
                resultModel.resultCode,
                resultModel.resultIntent
            )
        }
    }

    private fun onCollectStatusChanged(status: Int?) {
        getMarketStoreCategory2Binding().ivMarketStoreCollect.setImageResource(
                when (status) {
                    // Status 0 shows the red icon; any other value, null included, shows the black
                    // one.
                    0 -> DrawableIds.ic_bg_store_detail_collect_red
                    else -> DrawableIds.ic_bg_store_detail_collect_black
                }
            )
    }

    private fun onSelectedIndexChanged(position: Int) {
        selectFirstCategory(position)
    }

    /**
     * Marks and scrolls the list first, then jumps the pager without animation, and tracks the
     * click only when an item exists at position.
     */
    private fun selectFirstCategory(position: Int) {
        selectMenuAndScroll(position)
        getMarketStoreCategory2Binding().vpFirstCategory.setCurrentItem(position, false)
        categoryAdapter.getItemOrNull(position)?.let { item ->
            viewModel.trackMenuClick(analy, item, position)
        }
    }

    private fun selectMenuAndScroll(position: Int) {
        // Also guards against calls arriving while the activity is inactive, for example from a
        // posted LiveData value.
        if (!isActive) {
            return
        }
        var centerSmoothScroller: CenterSmoothScroller? = null
        var mLayoutManager: LinearLayoutManager? = null
        // An out-of-range position leaves the list untouched.
        val currentMenuItem = categoryAdapter.getItemOrNull(position) ?: return
        // Re-posting the position of the item that is already selected does no list work and no
        // scroll.
        if (currentMenuItem.isSelected == 1) {
            return
        }
        // Only the new item and items that were selected before are redrawn, not the whole list.
        categoryAdapter.data.forEachIndexed { index, bean ->
            if (index == position) {
                bean.isSelected = 1
                categoryAdapter.notifyItemChanged(index)
            } else if (bean.isSelected == 1) {
                bean.isSelected = 0
                categoryAdapter.notifyItemChanged(index)
            }
        }
        mLayoutManager = (getMarketStoreCategory2Binding().rvFirstCategory.layoutManager as? LinearLayoutManager)
        centerSmoothScroller = CenterSmoothScroller(activityCtx).apply {
            targetPosition = position
        }
        // 滚动到居中位置
        getMarketStoreCategory2Binding().rvFirstCategory.postDelayed({
            // Checked again because the activity may have become inactive during the 500 ms delay.
            if (isActive) {
                mLayoutManager?.startSmoothScroll(centerSmoothScroller)
            }
        }, 500L)
    }

    private fun onFirstCategoryListChanged(bean: MarketStoreFirstCategoryListBean) {
        renderFirstCategories(bean)
    }

    /**
     * Item clicks go to onMenuItemClick.
     */
    private fun createSecondCategoryAdapter() = SecondCategoryAdapter(viewParams.storeId).apply {
        setOnItemClickListener { adapter, view, position -> onMenuItemClick(adapter, view, position) }
    }

    fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val menuInfo = adapter.getItem(position)
        // Clicks on items that are not StoreMenuInfoBean do nothing.
        if (menuInfo is StoreMenuInfoBean) {
            // Selection happens through the count observer, not here.
            viewModel.count.postValue(position)
            analy.sendEvent("market_store_category_first_menu_click") { map ->
                map.put("merchant_name", viewParams.storeDetailDataBean?.shopName)
                map.put("merchant_id", viewParams.storeDetailDataBean?.shopId)
                map.put("first_menu_name", menuInfo.menuName)
                map.put(
                    "shop_new_customer",
                    if (StoreNavigation.isSpecialStatus(viewParams.storeDetailDataBean?.crowdType)) 1 else 2
                )
            }
        }
    }

    /**
     * previewParams is the same object as viewParams, so these writes steer the next render toward
     * the menu selected now and drop the product, mandatory-jump and hint targets.
     */
    private fun onLoginStatusRefresh(status: Int?) {
        // 重新拉取分类和购物车最新数据
        val previewParams = viewParams
        previewParams.clickProductId = 0
        // For example, if the menu with id 12 is selected, the reload finds id 12 first and
        // reopens that menu.
        previewParams.jumpWithMenuId = getSelectedMenuId()
        previewParams.isJump2MandatoryMenu = false
        previewParams.isShowMandatoryHint = false
        viewModel.loadStoreDetail()
        // The reloaded list goes straight to renderFirstCategories.
        viewModel.loadFirstCategoryList().observe(this, ::renderFirstCategories)
        StoreCartManager.getInstance().refreshCart(viewParams.storeId)
        OrderCheckoutManager.getInstance().initFromStore(viewParams)
    }

    private fun renderFirstCategories(firstCategoryListBean: MarketStoreFirstCategoryListBean) {
        // An empty list leaves the current menus and pages as they are.
        if (CollectionUtils.isNotEmpty(firstCategoryListBean.dataList)) {
            categoryAdapter.setNewInstance(firstCategoryListBean.dataList.toMutableList())
            // A new pager adapter is made for each render and replaces the previous one.
            FirstCategoryViewPagerAdapter2(
                this,
                viewParams.storeDetailDataBean
            ).apply {
                updateMenuInfoList(firstCategoryListBean.dataList)
                this@MarketStoreCategoryActivity2.getMarketStoreCategory2Binding().vpFirstCategory.adapter = this
            }

            var targetPosition = 0
            // With no jump input at all, the first menu is selected directly, skipping the count
            // observer.
            if (viewParams.menuType == 0 && viewParams.jumpWithMenuId == 0 && viewParams.productId == 0L && viewParams.clickProductId == 0L) {
                selectFirstCategory(0)
            } else {
                // The jump menu id wins; without a match, the first default-selected menu or menu of
                // the menu type is taken. No match at all becomes 0; e.g. three menus with no
                // match open the first one.
                targetPosition =
                    firstCategoryListBean.dataList.indexOfFirst {
                        // A zero jump id never matches, so menu ids of 0 are not jump targets.
                        viewParams.jumpWithMenuId != 0 && it.menuId == viewParams.jumpWithMenuId
                    }
                if (targetPosition < 0) {
                    // For example, jump id 0, menu type 3 and menus of types 1, 3, 3 with none
                    // preselected gives position 1.
                    targetPosition = firstCategoryListBean.dataList.indexOfFirst {
                        it.isSelected == 1
                                || (viewParams.menuType != 0 && it.menuType == viewParams.menuType)
                    }.coerceAtLeast(0)
                }
                viewModel.count.postValue(targetPosition)
            }
            if (viewParams.isShowMandatoryHint) {
                // targetPosition is in range here because it is at least 0 and the list is not
                // empty.
                val targetMenu = firstCategoryListBean.dataList[targetPosition]
                if (targetMenu.isMandatory == 1) {
                    msgBox.showMessage(getString(StringIds.store_mandatory_menu_un_sel_tip, targetMenu.menuName))
                }
            }
        }
    }


    private fun getSelectedMenuId(): Int {
        // Returns the menu id of the first selected item, or 0 when none is selected.
        return categoryAdapter.data.firstOrNull { it.isSelected == 1 }?.menuId ?: 0
    }

    private fun runShopCartAction(callback: Consumer<String>) {
        val shopCarFragment = findShopCartFragment()

        // When the cart reports a mandatory menu with no selection, checkout stops here even if no
        // mandatory menu is in the list.
        if (shopCarFragment != null && shopCarFragment.isNotSelMandatory()) {
            categoryAdapter.data.indexOfFirst { it.isMandatory == 1 }.takeIf { it >= 0 }?.let {
                // Moves the selection to the first mandatory menu and names it in the tip.
                viewModel.count.postValue(it)
                msgBox.showMessage(
                    getString(
                        StringIds.store_mandatory_menu_un_sel_tip,
                        categoryAdapter.data[it].menuName
                    )
                )
            }
            return
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            msgBox.showMessageRes(StringIds.un_login_tip)
            LoginHelper.navigateToLogin(this)
        } else {
            // Logged-in users go on to order submission with the cart's callback.
            OrderCheckoutManager.getInstance().submitOrderWithOptions(this, callback, true)
        }
    }

    private fun findShopCartFragment(): StoreShopCarFragment? {
        // Uses the same tag as attachShopCartFragment, so it finds the fragment added there.
        return supportFragmentManager.findFragmentByTag("shop_cart_fragment_tag") as? StoreShopCarFragment
    }

    private fun attachShopCartFragment() {
        // Adding only when no fragment carries the tag stops a second cart fragment from
        // appearing, for example when a restored fragment already exists.
        if (findShopCartFragment() == null) {
            StoreShopCarManager.getInstance()
                .openShopCarFragment(navi)
                ?.also { fragment ->
                    fragment.fragClickListener = fragClickListener
                    supportFragmentManager.beginTransaction()
                        .add(
                            ViewIds.fl_store_shop_bag,
                            fragment,
                            "shop_cart_fragment_tag"
                        )
                        .show(fragment)
                        .commitAllowingStateLoss()
                }
        }
    }
}
