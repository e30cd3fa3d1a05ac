/*
 * Shows a store's English detail page: a collapsing header, discount rows, a vertical menu list
 * with a horizontal tab strip, a cart bar and a popup listing every tab. Data comes from the view
 * model's store-detail LiveData into processStoreDetailData, which caches the bean and renders
 * every section; later status, cart and activity-result events re-render only the menu, tabs and
 * cart from that cached bean. The tab strip and the menu list follow each other: a tab tap scrolls
 * the list, and a manual list scroll selects the tab. The `scrolling` flag keeps the two from
 * fighting, and the app bar offset drives the title bar, status bar mode and collect-icon fade
 * through a single progress value.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.dialog.callback.DialogResultCallback
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper
import com.zalnonex.app.pandah4a.base.util.SystemBarUtils
import com.zalnonex.app.pandah4a.business.store.helper.MemberRuleChecker
import com.zalnonex.app.pandah4a.common.event.ModeChangeModel
import com.zalnonex.app.pandah4a.manager.AppStatusManager
import login.LoginHelper
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeDiscountAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeExpandTabAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeMenuAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeMenuTabAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeDiscountModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.EnProductDetailSkuInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnShopCartParamsModel
import com.zalnonex.app.pandah4a.widget.EnCartShopLayout
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DimenUtils
import com.ixrotix.panda.android.lib.tool.IdConverter
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.hungrypanda.waimai.R

@Route(extras = 1, path = "/app/ui/sale/store/detail/english/EnStoreDetailActivity")
class EnStoreDetailActivity : BaseActivity<StoreDetailViewParams, EnStoreDetailViewModel>() {

    /**
     * Last bean received from the view model; null until the first load, and every action that
     * needs store data returns early while it is null.
     */
    private var storeDetail: StoreDetailDataBean? = null
    /**
     * Tab list built from the last bean; the tab strip and the popup adapter are both filled with
     * it, so a position in either refers to the same tab.
     */
    private var menuShowList: List<StoreMenuShowModel>? = null
    /**
     * True when the store is collected, which is when the flag or result equals 0. Set from the
     * header data and from each toggle result.
     */
    private var collected = false
    /**
     * True between a tab-driven scroll and the next idle scroll state; while true, list scrolling
     * does not re-select tabs.
     */
    private var scrolling = false
    /**
     * Latest app bar collapse fraction, kept so a collect toggle can redraw the icon at the
     * current fade level.
     */
    private var scrollProgress = 0f
    /**
     * Registration handle from AppStatusManager, passed back to unregister in onDestroy.
     */
    private var subscription: String? = null
    /**
     * Most recent expand-tab popup, kept so search and onDestroy can dismiss it.
     */
    private var expandTabWindow: PopupWindow? = null
    /**
     * Current app bar listener, held so the next render can remove it before adding a new one.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    private val menuAdapter by lazy { EnStoreHomeMenuAdapter(this) }
    private val menuTabAdapter by lazy { EnStoreHomeMenuTabAdapter() }
    private val discountAdapter by lazy { EnStoreHomeDiscountAdapter() }
    private val storeDetailHelper by lazy { StoreDetailHelper(this) }
    private val detailsHelper by lazy { MemberRuleChecker() }

    /**
     * The view lookups are lazy, so each is resolved on first access and must not be used before
     * the layout exists.
     */
    private val menuRecycler by lazy { getViews().findView<RecyclerView>(R.id.rv_en_store_home_menu) }
    private val menuTabRecycler by lazy { getViews().findView<RecyclerView>(R.id.rv_en_store_home_menu_tab) }
    private val activityRecycler by lazy { getViews().findView<RecyclerView>(R.id.rv_en_store_home_activity) }
    private val cartLayout by lazy { getViews().findView<EnCartShopLayout>(R.id.en_store_home_car_shop_layout) }
    private val menuTabContainer by lazy { findViewById<ConstraintLayout>(R.id.cl_en_store_home_menu_tab) }
    private val toolbarLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_en_store_home_toolbar) }

    /**
     * Listens to the menu list: only user-driven scrolling, not a tab-triggered scroll, updates
     * the selected tab.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isActive && !scrolling) {
                syncMenuTabWithScroll()
            }
        }
    }

    /**
     * Takes the first visible menu row and, if it is a section header, selects the tab with the
     * same menuId. Nothing changes when no row is visible, the row is not a header, or that tab is
     * already selected, which avoids redundant notifyDataSetChanged calls while scrolling.
     */
    private fun syncMenuTabWithScroll() {
        val layoutManager = menuRecycler.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItem < 0) return
        val menuId = findMenuIdAt(firstVisibleItem)
        if (menuId == -1) return
        for ((i, item) in menuTabAdapter.data.withIndex()) {
            val menu = item as StoreMenuShowModel
            if (menuId == menu.menuId && !menuTabAdapter.data[i].isSel) {
                selectMenuTab(i)
            }
        }
    }

    /**
     * Returns -1 for any row that is not a menu-type header, so product rows in the middle of a
     * section leave the current tab alone.
     */
    private fun findMenuIdAt(index: Int): Int {
        val item = menuAdapter.data[index]
        return if (item is EnStoreHomeVMenuTypeModel) item.menuId else -1
    }

    /**
     * Collapse distance used as the progress denominator. With no crosswise menus, the toolbar and
     * tab container heights are left out: a total range of 600 with a 100 toolbar and 80 tab bar
     * gives 420.
     */
    private fun calcScrollRange(list: List<MenuContainerBean>?, appBarLayout: AppBarLayout): Float {
        return if (list.isNullOrEmpty()) {
            (appBarLayout.totalScrollRange - toolbarLayout.height - menuTabContainer.height).toFloat()
        } else {
            appBarLayout.totalScrollRange.toFloat()
        }
    }

    override fun getContentViewResId(): Int = R.layout.en_activity_store_detail

    override fun getViewModelClass(): Class<EnStoreDetailViewModel> = EnStoreDetailViewModel::class.java

    override fun getViewCode(): Int = 20007

    /**
     * Makes the status bar transparent and pads both status bar placeholder views to its height so
     * the content sits below it.
     */
    public override fun showTitleBar(argsBundle: Bundle) {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.fitStatusBarHeight(getViews().findView(R.id.v_store_detail_status_bar))
        StatusBarHelper.fitStatusBarHeight(getViews().findView(R.id.v_store_home_inner_status_bar))
    }

    /**
     * Registers for app status changes before loading. A true flag in the first callback reloads
     * the data, and the second callback handles mode and address changes. The observers then feed
     * the detail, collect and cart results into the render methods.
     */
    override fun bindData(argsBundle: Bundle) {
        subscription = AppStatusManager.getInstance().register(this, {
            if (it) {
                getViewModel().refreshData()
            }
        }, { handleShopStatusEvent(it) })
        getViewModel().loadData()
        getViewModel().refreshData()
        getViewModel().getStoreDetailLiveData().observe(this) { processStoreDetailData(it) }
        getViewModel().getCollectLiveData().observe(this) { processCollectStatus(it) }
        cartLayout.getShopChangedLive().observe(this) { updateShopCar(it) }
    }

    /**
     * Entry point for each loaded bean: caches it first so click handlers and later refreshes use
     * the same data, then shows the container and renders.
     */
    private fun processStoreDetailData(bean: StoreDetailDataBean) {
        storeDetail = bean
        getViews().setVisible(true, R.id.cl_store_detail_container)
        renderStoreDetail(bean)
    }

    /**
     * Result 0 means collected, matching the isCollect convention in the header. The icon is
     * redrawn at the current scroll progress so its fade stays in step with the app bar.
     */
    private fun processCollectStatus(result: Int?) {
        collected = result == 0
        msgBox.showToast(getString(if (collected) R.string.en_shop_liked else R.string.en_un_liked))
        updateCollectAlpha(scrollProgress)
    }

    /**
     * Collecting requires a logged-in user; guests are sent to login and no toggle request is
     * made.
     */
    private fun onCollectClick() {
        if (!LoginManager.getInstance().isLogin()) {
            LoginHelper.redirectToLogin()
            return
        }
        getViewModel().toggleCollect()
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListeners(
            R.id.iv_store_home_tab_more,
            R.id.ifv_store_detail_back,
            R.id.iv_store_detail_search,
            R.id.ifv_store_detail_collect,
            R.id.l_en_store_home_to_detail
        )
        menuRecycler.addOnScrollListener(scrollListener)
    }

    override fun initAdapter(argsBundle: Bundle) {
        bindMenuClickListener()
        setupDiscountRecycler()
        setupMenuRecycler()
        setupMenuTabRecycler()
    }

    /**
     * With no network, the same registration and observer setup runs as in bindData.
     */
    override fun bindData4NoNet(argsBundle: Bundle) {
        bindData(argsBundle)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_store_home_tab_more -> showExpandMenuTab()
            R.id.ifv_store_detail_back -> processBack()
            R.id.iv_store_detail_search -> openSearch()
            R.id.ifv_store_detail_collect -> onCollectClick()
            R.id.l_en_store_home_to_detail -> openMerchantPage()
            else -> {}
        }
    }

    /**
     * Opens the merchant page with the cached base info and promotions; does nothing before data
     * has loaded.
     */
    private fun openMerchantPage() {
        val detail = storeDetail ?: return
        navi.navigate(
            "/app/ui/sale/store/detail/english/merchant/EnStoreMerchantActivity",
            StoreMerchantViewParams(
                detail.baseInfo,
                detail.promoteList
            )
        )
    }

    /**
     * Closes the tab popup if it is open, then opens product search scoped to this shop. The shop
     * counts as open only when shopStatus is 0.
     */
    private fun openSearch() {
        EventTracker.getInstance().track("search_click") { it.put("pagename", screenName) }
        expandTabWindow?.dismiss()
        val detail = storeDetail ?: return
        val params = SearchGoodsResultViewParams(
            detail.baseInfo.shopId,
            detail.currency,
            detail.baseInfo.startSendMoney,
            detail.promoteList
        ).setShopOpen(storeDetail?.baseInfo?.shopStatus == 0)
        navi.navigate("/app/ui/sale/store/search/english/EnSearchGoodsResultActivity", params)
    }

    private fun bindMenuClickListener() {
        menuTabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onMenuItemClick(adapter, position)
            }
        })
    }

    /**
     * Horizontal discount strip with a 16dp gap on one side of each item.
     */
    private fun setupDiscountRecycler() {
        val recycler = activityRecycler
        recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler.addItemDecoration(LinearLayoutMarginDecoration(0, DimenUtils.dpToPx(16f), 0, 0))
        recycler.adapter = discountAdapter
    }

    private fun setupMenuRecycler() {
        val recycler = menuRecycler
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = menuAdapter
    }

    private fun setupMenuTabRecycler() {
        val recycler = menuTabRecycler
        recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler.addItemDecoration(LinearLayoutMarginDecoration(DimenUtils.dpToPx(8f), DimenUtils.dpToPx(8f), 0, 0))
        recycler.adapter = menuTabAdapter
    }

    /**
     * Shared by the tab strip and the popup. The tapped tab is matched by menuId against every
     * header row in the menu list, and the list scrolls to that header's index. The flag is raised
     * before the scroll so onScrolled does not select a different tab midway.
     */
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        for ((i, item) in menuAdapter.data.withIndex()) {
            if (item is EnStoreHomeVMenuTypeModel) {
                val menu = adapter.data[position] as? StoreMenuShowModel
                if (menu != null && menu.menuId == item.menuId) {
                    // Suppresses tab syncing until the programmatic scroll settles
                    scrolling = true
                    selectMenuTab(position)
                    storeDetailHelper.scrollToMenu(getViews(), i, storeDetail?.crosswiseMenuList)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectMenuTab(index: Int) {
        for ((i, item) in menuTabAdapter.data.withIndex()) {
            (item as StoreMenuShowModel).setSel(index == i)
        }
        menuTabAdapter.notifyDataSetChanged()
        storeDetailHelper.scrollMenuTabTo(menuTabRecycler, index)
    }

    /**
     * A collected store always shows the yellow icon. Otherwise the icon crossfades at 10/3 of the
     * scroll progress, capped at 1: progress 0.15 gives 0.45, and the fade is full from 0.3
     * onward.
     */
    private fun updateCollectAlpha(progress: Float) {
        if (collected) {
            showCollectedIcon()
        } else {
            getViews().findView<ImageFilterView>(R.id.ifv_store_detail_collect)
                .setCrossfade(1f.coerceAtMost(progress * 10 / 3))
        }
    }

    /**
     * Renders every section from one bean. The menu list is filled before the tabs and the app bar
     * listener, which read the same bean's menu data.
     */
    private fun renderStoreDetail(bean: StoreDetailDataBean) {
        bindStoreHeader(bean)
        bindDiscountInfo(bean)
        populateMenuAdapter(bean)
        bindMenuTabs(bean)
        updateCartLayout(bean)
        bindAppBarOffset(bean.crosswiseMenuList)
        showClosedPrompt(bean)
        val model = getViewModel()
        storeDetailHelper.bindStoreDetail(bean, model)
    }

    /**
     * Fills the title, rating, distance and delivery text. The rating view is shown only when
     * showShopEvaluation is 1. The yellow collect icon is applied here only when the store is
     * collected.
     */
    private fun bindStoreHeader(bean: StoreDetailDataBean) {
        val info = bean.baseInfo ?: return
        val showEvaluation = info.showShopEvaluation == 1
        ImageLoader.getInstance().with(this).placeholder(R.drawable.bg_en_store_home_top).load(info.bgImage)
            .into(getViews().findView<ImageView>(R.id.iv_en_store_home_top_bg))
        val views = getViews()
        views.setText(R.id.tv_en_store_home_title, info.shopName)
        views.setVisible(showEvaluation, R.id.tv_en_store_home_composite)
        views.setText(R.id.tv_en_store_home_composite, info.composite)
        views.setText(R.id.tv_en_store_home_distance_price, storeDetailHelper.getDistancePrice(info, showEvaluation))
        views.setText(R.id.tv_en_store_home_distance_delivery_time, storeDetailHelper.getDeliveryTime(info))
        collected = info.isCollect == 0
        if (collected) {
            showCollectedIcon()
        }
    }

    /**
     * Builds up to two rows. The first joins each promotion's text with "; " (three promotions
     * become "A; B; C") and is skipped when the result is empty. The second is the user-pack
     * discount. The strip is hidden when neither row exists.
     */
    private fun bindDiscountInfo(bean: StoreDetailDataBean) {
        val data = mutableListOf<EnStoreHomeDiscountModel>()
        val discountBuilder = StringBuilder()
        // Sorts the promotions first, which sets the order of the joined text.
        detailsHelper.sortPromoteList(bean.promoteList)
        for ((index, promote) in bean.promoteList.withIndex()) {
            discountBuilder.append(storeDetailHelper.getPromoteText(promote))
            if (index != bean.promoteList.size - 1) {
                discountBuilder.append("; ")
            }
        }
        if (discountBuilder.toString().isNotEmpty()) {
            data.add(
                EnStoreHomeDiscountModel(
                    getString(R.string.en_store_home_discount),
                    discountBuilder.toString()
                )
            )
        }
        val info = bean.baseInfo
        if (info.isUserPack == 1 && info.discountOn == 1) {
            // Off percentage is 100 minus ten times the parsed rate, so a parsed rate of 8 gives
            // 80 and off = 20.
            val off = 100 - IdConverter.toInt(IdConverter.parseNumber(info.discountRate) * 10)
            data.add(
                EnStoreHomeDiscountModel(
                    getString(R.string.en_store_home_collection_discount),
                    getString(R.string.en_store_home_self_discount, off)
                )
            )
        }
        getViews().setViewsVisible(CollectionUtils.isNotEmpty(data), activityRecycler)
        discountAdapter.setList(data)
    }

    /**
     * Passes the shop's id, open state (shopStatus 0), currency, minimum order and promotions to
     * the cart bar; called again after each cart change so its totals reflect the latest menu.
     */
    private fun updateCartLayout(bean: StoreDetailDataBean) {
        cartLayout.setShopCartParams(
            EnShopCartParamsModel(
                bean.baseInfo.shopId,
                bean.baseInfo.shopStatus == 0,
                bean.currency,
                bean.baseInfo.startSendMoney,
                bean.promoteList,
                screenName
            )
        )
    }

    /**
     * Installs one offset listener per render. The old one is removed first, so repeated loads do
     * not stack listeners that each recompute progress from an older menu list.
     */
    private fun bindAppBarOffset(menuList: List<MenuContainerBean>?) {
        val appBarLayout = findViewById<AppBarLayout>(R.id.abl_en_store_home_header)
        val titleBar = findViewById<MotionLayout>(R.id.cl_store_detail_title_bar)
        offsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBar, offset ->
                val totalRange = calcScrollRange(menuList, appBar)
                // Offset is negative while collapsing, so progress runs from 0 when expanded to 1
                // at the computed range: an offset of -210 over a range of 420 gives 0.5.
                scrollProgress = -offset / totalRange

                // Dark status bar icons are turned on once the header is more than a tenth
                // collapsed.
                StatusBarHelper.setDarkMode(this, scrollProgress > 0.1)

                updateCollectAlpha(scrollProgress)
                titleBar.setProgress(scrollProgress)
                storeDetailHelper.onAppBarOffsetChanged(appBar, CollectionUtils.isNotEmpty(storeDetail?.menuList))
            }.also { offsetListener = it }
        )
    }

    /**
     * Rebuilds the tab list and hides the tab container when there are no tabs.
     */
    private fun bindMenuTabs(bean: StoreDetailDataBean) {
        menuShowList = getViewModel().buildMenuTabList(bean)
        menuTabAdapter.setList(menuShowList)
        getViews().setViewsVisible(CollectionUtils.isNotEmpty(menuShowList), menuTabContainer)
    }

    private fun populateMenuAdapter(bean: StoreDetailDataBean) {
        menuAdapter.setList(getViewModel().buildMenuList(bean))
    }

    /**
     * For shopStatus 1, shows a dialog that cannot be cancelled. A result code of 101 from it
     * leaves the page; any other result keeps the user on the store.
     */
    private fun showClosedPrompt(bean: StoreDetailDataBean) {
        if (bean.baseInfo.shopStatus == 1) {
            val params = PromptDialogViewParams()
                .setContentStrRes(R.string.en_store_home_close_prompt)
                .setPositiveBtnTextRes(R.string.en_store_home_close_dialog_view)
                .setNegativeBtnTextRes(R.string.en_store_home_close_dialog_go_back)
                .setUnCancelable(true)
            navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params, {
                it.showForResult(supportFragmentManager, object : DialogResultCallback {
                    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        if (resultCode == 101) {
                            processBack()
                        }
                    }
                })
            })
        }
    }

    /**
     * Re-renders only the menu, tabs and cart from the cached bean; header, discounts and app bar
     * listener stay as they are, and nothing happens before the first load.
     */
    private fun refreshStoreInfo() {
        val bean = storeDetail
        if (bean != null) {
            populateMenuAdapter(bean)
            bindMenuTabs(bean)
            updateCartLayout(bean)
        }
    }

    private fun showCollectedIcon() {
        getViews().findView<ImageFilterView>(R.id.ifv_store_detail_collect)
            .setImageResource(R.drawable.ic_store_home_collect_yellow)
    }

    /**
     * Always refreshes the menus, and shows a toast only when the mode or address changed while
     * the delivery type is 1.
     */
    private fun handleShopStatusEvent(modeModel: ModeChangeModel) {
        refreshStoreInfo()
        if ((modeModel.isModeChanged() || modeModel.isAddressChanged()) && modeModel.getDeliveryType() == 1) {
            msgBox.showToastRes(R.string.card_change_and_refresh)
        }
    }

    // Refreshes the cart counts on the current menu items in place
    private fun updateShopCar(shopId: Long?) {
        // The existing item list has its cart counts updated by the view model and is then set
        // back on the adapter; the id received is passed on unchanged.
        val oldItems = menuAdapter.data
        menuAdapter.setList(oldItems?.also { getViewModel().updateMenuCartCount(it, shopId) })
        storeDetail?.let {
            updateCartLayout(it)
        }
    }

    /**
     * Builds a new popup on each tap and records it in expandTabWindow before showing it below the
     * toolbar, so it can be dismissed from elsewhere.
     */
    private fun showExpandMenuTab() {
        val window = PopupWindow().also { expandTabWindow = it }
        setupExpandMenuWindow(window)
        expandTabWindow!!.showAsDropDown(toolbarLayout)
    }

    /**
     * Tapping the close icon or anywhere on the popup's root view dismisses it. Its height fills
     * the screen below the toolbar and status bar: 2340 - 160 - 80 = 2100. Clipping is off so it
     * can extend over system areas.
     */
    private fun setupExpandMenuWindow(window: PopupWindow) {
        val popView = View.inflate(this, R.layout.dialog_en_store_home_menu_tab, null)
        popView.findViewById<ImageView>(R.id.iv_close_expand_menu_tab).setOnClickListener {
            window.dismiss()
        }
        popView.setOnClickListener {
            window.dismiss()
        }
        setupExpandMenuList(popView, createExpandTabAdapter(window))
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(this)
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        window.setHeight(
            ScreenUtils.getScreenSize(this)[1] - toolbarLayout.height - statusBarHeight
        )
        window.contentView = popView
        window.isClippingEnabled = false
    }

    private fun setupExpandMenuList(
        popView: View,
        adapter: EnStoreHomeExpandTabAdapter
    ) {
        val list = popView.findViewById<RecyclerView>(R.id.rv_dialog_expand_menu_tab)
        // Uses the same tab list as the strip, which keeps popup positions valid for
        // selectMenuTab.
        adapter.setList(menuShowList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    /**
     * Item taps close the popup before running the shared tab click path, so the scroll happens
     * with the popup gone.
     */
    private fun createExpandTabAdapter(window: PopupWindow): EnStoreHomeExpandTabAdapter {
        return EnStoreHomeExpandTabAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    window.dismiss()
                    onMenuItemClick(adapter, position)
                }
            })
        }
    }

    /**
     * Unregisters the status subscription and closes any open popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppStatusManager.getInstance().unregister(subscription)
        expandTabWindow?.dismiss()
    }

    /**
     * Result 20008 re-renders menus, tabs and cart. Result 2061 reads the SKU extra under
     * "key_sku_info" and passes its productId to the cart update; a missing extra passes null.
     */
    override fun processActivityResult(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            20008 -> refreshStoreInfo()
            2061 -> {
                val skuInfo = resultModel.resultIntent.getParcelableExtra<EnProductDetailSkuInfoModel>(
                    "key_sku_info"
                )
                updateShopCar(skuInfo?.productId)
            }
            else -> {}
        }
    }
}
