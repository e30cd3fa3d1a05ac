/*
 * Shows an English-language store home page with a header of store info, a horizontal benefits
 * strip, a vertical menu and product list with a horizontal tab strip above it, and a cart bar.
 * bindData starts the view model's loads, and each store detail delivered to detailLiveData runs
 * bindStoreDetail, which fills every part of the screen and hooks the collapsing header. Scrolling
 * the product list keeps the selected tab in step with what is on screen, and it tells the
 * quantity views to close through a shared LiveData key. Tapping a tab, or picking one in the menu
 * dialog, scrolls the list back to that menu. The count-controller listener changes quantities
 * through StoreCartManager, and the per-store cart LiveData then rebinds the cart bar.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.StoreCartManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description.entity.FeeDescriptionViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeBenefitsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeMenuAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeMenuTabAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.EnStoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreDetailModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu.entity.EnStoreDetailMenuViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity.EnStoreOffersViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopFeeDescriptionContentBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnShopCartParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.push.ImageStyleHelper
import app.provider.ComponentLocator
import login.LoginHelper
import app.resources3.AnimRes
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.AppStartupHelper
import app.cart.actions.CartSkuActions
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil
import java.math.BigDecimal
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.bindStoreDetail as bindingOf

/**
 * 英文店铺的店铺首页
 */
@Route(extras = 1, path = EnStoreDetailContainerActivity.PATH)
class EnStoreDetailContainerActivity : BaseAnalyticsActivity<StoreDetailViewParams, EnStoreDetailViewModel>() {

