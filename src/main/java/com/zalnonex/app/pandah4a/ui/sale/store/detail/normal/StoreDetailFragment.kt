/*
 * Builds a store page from three child parts: a header fragment in `fl_store_header`, a
 * non-swipeable ViewPager that starts with the product container and may gain an eat-in page, and
 * a floating cart fragment added under `fl_detail_shop_bag`. Data comes from the view model's
 * LiveData. Shop info drives the chat entry, the collect icon, the cart and the eat-in page. Menu
 * info feeds products to `StoreCartManager` and the cart. An AppBarLayout offset listener drives
 * the title bar's MotionLayout progress, the content top margin and the tip's visibility, and it
 * pushes collapse changes to child fragments. Header tab selection switches the delivery type, the
 * pager page, the cart and the tip text.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import app.flags.LiveDataCache
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.manager.supply.SupplyManager
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.other.im.common.ImCommon
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView
import app.shortcut.StoreCartManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.BaseStoreDetailFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.StoreEatInFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEatInViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.StoreHeaderFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.bean.StoreHeaderViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.widget.StoreHeaderDeliveryTabLayout
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.helper.StoreDetailHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.StoreProductContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.promotion.PromotionCache
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.widget.behavior.StoreDetailHeaderBehavior
import com.zalnonex.app.pandah4a.widget.behavior.StoreDetailScrollingBehavior
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import a5.MsgBox
import fragments.FragmentSwitcher
import gk.UiDelayer
import ma.StoreManager
import mk.ScreenUtils
import qc.HeaderInfo
import t4.R
import t7.SupportHelper
import com.alibaba.android.arouter.facade.annotation.Route
import x6.DeviceUtils
import x6.StatusBarUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 商店主页fragment
 *
 */
@Route(path = "/app/ui/sale/store/detail/normal/StoreDetailFragment")
class StoreDetailFragment : BaseStoreDetailFragment<StoreDetailViewParams, StoreDetailViewModel>() {
    /**
     * Recreated on each `setupHeader` call; any earlier instance is removed from the child
     * fragment manager first.
     */
    private var headerFragment: StoreHeaderFragment? = null

    private var productContainerFragment: StoreProductContainerFragment? = null

    private var shopCarFragment: StoreShopCarFragment? = null

    /**
     * 页面内容区ViewPager的Adapter
     */
    private var contentAdapter: StoreDetailContentAdapter? = null

    /**
     * Its progress follows header scrolling; visibility edits go into both the start and end
     * constraint sets so they hold at any progress.
     */
    private val titleBar: MotionLayout by lazy { views.findView(R.id.cl_title_bar) }

    /**
     * 首次进入，菜单数据已加载
     */
    private var menuLoaded = false

    private val storeDetailHelper: StoreDetailHelper by lazy { StoreDetailHelper() }

    /**
     * Last collect value, taken from shop info in `bindCollectState` and from the `followStatus`
     * observer, then handed to the helper on each collect click.
     */
    private var collectStatus = 0

    /**
     * Lazy, so the background image is read from shop info only at first use; later shop info
     * updates do not reach it.
     */
    private val headerInfo: HeaderInfo by lazy {
        HeaderInfo(
            StoreDetailBinding.of(this).root,
            viewParams.storeId, viewModel.shopInfo().value?.bgImage
        )
    }

    /**
     * The previous collapse state; the update helpers compare against it before it is overwritten,
     * so they act only on transitions.
     */
    private var headerCollapsed = false

