/*
 * Runs the supermarket store home page. It asks MarketStoreDetailsViewModel for store base info,
 * and each value of shopBaseInfoLiveData makes the page visible, rebuilds the header fragment,
 * resets the collect icon and cart, and may open an evaluate or category page from the deep-link
 * fields in viewParams. The store content list is a child fragment in fl_market_store_content, and
 * the shop cart is a child fragment found by the tag "shop_cart_fragment_tag". An AppBarLayout
 * offset listener drives the MotionLayout title bar, the status bar icon colour, the content top
 * margin and the closed-delivery tip. Activity results clear the deep-link fields, and back
 * presses send the current product back to the caller.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.MarketStoreDetailsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreContentViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity.MarketStoreRecoverNewerBean
import com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity.MarketStoreRecoverNewerViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerTopicViewParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.finish.EvaluateFinishActivity
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity.StoreAboutEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.StoreHeaderFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.bean.StoreHeaderViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.widget.StoreHeaderDeliveryTabLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper
import app.ui.back.BackPressListener
import app.resources3.DimenIds
import app.chat.notify.ImManager
import app.order.dialog.OrderCheckoutManager
import location.LocationCache.AppConfig
import wellatec.WellaTecPrefs
import app.util3.StatusBarUtil as ImmersionUtils
import login.LoginHelper
import app.flags.ActivityStack
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.base.LoadingView
import app.store.detail.StoreNavigation
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.share.miniprogram2.ShopMiniProgramShare
import app.shortcut.StoreCartManager
import storecache.StoreDetailHelper
import fragments.FragmentSwitcher
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * @desc 超市店铺首页.
 */
