/*
 * Base fragment for a store detail screen that coordinates a collapsing header, a ViewPager2 of
 * content pages, a hot-search text banner and a shopping-cart fragment around one
 * StoreDetailViewModel. bindData starts the view-model loads and observes their LiveData, and the
 * shop-info result drives most of the screen: it hides the skeleton, builds the pages, attaches
 * the cart and may jump to a tab. Delivery-type tab clicks, page changes and AppBarLayout offset
 * callbacks all share viewModel.deliveryType3 and curVerticalOffset to decide which pages, tips,
 * icons and cart state to show. Subclasses supply the concrete views, the header and product-list
 * fragments, the skeleton layout and commit handling.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery.entity.ProductDeliveryTipViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional.entity.StoreDetailPromotionalViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.StoreEatInFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEatInViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.StoreEvaluateFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.FreshStoreProductListFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.FreshStoreProductListViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.StoreMerchantRevisionFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailContentAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.bean.StoreHeaderRevisionViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.helper.StoreStatusTipHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.widget.StoreHeaderDeliveryTabLayoutRevision
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.ShopHotSearchDataBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.ThemeRedSupplyTipView
import com.zalnonex.app.pandah4a.widget.behavior.StoreDetailHeaderBehavior
import com.zalnonex.app.pandah4a.widget.behavior.StoreDetailScrollingBehavior
import com.zalnonex.app.pandah4a.widget.text.TextBanner
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.ui.back.BackPressListener
import app.shortcut.StoreCartManager
import app.cart.actions.CartDisplayHelper
import app.order.dialog.OrderCheckoutManager
import app.config2.PropertiesConfig
import app.flags.LiveDataCache
import app.flags.LoginManager
import countdown.CountDownManager
import app.store.detail.StoreNavigation.getDeliveryMode
import app.advert.AppStartupHelper.createGridDividerBuilder
import app.advert.AppStartupHelper.getDefaultPlaceholderIcon
import app.chat.notify.ImManager
import app.util3.StatusBarUtil as ImmersionUtils
import location.LocationCache
import login.LoginHelper.navigateToLogin
import app.base.LoadingView
import app.store.promotion.PromotionCollectionCache
import app.popup.reissue.ReissueRedManager
import scheduler.TaskScheduler
import app.share.miniprogram2.ShopMiniProgramShare
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil
import app.util3.loadPlaceholder
import app.util3.setAlphaAll
import app.util3.setBackgroundAll
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// 外卖 详情页
abstract class BaseStoreDetailFragment : BaseAnalyticsFragment<StoreDetailViewParams, StoreDetailViewModel>(), BackPressListener, CountdownTimer, StoreCartLayoutProvider {
    companion object {
        const val BG_IMAGE_RATIO_DEFAULT = 0.3897436f
        const val BG_IMAGE_RATIO_ENGLISH = 0.41025642f
        const val SHOP_CART_FRAGMENT_TAG = "shop_cart_fragment_tag"
        const val HEADER_FRAGMENT_TAG = "header_fragment_tag"

        // 最大搜索关键词
        private const val MAX_HOT_SEARCH_KEYWORDS = 3
    }

    /**
     * Created lazily on first use, so the helper is built only once the fragment itself exists.
     */
    protected val detailHelper by lazy { StoreStatusTipHelper(this) }
    protected var headerFragment: BaseStoreHeaderFragment? = null
    /**
     * Lazy, so the shop background image is read from the LiveData at the first share, not at
     * construction; a share before shop info arrives passes a null image.
     */
    protected val programShareHelper by lazy { ShopMiniProgramShare(contentView, viewParams.storeId, viewModel.shopBaseInfoLiveData.value?.bgImage) }
    protected var detailContentAdapter: StoreDetailContentAdapter? = null
    protected var shopCarFragment: StoreShopCarFragment? = null
    protected var productSkeleton: ViewSkeletonScreen? = null
    /**
     * Mirrors the shop's isCollect value and is overwritten by the collect-status observer;
     * resetTitleIcons4HasBgImg only recolours the collection icon when it is 1.
     */
    protected var collectStatus = 0

    /**
     * Starts at -1 so the first real offset callback, usually 0, counts as a change and is
     * processed.
     */
    protected var curVerticalOffset = -1

    /**
     * Guards processMenuReturn so the detail-browse tracking event is sent only once per fragment
     * instance, even when the menu reloads.
     */
    protected var hasSendVisitorEvent = false
    /**
     * True while the header background image is fully scrolled away; showCollectView uses it to
     * pick the dark or white collection icon.
     */
    private var isPackUpBgImg = false
    abstract val contentView: View
    abstract val flDetailCylaRa: FrameLayout
    abstract val flTip: FrameLayout
    abstract val clTabContainer: View
    abstract val vpStoreDetailContent: ViewPager2
    abstract val ivReturnTop: View
    abstract val ablStoreDetailHeader: AppBarLayout
    abstract val vTitleBg: View
    abstract val vStatusBar: View
    abstract val ivTopBg: ImageView
    abstract val mlStoreTitle: MotionLayout
    abstract val ivReturn: ImageView
    abstract val ivSearchFlag: ImageSwitchCrossFadeView
    abstract val ivShare: ImageView
    abstract val ivCollection: ImageView
    abstract val ivChatEntry: ImageView
    abstract val tbTextBanner: TextBanner
    abstract val tvTip: TextView
    abstract val tvEvalNum: TextView
    abstract val clStoreDetailContentContainer: ConstraintLayout

    protected abstract fun createDefaultTabViews(): List<Pair<TextView, View>>
    protected abstract fun createHeaderFragment(headerViewParams: StoreHeaderRevisionViewParams): BaseStoreHeaderFragment
    protected abstract fun getHeaderBgImgUrl(shopInfo: ShopDetailBaseInfoDataBean): String?
    protected abstract fun createProductListFragment(productListViewParams: StoreProductViewParams): BaseViewPagerFragment<*,*>
    protected abstract fun getSkeletonLayoutRes(): Int
    protected abstract fun processCommit(consumer: Consumer<String>)
    abstract override fun getViewCode(): Int

    /**
     * Lazy so subclasses' views exist before the pairs are built; each pair is a tab label and its
     * indicator, and its index must match the page index in the ViewPager2.
     */
    private val tabViewList by lazy { createDefaultTabViews() }

    /**
     * Always the default ratio here; subclasses change the ratio by overriding getBgImageRatio,
     * not this field.
     */
    private val bgImageRatio = BG_IMAGE_RATIO_DEFAULT

    /**
     * Opens the cart content only when a cart fragment exists and is active.
     */
    open fun openCylaRa() {
        shopCarFragment?.let {
            if (it.isActive) {
                shopCarFragment?.openContentView()
            }
        }
    }

    protected open fun getBgImageRatio() : Float {
        return bgImageRatio
    }
    /**
     * Scroll distance over which the header background image is pushed away: the image height
     * (screen width times ratio) minus the title bar, status bar and a 16dp gap. Example at
     * density 3, width 1080 and a 72px status bar: 1080 × 0.3897436 = 420, minus 132, 72 and 48
     * gives 168px. Lazy, so it needs an attached context at first read.
     */
    private val topSpaceValue: Int by lazy {
        (ScreenUtils.getScreenWidth(activityCtx) * getBgImageRatio()).toInt() - dpToPx(44f) - StatusBarUtil.getStatusBarHeight(
                activityCtx
        ) - dpToPx(16f)
    }


    /**
     * Handles delivery-type tab selection and keeps viewModel.deliveryType3 in step with the
     * chosen tab.
     */
    protected val onTabClickListener = object : StoreHeaderDeliveryTabLayoutRevision.OnTabClickListener {
        override fun onTabClick(deliveryTabModel: StoreHeaderTabModel) {
            // delivery type 10 is eat-in
            if (viewModel.deliveryType3 != 10 && deliveryTabModel.deliveryType == 10) {
                // Entering eat-in swaps the pager to the eat-in page and returns early, so the
                // cart notification, menu reload and tip refresh below are skipped for that
                // switch.
                viewModel.deliveryType3 = deliveryTabModel.deliveryType
                change2EatIn()
                return
            } else if (viewModel.deliveryType3 == 10 && deliveryTabModel.deliveryType != 10) {
                // Leaving eat-in restores the tab row and rebuilds the normal pages, then falls
                // through to reload the menu for the new type.
                viewModel.deliveryType3 = deliveryTabModel.deliveryType
                ViewUtils.setViewsVisible(clTabContainer)
                showContentViews()
            } else {
                viewModel.deliveryType3 = deliveryTabModel.deliveryType
                // Switching between two non-eat-in types keeps the pages but returns to the first
                // page, without animation, so the reloaded menu is visible.
                if (vpStoreDetailContent.currentItem != 0) {
                    vpStoreDetailContent.setCurrentItem(0, false)
                }
            }
            // From here the cart, menu, closed state and status tip are all refreshed for the new
            // delivery type, in that order.
            shopCarFragment?.notifyDeliveryTypeChanged()
            viewModel.loadMenuByDeliveryType(deliveryTabModel.deliveryType)
            changedShopCarStatus()
            processTipView4Scroll()
            if (deliveryTabModel.deliveryType == 2) {
                analy.trackEvent("pickup_click", "click_area", "自取TAB")
            }
            // The cart is forced visible after any non-eat-in switch, and the English cart layout
            // is shown too when one exists.
            shopCarFragment?.showOrHideShopCarByOut(true)
            if (LocationCache.AppConfig.isEnglish()) {
                getEnStoreCartLayout()?.let {
                    ViewUtils.setViewsVisible(it)
                }
            }
        }
    }

    /**
     * Reacts to pager page changes; the eat-in pager has only one page, so the cart and header
     * logic only runs for the multi-page layout.
     */
    protected val onPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            if ((detailContentAdapter?.itemCount ?: 0) > 1) {
                // The cart is shown only on the first page, the product list.
                shopCarFragment?.showOrHideShopCarByOut(position == 0)
                // If the header was fully collapsed when leaving the first page, scrolling is
                // re-enabled so the other pages can expand it again.
                if (ablStoreDetailHeader.totalScrollRange == abs(curVerticalOffset) && position != 0) {
                    resetAppbarScrollCollapseStatus(true)
                }
                onPageSelectedExtra(position)
            }
            // Tab styling is updated for every selection, including the single-page case.
            resetTabView(position)
        }
    }

    protected open fun onPageSelectedExtra(position: Int) {}

    /**
     * Ignores callbacks while the fragment is inactive or when the offset has not changed since
     * the last processed call.
     */
    protected val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (isActive && curVerticalOffset != verticalOffset) {
            // A full collapse, where the offset equals the total scroll range, gives the tab row a
            // square white background, shows the return-to-top button and pauses the banner; any
            // other offset restores the rounded background and resumes it.
            if (ablStoreDetailHeader.totalScrollRange == abs(verticalOffset)) {
                clTabContainer.setBackgroundColor(ContextCompat.getColor(activityCtx, R.color.c_ffffff))
                // The closed-shop tip is hidden on collapse except in eat-in mode.
                if (shopCarFragment?.isActive == true && viewModel.deliveryType3 != 10) {
                    shopCarFragment?.hiddenClosedTip()
                }
                ViewUtils.setViewsVisible(ivReturnTop)
                tbTextBanner.stopAutoPlay()
            } else {
                clTabContainer.setBackgroundResource(R.drawable.bg_rect_ffffff_top_radius_12)
                ViewUtils.setViewsGone(ivReturnTop)
                tbTextBanner.restartAutoPlay()
            }
            processOffsetChanged(verticalOffset)
            changedViews4HasBgImg(verticalOffset)
            // Stored last so the checks above compare against the previous offset.
            curVerticalOffset = verticalOffset
        }
    }

    /**
     * Pushes the background image up with the scroll and fades in the title and status bar
     * backgrounds; does nothing when the shop has no header image.
     */
    private fun changedViews4HasBgImg(verticalOffset: Int) {
        if (!viewModel.hasHeaderBgImage()) return
        // Clamped so the image never moves further than topSpaceValue. Example with topSpaceValue
        // 168: offset -84 gives margin -84 and alpha 0.5; offset -300 is clamped to 168, alpha 1.
        val absOffset = abs(verticalOffset).let {
            if (it > topSpaceValue) topSpaceValue else it
        }
        val layoutParams = ivTopBg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = -absOffset
        ivTopBg.layoutParams = layoutParams
        val alpha = absOffset.toFloat() / topSpaceValue
        setAlphaAll(alpha, vTitleBg, vStatusBar)
        // Once fully scrolled away the image is hidden, the status bar icon mode is switched and
        // isPackUpBgImg is set for the collection icon.
        val isComplete = absOffset == topSpaceValue
        StatusBarUtil.setActivityLightStatusBarIcons(activity, isComplete)
        ViewUtils.setViewsVisibilityByFlag(!isComplete, ivTopBg)
        isPackUpBgImg = isComplete
        resetTitleIcons4HasBgImg(alpha)
    }

    /**
     * Hook called from processOffsetChanged with the raw offset and the clamped 0–1 collapse
     * fraction.
     */
    protected open fun onOffsetChangedExtra(verticalOffset: Int, percent: Float) {}

    /**
     * Forwards the cart's commit click to the subclass's processCommit.
     */
    protected val onFragClickListener: StoreShopCarFragment.FragClickListener = object : StoreShopCarFragment.FragClickListener {
        override fun onCommitClick(consumer: Consumer<String>) {
            processCommit(consumer)
        }
    }

    protected open val statusTipHeight: Int
        get() = dpToPx(36f)

    /**
     * Prefers the hosting BaseMvvmActivity's message box so messages show at activity level; falls
     * back to the default when the host has none or is another activity type.
     */
    override fun getMsgBox(): LoadingView {
        return if (activity is BaseMvvmActivity<*, *>) {
            (activity as BaseMvvmActivity<*, *>).msgBox ?: super.getMsgBox()
        } else {
            super.getMsgBox()
        }
    }

    override fun getViewModelClass(): Class<StoreDetailViewModel> {
        return StoreDetailViewModel::class.java
    }

    override fun isRecordInitProcess(): Boolean {
        return true
    }

    /**
     * Order matters: the skeleton is shown before the loads start, and the observers are
     * registered against this fragment so they stop with its lifecycle.
     */
    override fun bindData(argsBundle: Bundle) {
        showSkeletons()
        viewModel.refreshStoreData()
        viewModel.loadThemeRedPacket()
        viewModel.loadHotSearch()
        viewModel.loadStoreDetailPage(viewParams.deliveryType)
        viewModel.redPacketLiveData.observe(this) { processPromotionalRed(it) }
        viewModel.hotSearchLiveData.observe(this) { processShopHotSearch(it) }
        viewModel.loadCollectionOrder()
        viewModel.shopBaseInfoLiveData.observe(this) { showViews(it) }
        viewModel.menuInfoLiveData.observe(this) { processMenuReturn(it) }
        viewModel.collectStatusLiveData.observe(this) {
            // A new status of 0 shows the follow-success message, any other value the
            // cancel-follow message.
            msgBox.showMessageRes(if (it == 0) R.string.store_follow_success else R.string.stroe_cancel_follow)
            collectStatus = it
        }
    }

    private fun showSkeletons() {
        // Keeps the skeleton handle so hiddenSkeletons can hide it once shop info arrives.
        productSkeleton = createGridDividerBuilder(vpStoreDetailContent, getSkeletonLayoutRes())
    }

    private fun hiddenSkeletons() {
        productSkeleton?.hide()
    }

    /**
     * Main reaction to shop info: hides the skeleton, sets up chat, collection icon, header image,
     * tip, evaluation count and tab label, then builds the pages and cart and finally may switch
     * to eat-in.
     */
    internal fun showViews(baseInfoBean: ShopDetailBaseInfoDataBean) {
        hiddenSkeletons()

        // The chat entry is shown only when the IM SDK is initialised and the shop enables it.
        if (ImManager.isSdkInitialized() && baseInfoBean.imShopIndexSwitch == 1) {
            showChatEntry()
        }

        showCollectStatus(baseInfoBean)
        processHeaderViews4BgImg(getHeaderBgImgUrl(baseInfoBean))
        processTipView4Scroll()
        tvEvalNum.text = StringBuilder().append(baseInfoBean.shopEvaluationNum).toString()
        // Shops with the V2 home page relabel the food tab.
        if(viewModel.shopBaseInfoLiveData.value?.isHomePageV2Enable == true) {
            views.getOptionalView<View>(R.id.tv_food).ifPresent {
                (it as TextView).setText(R.string.home_msg_tab_shop)
            }
        }
        // Pages must exist before showShopCarViews and jump2AssignTab, since both act on the
        // current pager and cart.
        showContentViews()
        showShopCarViews(baseInfoBean)
        jump2AssignTab()
    }


    /**
     * Only runs with a non-empty image URL: shows the image, makes the title and status bar
     * backgrounds transparent and hands the scroll distance to the header fragment.
     */
    private fun processHeaderViews4BgImg(bgImgUrl: String?) {
        if (bgImgUrl.isNullOrEmpty()) return
        loadPlaceholder(activityCtx, ivTopBg, bgImgUrl, getDefaultPlaceholderIcon(), 0)
        ViewUtils.setViewsVisibilityByFlag(true, ivTopBg)
        setAlphaAll(0f, vTitleBg, vStatusBar)
        StatusBarUtil.setActivityLightStatusBarIcons(activity, false)
        headerFragment?.processHeaderViews4BgImg(bgImgUrl, topSpaceValue)
        resetTitleIcons4HasBgImg()
    }

    /**
     * Switches the title icons between the white set, shown over the image, and the dark set once
     * alpha reaches exactly 1, and fades their round backgrounds out as alpha rises; alpha 0.5
     * gives background alpha 127.
     */
    private fun resetTitleIcons4HasBgImg(alpha: Float = 0f) {
        val isComplete = alpha == 1f
        ivShare.setImageResource(if (isComplete) R.drawable.ic_store_detail_share_revision else R.drawable.ic_store_detail_white_share_revision)
        ivReturn.setImageResource(if (isComplete) R.drawable.ic_store_detail_black_return else R.drawable.ic_store_detail_white_revision_return)
        // The collection icon is only recoloured when collectStatus is 1; for other values the
        // icon set by showCollectView stays.
        if (collectStatus == 1) {
            ivCollection.setImageResource(if (isComplete) R.drawable.ic_store_detail_collection_revision else R.drawable.ic_store_detail_white_collection_revision)
        }
        ivSearchFlag.setSwitchDrawable(ContextCompat.getDrawable(activityCtx, if (isComplete) R.drawable.ic_store_detail_search_revision else R.drawable.ic_store_detail_white_search_revision))
        ivChatEntry.setImageResource(if (isComplete) R.drawable.ic_store_detail_black_message else R.drawable.ic_store_detail_white_revision_message)
        // mutate() gives this drawable its own state so changing its alpha does not affect other
        // drawables loaded from the same resource.
        val drawable = ContextCompat.getDrawable(activityCtx, R.drawable.bg_oval_ab000000_radius_14)?.mutate()
        drawable?.alpha = ((1 - alpha) * 255).toInt()
        setBackgroundAll(drawable, ivChatEntry, ivReturn, ivShare, ivCollection, ivSearchFlag)
    }

    /**
     * Shows at most three hot keywords and restarts autoplay; with no keywords a single
     * search-hint entry is shown and autoplay is not restarted.
     */
    internal fun processShopHotSearch(dataBean: ShopHotSearchDataBean) {
        if (CollectionUtils.isNotEmpty(dataBean.keyWords)) {
            shopHotSearchAdapter.setData(dataBean.keyWords.take(MAX_HOT_SEARCH_KEYWORDS))
            tbTextBanner.restartAutoPlay()
        } else {
            shopHotSearchAdapter.setData(arrayListOf(getString(R.string.store_search_hint)))
        }
    }

    /**
     * Creates one-line, ellipsised grey text views for the banner; -1 and -2 are MATCH_PARENT and
     * WRAP_CONTENT.
     */
    private val shopHotSearchAdapter = object : TextBanner.BannerAdapter2<String>() {
        override fun createView(parent: ViewGroup): View {
            return CustomSpaceTextView(activityCtx).apply {
                layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                textSize = 12f
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setCustomStyle(2)
                setTextColor(ContextCompat.getColor(this@BaseStoreDetailFragment.activityCtx, R.color.c_999999))
            }
        }

        // Positions outside the data, or a null list, leave the view unchanged.
        override fun bindView(view: View, position: Int) {
            val item = getData()?.getOrNull(position)
            item?.let {
                (view as? TextView)?.text = item
            }
        }
    }

    /**
     * Copies isCollect into collectStatus and picks the icon, passing true when the value is 0.
     */
    protected fun showCollectStatus(shopInfoBean: ShopDetailBaseInfoDataBean) {
        collectStatus = shopInfoBean.isCollect
        showCollectView(collectStatus == 0)
    }

    protected fun showCollectView(isUnCollectStatus: Boolean) {
        // The non-collected icon depends on the header: white while a background image is showing,
        // dark once it is scrolled away or absent.
        val defResId = if (viewModel.hasHeaderBgImage() && !isPackUpBgImg) R.drawable.ic_store_detail_white_collection_revision else R.drawable.ic_store_detail_collection_revision
        ivCollection.setImageResource(if (isUnCollectStatus) R.drawable.ic_store_detail_collected_revision else defResId)
    }

    /**
     * Rebuilds the pager in tab order: product list (the fresh-store list for V2 shops, else the
     * subclass's list), evaluations, then merchant info. A new adapter replaces the old pages each
     * time.
     */
    private fun showContentViews() {
        val list = ArrayList<BaseViewPagerFragment<*, *>>()
        if(viewModel.shopBaseInfoLiveData.value?.isHomePageV2Enable == true) {
            list.add(
                    navi.createFragmentWithParams("/app/ui/sale/store/detail/fresh/product/FreshStoreProductListFragment", FreshStoreProductListViewParams().apply {
                        setStoreId(viewParams.storeId)
                        setStoreName(viewModel.shopBaseInfoLiveData.value?.shopName)
                        setMerchantCategoryName(viewModel.shopBaseInfoLiveData.value?.merchantCategoryName)
                        setMerchantCategoryId(viewModel.shopBaseInfoLiveData.value?.merchantCategoryId ?: 0L)
                    }) as FreshStoreProductListFragment
            )
            // Swiping between pages is disabled for V2 shops; tabs still switch pages.
            vpStoreDetailContent.isUserInputEnabled = false
        }else{
            list.add(createProductListFragment(createProductListParams()))
        }
        list.add(
            navi.createFragmentWithParams("/app/ui/sale/store/detail/evaluate/StoreEvaluateFragment", StoreEvaluateViewParams().apply {
                setShopId(viewParams.storeId)
            }) as StoreEvaluateFragment
        )
        list.add(
            navi.createFragmentWithParams("/app/ui/sale/store/detail/merchant/StoreMerchantRevisionFragment", StoreMerchantViewParams().apply {
                setShopId(viewParams.storeId)
            }) as StoreMerchantRevisionFragment
        )
        detailContentAdapter = StoreDetailContentAdapter(this, list)
        vpStoreDetailContent.adapter = detailContentAdapter
    }

    /**
     * Visibility is set on both MotionLayout constraint sets as well as the view, otherwise the
     * next transition would reapply the old visibility.
     */
    protected fun showChatEntry() {
        views.setVisible(true, R.id.iv_chat_entry)
        mlStoreTitle.getConstraintSet(R.id.start).setVisibility(R.id.iv_chat_entry, View.VISIBLE)
        mlStoreTitle.getConstraintSet(R.id.end).setVisibility(R.id.iv_chat_entry, View.VISIBLE)
    }

    protected fun hiddenShareIcon() {
        // Returns early in normal environments when sharing is allowed, so the share icon is
        // hidden only in staging, preview or when sharing is disabled.
        if (!AppEnvUtil.isStagingEnv() && !AppEnvUtil.isPreviewEnv() && !LocationCache.isShareDisabled()) return
        mlStoreTitle.getConstraintSet(R.id.start).setVisibility(R.id.iv_share, View.GONE)
        mlStoreTitle.getConstraintSet(R.id.end).setVisibility(R.id.iv_share, View.GONE)
    }

    protected fun hiddenChatEntry() {
        mlStoreTitle.getConstraintSet(R.id.start).setVisibility(R.id.iv_chat_entry, View.GONE)
        mlStoreTitle.getConstraintSet(R.id.end).setVisibility(R.id.iv_chat_entry, View.GONE)
    }

    /**
     * Seeds the order parameters and the current delivery type from the launch parameters before
     * any view or load uses them.
     */
    override fun initVariable(argsBundle: Bundle) {
        OrderCheckoutManager.getInstance().initOrderParams(viewParams, true)
        viewModel.deliveryType3 = viewParams.deliveryType
    }

    /**
     * Hides share and chat in the title first, attaches the header, sizes the status-bar
     * placeholder in both motion states, and wires the banner to rotate every 3 seconds and follow
     * this lifecycle.
     */
    override fun initView(argsBundle: Bundle) {
        hiddenShareIcon()
        hiddenChatEntry()
        initHeaderFragment()
        mlStoreTitle.getConstraintSet(R.id.start).constrainHeight(R.id.v_status_bar, ImmersionUtils.getStatusBarHeight(activityCtx))
        mlStoreTitle.getConstraintSet(R.id.end).constrainHeight(R.id.v_status_bar, ImmersionUtils.getStatusBarHeight(activityCtx))
        tbTextBanner.delayTime = 3000L
        tbTextBanner.setAdapter(shopHotSearchAdapter)
        tbTextBanner.observeLifecycle(this)
    }

    /**
     * Launch type 4 opens the eat-in tab (delivery type 10) once shop info has arrived.
     */
    protected fun jump2AssignTab() {
        if (viewParams.type == 4) {
            processChangeDeliveryType(10)
        }
    }

    /**
     * Builds the header from the launch parameters and attaches the tab listener and the
     * interceptor that may block a tab switch; the non-null assertion relies on the assignment
     * just above.
     */
    private fun initHeaderFragment() {
        val headerParams = StoreHeaderRevisionViewParams(viewParams.storeId, viewParams.deliveryType)
        headerParams.sendRecordSn = viewParams.sendRecordSn
        headerParams.setRedPacketId(viewParams.redPacketId)
        headerFragment = createHeaderFragment(headerParams)
        headerFragment?.setDeliveryTabClickListener(onTabClickListener)
        headerFragment?.setTabClickInterceptor(tabClickInterceptor)
        childFragmentManager.beginTransaction().replace(R.id.fl_header_container, headerFragment!!, HEADER_FRAGMENT_TAG).commitAllowingStateLoss()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(R.id.iv_share, R.id.tv_food, R.id.tv_eval, R.id.tv_merchant, R.id.iv_return, R.id.tb_search_content, R.id.iv_collection, R.id.iv_chat_entry)

        // App-wide events that require the menu, the whole store page or menu plus membership to
        // be reloaded.
        LiveDataCache.getInstance().getLiveData<Int>("event_auto_received_newcomer_coupon").observe(this) {
            viewModel.reloadMenu()
        }

        LiveDataCache.getInstance().getLiveData<Int>("event_store_newcomer_get_coupon_success").observe(this) {
            viewModel.reloadMenu()
        }

        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_refresh_store_details").observe(this) {
            viewModel.reloadStorePage()
        }

        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_member_pay_success").observe(this) {
            viewModel.reloadMenuAndMember()
        }

        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_store_cart_member_selected_status").observe(this) {
            viewModel.reloadMenuAndMember()
        }

        CartDisplayHelper.CartDisplayImpl.observeCheckoutReturn(this, viewParams.storeId, 1) {
            viewModel.reloadStorePage()
        }

        LiveDataCache.getInstance().getLiveData<Boolean>("on_coupon_inflated").observe(this) {
            viewModel.reloadMenu()
        }

        // An external request to switch delivery type goes through the same path as a tab click.
        LiveDataCache.getInstance().getLiveData<Int>("change_store_delivery").observe(this) {
            processChangeDeliveryType(it)
        }

        // Scroll and page listeners are registered here, after initView has attached the header.
        ablStoreDetailHeader.addOnOffsetChangedListener(onOffsetChangedListener)
        vpStoreDetailContent.registerOnPageChangeCallback(onPageChangeListener)
        // The discount-menu popup is only observed when the store was not opened with a preset
        // product list, and only shown when needShowDiscountMenuHighlight allows it; it is posted
        // 50 ms later and assumes a non-null rect.
        if (CollectionUtils.isEmpty(viewParams.productList)) {
            LiveDataCache.getInstance().getLiveData<Rect?>("event_show_store_discount_menu_popup").observe(this) { rect ->
                if (needShowDiscountMenuHighlight()) {
                    TaskScheduler.getInstance().postDelayed(50L) {
                        detailHelper.showDiscountMenuPopup(this, rect!!)
                    }
                }
            }
        }
    }

    /**
     * Records the click for tracking, then dispatches by view id.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(this.javaClass,view)
        when (view.id) {
            R.id.tv_food, R.id.tv_eval, R.id.tv_merchant -> doClickTab(view)
            R.id.iv_return -> onBackPressed()
            R.id.tb_search_content -> jump2Search()
            R.id.iv_collection -> clickCollect()
            R.id.iv_chat_entry -> viewModel.openImChat()
            R.id.iv_share -> clickShare()
        }
    }

    /**
     * Logged-in users get tracking and an immediate icon flip before the status request;
     * logged-out users are sent to login.
     */
    protected fun clickCollect() {
        if (LoginManager.getInstance().isLoggedIn()) {
            viewModel.shopBaseInfoLiveData.value?.let {
                detailHelper.trackCollectMerchant(this, it, collectStatus)
                showCollectView(collectStatus == 1)
                viewModel.loadCollectStatus()
            }
        } else {
            navigateToLogin(this)
        }
    }

    /**
     * Opens the share dialog with the friend-circle option hidden; only result code 1 sends the
     * share event and starts the mini-program share.
     */
    protected fun clickShare() {
        analy.trackEvent("element_click", "element_content", "分享icon")
        val wxShareDialogParams = WxShareDialogViewParams()
        wxShareDialogParams.setHideFriendCircle(true)
        navi.openDialogForResult("/app/ui/other/wxapi/share/WxShareDialogFragment", wxShareDialogParams) { _, resultCode, _ ->
            if (resultCode == 1) {
                viewModel.shopBaseInfoLiveData.value?.let { shopInfo ->
                    analy.sendEventWithParams("share") {
                        it.put("share_type", "店铺")
                            .put("merchant_id", viewParams.storeId)
                            .put("merchant_name", shopInfo.shopName)
                            .put("share_channels", "微信好友")
                    }
                }
                programShareHelper.share(this)
            }
        }
    }

    /**
     * Needs shop info; passes shop details and hot words to the search page.
     */
    protected fun jump2Search() {
        viewModel.shopBaseInfoLiveData.value?.let {
            val searchGoodsResultViewParams = SearchGoodsResultViewParams(viewParams.storeId, it.currency)
                .setMerchantCategoryName(it.merchantCategoryName)
                .setMerchantCategoryId(it.merchantCategoryId)
                .setShopName(it.shopName)
                .setUnableDeliveryType(getDeliveryMode(it))
            val hotWordList = viewModel.hotSearchLiveData.value?.keyWords
            searchGoodsResultViewParams.setHotWordList(hotWordList)
            val curHint = (tbTextBanner.getCurShowView() as? TextView)?.text?.toString()
            // The banner's current keyword becomes the default hint only when it is not the
            // placeholder hint and the header has scrolled more than 5px.
            if (curHint != getString(R.string.store_search_hint) && curVerticalOffset < -5) {
                searchGoodsResultViewParams.setDefaultHintWord(curHint)
            }
            searchGoodsResultViewParams.setNewSupermarketShop(it.isHomePageV2Enable)
            navi.openPageWithParams("/app/ui/sale/store/search/StoreSearchContainerActivity", searchGoodsResultViewParams)
            analy.sendSimpleEvent("search_click")
        }
    }

    /**
     * Result 2019 opens the cart; every result is forwarded to child fragments and the order and
     * cart parameters are rebuilt from current state.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 2019) {
            shopCarFragment?.openContentView()
        }
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        OrderCheckoutManager.getInstance().initFromStore(viewParams)
        viewModel.deliveryType3 = viewModel.deliveryType3
        val shopInfoBean = viewModel.shopBaseInfoLiveData.value
        shopInfoBean?.let {
            StoreShopCarManager.getInstance().setViewParams(detailHelper.buildCartParamsFromView(viewParams, shopInfoBean, viewModel.deliveryType3, viewModel.cachedMenuInfo?.menuList))
        }
    }

    /**
     * Handles the food, evaluation and merchant tab labels; does nothing before shop info arrives.
     */
    protected fun doClickTab(clickView: View) {
        val shopBaseInfoBean = viewModel.shopBaseInfoLiveData.value ?: return
        val repostAppbarStatus = Ref.BooleanRef().apply { element = false }
        // Tapping the food tab while already on it with the header collapsed (return-to-top
        // visible) scrolls to the top and expands the header; this is reported as totop_or_not.
        if (clickView.id == R.id.tv_food && vpStoreDetailContent.currentItem == 0 && ivReturnTop.visibility == View.VISIBLE) {
            processTabClickToTop()
            resetAppbarScrollCollapseStatus(true)
            ablStoreDetailHeader.setExpanded(true)
            repostAppbarStatus.element = true
        }

        // For this order mode, coming back to the food tab from another page also expands the
        // header.
        if (clickView.id == R.id.tv_food && viewModel.isBoomOrder() && vpStoreDetailContent.currentItem != 0) {
            resetAppbarScrollCollapseStatus(true)
            ablStoreDetailHeader.setExpanded(true)
        }

        // The page index is the tapped label's position in tabViewList.
        vpStoreDetailContent.setCurrentItem(tabViewList.indexOfFirst { clickView.id == it.first.id })
        val tabType = when (clickView.id) {
            R.id.tv_eval -> "评价"
            R.id.tv_merchant -> "商家"
            R.id.tv_food -> "点菜"
            else -> ""
        }
        analy.sendEventWithParams("merchant_midtab_click") {
            it.put("merchant_id", shopBaseInfoBean.shopId)
                .put("merchant_type", shopBaseInfoBean.merchantCategoryName)
                .put("comment_number", shopBaseInfoBean.shopEvaluationNum)
                .put("totop_or_not", repostAppbarStatus.element)
                .put("tab_type", tabType)
        }
    }

    protected open fun processTabClickToTop() {}

    protected open fun showEnStoreCartLayout(baseInfoBean: ShopDetailBaseInfoDataBean) {

    }

    /**
     * Refreshes the scrolling status tip, the tip background and the status text for the current
     * delivery type; skipped until shop info exists.
     */
    protected open fun processTipView4Scroll() {
        viewModel.shopBaseInfoLiveData.value?.let {
            showStoreStatusTipView(it)
            resetTipView4Revision(it)
            tvTip.text = detailHelper.buildStatusText(activityCtx, viewModel.deliveryType3, it)
        }
    }

    protected fun showStoreStatusTipView(it: ShopDetailBaseInfoDataBean) {
        // Old tip views are removed first so repeated calls do not stack them.
        flTip.removeAllViews()
        var labelView =  detailHelper.buildTipView(viewModel.deliveryType3, it)
        labelView?.let {view ->
            val limitWidth = ScreenUtils.getScreenWidth(activityCtx) - dpToPx(12f) - dpToPx(44f) - dpToPx(8f) - dpToPx(36f) * 3 - if ((ImManager.isSdkInitialized() && it.imShopIndexSwitch == 1)) dpToPx(36f) else 0
            flTip.addView(view, FrameLayout.LayoutParams(limitWidth, dpToPx(21f)))
            // Posted so the scroll starts after the view is laid out.
            view.post { detailHelper.startTipScroll(limitWidth, view) }

        }
    }

    /**
     * Background colour: one colour when the type is available and a status time string exists,
     * another when available without one, grey when not available.
     */
    protected fun resetTipView4Revision(shopInfoBean: ShopDetailBaseInfoDataBean) {
        tvTip.setBackgroundResource(
            if (detailHelper.isDeliveryTypeAvailable(viewModel.deliveryType3, shopInfoBean)) {
                if (hasContent(shopInfoBean.shopStatusTimeStr)) R.color.c_fff9e2 else R.color.c_e8f9e8
            } else {
                R.color.c_f7f7f7
            }
        )
    }

    /**
     * Only the tab at position gets the selected text style and a visible indicator; the others'
     * indicators become invisible and keep their space.
     */
    protected fun resetTabView(position: Int) {
        tabViewList.forEachIndexed { index, pair ->
            ViewUtils.setTextSelectedStyle(index == position, pair.first)
            ViewUtils.setViewsVisibleOrInvisible(index == position, pair.second)
        }
    }


    /**
     * Collapses the header, without animation by default.
     */
    fun collectHeader2Jump(needAnim: Boolean = false) {
        ablStoreDetailHeader.setExpanded(false, needAnim)
    }

    /**
     * Moves the header by exactly topSpaceValue so the background image is scrolled away; only
     * applies with a header image and a StoreDetailHeaderBehavior.
     */
    fun scrollUpBgImg4SearchJump() {
        if (viewModel.hasHeaderBgImage()) {
            (ablStoreDetailHeader.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                (it.behavior as? AppBarLayout.Behavior)?.let { appbarBehavior ->
                    if (appbarBehavior is StoreDetailHeaderBehavior) appbarBehavior.setTopAndBottomOffset(-topSpaceValue)
                }
            }
        }
    }

    /**
     * With false, the header is collapsed and both content and header scrolling are disabled; with
     * true, scrolling is re-enabled and the header is left as is.
     */
    fun resetAppbarScrollCollapseStatus(isCanScroll: Boolean = false) {
        if(!isCanScroll) collectHeader2Jump()
        (vpStoreDetailContent.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            (it.behavior as StoreDetailScrollingBehavior).setScrollingEnabled(isCanScroll)
        }

        (ablStoreDetailHeader.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            (it.behavior as StoreDetailHeaderBehavior).setScrollingEnabled(isCanScroll)
        }
    }

    /**
     * The highlight is shown only when the store was not opened to jump to a mandatory menu, a
     * product, a menu id or a self-collection order.
     */
    protected fun needShowDiscountMenuHighlight(): Boolean {
        return !viewParams.isJump2MandatoryMenu && viewParams.clickProductId == 0L && viewParams.jumpWithMenuId == 0 && viewParams.isShowSelfCollection4Order != 1
    }
    /**
     * Names the current and target delivery types from changedTab.first (1 versus any other value)
     * and runs the switch only if the dialog returns 2052.
     */
    protected fun showTabChangedInterceptorDialog(changedTab: Pair<Int, Runnable>) {
        val tipViewParams = ProductDeliveryTipViewParams()
        val curTabDeliveryName = getString(if (changedTab.first == 1) R.string.filter_msg_send_type_self else R.string.delivery)
        tipViewParams.setTitle(getString(R.string.store_shop_product_delivery_error_tip_title, curTabDeliveryName))
        val changedTabDeliveryName = getString(if (changedTab.first == 1) R.string.delivery else R.string.filter_msg_send_type_self)
        tipViewParams.setContent(getString(R.string.store_shop_product_delivery_error_tip_content, changedTabDeliveryName, curTabDeliveryName))
        tipViewParams.setPositiveBtnRes(R.string.dialog_bottom_continue)
        tipViewParams.setNegativeBtnRes(R.string.cancel)
        navi.openDialogForResult("/app/ui/sale/store/detail/dialog/delivery/ProductDeliveryTipDialogFragment", tipViewParams) { _, resultCode, _ ->
            if (resultCode == 2052) {
                changedTab.second.run()
            }
        }
    }
    /**
     * Before a delivery-type switch, reads cart items from the cart fragment or, failing that, the
     * cached store cart; if any item conflicts with the target type the dialog is shown instead of
     * switching.
     */
    protected val tabClickInterceptor = Consumer<Pair<Int, Runnable>> { changedTab: Pair<Int, Runnable> ->
        val render = { shopCarFragment?.cartDataBean?.items ?: (StoreCartManager.getInstance().getCartLiveData(viewParams.storeId).value?.cart?.items) }
        // products that cannot be served by the target delivery type block the switch
        render.invoke()?.find {
            // Target 1 is blocked by items with pickUpType 2 and target 2 by pickUpType 1; other
            // targets are never blocked.
            when (changedTab.first) {
                1 -> it.pickUpType == 2
                2 -> it.pickUpType == 1
                else -> false
            }
        }?.let {
            showTabChangedInterceptorDialog(changedTab)
            return@Consumer
        }
        // Runs directly when the cart is empty or no item conflicts.
        changedTab.second.run()
    }


    /**
     * Skipped for V2 shops; otherwise updates mandatory products and the commit button, then feeds
     * make-up products to the English cart layout or the cart fragment.
     */
    internal fun processMenuReturn(menuInfoBean: ShopMenuInfoDataBean) {
        if (viewModel.shopBaseInfoLiveData.value?.isHomePageV2Enable == true) return
        if (CollectionUtils.isNotEmpty(menuInfoBean.menuList)) {
            StoreShopCarManager.getInstance().setMandatoryProductIds(detailHelper.getMandatoryProductIds(menuInfoBean.menuList))
            shopCarFragment?.processCommitBtn()
        }
        if (LocationCache.AppConfig.isEnglish() && getEnStoreCartLayout() != null) {
            getEnStoreCartLayout()?.setCollectOrderProducts(viewModel.getMakeUpProducts(menuInfoBean))
        } else {
            shopCarFragment?.setCollectOrderProducts(viewModel.getMakeUpProducts(menuInfoBean))
        }

        if (!hasSendVisitorEvent) {
            hasSendVisitorEvent = true
            detailHelper.trackDetailBrowse(this, viewModel.shopBaseInfoLiveData.value, viewModel.menuInfoLiveData.value?.menuList, viewModel)
        }
    }

    /**
     * Converts the offset into a 0–1 collapse fraction for the title MotionLayout; offset -300
     * with range 600 gives 0.5, and values above 1 are clamped.
     */
    protected fun processOffsetChanged(curVerticalOffset: Int) {
        var percent = abs(curVerticalOffset).toFloat() / ablStoreDetailHeader.totalScrollRange
        if (percent > 1) percent = 1f
        if (mlStoreTitle.progress != percent) {
            mlStoreTitle.progress = percent
        }
        onOffsetChangedExtra(curVerticalOffset, percent)
    }


    /**
     * Logged-in users get a tip sliding in below the status bar; others get a dialog whose result
     * 2126 reloads the red packet. Each path sends its own show event.
     */
    internal fun processPromotionalRed(redBean: ThemeRedBean) {
        if (LoginManager.getInstance().isLoggedIn()) {
            val tipView = ThemeRedSupplyTipView(activityCtx)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = StatusBarUtil.getStatusBarHeight(this@BaseStoreDetailFragment.activityCtx)
            }
            tipView.bindRedBean(redBean, 2)
            clStoreDetailContentContainer.addView(tipView, params)
            tipView.startAnimation(AnimationUtils.loadAnimation(activityCtx, R.anim.top_in_translate))
            sendShowPromotionalRedTipEvent("店推红包推送", redBean)
        } else {
            val jumpParams = StoreDetailPromotionalViewParams(redBean, viewParams.storeId, viewModel.shopBaseInfoLiveData.value?.shopName.orEmpty())
            navi.openDialogForResult("/app/ui/sale/store/detail/dialog/promotional/StoreDetailPromotionalDialogFragment", jumpParams) { _, resultCode, _ ->
                if (resultCode == 2126) {
                    viewModel.loadThemeRedPacket()
                }
            }
            sendShowPromotionalRedTipEvent("店推红包弹窗", redBean)
        }
    }

    /**
     * Shared tracking for both red-packet display paths, differing only by module name.
     */
    protected fun sendShowPromotionalRedTipEvent(moduleName: String, shopPromotionBean: ThemeRedBean) {
        analy.sendEventWithParams("shop_promotion_red_packet_popup") {
            it.put("module_name", moduleName)
                .put("red_packet_id", shopPromotionBean.redPacketId)
                .put("red_packet_name", shopPromotionBean.redPacketName)
                .put("shop_id", viewParams.storeId)
                .put("shop_name", viewModel.shopBaseInfoLiveData.value?.shopName.orEmpty())
        }
    }

    /**
     * Non-positive types become 1; the change is posted 100 ms later, updating the header tab and
     * then running the tab-click handler.
     */
    protected fun processChangeDeliveryType(integer: Int) {
        val target = if (integer <= 0) 1 else integer
        TaskScheduler.getInstance().postDelayed(100L) {
            headerFragment?.changeDeliveryType(target)
            onTabClickListener.onTabClick(
                StoreHeaderTabModel().apply { deliveryType = target }
            )
        }
    }


    /**
     * Eat-in mode replaces all pages with one eat-in page, hides the tab row and hides the cart.
     */
    protected open fun change2EatIn() {
        ViewUtils.setViewsGone(clTabContainer)
        val fragments = ArrayList<BaseViewPagerFragment<*, *>>()
        fragments.add(
            navi
                .createFragmentWithParams(
                    "/app/ui/sale/store/detail/eatin/StoreEatInFragment",
                    StoreEatInViewParams(
                        viewParams.storeId,
                        viewModel.shopBaseInfoLiveData.value?.shopName
                    )
                ) as StoreEatInFragment
        )
        detailContentAdapter = StoreDetailContentAdapter(this, fragments)
        vpStoreDetailContent.adapter = detailContentAdapter
        shopCarFragment?.showOrHideShopCarByOut(false)
    }

    /**
     * Passes the launch targeting options (mandatory menu, clicked product, menu id, search words)
     * on to the product list.
     */
    protected fun createProductListParams(): StoreProductViewParams {
        return StoreProductViewParams.Builder(viewParams.storeId)
            .setJump2MandatoryMenu(viewParams.isJump2MandatoryMenu)
            .setClickProductId(viewParams.clickProductId)
            .setClickProduct(viewParams.clickProduct).builder()
            .setJumpWithMenuId(viewParams.jumpWithMenuId)
            .setType(viewParams.type)
            .setNeedAddClickProduct(viewParams.isNeedAddClickProduct)
            .setRedirectToGoodsDetail(viewParams.redirectToGoodsDetail)
            .setSearchMenuIdList(viewParams.searchMenuIdList)
            .setSearchWords(viewParams.searchWords)
    }

    /**
     * Sends the same availability result for the current delivery type to the cart fragment and to
     * the cart manager.
     */
    protected fun changedShopCarStatus() {
        val isClosed = detailHelper.isDeliveryTypeAvailable(viewModel.deliveryType3, viewModel.shopBaseInfoLiveData.value)
        shopCarFragment?.resetOpenStatus(isClosed)
        StoreShopCarManager.getInstance().setShopClosed(isClosed)
    }

    /**
     * English builds with their own cart layout drop the cart fragment and hide its container;
     * other builds replace any previous cart fragment with a new one. The preset product list is
     * cleared in both cases, so it is only applied on the first setup.
     */
    protected fun showShopCarViews(shopInfo: ShopDetailBaseInfoDataBean) {
        StoreShopCarManager.getInstance().setViewParams(detailHelper.buildCartParamsFromView(viewParams, shopInfo, viewModel.deliveryType3, viewModel.cachedMenuInfo?.menuList))
        if (LocationCache.AppConfig.isEnglish() && getEnStoreCartLayout() != null) {
            shopCarFragment = null
            ViewUtils.setViewsGone(flDetailCylaRa)
            showEnStoreCartLayout(shopInfo)
            viewParams.productList?.clear()
        } else {
            shopCarFragment?.let { fragment -> childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss() }
            shopCarFragment = StoreShopCarManager.getInstance().openShopCarFragment(navi)
            shopCarFragment?.let {
                it.fragClickListener = onFragClickListener
                it.isShowCloseView = true
                childFragmentManager.beginTransaction().add(R.id.fl_detail_shop_bag, it, SHOP_CART_FRAGMENT_TAG).show(it).commitAllowingStateLoss()
            }
            viewParams.productList?.clear()
        }
    }

    /**
     * Back handling, including the return button, is delegated to the status helper.
     */
    override fun onBackPressed() {
        detailHelper.sendProductIntent(this)
    }

    /**
     * Clears per-store caches, tracking, floating red-packet views and this store's countdown
     * before the view is destroyed.
     */
    override fun onDestroyView() {
        PromotionCollectionCache.removeCollectionDate(viewParams.storeId)
        detailHelper.trackDetailExit(this, viewModel.shopBaseInfoLiveData.value)
        ReissueRedManager.getInstance().setFloatVisible(false)
        ReissueRedManager.getInstance().setSideVisible(false)
        viewModel.finishLoadTracking()
        CountDownManager.getInstance().removeCountDown(CartDisplayHelper.CartDisplayImpl.buildStorePrefix(viewParams.storeId))
        super.onDestroyView()
    }
}