    /**
     * Kept in a field so one fixed instance is registered on the app bar.
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(verticalOffset, appBarLayout)
        }

    private fun onAppBarOffsetChanged(
        verticalOffset: Int, appBarLayout: AppBarLayout
    ) {
        // Offsets that arrive while the fragment is inactive are ignored entirely.
        if (!isActive) {
            return
        }
        val topInset = computeTopOffset()
        // 标题栏开始渐变前头部可滑动的距离
        val startOffset = DensityUtils.dp2px(134f) - topInset
        // How far the header has scrolled past the fade start, floored at 0; with `startOffset`
        // 200 and `verticalOffset` -150 it gives -50, which is passed on as 0.
        val offsetDiff = abs(verticalOffset) - startOffset
        updateScrollProgress(
            startOffset,
            if (offsetDiff <= 0) 0 else offsetDiff,
            appBarLayout.totalScrollRange
        )
        applyHeaderOffset(verticalOffset, appBarLayout.totalScrollRange, topInset)
        // Collapsed only when the offset reaches exactly `totalScrollRange`.
        val headerCollapsed: Boolean = abs(verticalOffset) == appBarLayout.totalScrollRange
        updateProductFragments(headerCollapsed)
        updateEatInFragment(headerCollapsed)
        updateBackIcon(headerCollapsed)
        // Stored last, because the three helpers above need the old value to detect a change.
        this.headerCollapsed = headerCollapsed
    }

    private fun computeTopOffset(): Int {
        // Title bar height plus status bar height plus the 36dp tab row when eat-in is enabled;
        // for example 144 + 72 + 108 = 324 px on a 3x density screen.
        return resources.getDimensionPixelSize(
            v4.R.dimen.m_base_title_height
        ) + StatusBarUtils.getStatusBarHeight(activityCtx) + if (viewModel.isEatInEnabled()) tabHeight else 0
    }

    private val tabHeight: Int
        get() {
            return DensityUtils.dp2px(36f)
        }

    private fun hideChatEntry() {
        // Hidden in both constraint sets so the chat icon stays gone at every scroll progress.
        titleBar.getConstraintSet(R.id.start).setVisibility(
            R.id.iv_chat_entry,
            View.GONE
        )
        titleBar.getConstraintSet(R.id.end).setVisibility(
            R.id.iv_chat_entry,
            View.GONE
        )
    }

    private fun hideShareEntry() {
        // The share icon is hidden only when either `DeviceUtils` ROM check passes; otherwise the
        // layout's default is kept.
        if (DeviceUtils.isRomA() || DeviceUtils.isRomB()) {
            titleBar.getConstraintSet(R.id.start).setVisibility(
                R.id.iv_share,
                View.GONE
            )
            titleBar.getConstraintSet(R.id.end).setVisibility(
                R.id.iv_share,
                View.GONE
            )
        }
    }

    private fun isPagingMenu(): Boolean {
        val menuInfo = viewModel.menuInfo().value
        // A null menu counts as not paging; only `needPaging == 1` enables paging behaviour.
        return menuInfo != null && menuInfo.needPaging == 1
    }


    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        // Observers are attached before `loadData`; LiveData would still deliver a value set
        // earlier once the owner is active.
        viewModel.shopInfo()
            .observe(this, ::showViews)
        viewModel.menuInfo()
            .observe(this, ::processMenuReturn)
        viewModel.loadData()

        viewModel.followStatus()
            .observe(this) {
                // A non-zero value shows the cancel-follow tip and zero shows the success tip; the
                // value is then kept in `collectStatus`.
                msgBox.showTip(if (it != 0) R.string.stroe_cancel_follow else R.string.store_follow_success)
                collectStatus = it!!
            }
    }

    private fun shouldShowMandatoryMenu(): Boolean {
        // True only when the params carry no jump target: no mandatory-menu jump, no clicked
        // product id, no menu id, and `isShowSelfCollection4Order` is not 1.
        return !viewParams.isJump2MandatoryMenu && viewParams.clickProductId == 0L && viewParams.jumpWithMenuId == 0 && viewParams.isShowSelfCollection4Order != 1
    }

    private fun bindCollectState(info: ShopDetailBaseInfoDataBean) {
        collectStatus = info.isCollect
        updateCollectIcon(collectStatus == 0)
        refreshTip()
    }

    private fun handleCollect(consumer: Consumer<String?>) {
        // Checked in order: a cart with items is cleared and the product popup closed; otherwise a
        // logged-in user goes through `StoreManager`'s flow; otherwise a tip is shown and login
        // opens.
        when {
            shopCarFragment?.hasCartItems() == true -> {
                shopCarFragment?.clearCartItems()
                productContainerFragment?.closeProductPopup()
            }

            LoginManager.get().isLogin() -> {
                StoreManager.get().handleLoginFlow(this, consumer)
            }

            else -> {
                msgBox.showTip(R.string.un_login_tip)
                SupportHelper.gotoLogin(this)
            }
        }
    }

    private fun refreshCartStatus() {
        // The open state depends on both the current delivery type and shop info; it is pushed to
        // the cart fragment and to `StoreCartManager` so both agree.
        val isShopOpen = storeDetailHelper.isShopOpen(
            viewModel.deliveryType(), viewModel.shopInfo().value
        )
        shopCarFragment?.setCartEnable(isShopOpen)
        StoreCartManager.get().setOpen(isShopOpen)
    }

    private fun processMenuReturn(menuInfo: ShopMenuInfoDataBean) {
        // Cart products are replaced and the cart rebuilt only for a non-empty menu list, but the
        // cart menu is set on every result.
        if (CollectionUtils.isNotEmpty(menuInfo.menuList)) {
            StoreCartManager.get().setProducts(storeDetailHelper.buildProductMenu(menuInfo.menuList))
            shopCarFragment?.rebuildCart()
        }
        shopCarFragment?.setMenu(viewModel.buildCartMenu(menuInfo))
        // `initMenu` runs once per fragment instance, on the first menu result; later menu results
        // skip it.
        if (!menuLoaded) {
            menuLoaded = true
            storeDetailHelper.initMenu(
                this,
                viewModel.shopInfo().value,
                viewModel.menuInfo().value?.menuList,
                viewModel as BaseStoreDetailsViewModel
            )
        }
    }

    /**
     * 店铺信息返回后初始化页面View
     */
    private fun showViews(shopDetail: ShopDetailBaseInfoDataBean) {
        // The chat entry needs both the global IM switch and the shop's `imShopIndexSwitch` equal
        // to 1.
        if (ImCommon.isImEnabled() && shopDetail.imShopIndexSwitch == 1) {
            showChatEntry()
        }
        bindCollectState(shopDetail)
        setupShopCar(shopDetail)
        setupEatIn(shopDetail)
        // Runs after `setupEatIn` so the adapter's item count already includes an eat-in page if
        // one was added.
        scheduleCartScroll()
    }