@Route(path = MarketStoreDetailsFragment.PATH)
class MarketStoreDetailsFragment :
    BaseAnalyticsFragment<MarketStoreDetailsViewParams, MarketStoreDetailsViewModel>(), BackPressListener {

    /**
     * Title bar whose progress follows the app bar collapse. Its start and end constraint sets are
     * edited in initView, hiddenChatEntry and hiddenShareIcon, so every change must be applied to
     * both sets.
     */
    private val clTitleBar: MotionLayout by lazy { views.findView<MotionLayout>(ViewIds.cl_title_bar) }

    private val detailHelper by lazy { StoreDetailHelper() }

    private var headerFragment: StoreHeaderFragment? = null
    /**
     * Last known collect state. It is set from base info in processBaseInfo, from
     * collectStatusLiveData in bindCollectStatus and from the 2082 result in onActivityResult, and
     * it is read by clickCollect and as a fallback in processCommit.
     */
    private var collectStatus = 0

    /**
     * Built on first use, which is after a successful share dialog, so bgImage is taken from the
     * base info loaded at that moment and stays fixed afterwards.
     */
    private val programShareHelper: ShopMiniProgramShare by lazy {
        ShopMiniProgramShare(
            binding.root,
            viewParams.storeId, viewModel.shopBaseInfoLiveData.value?.bgImage
        )
    }

    /**
     * Keeps per-store records of the recover dialog, read in onBackPressed through
     * isShownWithinDays and written in showRecoverNewerDialog through markShown.
     */
    private val marketUserGuideHelper by lazy {
        WellaTecPrefs(activityCtx)
    }

    override fun getViewModelClass(): Class<MarketStoreDetailsViewModel> {
        return MarketStoreDetailsViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20212
    }

    override fun getScreenName(): String {
        return "超市店铺首页"
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * bindStoreInfo both requests details and starts observing them; LiveData gives the latest
     * value to a new observer, so a result stored before observe runs is still shown.
     */
    override fun bindData(savedInstanceState: Bundle) {
        bindStoreInfo()
        bindCollectStatus()
        viewModel.loadCollectionOrder()

        viewModel.requestCardList()
    }

    override fun initVariable(savedInstanceState: Bundle) {
        // The checkout manager is primed from this page's params before any view or data work, and
        // refreshAfterLogin primes it again through initFromStore.
        OrderCheckoutManager.getInstance().initOrderParams(viewParams, true)
        viewModel.deliveryType = viewParams.deliveryType
    }

    /**
     * The content fragment is attached now but stays hidden until showViews makes it visible.
     */
    override fun initView(savedInstanceState: Bundle) {
        initStoreContentFragment()
        // The status bar placeholder gets the real status bar height in both the expanded and the
        // collapsed constraint set, so the title bar content stays below the status bar in either
        // state and while moving between them.
        clTitleBar.getConstraintSet(ViewIds.start).constrainHeight(
            ViewIds.v_status_bar,
            ImmersionUtils.getStatusBarHeight(activityCtx)
        )
        clTitleBar.getConstraintSet(ViewIds.end).constrainHeight(
            ViewIds.v_status_bar,
            ImmersionUtils.getStatusBarHeight(activityCtx)
        )
        // Runs after the constraint sets are sized because it edits the same sets.
        hiddenShareIcon()
    }

    override fun initListener(savedInstanceState: Bundle) {
        views.bindClicks(
            ViewIds.iv_collection,
            ViewIds.iv_return,
            ViewIds.tv_search,
            ViewIds.iv_chat_entry,
            ViewIds.iv_share
        )
        // Each scroll offset change recomputes the title bar progress, the content margin and the
        // tip view; see onOffsetChangedListener.
        binding.ablMarketStore.addOnOffsetChangedListener(onOffsetChangedListener)

        // All three events are observed with this fragment as lifecycle owner, so they stop when
        // the fragment is destroyed. A details refresh and an inflated coupon both refresh only
        // the cart for this storeId, while a login status change reloads the whole page.
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("event_key_refresh_store_details")
            .observe(this, Observer {
                StoreCartManager.getInstance().refreshCart(viewParams.storeId)
            })

        LiveDataCache.getInstance()
            .getLiveData<Int>("event_key_refresh_login_status")
            .observe(this, Observer { refreshAfterLogin() })

        LiveDataCache.getInstance()
            .getLiveData<Boolean>("on_coupon_inflated")
            .observe(this, Observer { refreshCart() })
    }

    /**
     * The recover bean is cleared so onBackPressed cannot use data from the logged-out state
     * before loadRecoverInfo runs again. The content is hidden, its fragment replaced and the app
     * bar expanded; showViews shows the content again when the new base info arrives.
     */
    private fun refreshAfterLogin() {
        viewModel.recoverBean = null
        viewModel.requestCardList()
        viewModel.loadDetails(viewModel.deliveryType)
        OrderCheckoutManager.getInstance().initFromStore(viewParams)
        ViewUtils.setViewsGone(binding.flMarketStoreContent)
        initStoreContentFragment()
        scroll2Top()
    }

    /**
     * replace, not add, so each call swaps out the previous content fragment instead of stacking a
     * second one in the same container.
     */
    private fun initStoreContentFragment() {
        val childFragment = navi.buildFragment(
            "/app/ui/market/store/main/content/MarketStoreContentFragment",
            MarketStoreContentViewParams(viewParams)
        )
        childFragmentManager.beginTransaction()
            .replace(
                ViewIds.fl_market_store_content,
                childFragment
            )
            .commit()
    }

    private fun clickShare() {
        analy.track("element_click", "element_content", "分享icon")
        navi.openDialogForResult(
            "/app/ui/other/wxapi/share/WxShareDialogFragment",
            WxShareDialogViewParams().apply {
                isHideFriendCircle = true
            }
        ) { _, resultCode, _ ->
            if (resultCode == 1) {
                viewModel.shopBaseInfoLiveData.value?.let {
                    analy.trackWithParams("share") { builder ->
                        builder.put("share_type", "店铺")
                            .put("merchant_id", viewParams.storeId)
                            .put("merchant_name", it.shopName)
                            .put("share_channel", "微信好友")
                    }
                }
                programShareHelper.share(this)
            }
        }
    }

    private fun bindStoreInfo() {
        viewModel.loadDetails(viewParams.deliveryType)
        // This observer fires again for every loadDetails call (tab switch, login refresh), so
        // each step in showViews must be able to run more than once.
        viewModel.shopBaseInfoLiveData.observe(this, Observer {
            showViews(it!!)
            //特殊门店，走召回
            if (StoreNavigation.isSpecialStatus(it.crowdType)) {
                viewModel.loadRecoverInfo()
            }
        })
    }

    /**
     * Runs on every base info value. The visibility calls only show views, and the chat entry is
     * hidden when the IM SDK is not initialized or imShopIndexSwitch is 0; nothing here shows it
     * again.
     */
    private fun showViews(it: ShopDetailBaseInfoDataBean) {
        ViewUtils.setViewsVisible(
            binding.clMarketStore,
            binding.flMarketStoreContent,
            clTitleBar
        )
        if (!ImManager.isSdkInitialized() || it.imShopIndexSwitch == 0) {
            hiddenChatEntry()
        }
        processBaseInfo(it)
        showShopCarViews(it)
        processNaviByViewParams(it)
    }

    /**
     * Cart params are rebuilt on each emission with the current deliveryType and must-buy list,
     * but the cart fragment itself is added only once, when the tag lookup finds none.
     */
    private fun showShopCarViews(it: ShopDetailBaseInfoDataBean) {
        val shopCartFragment = getShopCartFragment()
        StoreShopCarManager.getInstance()
            .setViewParams(
                detailHelper.buildCartParams(
                    it,
                    CollectionUtils.isEmpty(viewParams.productList),
                    viewModel.deliveryType,
                    viewModel.shopBaseInfoLiveData.value?.mustBuyProductIdList
                )
            )
        if (shopCartFragment == null) {
            // The new cart fragment reports commit clicks to onFragClickListener, which sends them
            // to processCommit.
            StoreShopCarManager.getInstance().openShopCarFragment(navi)?.run {
                fragClickListener = this@MarketStoreDetailsFragment.onFragClickListener
                isShowCloseView = true
                this@MarketStoreDetailsFragment.childFragmentManager.beginTransaction()
                    .add(
                        ViewIds.fl_store_shop_bag,
                        this,
                        "shop_cart_fragment_tag"
                    )
                    .show(this)
                    .commitAllowingStateLoss()
            }
        }
        // Clearing productList after the first build means later emissions pass true for the
        // empty-list flag; for example, a page opened with two products gives false once, then
        // true on a tab switch.
        viewParams.productList?.clear()
    }

    /**
     * Deep-link routing runs on every base info value; only the first matching branch runs. The
     * type and search branches reset their own trigger here, while the menu branch relies on
     * onActivityResult clearing clickProductId and isJump2MandatoryMenu when the opened page
     * returns.
     */
    private fun processNaviByViewParams(it: ShopDetailBaseInfoDataBean) {
        //打开店铺about 评论
        when {
            viewParams.type == 5 -> {
                val _viewParams = StoreAboutEvaluateViewParams(viewParams.storeId)
                navi.openPageWithParams("/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity", _viewParams)
                // Reset so a later emission does not open the evaluate page again.
                viewParams.type = 0
            }
            StringUtils.isNotEmpty(viewParams.searchWords)
                    && CollectionUtils.isEmpty(viewParams.searchedProductList) && StoreNavigation.inExperiment45() -> {//搜索词 进入全部商品 ,用来搜索
                val _viewParams = MarketStoreCategoryViewParams(viewParams, it)
                _viewParams.collectStatus =
                    viewModel.collectStatusLiveData.value ?: it.isCollect
                _viewParams.deliveryType = viewModel.deliveryType
                _viewParams.isFromSearchedGoods = true
                navi.openPageWithParams(StoreNavigation.getCategoryPage(it), _viewParams)
                // Reset so the next base info emission does not reopen the search page.
                viewParams.searchWords = ""
            }
            // The collect status passed on prefers the latest LiveData value and falls back to the
            // value in base info when none has been posted yet.
            viewParams.clickProductId != 0L || viewParams.jumpWithMenuId != 0 || viewParams.isJump2MandatoryMenu -> {//跳商品详情、直接进入菜单
                val _viewParams = MarketStoreCategoryViewParams(viewParams, it)
                _viewParams.collectStatus =
                    viewModel.collectStatusLiveData.value ?: it.isCollect
                _viewParams.deliveryType = viewModel.deliveryType
                if (viewParams.isJump2MandatoryMenu) {
                    // The mandatory-menu jump focuses the first must-buy product, or 0 when the
                    // list is null or empty.
                    _viewParams.productId = it.mustBuyProductIdList?.firstOrNull() ?: 0
                }
                navi.openPageWithParams(StoreNavigation.getCategoryPage(it), _viewParams)
            }
        }
    }

    /**
     * The header fragment is recreated for each base info value: the old one is removed first so
     * two headers never share fl_store_header, and the new one is built with the current
     * deliveryType and the red packet fields from this page's params.
     */
    private fun processBaseInfo(it: ShopDetailBaseInfoDataBean) {
        if (headerFragment != null) {
            childFragmentManager.beginTransaction().remove(headerFragment!!)
                .commitAllowingStateLoss()
        }
        val viewParams = StoreHeaderViewParams(viewModel.deliveryType)
        viewParams.sendRecordSn = this.viewParams.sendRecordSn
        viewParams.redPacketId = this.viewParams.redPacketId
        headerFragment =
            navi.buildFragment("/app/ui/sale/store/detail/normal/header/StoreHeaderFragment", viewParams) as StoreHeaderFragment
        FragmentSwitcher.switchTo(
            childFragmentManager,
            null,
            headerFragment!!,
            ViewIds.fl_store_header
        )
        // The tab listener must be set again on each new header, because it is not carried over
        // from the removed one.
        headerFragment?.setDeliveryTabClickListener(onTabClickListener)
        collectStatus = it.isCollect
        showCollectView(collectStatus == 0)
        // Runs last so the tip styling and text use the deliveryType and base info just applied.
        processTipView4Scroll()
    }

    private fun bindCollectStatus() {
        // Shows follow success when the value is 0 and the cancel message otherwise, including
        // null. The icon is not changed here; clickCollect already toggled it.
        viewModel.collectStatusLiveData.observe(this, Observer {
            msgBox.showMessageRes(
                if (!(it != null && it == 0)) StringIds.stroe_cancel_follow else StringIds.store_follow_success
            )
            collectStatus = it
        })
    }

    /**
     * The cross-fade view gets two drawables; when isCollect is true both are the red icon,
     * otherwise the pair is black and white.
     */
    private fun showCollectView(isCollect: Boolean) {
        val firstDrawable =
            ContextCompat.getDrawable(
                activityCtx,
                if (isCollect) DrawableIds.ic_store_detail_red_collect else DrawableIds.ic_store_detail_black_collect
            )
        val secondDrawable = ContextCompat.getDrawable(
            activityCtx,
            if (isCollect) DrawableIds.ic_store_detail_red_collect else DrawableIds.ic_store_detail_white_collect
        )
        views.findView<ImageSwitchCrossFadeView>(ViewIds.iv_collection)
            .setDrawables(firstDrawable, secondDrawable)
    }

    /**
     * Without login the click only opens login. With login it tracks using the status before the
     * change, flips the icon at once (note the == 1 test against processBaseInfo's == 0), then
     * asks the server for the new status.
     */
    private fun clickCollect() {
        if (LoginManager.getInstance().isLoggedIn()) {
            viewModel.shopBaseInfoLiveData.value?.let {
                detailHelper.trackCollectMerchant(this, it, collectStatus)
                showCollectView(collectStatus == 1)
                viewModel.loadCollectStatus()
            }
        } else {
            LoginHelper.navigateToLogin(this)
        }
    }

    /**
     * Margin grows from 0 to height over the last height pixels of collapse. Example: range 900,
     * height 240; offset -600 gives -60, clamped to 0; offset -800 gives 140; fully collapsed at
     * -900 gives 240. A range of 0 always gives 0.
     */
    private fun processContentMargin(verticalOffset: Int, totalScrollRange: Int, height: Int) {
        val topMargin =
            if (totalScrollRange == 0) 0 else abs(verticalOffset) - totalScrollRange + height
        val layoutParams = binding.flMarketStoreContent.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = if (topMargin >= 0) topMargin else 0
        binding.flMarketStoreContent.layoutParams = layoutParams
    }

    /**
     * Acts only when delivery is closed. Using the margin formula with tipViewHeight, say 108px:
     * offset -852 of range 900 gives topMargin 60 and alpha 60 / 108 * 2 ≈ 1.11, capped to 1, so
     * the tip is fully opaque once half of it has slid in.
     */
    private fun processReserveTipView(
        verticalOffset: Int,
        totalScrollRange: Int,
        fraction: Float
    ) {
        if (viewModel.isDeliveryClosed) {
            val tipViewHeight = tipViewHeight
            var topMargin = abs(verticalOffset) - totalScrollRange + tipViewHeight
            if (topMargin < 0) {
                topMargin = 0
            }
            var alpha = topMargin.toFloat() / tipViewHeight * 2
            binding.tvTip.alpha =
                if (alpha > 1) 1f else alpha
            // The tip is visible only at full collapse (fraction exactly 1), and its negative
            // bottom margin pulls it up by topMargin.
            ViewUtils.setViewsVisibleIf(fraction == 1f, binding.tvTip)
            (binding.tvTip.layoutParams as ConstraintLayout.LayoutParams).run {
                bottomMargin = -topMargin
                this@MarketStoreDetailsFragment.binding.tvTip.layoutParams = this
            }
            // At full collapse the page tip takes over, so the cart's own closed tip is hidden if
            // the cart fragment is active.
            if (fraction == 1f && getShopCartFragment()?.isActive == true) {
                getShopCartFragment()?.hiddenClosedTip()
            }
        }
    }

    /**
     * Does nothing until base info exists. Called on tab clicks before the new details arrive, so
     * the text briefly combines the new deliveryType with the previous base info.
     */
    private fun processTipView4Scroll() {
        viewModel.shopBaseInfoLiveData.value?.let {
            resetTipView4Revision(it)
            binding.tvTip.text =
                detailHelper.buildStatusText(activityCtx, viewModel.deliveryType, it)
        }
    }


    /**
     * The tip height is reset to tipViewHeight, the value used by the scroll math, and its
     * background depends on whether the current delivery type is available for this store.
     */
    private fun resetTipView4Revision(data: ShopDetailBaseInfoDataBean) {
        val layoutParams = binding.tvTip.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = tipViewHeight
        binding.tvTip.layoutParams = layoutParams
        binding.tvTip.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_444444))
        binding.tvTip.setTextSize(13f)
        binding.tvTip.setBackgroundResource(
            if (!detailHelper.isDeliveryTypeAvailable(
                    viewModel.deliveryType,
                    data
                )
            ) ResourceIds.c_f7f7f7 else ResourceIds.c_e8f9e8
        )
    }


    /**
     * A tab click updates deliveryType first, because loadDetails, the cart query and the tip text
     * all read it. The cart query is told whether deliveryType is 2, and tracking is sent only for
     * that type.
     */
    private val onTabClickListener: StoreHeaderDeliveryTabLayout.OnTabClickListener =
        object : StoreHeaderDeliveryTabLayout.OnTabClickListener {
            override fun onTabClick(tabModel: StoreHeaderTabModel) {
                viewModel.deliveryType = tabModel.deliveryType
                viewModel.loadDetails(deliveryType = viewModel.deliveryType)
                StoreCartManager.getInstance()
                    .submitCartQuery(viewParams.storeId, tabModel.deliveryType == 2)
                processTipView4Scroll()
                if (tabModel.deliveryType == 2) {
                    analy.track("pickup_click", "click_area", "自取TAB")
                }
            }
        }

    /**
     * Returns null when no cart fragment is attached yet or the tagged fragment has another type.
     */
    private fun getShopCartFragment(): StoreShopCarFragment? {
        return childFragmentManager.findFragmentByTag("shop_cart_fragment_tag") as? StoreShopCarFragment
    }

    private val onFragClickListener: StoreShopCarFragment.FragClickListener =
        object : StoreShopCarFragment.FragClickListener {
            override fun onProductOpened() {}
            override fun onCommitClick(callback: Consumer<String>) {
                processCommit(callback)
            }

        }

    /**
     * When the cart reports that a mandatory item is not selected, checkout is replaced by opening
     * the category page at the first must-buy product (0 when none) with the hint shown. This does
     * nothing if base info is missing. Otherwise checkout needs login, and the callback goes to
     * the checkout manager.
     */
    private fun processCommit(callback: Consumer<String>) {
        val cartFragment = getShopCartFragment()
        if (cartFragment != null && cartFragment.isNotSelMandatory()) {
            val navi = navi
            val storeData = viewModel.shopBaseInfoLiveData.value
            if (storeData != null) {
                val param = MarketStoreCategoryViewParams(viewParams, storeData)
                val productId = storeData.mustBuyProductIdList?.firstOrNull() ?: 0L
                param.productId = productId
                param.collectStatus =
                    viewModel.collectStatusLiveData.value ?: collectStatus
                param.isShowMandatoryHint = true
                param.deliveryType = viewModel.deliveryType
                navi.openPageWithParams(StoreNavigation.getCategoryPage(storeData), param)
            }
        } else {
            if (LoginManager.getInstance().isLoggedIn()) {
                OrderCheckoutManager.getInstance().submitOrderWithOptions(this, callback, true)
            } else {
                msgBox.showMessageRes(StringIds.un_login_tip)
                LoginHelper.navigateToLogin(this)
            }
        }
    }

    /**
     * With no popup image the page simply goes back. Otherwise the store is recorded through
     * markShown before the dialog opens, and any result other than 2052 re-enters onBackPressed,
     * which checks isShownWithinDays for the same storeId.
     */
    private fun showRecoverNewerDialog() {
        if (StringUtils.isEmpty(viewModel.recoverBean?.showImg)) {
            onBackPressed()
        } else {
            marketUserGuideHelper.markShown(viewParams.storeId)
            navi.openDialogForResult(
                "/app/ui/market/store/main/recover/MarketStoreRecoverNewerDialogFragment",
                MarketStoreRecoverNewerViewParams(viewParams.storeId, viewModel.recoverBean)
            ) { requestCode, resultCode, data ->
                run {
                    if (resultCode == 2052) {
                        viewModel.recoverBean?.run {
                            // A 2052 result leads further only for the newer-topic scene and only
                            // when base info is loaded; the page then stays open.
                            if (sceneType == MarketStoreRecoverNewerBean.SCENE_TYPE_NEWER_TOPIC) {
                                viewModel.shopBaseInfoLiveData.value?.run {
                                    navi.openPageWithParams(
                                        "/app/ui/market/store/main/topic/newer/MarketNewCustomerTopicActivity",
                                        MarketNewCustomerTopicViewParams(this)
                                    )
                                }
                            }
                        }
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Prefers the hosting activity's loading view so messages appear at activity level; other
     * hosts use the base class view.
     */
    override fun getMsgBox(): LoadingView {
        return if (activity is BaseMvvmActivity<*, *>) {
            (activity as BaseMvvmActivity<*, *>).getMsgBox()
        } else super.getMsgBox()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning page clears the deep-link triggers so the next base info value does not
        // route again through processNaviByViewParams.
        viewParams.clickProductId = 0
        viewParams.searchedProductList = null
        viewParams.isJump2MandatoryMenu = false
        viewParams.type = 0
        if (resultCode == 2019) { //打开购物车
            getShopCartFragment()?.openContentView()
        } else if (resultCode == 2082) {//收藏更新
            if (data != null) {
                collectStatus =
                    data.getIntExtra("key_store_collect_status", 1)
                showCollectView(collectStatus == 0)
            }
            data?.getParcelableExtra<ProductBean>("key_product")
                ?.let {
                    // postValue delivers the product later, and onBackPressed returns the current
                    // value to the caller.
                    viewModel.productLiveData.postValue(it)
                }
        }

        // Every child fragment gets the result after this page has handled it, whatever the
        // request code.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

    }
    override fun onViewClick(widget: View?) {
        when (widget?.id) {
            // Search works only once base info is loaded; before that the tap is ignored.
            ViewIds.tv_search -> viewModel.shopBaseInfoLiveData.value?.run { StoreNavigation.navigateToSearch(this@MarketStoreDetailsFragment, this) }
            ViewIds.iv_share -> clickShare()
            ViewIds.iv_collection -> clickCollect()
            ViewIds.iv_chat_entry -> viewModel.openImChat()
            ViewIds.iv_return -> onBackPressed()
        }
    }

    private fun refreshCart() {
        StoreCartManager.getInstance().refreshCart(viewParams.storeId)
    }

    /**
     * Both constraint sets are changed, because MotionLayout applies the set for each state and
     * would show the icon again in any set left unchanged.
     */
    private fun hiddenChatEntry() {
        clTitleBar.getConstraintSet(ViewIds.start).setVisibility(
            ViewIds.iv_chat_entry,
            View.GONE
        )
        clTitleBar.getConstraintSet(ViewIds.end).setVisibility(
            ViewIds.iv_chat_entry,
            View.GONE
        )
    }

    private fun hiddenShareIcon() {
        // The icon is hidden only in staging or preview environments or when AppConfig.isEnabled()
        // is true; otherwise this returns and it stays visible.
        if (!AppEnvUtil.isStagingEnv() && !AppEnvUtil.isPreviewEnv() && !AppConfig.isEnabled()) {
            return
        }
        clTitleBar.getConstraintSet(ViewIds.start).setVisibility(
            ViewIds.iv_share,
            View.GONE
        )
        clTitleBar.getConstraintSet(ViewIds.end).setVisibility(
            ViewIds.iv_share,
            View.GONE
        )
    }

    /**
     * The block runs only when the activity stack holds a previous StoreDetailContainerActivity;
     * otherwise the press does nothing here. Inside the experiment, a store with a popup image not
     * shown within newPersonPopApartDay days gets the recover dialog instead of leaving.
     */
    override fun onBackPressed() {
        ActivityStack.getInstance()
            .findPreviousActivityOptional { it is StoreDetailContainerActivity }
            .ifPresent { activity: Activity? ->
                if (StoreNavigation.inExperiment55()) {
                    if (!StringUtils.isEmpty(viewModel.recoverBean?.showImg)) {
                        if (!marketUserGuideHelper.isShownWithinDays(
                                viewParams.storeId,
                                viewModel.recoverBean!!.newPersonPopApartDay
                            )
                        ) {
                            showRecoverNewerDialog()
                            return@ifPresent
                        }

                    }
                }

                if (activity is EvaluateFinishActivity) {
                    AppStartupHelper.goHomeTabFirst(this)
                } else {
                    // Leaves with result 2068 and the latest product, which may be null.
                    navi.finishWithIntent(
                        2068,
                        Intent().putExtra(
                            "key_product",
                            viewModel.productLiveData.value
                        )
                    )
                }
            }
    }

    /**
     * Height of the pinned top area: title bar, status bar, and the tip when delivery is closed.
     * The offset listener uses it to size the title bar fade and the content margin.
     */
    private fun getScrollTopHeight(): Int {
        return resources.getDimensionPixelSize(DimenIds.m_base_title_height) + StatusBarUtil.getStatusBarHeight(
            activityCtx
        ) + if (viewModel.isDeliveryClosed) tipViewHeight else 0
    }

    /**
     * 36dp in pixels, shared by the tip layout, its alpha math and getScrollTopHeight.
     */
    private val tipViewHeight: Int
        get() = DensityUtils.dpToPx(36f)


    /**
     * Skipped when the fragment is not active. Title fade starts after titleBarRange pixels.
     * Example: if dpToPx(160f) is 480 and scrollTopHeight is 240, titleBarRange is 240; with range
     * 900 and offset -480, rangePercent is 240 and fraction 240 / 420 ≈ 0.57. That sets progress
     * 0.57 and switches on light status bar icons, since it is above 0.5.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!isActive) {
                return@OnOffsetChangedListener
            }
            val scrollTopHeight = getScrollTopHeight()
            val titleBarRange = DensityUtils.dpToPx(160f) - scrollTopHeight
            var rangePercent = abs(verticalOffset) - titleBarRange
            if (rangePercent <= 0) {
                rangePercent = 0
            }
            var fraction = rangePercent.toFloat() / (appBarLayout.totalScrollRange - titleBarRange - scrollTopHeight)

            if (fraction > 1) {
                fraction = 1f
            }
            /*标题栏透明渐变*/
            clTitleBar.progress = fraction
            StatusBarUtil.setActivityLightStatusBarIcons(
                activity, fraction > 0.5
            )
            processContentMargin(verticalOffset, appBarLayout.totalScrollRange, scrollTopHeight)
            // The tip uses a separate fraction without subtracting scrollTopHeight: here 240 / 660
            // ≈ 0.36, so it reaches 1 only at full collapse.
            processReserveTipView(
                verticalOffset, appBarLayout.totalScrollRange,
                min(1f, rangePercent.toFloat() / (appBarLayout.totalScrollRange - titleBarRange))
            )
        }

    /**
     * Setting the offset to 0 fully expands the app bar; nothing happens unless the layout uses
     * the standard AppBarLayout behavior.
     */
    private fun scroll2Top() {
        (binding.ablMarketStore.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            if (it.behavior is AppBarLayout.Behavior) {
                val behavior = it.behavior as AppBarLayout.Behavior
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
            }
        }
    }

    override fun onDestroyView() {
        // Exit tracking runs before super tears down the view, using base info that may still be
        // null.
        detailHelper.trackDetailExit(this, viewModel.shopBaseInfoLiveData.value)
        super.onDestroyView()
    }

    companion object {
        const val PATH =
            "/app/ui/market/store/main/container/MarketStoreDetailsFragment"

        const val SCREE_NAME_MARKET_STORE = "超市店铺首页"
    }
}