    /**
     * The lazy block runs on first access in initAdapter, after construction has finished, so
     * countControllerListener, declared further down, is already set when it is passed in here.
     */
    private val menuAdapter: EnStoreHomeMenuAdapter by lazy {
        EnStoreHomeMenuAdapter(
            this,
            countControllerListener
        )
    }
    /**
     * A tap on any benefit item opens the same offers dialog as the benefits label, whichever item
     * was tapped.
     */
    private val benefitsAdapter: EnStoreHomeBenefitsAdapter by lazy {
        EnStoreHomeBenefitsAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                openOffersDialog()
            }
        }
    }
    private val menuTabAdapter: EnStoreHomeMenuTabAdapter by lazy { EnStoreHomeMenuTabAdapter() }
    /**
     * This helper receives the activity and does the shared work here: opening product details,
     * header and tab scrolling, building the benefit list, and tracking.
     */
    private val detailHelper: EnStoreDetailHelper by lazy { EnStoreDetailHelper(this) }

    /**
     * bindMenuTabs stores the latest tab list from the model here and uses it to decide whether
     * the tab strip is shown.
     */
    private var menuTabList: List<EnStoreMenuShowModel>? = null
    private var popupWindow: PopupWindow? = null

    /**
     * This is true when the server's collect flag is 0. It is set by bindStoreHeader and
     * updateCollectState, and updateCollectIcon uses it to choose both icon variants.
     */
    private var mCollected = false
    /**
     * This holds the previous AppBarLayout vertical offset, so the close-count event is posted
     * only when the offset has really changed.
     */
    private var mLastOffset = 0
    /**
     * This holds the fraction of the header's scroll range used so far, from 0 (expanded) up to a
     * cap of 1.0. It drives the status-bar icon tint and the title bar's progress.
     */
    private var mScrollRatio = 0f
    /**
     * This guard makes onResume request location for red packets at most once per activity
     * instance.
     */
    private var mHasShowRedPacketDialog = false

    companion object {
        const val PATH = "/app/ui/sale/store/detail/english/EnStoreDetailContainerActivity"
    }

    override fun createContentView(): ConstraintLayout {
        return bindingOf().root
    }

    /**
     * Adapters and layout managers are wired here, before any data arrives. Their lists are filled
     * later by bindStoreDetail.
     */
    override fun initAdapter(argsBundle: Bundle) {
        // Taps are ignored until the model has loaded. Product rows open the product detail, with
        // EnStoreHomeProductModel unwrapped to its product. Any other row type, such as a menu
        // header, does nothing.
        menuAdapter.setOnItemClickListener { adapter, _, position ->
            var data = viewModel.model ?: return@setOnItemClickListener
            // 商品或组合
            var item = adapter.getItem(position)
            when (item) {
                is EnStoreHomeProductModel -> detailHelper.openProductDetail(
                    item.product, data.storeBean, position, this
                )
                is ProductBean -> detailHelper.openProductDetail(
                    item, data.storeBean, position, this
                )
            }
        }
        // A tab's adapter position is passed as-is to scrollToMenu, which matches it to a header
        // row by menuId.
        menuTabAdapter.setOnItemClickListener { _, _, position ->
            scrollToMenu(
                position
            )
        }
        bindingOf().rvEnStoreHomeMenu.layoutManager = LinearLayoutManager(this)
        bindingOf().rvEnStoreHomeMenu.adapter = menuAdapter
        bindingOf().clStoreDetailTitleBar.menuTabList.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        // The first tab gets 8dp on its left and every later tab gets 24dp. The last tab also gets
        // 8dp on its right. For three tabs the left offsets are 8, 24 and 24dp, and tab 2 gets
        // right = 8dp.
        bindingOf().clStoreDetailTitleBar.menuTabList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildLayoutPosition(view)
                outRect.left = if (position == 0) {
                    DensityUtils.dpToPx(8f)
                } else {
                    DensityUtils.dpToPx(24f)
                }
                // The last position is checked against the adapter's current data size, so the
                // right padding follows the list after each setList.
                if (position == CollectionUtils.size(menuTabAdapter.data) - 1) {
                    outRect.right = DensityUtils.dpToPx(8f)
                }
            }
        })
        bindingOf().clStoreDetailTitleBar.menuTabList.adapter = menuTabAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        // Every view listed here is dispatched to onViewClick by its id.
        views.bindClicks(
            ViewIds.iv_store_home_tab_more,
            ViewIds.ifv_store_detail_back,
            ViewIds.iv_store_detail_search,
            ViewIds.ifv_store_detail_collect,
            ViewIds.l_en_store_home_to_detail,
            ViewIds.ll_discount,
            ViewIds.tv_benefits_label,
            ViewIds.tv_delivery_time,
            ViewIds.tv_fee_info
        )
        bindingOf().rvEnStoreHomeMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 列表滚动时关闭加购数量视图，并同步菜单选中
                if (isActive && dy != 0) {
                    postCloseCountEvent(0)
                    syncMenuWithScroll()
                }
            }
        })
        // Each login-status event reloads the red packet list and runs addToCart again on the view
        // model.
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status").observe(this) {
            viewModel.loadRedPacketList()
            viewModel.addToCart()
        }
        // Each change to this store's cart rebinds the cart bar. Changes that arrive before the
        // store detail has loaded are skipped, because the bar needs the store's base info.
        StoreCartManager.getInstance().getCartLiveData(viewParams.storeId).observe(this) {
            viewModel.model?.let { updateCartShop(it) }
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        // Delivery type 2 turns on the self-collection flag, which is passed to search and to the
        // cart bar. updateCartShop can still force the flag to 1 for a shop whose own delivery
        // type is 4.
        viewParams.isShowSelfCollection4Order = if (2 == viewParams.deliveryType) 1 else 0
    }

    override fun initView(argsBundle: Bundle) {
        initBenefitsView()
    }

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        // Window.requestFeature only takes effect before content is added to the window, which is
        // why it is called in this first-call hook. The enter animation pair set here is mirrored
        // in finish.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        overridePendingTransition(AnimRes.activity_login_in, AnimRes.activity_bottom_silent)
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        // Dropping this store's cart data from the shared manager keeps a later visit from reading
        // stale cart data for the same storeId.
        StoreCartManager.getInstance().removeCartData(viewParams.storeId)
        popupWindow?.dismiss()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultActivityStatusBar(this)
        StatusBarUtil.setStatusBarPadding(bindingOf().clStoreDetailTitleBar.statusBarView)
    }

    override fun onResume() {
        super.onResume()
        // The location request waits until location permission is granted, so a resume that
        // follows a later grant still triggers it once.
        if (!mHasShowRedPacketDialog && AppStartupHelper.hasLocationPermission(this)) {
            mHasShowRedPacketDialog = true
            RedPacketHelper.requestLocation(this)
        }
    }

    override fun getScreenName(): String = "店铺首页"

    override fun getViewModelClass(): Class<EnStoreDetailViewModel> = EnStoreDetailViewModel::class.java

    override fun getViewCode(): Int = 20070

    /**
     * The loads start before the observers are attached. LiveData hands a new observer its latest
     * value, so results that arrive first are not lost. refreshBenefits runs on both the detail
     * path and the red packet path, so the benefit list is rebuilt complete by whichever of the
     * two arrives last.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.addToCart()
        viewModel.loadStoreDetail()
        viewModel.loadRedPacketList()
        viewModel.detailLiveData.observe(this) { this.showStoreDetail(it) }
        viewModel.redPacketLiveData.observe(this) {
            this.refreshBenefits()
        }
        viewModel.collectStatusLiveData.observe(this) { this.updateCollectState(it) }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        val resultCode = resultModel.resultCode
        // Result code 2125 is the only one handled. It scrolls to and selects the mandatory menu.
        if (resultCode == 2125) {
            refreshMandatoryMenu()
        }
    }

    /**
     * Neither loop breaks. If more than one menu is marked mandatory, each one is scrolled to and
     * selected in turn, and the last one stays in effect.
     */
    private fun refreshMandatoryMenu() {
        for ((i, adapterI) in menuAdapter.data.withIndex()) {
            if (adapterI is EnStoreHomeVMenuTypeModel && adapterI.isMandatory == 1) {
                detailHelper.adjustHeaderScroll(
                    this,
                    i,
                    viewModel.model?.storeBean?.crosswiseMenuList
                )
            }
        }
        for ((i, adapterI) in menuTabAdapter.data.withIndex()) {
            if (adapterI.isMandatory == 1) {
                selectMenuTab(i)
            }
        }
    }

    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(EnStoreDetailContainerActivity::class.java, v)
        // Every click is tracked first, then handled by view id. Ids without a branch here are
        // tracked only.
        when (v?.id) {
            ViewIds.iv_store_home_tab_more -> {
                openMenuDialog()
            }
            ViewIds.tv_benefits_label -> {
                openOffersDialog()
            }
            ViewIds.ifv_store_detail_back -> {
                processBack()
            }
            ViewIds.iv_store_detail_search -> {
                openSearch()
            }
            ViewIds.ifv_store_detail_collect -> {
                toggleCollect()
            }
            ViewIds.l_en_store_home_to_detail -> {
                openMerchantDialog()
            }
            ViewIds.tv_fee_info -> {
                trackPlatformFeeClick()
                // The fee description may be null, and the dialog is opened anyway with whatever
                // the store bean holds.
                val feeDescriptionContentBean = viewModel.model?.storeBean?.baseInfo?.feeDescription
                navi.openDialog(
                    "/app/ui/sale/store/detail/dialog/description/FeeDescriptionDialogFragment",
                    FeeDescriptionViewParams(feeDescriptionContentBean)
                )
            }
        }
    }

    private fun postCloseCountEvent(delay: Long) {
        // This posts to a LiveData key shared across the app. postValue delivers on the main
        // thread, and several posts made before delivery collapse into the last value.
        LiveDataCache.getInstance().getLiveData<Long>("en_close_count_view").postValue(delay)
    }

    private fun trackPlatformFeeClick() {
        val basicBean = viewModel.model?.storeBean?.baseInfo
        // Missing fields are sent as empty strings. platform_fee_detail joins only the non-empty
        // titles. For example, the titles "Service fee", null and "" produce "Service fee".
        analy.trackWithParams("shop_platform_fee_desc_click") {
            it.put("shop_id", basicBean?.shopId?.toString() ?: "")
                .put(
                    "platform_fee_detail", basicBean?.feeDescription?.list
                        ?.mapNotNull { obj: ShopFeeDescriptionContentBean ->
                            obj.feeDescriptionTitle
                        }
                        ?.filter { title -> StringUtils.hasContent(title) }
                        ?.joinToString(",") ?: ""
                )
        }
    }

    private fun openSearch() {
        analy.track("search_click")
        popupWindow?.dismiss()
        // The page opens only after the model and its storeBean are loaded. Before that the tap
        // does nothing apart from the tracking and the popup dismissal above.
        var viewModel = this.viewModel.model ?: return
        val storeDetailBean = viewModel.storeBean ?: return
        val shopClosed: Boolean = detailHelper.isShopClosed(storeDetailBean.baseInfo)
        navi.openPageWithParams(
            "/app/ui/sale/store/search/english/EnSearchGoodsResultActivity",
            SearchGoodsResultViewParams(
                storeDetailBean.baseInfo.shopId,
                storeDetailBean.currency,
                storeDetailBean.baseInfo.startSendMoney,
                storeDetailBean.promoteList
            ).setShopOpen(shopClosed)
                .setShopName(storeDetailBean.baseInfo.shopName)
                .setMerchantCategoryName(storeDetailBean.baseInfo.merchantCategoryName)
                .setMerchantCategoryId(storeDetailBean.baseInfo.merchantCategoryId)
                .setIsShowSelfCollection4Order(viewParams.isShowSelfCollection4Order)
                .setMandatoryMenuId(this.viewModel.getMandatoryMenuId())
                .setShopStatusTimeStr(storeDetailBean.baseInfo.shopStatusTimeStr)
        )
    }

    private fun toggleCollect() {
        // Logged-out users are sent to login and nothing else happens. Otherwise, the current
        // state is tracked before the request, and the result comes back through
        // collectStatusLiveData into updateCollectState.
        if (!LoginManager.getInstance().isLoggedIn) {
            LoginHelper.redirectToLogin()
            return
        }
        detailHelper.trackMerchantCollect(viewModel.model?.storeBean, mCollected)
        viewModel.loadCollectStatus()
    }

    private fun openOffersDialog() {
        val params: EnStoreOffersViewParams = EnStoreOffersViewParams()
        params.promoteBeanList = viewModel.model?.storeBean?.promoteList
        // The dialog claims coupons for this store and tracks under its name.
        params.storeId = viewParams.storeId
        params.shopName = viewModel.model?.storeBean?.baseInfo?.shopName
        viewModel.model?.storeBean?.baseInfo?.let {
            // The discount fields are filled only when both isUserPack and discountOn are 1.
            // Otherwise the dialog receives only the promotions, store id and name.
            if (it.isUserPack == 1 && it.discountOn == 1) {
                params.run {
                    discountRate = it.discountRate
                    // The limit is converted through its string form, so BigDecimal does not
                    // expand the binary double. stripTrailingZeros then drops zeros, so 5.0 with
                    // currency "£" becomes "£5" and 12.50 becomes "£12.5". A limit of zero or less
                    // gives an empty text.
                    discountLimitText = if (DoubleUtils.isGreaterThan(it.discountLimit, 0.00)) {
                        getString(
                            StringIds.en_red_discount_max,
                            it.currency + BigDecimal(it.discountLimit.toString()).stripTrailingZeros().toPlainString()
                        )
                    } else {
                        ""
                    }
                }
            }
        }
        navi.openDialog("/app/ui/sale/store/detail/english/offers/EnStoreOffersDialogFragment", params)
    }

    private fun openMerchantDialog() {
        // Before the model loads the tap is ignored. The dialog receives only the store's base
        // info.
        var viewModel = this.viewModel.model ?: return
        navi.openDialog(
            "/app/ui/sale/store/detail/english/merchant/EnStoreMerchantDialogFragment",
            EnStoreMerchantViewParams(viewModel.storeBean.baseInfo)
        )
    }

    private fun openMenuDialog() {
        var viewModel = this.viewModel.model ?: return
        navi.openDialogForResult(
            "/app/ui/sale/store/detail/english/menu/EnStoreDetailMenuDialogFragment",
            EnStoreDetailMenuViewParams(viewModel.menuTabList)
        ) { _: Int, _: Int, i: Intent? ->
            if (null != i) {
                // The dialog returns a tab index in the "object" extra, defaulting to 0. A null
                // Intent leaves the list where it is.
                val index = i.getIntExtra("object", 0)
                scrollToMenu(index)
            }
        }
    }

    private fun updateCollectState(integer: Int?) {
        // A status of 0 means the store is now collected. The toast and the icons both follow this
        // value.
        mCollected = 0 == integer
        msgBox.showToast(
            getString(if (mCollected) StringIds.en_shop_liked else StringIds.en_un_liked)
        )
        if (!mCollected) {
            bindingOf().clStoreDetailTitleBar.collectButton.setImageResource(DrawableIds.ic_store_home_collect_white)
        }
        updateCollectIcon()
    }

    /**
     * index is a tab position. It is read from the tab data without a bounds check whenever the
     * list holds a header row, so it must be valid then. The header whose menuId equals the tab's
     * menuId is scrolled to, and only tabs that are StoreMenuShowModel can match.
     */
    private fun scrollToMenu(index: Int) {
        for ((i, adapterI) in menuAdapter.data.withIndex()) {
            if (adapterI is EnStoreHomeVMenuTypeModel) {
                menuTabAdapter.data[index].let { menuBean ->
                    val menuShowModel = menuBean as? StoreMenuShowModel
                    if (menuShowModel != null && menuShowModel.menuId == adapterI.menuId) {
                        selectMenuTab(index)
                        detailHelper.adjustHeaderScroll(
                            this,
                            i,
                            viewModel.model?.storeBean?.crosswiseMenuList
                        )
                    }
                }
            }
        }
    }

    private fun showStoreDetail(mode: EnStoreDetailModel) {
        // The container stays hidden until the first detail arrives, and is made visible here
        // before binding.
        views.visibleById(true, ViewIds.cl_store_detail_container)
        bindStoreDetail(mode)
    }

    /**
     * The probe is the row after the first visible one. The first unselected tab whose range
     * [start, end) contains it becomes selected. For example, if the first visible row is 4 the
     * probe is 5, and a tab with start 3 and end 8 is chosen. If the probe is still inside the
     * selected tab, nothing changes.
     */
    private fun syncMenuWithScroll() {
        val layoutManager = bindingOf().rvEnStoreHomeMenu.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        var selectedIndex = -1
        for ((i, tabI) in menuTabAdapter.data.withIndex()) {
            if (!tabI.isSel && tabI.productStartPosition <= first + 1 && tabI.productEndPosition > first + 1) {
                selectedIndex = i
                break
            }
        }
        if (selectedIndex >= 0) {
            selectMenuTab(selectedIndex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectMenuTab(tabIndex: Int) {
        // Exactly the tab at tabIndex is marked selected. An index outside the list clears every
        // selection. Because every flag may change, the whole strip is rebound before the helper
        // scrolls it to the tab.
        for ((i, tabI) in menuTabAdapter.data.withIndex()) {
            tabI.isSel = tabIndex == i
        }
        menuTabAdapter.notifyDataSetChanged()
        detailHelper.smoothScrollToPosition(bindingOf().clStoreDetailTitleBar.menuTabList, tabIndex)
    }

    private fun refreshBenefits() {
        // Either input may still be null, depending on which load has finished, so the helper
        // builds the list from whatever is present. The benefits group is hidden while the list is
        // empty.
        val benefitsList = detailHelper.buildBenefitList(
            viewModel.redPacketLiveData.value,
            viewModel.detailLiveData.value?.storeBean
        )
        ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(benefitsList), bindingOf().ablHeader.benefitsGroup)
        benefitsAdapter.setList(benefitsList)
    }

    private fun initBenefitsView() {
        bindingOf().ablHeader.apply {
            benefitsList.layoutManager = LinearLayoutManager(this@EnStoreDetailContainerActivity, RecyclerView.HORIZONTAL, false)
            // With nested scrolling off, this horizontal list does not send nested scroll events
            // to its parent.
            benefitsList.isNestedScrollingEnabled = false
            benefitsList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 权益项之间留出间距
                    if (parent.getChildLayoutPosition(view) > 0) {
                        outRect.left = DensityUtils.dpToPx(8f)
                    }
                }
            })
            benefitsList.adapter = benefitsAdapter
        }
    }

    /**
     * These callbacks come from the quantity controls inside menu rows. Changes go straight to
     * StoreCartManager, and the cart LiveData observer then refreshes the cart bar.
     */
    private val countControllerListener = object : EnGoodsCountControllerView.CountChangedListener {
        override fun onReduceClick(countView: EnGoodsCountControllerView) {
            val productBean = countView.productBean ?: return
            // If the current count equals the minimum purchase, the whole minimum is removed at
            // once. Otherwise one is removed. With a minimum of 3, a count of 3 removes 3, while a
            // count of 5 removes 1 and leaves 4.
            var count = if (productBean.buyLimitMin == countView.curNum) productBean.buyLimitMin else 1
            StoreCartManager.getInstance().reduceCartItem(
                viewParams.storeId,
                CardListItem4RequestModel(productBean.productId).apply {
                    skuId = productBean.defaultSelectSkuId
                    productCombineType = productBean.productCombineType
                },
                count
            )
        }

        override fun onIncreaseClick(countView: EnGoodsCountControllerView) {
            val productBean = countView.productBean ?: return
            // A positive limitNum caps the quantity. When the current count has reached it, a
            // toast is shown and nothing is added.
            if (productBean.limitNum > 0 && productBean.limitNum <= countView.curNum) {
                msgBox.showToast(getString(StringIds.en_buy_limit_to, productBean.limitNum))
                return
            }
            var count = 1
            // Below the minimum purchase, the first add jumps straight to the minimum. With a
            // minimum of 3, a count of 0 adds 3, and a count of 3 adds 1.
            if (productBean.buyLimitMin > 0 && countView.curNum < productBean.buyLimitMin) {
                count = productBean.buyLimitMin
            }
            StoreCartManager.getInstance().addCartItems(
                viewParams.storeId, CardListItem4RequestModel(productBean.productId).apply {
                    skuId = productBean.defaultSelectSkuId
                },
                count
            )
            // The add-to-cart event fires only when the store bean is loaded, because it needs the
            // merchant category.
            viewModel.model?.let { model ->
                model.storeBean?.let {
                    CartSkuActions.addToCart(
                        AddCartEventParams(
                            this@EnStoreDetailContainerActivity,
                            productBean,
                            it.baseInfo.merchantCategoryName, it.baseInfo.merchantCategoryId
                        )
                    )
                }
            }
        }

        override fun onSkuClick(countView: EnGoodsCountControllerView) {
            // This opens the product detail at the row position the count view holds, the same as
            // tapping that row.
            val viewModel = viewModel.model ?: return
            countView.productBean?.let {
                detailHelper.openProductDetail(
                    it, viewModel.storeBean,
                    countView.productPos, this@EnStoreDetailContainerActivity
                )
            }
        }
    }

    /**
     * This runs on every detail load and on every cart change, and rebuilds the cart bar's
     * parameters from the store's base info each time.
     */
    private fun updateCartShop(bean: EnStoreDetailModel) {
        val detailViewModel = bean.storeBean
        bindingOf().enStoreHomeCarShopLayout.bindCartParams(
            EnShopCartParamsModel(
                detailViewModel.baseInfo.shopId,
                detailHelper.isShopClosed(detailViewModel.baseInfo),
                detailViewModel.currency,
                detailViewModel.promoteList
            ).apply {
                shopName = detailViewModel.baseInfo.shopName
                merchantCategoryName = detailViewModel.baseInfo.merchantCategoryName
                merchantCategoryId = detailViewModel.baseInfo.merchantCategoryId
                // A shop delivery type of 4 forces self-collection on. Otherwise the flag set from
                // the entry params in initVariable is used.
                isShowSelfCollection4Order = if (4 == detailViewModel.baseInfo.deliveryType) {
                    1
                } else {
                    viewParams.isShowSelfCollection4Order
                }
                shopDeliveryType = detailViewModel.baseInfo.deliveryType
                mandatoryMenuId = viewModel.getMandatoryMenuId()
                shopStatusTimeStr = detailViewModel.baseInfo.shopStatusTimeStr
            }
        )
    }

    /**
     * The header runs first, so mCollected and the header views are set before the other parts
     * bind. refreshBenefits reads detailLiveData, which already holds this model while its
     * observer is running. Tracking is done last, after the screen is filled.
     */
    private fun bindStoreDetail(data: EnStoreDetailModel) {
        bindStoreHeader(data)
        refreshBenefits()
        bindMenuProducts(data)
        bindMenuTabs(data)
        updateCartShop(data)
        registerOffsetListener(data.storeBean.crosswiseMenuList)
        showClosedTipIfNeeded(data)
        detailHelper.trackDetailBrowse(this, data)
    }

    private fun showClosedTipIfNeeded(data: EnStoreDetailModel) {
        val baseBean = data.storeBean.baseInfo
        // Any non-zero shop status shows the closed tip. If the tip returns result code 2053, the
        // page is left through processBack.
        if (baseBean.shopStatus != 0) {
            navi.openDialogForResultWithDefaults("/app/ui/sale/store/detail/english/dialog/EnStoreDetailClosedTipDialogFragment") { _, resultCode, _ ->
                if (resultCode == 2053) {
                    processBack()
                }
            }
        }
    }

    private fun registerOffsetListener(crosswiseMenuList: MutableList<MenuContainerBean>?) {
        val listener = AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            mScrollRatio = -verticalOffset / computeScrollRange(crosswiseMenuList, bindingOf().ablHeader.root)
            mScrollRatio = if (mScrollRatio > 1.0f) {
                1.0f
            } else {
                mScrollRatio
            }
            StatusBarUtil.setActivityLightStatusBarIcons(this, mScrollRatio > 0.1)
            // Progress is written only when it differs from the current value.
            if (bindingOf().clStoreDetailTitleBar.root.progress != mScrollRatio) {
                bindingOf().clStoreDetailTitleBar.root.progress = mScrollRatio
            }
            // Whether the header can scroll is reapplied on each offset change, and depends on
            // whether the store has any menu.
            detailHelper.setHeaderScrollable(
                bindingOf().ablHeader.root,
                CollectionUtils.isNotEmpty(viewModel.model?.storeBean?.menuList)
            )
            if (mLastOffset != verticalOffset) {
                postCloseCountEvent(0)
            }
            mLastOffset = verticalOffset
        }
        bindingOf().ablHeader.root.addOnOffsetChangedListener(listener)
    }

    /**
     * When crosswise menus exist, the toolbar and tab layout stay visible, so their heights are
     * removed from the range. For example, 800 - 150 - 120 gives 530, and the ratio reaches 1 when
     * only those two remain. Otherwise the full scroll range is used.
     */
    private fun computeScrollRange(crosswiseMenuList: MutableList<MenuContainerBean>?, layout: AppBarLayout): Float {
        return if (CollectionUtils.hasElements(crosswiseMenuList)) {
            (layout.totalScrollRange - bindingOf().clStoreDetailTitleBar.toolbarLayout.height - bindingOf().clStoreDetailTitleBar
                .menuTabLayout.height).toFloat()
        } else {
            layout.totalScrollRange.toFloat()
        }
    }

    private fun bindMenuTabs(mode: EnStoreDetailModel) {
        menuTabList = mode.menuTabList
        menuTabAdapter.setList(menuTabList)
        // The tab layout is hidden when the tab list is null or empty.
        views.visibleIf(
            CollectionUtils.isNotEmpty(
                menuTabList
            ), bindingOf().clStoreDetailTitleBar.menuTabLayout
        )
    }

    private fun bindMenuProducts(mode: EnStoreDetailModel) {
        menuAdapter.setList(mode.menuProductList)
    }

    private fun bindStoreHeader(mode: EnStoreDetailModel) {
        // The header binds nothing unless the store's base info is present.
        val storeBaseBean = mode.storeBean.baseInfo ?: return
        // A showShopEvaluation value of 1 shows the score and also changes how the delivery fee
        // text is built.
        val showShopEvaluation = storeBaseBean.showShopEvaluation == 1
        ComponentLocator.getInstance().forActivity(this)
            .placeholder(DrawableIds.bg_en_store_home_top).load(ImageStyleHelper.applyStyleType4(storeBaseBean.bgImage))
            .into(bindingOf().ablHeader.topImage)
        bindingOf().ablHeader.storeName.text = storeBaseBean.shopName
        bindingOf().clStoreDetailTitleBar.toolbarTitle.text = storeBaseBean.shopName
        ViewUtils.setViewsVisibleIf(showShopEvaluation, bindingOf().ablHeader.storeScore)
        bindingOf().ablHeader.storeScore.text = storeBaseBean.composite
        detailHelper.apply {
            bindingOf().ablHeader.distancePrice.text = getDeliveryFeeText(storeBaseBean, showShopEvaluation)
            bindingOf().ablHeader.deliveryTime.text = getDeliveryTimeText(storeBaseBean)
        }
        // The collected icon is applied only when the store is collected. Otherwise the button
        // keeps the image it already shows.
        mCollected = 0 == storeBaseBean.isCollect
        if (mCollected) {
            updateCollectIcon()
        }
        mode.storeBean.baseInfo.feeDescription.let { feeDescriptionContentBean ->
            ViewUtils.setViewsVisibleIf(
                StringUtils.hasContent(feeDescriptionContentBean?.title) && AppEnvUtil.isDomesticEnv(),
                bindingOf().ablHeader.feeInfoGroup
            )
            bindingOf().ablHeader.feeInfo.setText(feeDescriptionContentBean?.title)
        }
    }

    private fun updateCollectIcon() {
        // The main image and the alt image are both chosen from mCollected, so the two always
        // agree on the collected state.
        bindingOf().clStoreDetailTitleBar.collectButton
            .setImageResource(if (mCollected) DrawableIds.ic_store_home_collect_red else DrawableIds.ic_store_home_collect_white)
        bindingOf().clStoreDetailTitleBar.collectButton.setAltImageResource(
            if (mCollected) DrawableIds.ic_store_home_collect_red_other else DrawableIds.ic_store_home_collect_black
        )
    }

    override fun finish() {
        super.finish()
        // This exit animation reverses the pair set in onCreateFirstCall.
        overridePendingTransition(AnimRes.activity_bottom_silent, AnimRes.activity_login_out)
    }
}