    private fun applyHeaderOffset(verticalOffset: Int, totalRange: Int, topInset: Int) {
        // Margin is how far the header has scrolled past `totalRange - topInset`; with a range of
        // 800, a topInset of 324 and an offset of -700 it is 700 - 800 + 324 = 224. At full
        // collapse it equals topInset, and a zero range gives 0.
        val offset = if (totalRange == 0) 0 else abs(verticalOffset) - totalRange + topInset
        val contentTopMargin = max(offset, 0)
        StoreDetailBinding.of(this).vpStoreDetailContent
            .updateLayoutParams<CoordinatorLayout.LayoutParams> { topMargin = contentTopMargin }
        updateTipVisibility(contentTopMargin)
    }

    private fun updateTipVisibility(verticalOffset: Int) {
        if (!viewModel.isEatInEnabled()) {
            return
        }
        // The margin equals the top offset only at full collapse; the tip is then shown just under
        // the title bar and above the tab row.
        if (verticalOffset == computeTopOffset()) {
            views.setVisible(true, StoreDetailBinding.of(this).tvTip)
            StoreDetailBinding.of(this).tvTip
                .updateLayoutParams<ConstraintLayout.LayoutParams> { topMargin = computeTopOffset() - tabHeight }
            if (shopCarFragment?.isActive() ?: false) {
                // The cart bar is refreshed only when the cart fragment is active and the delivery
                // type is not 10.
                if (viewModel.deliveryType() != 10) {
                    shopCarFragment?.updateCartBar()
                }
            }
        } else {
            views.setVisible(false, StoreDetailBinding.of(this).tvTip)
        }
    }

    private fun refreshTip() {
        // Nothing happens until shop info has loaded.
        val shopInfo = viewModel.shopInfo().value ?: return
        styleTip(shopInfo)
        StoreDetailBinding.of(this).tvTip.text = storeDetailHelper.buildTipText(
            activityCtx, viewModel.deliveryType(), shopInfo
        )
    }

    /**
     * 菜单界面中营业时间view的样式
     */
    private fun styleTip(shopInfo: ShopDetailBaseInfoDataBean) {
        StoreDetailBinding.of(this).tvTip.updateLayoutParams<ConstraintLayout.LayoutParams> { height = tabHeight }
        StoreDetailBinding.of(this).tvTip.setTextColor(
            ContextCompat.getColor(
                activityCtx,
                R.color.c_444444
            )
        )
        StoreDetailBinding.of(this).tvTip.textSize = 13f
        // Green when the shop is open for the current delivery type and has a status time string;
        // grey otherwise.
        val bg =
            if (storeDetailHelper.isShopOpen(viewModel.deliveryType(), shopInfo) && !StringUtils.isEmpty(
                    shopInfo.shopStatusTimeStr
                )
            ) {
                R.color.c_e8f9e8
            } else {
                R.color.c_f7f7f7
            }
        StoreDetailBinding.of(this).tvTip.setBackgroundResource(bg)
    }

    private fun updateScrollProgress(startOffset: Int, offsetDiff: Int, totalRange: Int) {
        // `startOffset + computeTopOffset()` equals `dp2px(134)`, so the divisor is `min(300dp,
        // range) - 134dp`; at 3x density with a 1200 px range that is 900 - 402 = 498, and
        // `offsetDiff` 249 gives 0.5.
        var progress =
            offsetDiff * 1f / (min(DensityUtils.dp2px(300f), totalRange) - startOffset - computeTopOffset())
        // Values above 1 are clamped to 1; the lower end relies on `offsetDiff` having been
        // floored at 0.
        if (progress > 1) {
            progress = 1f
        }
        // An unchanged progress returns early, which skips a repeat status bar update.
        if (titleBar.progress == progress) {
            return
        }
        titleBar.progress = progress
        // The status bar switches to light mode once the title bar is more than half faded in.
        StatusBarUtils.setLightMode(
            activity, progress > 0.5
        )
    }

    private fun setupHeader() {
        // The old header is removed before a new one is created, so only one instance lives in the
        // container.
        headerFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        headerFragment = navi.createFragment(
            "/app/ui/sale/store/detail/normal/header/StoreHeaderFragment",
            StoreHeaderViewParams(viewParams.deliveryType).apply {
                setSendRecordSn(viewParams.sendRecordSn)
                setRedPacketId(viewParams.redPacketId)
            }) as StoreHeaderFragment
        // Tab taps in the header are routed to `tabSelectListener`.
        headerFragment?.setTabListener(tabSelectListener)
        FragmentSwitcher.switchTo(
            childFragmentManager, null, headerFragment, R.id.fl_store_header
        )
    }

    private fun setupProductContainer() {
        // The pager starts with the product container as its only page; `setupEatIn` may add a
        // second page later.
        val list: MutableList<Fragment> = ArrayList()
        productContainerFragment = navi.createFragment(
            "/app/ui/sale/store/detail/normal/product/StoreProductContainerFragment",
            buildProductParams()
        ) as StoreProductContainerFragment
        list.add(productContainerFragment!!)
        contentAdapter = StoreDetailContentAdapter(this, list)
        StoreDetailBinding.of(this).vpStoreDetailContent.adapter = contentAdapter
    }

    private fun setupEatIn(shopDetail: ShopDetailBaseInfoDataBean) {
        // Returns when the delivery list is null or has no entry with type 10; the eat-in page is
        // added only when one exists, and only if `contentAdapter` has already been created.
        if (shopDetail.deliveryInfoList?.any { it.deliveryType == 10 }
                ?.not() != false) {
            return
        }
        contentAdapter?.setEatInFragment(
            navi.createFragment(
                "/app/ui/sale/store/detail/eatin/StoreEatInFragment",
                StoreEatInViewParams(viewParams.storeId, shopDetail.shopName),
            ) as StoreEatInFragment
        )
    }

    private fun setupShopCar(shopDetail: ShopDetailBaseInfoDataBean) {
        // The old cart is removed, and cart params are set on `StoreCartManager` before
        // `createFragment`, so the new cart is built from this shop's data.
        shopCarFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        StoreCartManager.get().setCartParams(
            storeDetailHelper.buildCartParams(
                viewParams, shopDetail, viewModel.deliveryType(), viewModel.currentMenu()?.menuList
            )
        )
        shopCarFragment = StoreCartManager.get().createFragment(navi)
        shopCarFragment?.let {
            it.setShopCarListener(shopCarListener)
            it.setCartFloat(true)
            childFragmentManager.beginTransaction().add(
                R.id.fl_detail_shop_bag, it, "shop_cart_fragment_tag"
            ).show(it).commitAllowingStateLoss()
        }
        // The preselected product list is cleared once the cart params are built from it, so it is
        // consumed only once.
        viewParams.productList?.clear()
    }

    private fun showChatEntry() {
        views.setVisibleById(true, R.id.iv_chat_entry)
        titleBar.getConstraintSet(R.id.start).setVisibility(
            R.id.iv_chat_entry,
            View.VISIBLE
        )
        titleBar.getConstraintSet(R.id.end).setVisibility(
            R.id.iv_chat_entry,
            View.VISIBLE
        )
    }

    private fun scheduleCartScroll() {
        // Only params with type 4 trigger the automatic tab switch.
        if (viewParams.type != 4) {
            return
        }
        val count = StoreDetailBinding.of(this).vpStoreDetailContent.adapter?.itemCount ?: 0
        // Needs at least two pager pages, which means the eat-in page was added.
        if (count <= 1) {
            return
        }
        // After 100 ms the header switches to tab 10 and the floating cart is hidden.
        UiDelayer.get().postDelayed(100) {
            headerFragment?.switchTab(10)
            shopCarFragment?.setCartVisible(false)
        }
    }

    private fun updateEatInFragment(headerCollapsed: Boolean) {
        // Acts only when the collapse state has changed.
        if (this.headerCollapsed == headerCollapsed) {
            return
        }
        // The eat-in fragment is found by type among this fragment's children, so this is a no-op
        // when there is no eat-in page.
        val eatInFragment =
            childFragmentManager.fragments.firstOrNull { it is StoreEatInFragment } as StoreEatInFragment?
        eatInFragment?.setCollapsed(headerCollapsed)
    }

    private fun updateProductFragments(headerCollapsed: Boolean) {
        // Skipped when the container is inactive or the state has not changed; the product
        // fragment is looked up among the container's children.
        if (productContainerFragment?.isActive == false || this.headerCollapsed == headerCollapsed) {
            return
        }
        val storeProductFragment =
            productContainerFragment?.childFragmentManager?.fragments?.firstOrNull { it is BaseStoreProductFragment } as BaseStoreProductFragment?
        storeProductFragment?.updateHeaderCollapsed(headerCollapsed)
    }

    private fun updateBackIcon(headerCollapsed: Boolean) {
        // The back icon is swapped only for paging menus and only on a change in collapse state.
        if (isPagingMenu() && this.headerCollapsed != headerCollapsed) {
            val backView: ImageView = views.findView(R.id.iv_return)
            storeDetailHelper.applyBackIcon(backView, headerCollapsed)
        }
    }


    private fun openSearch() {
        val info = viewModel.shopInfo().value ?: return
        navi.navigate(
            "/app/ui/sale/store/search/SearchGoodsResultActivity",
            SearchGoodsResultViewParams(viewParams.storeId, info.currency)
                .setMerchantCategoryName(info.merchantCategoryName)
                .setMerchantCategoryId(info.merchantCategoryId)
                .setShopName(info.shopName)
        )
        analy.trackClick("search_click")
    }

    override fun collectHeader2Jump(isJumpProduct: Boolean) {
        val headerBinding = StoreDetailBinding.of(this).ablStoreDetailHeader
        // Collapses the app bar, animating only when `isJumpProduct` is true.
        headerBinding.setExpanded(false, isJumpProduct)
    }

    override fun onHeaderVisibilityChanged(visible: Boolean) {
        if (!visible) {
            // Hiding the header also collapses the app bar.
            collectHeader2Jump()
        }
        val contentLp =
            (StoreDetailBinding.of(this).vpStoreDetailContent.layoutParams as? CoordinatorLayout.LayoutParams)
        // While the header is visible, both the content and the header behaviors are locked.
        contentLp?.let { (it.behavior as StoreDetailScrollingBehavior).setScrollLocked(visible) }
        val headerLp =
            (StoreDetailBinding.of(this).ablStoreDetailHeader.layoutParams as? CoordinatorLayout.LayoutParams)
        headerLp?.let { (it.behavior as StoreDetailHeaderBehavior).setHeaderLocked(visible) }
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        views.setOnClickListener(
            R.id.iv_collection, R.id.iv_return, R.id.tv_search, R.id.iv_chat_entry, R.id.iv_share
        )
        StoreDetailBinding.of(this).ablStoreDetailHeader.addOnOffsetChangedListener(offsetListener)
        // The discount popup observer is registered only when no product list was passed in.
        if (CollectionUtils.isEmpty(viewParams.productList)) {
            LiveDataCache.getInstance().getLiveData<Rect>("event_show_store_discount_menu_popup")
                .observe(this) { rect ->
                    if (shouldShowMandatoryMenu()) {
                        // `shouldShowMandatoryMenu` is checked when the event arrives; the popup
                        // then opens 50 ms later at the given rect.
                        UiDelayer.get().postDelayed(50) {
                            storeDetailHelper.showDiscountMenuPopup(this, rect!!)
                        }
                    }
                }
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        // Stores the params in `StoreManager` and seeds the view model's delivery type from them.
        StoreManager.get().setParams(viewParams, true)
        viewModel.setDeliveryType(viewParams.deliveryType)
    }

    override fun initView(argsBundle: Bundle) {
        StatusBarUtils.setLightMode(activity, false)
        // Swiping is disabled, so pages change only through tab selection.
        StoreDetailBinding.of(this).vpStoreDetailContent.isUserInputEnabled = false
        titleBar.run {
            // The status bar placeholder gets the real status bar height in both constraint sets.
            getConstraintSet(R.id.start).constrainHeight(
                R.id.v_status_bar, ScreenUtils.statusBarHeight(activityCtx)
            )
            getConstraintSet(R.id.end).constrainHeight(
                R.id.v_status_bar, ScreenUtils.statusBarHeight(activityCtx)
            )
        }
        hideShareEntry()
        hideChatEntry()
        ViewUtils.adjustLayout(true, titleBar)
        // The header and the product page are created up front; the cart and the eat-in page wait
        // for shop info.
        setupHeader()
        setupProductContainer()
    }

    override fun getViewCode(): Int {
        return 20075
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 2019 refreshes the cart; every child fragment then receives the result as
        // well.
        if (resultCode == 2019) {
            shopCarFragment?.refreshCartOnResult()
        }
        childFragmentManager.fragments
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
        // After saving the params, the current delivery type is re-applied and cart params are
        // rebuilt from the current shop info, if it has loaded.
        StoreManager.get().saveParams(viewParams)
        viewModel.setDeliveryType(viewModel.deliveryType())
        viewModel.shopInfo().value?.let { shopInfo ->
            StoreCartManager.get().setCartParams(
                storeDetailHelper.buildCartParams(
                    viewParams,
                    shopInfo,
                    viewModel.deliveryType(),
                    viewModel.currentMenu()?.menuList
                )
            )
        }
    }

    override fun onBackPressed() {
        // On a paging menu with the title bar fully faded in, back expands the header instead of
        // leaving.
        if (isPagingMenu() && titleBar.progress == 1f) {
            val headerBinding = StoreDetailBinding.of(this).ablStoreDetailHeader
            headerBinding.setExpanded(true, false)
            return
        }
        storeDetailHelper.onBack(this)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_return -> onBackPressed()
            R.id.tv_search -> openSearch()
            R.id.iv_collection -> onCollectClick()
            R.id.iv_chat_entry -> viewModel.openChat()
            R.id.iv_share -> shareToWx()
        }
    }

    override fun getMsgBox(): MsgBox {
        // Uses the host activity's message box when the host is a `BaseMvvmActivity`, otherwise
        // falls back to the base.
        val mvvmActivity = (activity as? BaseMvvmActivity)
        return mvvmActivity?.msgBox ?: super.getMsgBox()
    }

    private fun buildProductParams(): StoreProductViewParams {
        // `setJumpWithMenuId` and `setType` are called on the object returned by `builder()`, not
        // on the builder.
        return StoreProductViewParams.Builder(viewParams.storeId).setJump2MandatoryMenu(
            viewParams.isJump2MandatoryMenu
        ).setClickProductId(viewParams.clickProductId)
            .setClickProduct(viewParams.clickProduct).builder()
            .setJumpWithMenuId(viewParams.jumpWithMenuId).setType(viewParams.type)
    }

    private fun onCollectClick() {
        // A user who is not logged in is sent to login and nothing else happens.
        if (!LoginManager.get().isLogin()) {
            SupportHelper.gotoLogin(this)
            return
        }
        viewModel.shopInfo().value?.let {
            storeDetailHelper.handleCollectClick(
                this, it, collectStatus
            )
            // The icon is updated before `toggleCollect`; the `followStatus` observer later stores
            // the new status.
            updateCollectIcon(collectStatus == 1)
            viewModel.toggleCollect()
        }
    }

    private fun updateCollectIcon(follow: Boolean) {
        // When following, both drawables are red; otherwise the first is black and the second
        // white, and the cross-fade view swaps between the two.
        val followDrawable = ContextCompat.getDrawable(
            activityCtx,
            if (follow) R.drawable.ic_store_detail_red_collect
            else R.drawable.ic_store_detail_black_collect
        )
        val flowDrawable = ContextCompat.getDrawable(
            activityCtx,
            if (follow) R.drawable.ic_store_detail_red_collect
            else R.drawable.ic_store_detail_white_collect
        )
        views.findView<ImageSwitchCrossFadeView>(R.id.iv_collection).setImages(
            followDrawable, flowDrawable
        )
    }

    private fun shareToWx() {
        analy.trackEvent("element_click", "element_content", "分享icon")
        navi.navigateForResult(
            "/app/ui/other/wxapi/share/WxShareDialogFragment",
            WxShareDialogViewParams().apply {
                setOnlyShareFriend(true)
            }
        ) { _, resultCode, _ ->
            if (resultCode == 1) {
                viewModel.shopInfo().value?.let { baseInfo ->
                    analy.trackWithParams("share") {
                        it.put("share_type", "店铺")
                            .put("merchant_id", viewParams.storeId)
                            .put("merchant_name", baseInfo.shopName)
                            .put("share_channels", "微信好友")
                    }
                }
                headerInfo.handleShareSuccess(this)
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return StoreDetailBinding.of(this).root
    }

    private val shopCarListener = object : StoreShopCarFragment.ShopCarListener {
        // Requests from the cart are routed through `handleCollect`.
        override fun onCollectRequest(consumer: Consumer<String?>) {
            handleCollect(consumer)
        }
    }

    private val tabSelectListener = object : StoreHeaderDeliveryTabLayout.TabSelectListener {
        override fun onTabSelected(tabModel: StoreHeaderTabModel) {
            // The delivery type is set first so the cart status, tip and view model calls below
            // read the new type.
            viewModel.setDeliveryType(tabModel.deliveryType)
            // Type 10 shows page 1 and resets the header scroll without clearing the cart; any
            // other type shows page 0, clears the cart, recomputes whether it is open and notifies
            // the view model.
            if (StoreDetailBinding.of(this@StoreDetailFragment).vpStoreDetailContent.currentItem != 1 && tabModel.deliveryType == 10) {
                StoreDetailBinding.of(this@StoreDetailFragment).vpStoreDetailContent.setCurrentItem(
                    1, false
                )
                headerFragment?.resetScroll()
            } else if (tabModel.deliveryType != 10) {
                if (StoreDetailBinding.of(this@StoreDetailFragment).vpStoreDetailContent.currentItem != 0) {
                    StoreDetailBinding.of(this@StoreDetailFragment).vpStoreDetailContent.setCurrentItem(
                        0, false
                    )
                }
                shopCarFragment?.clearCart()
                refreshCartStatus()
                viewModel.onDeliveryTypeChanged(tabModel.deliveryType)
            }
            refreshTip()
            if (tabModel.deliveryType == 2) {
                analy.trackEvent("pickup_click", "click_area", "自取TAB")
            }
            // The floating cart is hidden for type 10 and shown for every other type.
            shopCarFragment?.setCartVisible(tabModel.deliveryType != 10)
        }
    }

    override fun onDestroyView() {
        // Clears this store's promotion cache, releases helper state and turns supply off before
        // the base view is destroyed.
        PromotionCache.clear(viewParams.storeId)
        storeDetailHelper.release(this, viewModel.shopInfo().value)
        SupplyManager.instance.core().setSupplyVisible(false)
        SupplyManager.instance.core().setSupplyEnabled(false)
        super.onDestroyView()
    }

    companion object
}
