/*
 * Shows one group-buy store's detail page: a RecyclerView whose header view holds the store
 * summary (images, score, tags, note stats) and whose rows are module models, plus a title bar and
 * bottom action buttons. Store data arrives through viewModel.storeLiveData. Each emission runs
 * bindStoreData, which builds the module list, rebinds the header and tabs, replaces the adapter
 * rows and picks the bottom buttons. A single TabLayout moves between a container inside the
 * header and a floating container at the top as the list scrolls. The scroll listener also fades
 * the title bar and selects the tab of the module under the sticky strip. Tab clicks work the
 * other way, smooth-scrolling the list to the chosen module while a flag stops the scroll listener
 * from changing the selection. Clicks from the header, the bars and the rows go to onViewClick,
 * onItemClick or onItemChildClick, which open pages, dialogs or deep links, usually after sending
 * an analytics event.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import app.flags.LiveDataCache
import app.flags.LoginManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import base.R as BaseR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.databinding.LayoutGroupStoreDetailHeaderTopBinding
import com.zalnonex.app.pandah4a.ui.group.checkout.amount.entity.GroupCheckoutAmountViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.container.entity.GroupCheckoutContainerViewParams
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailViewParams
import com.zalnonex.app.pandah4a.ui.group.services.entity.GroupServiceProjectViewParams
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupServiceStaffViewParams
import com.zalnonex.app.pandah4a.ui.group.store.adapter.GroupStoreHeaderImgAdapter
import com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.GroupStoreDetailAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupRecommendProductDescViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupNoteItemBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupNoteModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupProductBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRecommendProductSubModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRedBookNoteEvalBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceItemBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreLabelTagBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.BaseGroupStoreBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreBrandBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreDishesBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreEvalBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreNoteBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreServiceBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreStaffBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.GroupStoreModuleTabModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.VoucherInfoEventModel
import com.zalnonex.app.pandah4a.ui.group.store.helper.GroupStoreSmoothScroller
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache.AppConfig
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil
import display.DisplayUtils
import groupstore.GroupStoreModuleBuilder
import groupstore.GroupStoreViewHelper
import kotlin.math.abs
import login.LoginHelper
import app.advert.PriceFormatter as PriceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import share.SessionShareRequest
import com.ixrotix.panda.android.lib.share.base.SmartShare as ShareManager
import voucher2.VoucherTracker

/**
 * 团购店铺详情页。
 *
 * 页面顶部使用 header 头图与 tab 浮层承载导航，中间使用 RecyclerView 维护各业务模块，
 * 底部则使用浮层按钮处理购买、评价与预约等行动。
 */
@Route(extras = 1, path = "/app/ui/group/store/GroupStoreDetailActivity")
class GroupStoreDetailActivity : BaseAnalyticsActivity<GroupStoreViewParams, GroupStoreDetailViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/store/GroupStoreDetailActivity"
    }

    /**
     * Inflated without a parent because bindHeader attaches its root to the adapter as a header
     * view. On a rebind the old header is removed first, so the same root is never added twice.
     */
    private val headerBinding by lazy {
        LayoutGroupStoreDetailHeaderTopBinding.inflate(
            LayoutInflater.from(activityCtx),
            null,
            false
        )
    }
    /**
     * moduleHelper creates header child views and indicator dots. tabHelper builds the module list
     * and tab views and keeps tabModules, which bindModuleTabs, onTabClick and selectTabByModuleId
     * index into.
     */
    private val moduleHelper by lazy { GroupStoreViewHelper() }
    private val tabHelper by lazy { GroupStoreModuleBuilder() }
    private val adapter by lazy { GroupStoreDetailAdapter(this, this) }
    private val smoothScroller by lazy { GroupStoreSmoothScroller(activityCtx) }
    /**
     * Bottom edge of tvTitle, measured once in initView after layout, and zero until then.
     * bindHeader subtracts it to get tabTop.
     */
    private var titleBottom = 0
    /**
     * Scroll distance at which the tab should float: the header tab container's top minus
     * titleBottom. While it stays zero (not yet measured), onScrolled never floats the tab.
     */
    private var tabTop = 0
    /**
     * Title bottom plus 36dp, the strip covered by the title and the floating tab. For a 120px
     * title on a 3x screen it is 120 + 108 = 228px. It is passed to the smooth scroller and used
     * to push down visibleRect.top.
     */
    private var stickyOffset = 0
    /**
     * Running sum of dy from onScrolled. It is reset to zero whenever the list can't scroll up any
     * further, so it tracks how far the content has moved from the top.
     */
    private var scrollOffset = 0
    /**
     * Set by a tab click or the note-block click and cleared when the list goes idle. While it is
     * true, onScrolled does not change the selected tab, so the smooth scroll started by the click
     * can pass other modules without the tab flipping back and forth.
     */
    private var userScrolling = false
    /**
     * Guards checkAutoShowPayOrder so that later store reloads, such as the one after a login
     * change, don't open checkout again.
     */
    private var payOrderShown = false
    /**
     * Created once in initView. Its parent is either flTabContainer or
     * binding.flTabFloatContainer, switched by updateTabPosition.
     */
    private lateinit var tlModule: TabLayout
    /**
     * Area of the list below the sticky strip, filled by calculateVisibleRect and read by
     * findFocusPosition.
     */
    private var visibleRect = Rect()
    private lateinit var flTabContainer: FrameLayout
    /**
     * Keeps the header image indicator dots in step with the pager page. bindHeaderImages
     * unregisters and re-registers it on every bind, so it is attached only once.
     */
    private val headerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            moduleHelper.selectIndicatorDot(headerBinding.llHeaderIndicator, position)
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // tab 是否已放回头部容器
        private var tabRestored = false
        // Last focus position seen, so the tab is only re-selected when the focused row changes,
        // not on every scrolled pixel.
        private var lastPosition = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the idle state is handled. It ends the window opened by onTabClick, so that
            // scrolling selects tabs again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                userScrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // When isActive is false, scroll events are dropped, including the scrollOffset
            // update.
            if (!isActive()) {
                return
            }
            scrollOffset += dy
            // At the very top the running sum is reset, so drift from summed dy values cannot
            // leave the title bar half-faded or the tab floating.
            if (!recyclerView.canScrollVertically(-1)) {
                scrollOffset = 0
            }
            // 滚过头部 tab 位置时把 tab 挪到顶部浮层，回到上方时放回头部。
            if (scrollOffset >= tabTop && tabTop != 0) {
                // The GONE check makes the move happen once per crossing. After
                // updateTabPosition(true) the float container is visible, so further downward
                // scrolling skips this block.
                if (viewModel.isTabVisible() && binding.flTabFloatContainer.visibility == View.GONE) {
                    updateTabPosition(true)
                    // Clearing the flag lets the next scroll back above tabTop return the tab to
                    // the header.
                    tabRestored = false
                }
            } else if (!tabRestored && viewModel.isTabVisible()) {
                // Runs once per return above tabTop because tabRestored is set right after it. The
                // flag starts false, so the first scroll that stays above tabTop also reparents
                // the tab into the header container it already occupies.
                updateTabPosition(false)
                tabRestored = true
            }
            // Fades over the first 200dp of scroll. At density 2, 200dp is 400px, so a 100px
            // offset gives 0.25 and anything past 400px is capped at 1.
            val ratio = abs(scrollOffset) / DisplayUtils.dpToPxF(200f)
            updateTitleBarAlpha(if (ratio > 1f) 1f else ratio)
            // This is the data index of the first row overlapping visibleRect. It is -1 when that
            // row is the header view, and getOrNull then yields null, so no tab changes.
            val position = findFocusPosition(recyclerView)
            if (position != lastPosition && !userScrolling) {
                (adapter.data.getOrNull(position) as? BaseGroupStoreBinderModel)?.let {
                    // Rows that are not BaseGroupStoreBinderModel, such as GroupSearchStoreBean,
                    // leave the current tab unchanged.
                    selectTabByModuleId(it.moduleId)
                }
            }
            // Updated even while userScrolling is true, so after the flag clears only a later
            // change of focused row moves the tab.
            lastPosition = position
        }
    }

    override fun getViewCode(): Int = 20135

    override fun getScreenName(): String = "团购店铺详情页"

    override fun getViewModelClass() = GroupStoreDetailViewModel::class.java

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Every emission rebuilds the whole page through bindStoreData, so a reload triggered by the
     * login event replaces header, tabs, rows and bottom buttons together.
     */
    override fun bindData(argsBundle: Bundle) {
        // 商户主体数据是详情页所有模块的上游输入。
        viewModel.storeLiveData.observe(this) { store ->
            bindStoreData(store)
        }
        // 首次进入页面时主动拉取商户主体数据。
        viewModel.loadStore()
        // 收藏状态用于顶部收藏按钮的图标切换。
        viewModel.favoriteLiveData.observe(this) {
            // A value of 1 means favorited. Any other value shows the outline icon.
            updateCollectionIcon(it == 1)
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // Transparent status bar with padding on vStatusBar, so updateTitleBarAlpha can later fade
        // vStatusBar's background from clear to white.
        StatusBarUtil.setActivityStatusBarColor(this, Color.TRANSPARENT, 0f)
        StatusBarUtil.setStatusBarPadding(binding.vStatusBar)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 前两个位置不加间距；开关打开时推荐商家卡片也不加，其余模块卡片补上 8dp 上间距。
                val itemPosition = parent.getChildAdapterPosition(view)
                // Adapter positions 0 and 1 get no top gap. Other positions are converted to data
                // indexes by subtracting headerLayoutCount; for example, position 3 with one
                // header is data index 2.
                if (itemPosition != 0 && itemPosition != 1) {
                    // The size check keeps getItem from reading past the end of the data list.
                    if (AppConfig.isEnabled()
                        && CollectionUtils.size(adapter.data) > itemPosition - adapter.headerLayoutCount
                        && (adapter.getItem(itemPosition - adapter.headerLayoutCount) is GroupSearchStoreBean)
                    ) {
                        outRect.top = 0
                    } else {
                        outRect.top = DensityUtils.dp2px(8f)
                    }
                }
            }
        })
        binding.rvContent.adapter = adapter
        // Only these two child ids reach onItemChildClick; other taps on a row go to onItemClick.
        adapter.addChildClickViewIds(R.id.tv_look_all, R.id.tv_look_all_bottom)
        adapter.setOnItemClickListener(this@GroupStoreDetailActivity::onItemClick)
        adapter.setOnItemChildClickListener(this@GroupStoreDetailActivity::onItemChildClick)
    }

    override fun initListener(argsBundle: Bundle) {
        // 头图区的可点击控件交给 Activity 处理点击事件。
        setClickListeners(
            headerBinding.root,
            R.id.iv_call_store,
            R.id.iv_store_location,
            R.id.cl_takeout,
            R.id.tv_photo_album,
            R.id.cl_red_book_evaluate,
            R.id.tv_business_status
        )
        // 顶部导航按钮和底部主操作按钮统一交给 Activity 处理点击事件。
        views.setOnClick(
            binding.ivBack,
            binding.ivCollection,
            binding.ivShare,
            binding.tvBottomStoreReserve,
            binding.tvFoodStoreWriteEval,
            binding.tvNonMealWriteEval,
            binding.tvWeChatCode,
            binding.btnBottomStorePayOrder,
            binding.vBottomWriteEval,
        )
        // RecyclerView 滚动时联动 tab 的粘性状态、标题栏透明度与选中模块。
        binding.rvContent.addOnScrollListener(onScrollListener)
        // 登录状态变化后重新拉取当前店铺。
        LiveDataCache.getInstance()
            .getLiveData<Int>("event_key_refresh_login_status")
            .observe(this) {
                // Any new login-status value refetches the store, which rebinds the page through
                // the storeLiveData observer registered in bindData.
                viewModel.loadStore()
            }
    }

    override fun initView(argsBundle: Bundle) {
        // 商户 tab 默认放在头部容器里，滚动时在头部容器与顶部浮层之间切换。
        flTabContainer = headerBinding.tabContainerLayout
        // Created here, before any store data arrives, because bindModuleTabs and
        // updateTabPosition use the lateinit tlModule and flTabContainer.
        tlModule = createTabLayout()
        // Logo 图片统一设置 4dp 圆角。
        headerBinding.appLogoImage.apply {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(DensityUtils.dp2px(4f).toFloat())
                .build()
        }
        // The listener removes itself on its first call, so the title is measured once.
        // stickyOffset is then handed to the smooth scroller that scrollToModule uses.
        binding.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 标题布局稳定后再测量，确保 sticky 判断时使用真实底部边界。
                binding.tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                titleBottom = binding.tvTitle.bottom
                stickyOffset = binding.tvTitle.bottom + DensityUtils.dp2px(36f)
                smoothScroller.setOffset(stickyOffset)
            }
        })
    }

    /**
     * Single handler for the header views wired by setClickListeners, the bar views wired by
     * views.setOnClick, and row views. Row views carry their bean in the R.id.v_tag_object tag,
     * and cl_combo and cl_voucher also carry their index in v_tag_pos; the branches below read
     * these back.
     */
    override fun onViewClick(view: View?) {
        if (view == null) {
            return
        }
        when (view.id) {
            R.id.iv_back -> {
                processBack()
            }

            R.id.tv_business_status -> {
                // Does nothing until the store has loaded.
                viewModel.storeLiveData.value?.let { store ->
                    WebProtocolUtils.callPage(this@GroupStoreDetailActivity, store.weekTimeDeepLinkUrl)
                }
            }

            R.id.iv_store_location -> {
                openRouteMap()
            }

            // The string is the analytics label sent by callStore, not text shown to the user.
            R.id.iv_call_store -> callStore("拨打电话")
            R.id.tv_non_meal_write_eval,
            R.id.v_bottom_write_eval,
            R.id.tv_food_store_write_eval -> openWriteEval()

            R.id.tv_bottom_store_reserve -> onBookingClick()

            R.id.cl_red_book_evaluate -> onNoteModuleClickRedBook()

            R.id.cl_combo -> onComboClick(view)

            R.id.cl_voucher -> onVoucherClick(view)

            R.id.cl_group_recommend_product_p -> openRecommendProductDesc(view)

            R.id.cl_item_group_store_service -> openServiceDetail(view)

            R.id.cl_item_group_store_staff -> openStaffList()

            R.id.gsrd_merchant -> onMerchantSignClick(view)

            R.id.gsrd_netizens -> onNetizenRecommendClick(view)

            R.id.cl_recommend_food_element -> onRecommendFoodClick(view)

            R.id.cl_menu -> onMenuClick(view)

            R.id.cl_takeout -> openTakeoutStore()

            R.id.iv_collection -> {
                // Toggles the favorite for logged-in users; others are sent to login.
                onBackOrCollect()
            }

            R.id.iv_share -> showShareDialog()

            R.id.tv_photo_album -> {
                trackElementClick("相册")
                // Passes null when the store or its album module is missing. bindHeader only shows
                // the album button when that deep link is non-empty.
                WebProtocolUtils.callPage(
                    this,
                    viewModel.storeLiveData.value?.photoAlbumModuleVO?.deepLinkUrl
                )
            }

            R.id.cl_note_item -> (view.getTag(R.id.v_tag_object) as? GroupNoteItemBean)?.let {
                onNoteItemClick(it)
            }

            R.id.tv_we_chat_code -> {
                trackElementClick("微信号")
                copyToClipboard(
                    this,
                    viewModel.storeLiveData.value?.weChatId
                ) { msgBox.showMessageRes(R.string.group_store_we_chat_copy_success) }
            }

            // Both this discount-module button and the bottom pay button open checkout with the
            // default source entry 1. Only checkAutoShowPayOrder passes 4.
            R.id.tv_group_checkout_buy -> {
                trackElementClick("优惠模块返现支付活动")
                openCheckout()
            }

            R.id.btn_bottom_store_pay_order -> {
                trackElementClick("底部支付按钮")
                openCheckout()
            }
        }
    }

    /**
     * Wraps text and styles only the first occurrence of highlight with the color and a size in dp
     * (the true flag of AbsoluteSizeSpan means dip units). Empty text gives an empty builder, and
     * an empty or absent highlight returns the plain text. Example: for text "12 notes" and
     * highlight "12", start is 0 and both spans cover 0..2.
     */
    fun createHighlightText(
        text: String?,
        highlight: String?,
        @ColorRes colorRes: Int,
        textSizeDp: Int
    ): SpannableStringBuilder {
        if (text.isNullOrEmpty()) {
            return SpannableStringBuilder("")
        }
        val builder = SpannableStringBuilder(text)
        if (!highlight.isNullOrEmpty()) {
            val start = text.indexOf(highlight)
            // If the highlight is not found, the text is returned unstyled, because a span
            // starting at -1 would make setSpan throw.
            if (start == -1) {
                return builder
            }
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(AppEnvUtil.getAppContext(), colorRes)),
                start,
                start + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(textSizeDp, true),
                start,
                start + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Only note-module rows react to the look-all child ids; other row types ignore them.
     */
    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = quickAdapter.getItemOrNull(position)
        if (item is GroupStoreNoteBinderModel) {
            openNoteModule(item.groupNoteModuleBean)
        }
    }

    /**
     * Dispatches by the row's model type; row types not listed ignore the tap.
     */
    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (val item = adapter.data[position]) {
            is GroupStoreServiceBinderModel -> {
                trackElementClick("价目表查看更多")
                navi.openPageWithParams(
                    "/app/ui/group/services/GroupServiceProjectActivity",
                    GroupServiceProjectViewParams(item.serviceListBean)
                )
            }

            is GroupStoreStaffBinderModel -> {
                trackElementClick("员工信息查看更多")
                openStaffList()
            }

            is GroupStoreDishesBinderModel -> onDishesMoreClick(item)

            is GroupStoreBrandBinderModel -> onBrandClick(item)

            is GroupStoreEvalBinderModel -> openEvalList()

            is GroupSearchStoreBean -> openRecommendStore(item)
        }
    }

    private fun openRouteMap() {
        // Before the store loads, nothing opens and no event is sent. Otherwise the store's
        // coordinates, address, name and logo are copied into the route map parameters.
        val store = viewModel.storeLiveData.value ?: return
        trackElementClick("地图导航")
        val params = TakeMealRouteMapViewParams()
        params.setLatitude(store.latitude)
        params.setLongitude(store.longitude)
        params.setAddress(store.address)
        params.setShopName(store.shopName)
        params.setShopIcon(store.shopLogo)
        navi.openPageWithParams("/app/ui/other/route/TakeMealRouteMapActivity", params)
    }

    /**
     * 进入页面时若要求直接拉起买单页，只在店铺数据就绪后拉起一次。
     */
    private fun checkAutoShowPayOrder() {
        // Needs both the loaded store, which openCheckout reads shop fields from, and the
        // isShowPayOrder launch request. It runs at the end of each bindStoreData, and
        // payOrderShown limits it to the first one.
        if (viewModel.storeLiveData.value != null && viewParams.isShowPayOrder && !payOrderShown) {
            openCheckout(4)
            payOrderShown = true
        }
    }

    /**
     * The primary style (white text on a solid background) is used when the pay button is hidden.
     * The tinted style is used when the pay button is shown beside the reserve button.
     */
    private fun updateReserveButtonStyle(primary: Boolean) {
        if (primary) {
            binding.tvBottomStoreReserve.setTextColor(ContextCompat.getColor(this, R.color.c_ffffff))
            binding.tvBottomStoreReserve.setBackgroundResource(R.drawable.bg_rect_ff5f15_radius_24)
            return
        }
        binding.tvBottomStoreReserve.setTextColor(ContextCompat.getColor(this, R.color.c_ff5f15))
        binding.tvBottomStoreReserve.setBackgroundResource(R.drawable.bg_rect_33ff5f15_radius_24)
    }

    private fun bindStoreData(store: GroupStoreDataBean) {
        // The module list must be built before bindHeader, because bindHeader reads
        // tabHelper.tabModules to rebuild the tabs, and those tabs come from this call.
        val moduleList = tabHelper.buildModuleList(activityCtx, store)
        binding.tvTitle.text = store.shopName
        bindHeader(store)
        setModuleList(moduleList)
        bindBottomButtons(store)
        // Recomputed after every bind, once the rows are set, so findFocusPosition compares
        // against the list's current area.
        calculateVisibleRect(binding.rvContent)
        moduleHelper.trackVouchersBrowse(this, store)
        // Called last, so checkout opens only after the page has been fully bound with the store.
        checkAutoShowPayOrder()
    }

    /**
     * 计算列表可见区域，顶部扣除标题栏与浮层 tab 的高度，用于判断当前所在模块。
     */
    private fun calculateVisibleRect(view: RecyclerView) {
        view.getLocationOnScreen(IntArray(2))
        val offset = stickyOffset
        // Visible bounds of the list. Moving top down by stickyOffset excludes the strip under the
        // title and the floating tab, so rows hidden there never count as focused.
        view.getGlobalVisibleRect(visibleRect)
        visibleRect.top += offset
    }

    /**
     * A ratio of 0 is the clear bar over the header image, and 1 is the solid white bar. Above 0.5
     * the icons turn dark with no circle behind them; at or below 0.5 they are white on a dark
     * circle. Example: ratio 0.25 gives status-bar alpha 63 and title alpha 0.25.
     */
    private fun updateTitleBarAlpha(ratio: Float) {
        val drawable = ColorDrawable(ContextCompat.getColor(activityCtx, R.color.c_ffffff)).mutate()
        drawable.setAlpha((255 * ratio).toInt())
        binding.vStatusBar.background = drawable
        binding.tvTitle.alpha = ratio
        val isLight = ratio > 0.5f
        StatusBarUtil.setActivityLightStatusBarIcons(this, isLight)
        binding.ivBack.setBackgroundResource(if (isLight) 0 else R.drawable.bg_circle_a6000000)
        binding.ivBack.setImageResource(
            if (isLight) BaseR.drawable.m_base_btn_back_black else BaseR.drawable.m_base_btn_back_white
        )
        binding.ivCollection.setBackgroundResource(if (isLight) 0 else R.drawable.bg_circle_a6000000)
        // The white tint is applied only in the dark state and only when the store is not
        // favorited, so the favorited icon keeps its own colors.
        binding.ivCollection.imageTintList =
            if (!isLight && viewModel.favoriteLiveData.value != 1) {
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.c_ffffff))
            } else {
                null
            }
        binding.ivShare.setBackgroundResource(if (!isLight) R.drawable.bg_circle_a6000000 else 0)
        binding.ivShare.imageTintList =
            if (!isLight) ColorStateList.valueOf(ContextCompat.getColor(this, R.color.c_ffffff)) else null
    }

    private fun onBackOrCollect() {
        if (LoginManager.getInstance().isLogin()) {
            viewModel.toggleFavorite()
            return
        }
        LoginHelper.navigateToLogin(this)
    }

    /**
     * Turns a module id into an adapter position: it finds the first row with that moduleId, adds
     * headerLayoutCount, then starts the shared smooth scroller. Empty ids are ignored.
     */
    private fun scrollToModule(moduleId: String?) {
        if (moduleId.isNullOrEmpty()) {
            return
        }
        val layoutManager = binding.rvContent.layoutManager as? LinearLayoutManager ?: return
        val scroller = smoothScroller
        val index = adapter.data.indexOfFirst { (it as? BaseGroupStoreBinderModel)?.moduleId == moduleId }
        scroller.targetPosition = index + adapter.headerLayoutCount
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * Opens the share choice dialog with the friend-circle option hidden. Result code 1 shares the
     * store's title, address, deep link and logo, and a share result other than 1 shows its
     * message.
     */
    private fun showShareDialog() {
        val params = WxShareDialogViewParams(R.string.share_dialog_fragment_title)
        params.setHideFriendCircle(true)
        navi.showDialogForResult("/app/ui/other/wxapi/share/WxShareDialogFragment", params) { _, resultCode, _ ->
            if (resultCode == 1) {
                viewModel.storeLiveData.value?.let { store ->
                    val shareParams = SessionShareRequest(BaseApplication.getInstance(), AppEnvUtil.getAppConfig().getWxAppId())
                        .setShareType(105)
                        .setTitle(store.shopName)
                        .setText(store.address)
                        .setWebpageUrl(store.shopDeepLinkUrl)
                        .setImageUrl(store.shopLogo)
                        .setListener { result: ShareResultModel ->
                            if (1 != result.resultCode) {
                                msgBox.showMsg(result.resultMessage)
                            }
                        }
                    ShareManager.getInstance().build(shareParams).share()
                }
            }
        }
    }

    /**
     * Every element click event carries the merchant id from the launch params, the store name
     * (empty before load) and a yes/no flag for secondShopType == 1.
     */
    private fun trackElementClick(content: String) {
        analy.trackEvent("vouchers_element_click") { params ->
            params.put("element_content", content)
                .put("merchant_id", viewParams.storeId)
                .put("merchant_name", viewModel.storeLiveData.value?.shopName ?: "")
                .put(
                    "advertisement_store",
                    if (viewModel.storeLiveData.value?.secondShopType == 1) "是" else "否"
                )
        }
    }

    /**
     * couponType is 1 from onVoucherClick and 2 from onComboClick. location is the row index from
     * the view tag, or 0 when the tag is absent.
     */
    private fun trackVoucherClick(bean: GroupVoucherBean, couponType: Int, location: Int) {
        val model = VoucherInfoEventModel()
        model.setCouponId(bean.voucherSn)
        model.setCouponName(bean.voucherName)
        model.setCouponOrgPrice(PriceUtils.formatPrice(bean.originalPrice))
        model.setCouponSalePrice(PriceUtils.formatPrice(bean.salePrice))
        model.setMerchantId(viewParams.storeId)
        model.setMerchantName(viewModel.storeLiveData.value?.shopName ?: "")
        model.setCouponType(couponType)
        model.setLocation(location)
        model.setDiscount(bean.discountRate)
        VoucherTracker.trackCouponClick(this, model)
    }

    /**
     * Makes this activity the listener for each listed child of view, so those clicks reach
     * onViewClick.
     */
    private fun setClickListeners(view: View, @IdRes vararg ids: Int) {
        for (id in ids) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
    }

    /**
     * The inflated layout's root must be a TabLayout. It is given full width and a 44dp height
     * before being placed in either container.
     */
    private fun createTabLayout(): TabLayout {
        val view = View.inflate(activityCtx, R.layout.layout_group_store_tablayout, null)
        val layout = view as TabLayout
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(44f))
        return layout
    }

    /**
     * First case: with no discount module, no booking (bookingType != 1) and no weChatId, only the
     * food-store write-eval button is shown. Second case: the same but with a weChatId shows the
     * multi-button bar and the write-eval group, and hides reserve. Otherwise the bar shows
     * reserve only for bookingType 1, the pay button only with a discount module, and the chat-id
     * button only with a weChatId.
     */
    private fun bindBottomButtons(store: GroupStoreDataBean) {
        if (store.buyOrderDiscountModuleVO == null && store.bookingType != 1 && StringUtils.isEmpty(store.weChatId)) {
            ViewUtils.visible(binding.tvFoodStoreWriteEval)
            return
        }
        if (store.buyOrderDiscountModuleVO == null && store.bookingType != 1 && StringUtils.isNotEmpty(store.weChatId)) {
            ViewUtils.visible(binding.clStoreBottomMultiButton, binding.gBottomWriteEval)
            ViewUtils.gone(binding.tvBottomStoreReserve, binding.tvNonMealWriteEval)
            return
        }
        ViewUtils.visible(binding.clStoreBottomMultiButton)
        ViewUtils.visibleIf(store.bookingType == 1, binding.tvBottomStoreReserve)
        // The tip text aligns to the end when the reserve button sits next to the pay button.
        binding.btnBottomStorePayOrder.setTipDescAlignEnd(store.bookingType == 1)
        val discountModule = store.buyOrderDiscountModuleVO
        if (discountModule != null) {
            binding.btnBottomStorePayOrder.setTitle(discountModule.buttonName)
            binding.btnBottomStorePayOrder.setTipDesc(discountModule.buttonBenefitContent)
            ViewUtils.visible(binding.btnBottomStorePayOrder)
            updateReserveButtonStyle(false)
        } else {
            updateReserveButtonStyle(true)
            ViewUtils.gone(binding.btnBottomStorePayOrder)
        }
        ViewUtils.visibleIf(StringUtils.isNotEmpty(store.weChatId), binding.tvWeChatCode)
    }

    /**
     * Login is required first. With no bookingMsg the booking deep link opens directly; otherwise
     * a prompt shows the message, and only result code 2052 opens the link.
     */
    private fun onBookingClick() {
        if (!LoginManager.getInstance().isLogin()) {
            LoginHelper.navigateToLogin(this)
            return
        }
        val store = viewModel.storeLiveData.value ?: return
        if (StringUtils.isEmpty(store.bookingMsg)) {
            WebProtocolUtils.callPage(this, store.bookingDeepLinkUrl)
            return
        }
        val params = PromptDialogViewParams()
        params.setContentStrRes(R.string.group_store_booking_hint_title)
        params.setDescription(store.bookingMsg)
        params.setPositiveBtnTextRes(R.string.group_store_booking_details)
        params.setShowCloseIcon(true)
        navi.showDialogForResult("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment", params) { _, resultCode, _ ->
            if (resultCode == 2052) {
                WebProtocolUtils.callPage(this, store.bookingDeepLinkUrl)
            }
        }
    }

    /**
     * updateTitleBarAlpha gives ivCollection a circle background in the dark state and clears it
     * with resource 0 in the light state. This background check therefore turns an unfavorited
     * icon white only over the image.
     */
    private fun updateCollectionIcon(collected: Boolean) {
        binding.ivCollection.setImageResource(
            if (collected) R.drawable.ic_store_detail_collected_revision else R.drawable.ic_store_detail_collection_revision
        )
        binding.ivCollection.imageTintList =
            if (!collected && binding.ivCollection.background != null) {
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.c_ffffff))
            } else {
                null
            }
    }

    private fun setModuleList(list: List<Any>) {
        adapter.setList(list)
    }

    private fun onBrandClick(model: GroupStoreBrandBinderModel) {
        trackElementClick("品牌介绍")
        WebProtocolUtils.callPage(this, model.brandDeepLinkUrl)
    }

    /**
     * A null list leaves the previous pager as it was, and an empty list gets an empty pager.
     * Tapping an image opens the big-image dialog for its URL string.
     */
    private fun bindHeaderImages(list: MutableList<String>?) {
        if (list == null) {
            return
        }
        val indicatorLayout = headerBinding.llHeaderIndicator
        val pager = headerBinding.headerViewPager
        val imgAdapter = GroupStoreHeaderImgAdapter(list)
        imgAdapter.setOnItemClickListener { quickAdapter, _, position ->
            navi.showDialog(
                "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                EvaluationBigImageViewParams(quickAdapter.getItemOrNull(position) as? String ?: "")
            )
        }
        pager.adapter = imgAdapter
        // ViewPager2 rejects limits below 1 other than its default constant, so an empty list
        // still gets 1. Otherwise every page is kept alive.
        pager.offscreenPageLimit = maxOf(list.size, 1)
        // Unregistering first keeps repeated binds from stacking the same callback.
        pager.unregisterOnPageChangeCallback(headerPageChangeCallback)
        pager.registerOnPageChangeCallback(headerPageChangeCallback)
        moduleHelper.setupIndicator(indicatorLayout, CollectionUtils.size(list))
    }

    private fun openServiceDetail(view: View) {
        // The tap is ignored when the view has no service bean in its tag.
        val bean = view.getTag(R.id.v_tag_object) as? GroupServiceItemBean ?: return
        navi.openPageWithParams(
            "/app/ui/group/services/detail/GroupServiceProjectDetailActivity",
            GroupServiceProjectDetailViewParams(bean.serviceId)
        )
    }

    private fun openStaffList() {
        // Uses the store's staff module id and name. Nothing opens when the store or its staff
        // module is missing.
        val staffModule = viewModel.storeLiveData.value?.staffModuleVO ?: return
        navi.openPageWithParams(
            "/app/ui/group/staff/GroupServiceStaffActivity",
            GroupServiceStaffViewParams(staffModule.moduleId, staffModule.moduleName)
        )
    }

    private fun bindModuleTabs(list: List<GroupStoreModuleTabModel>?) {
        // 只有多于一个模块时才展示 tab。
        viewModel.setTabVisible(CollectionUtils.size(list) > 1)
        if (!viewModel.isTabVisible()) {
            ViewUtils.gone(flTabContainer)
            return
        }
        // Tabs are rebuilt from scratch on each bind, and each custom view calls onTabClick with
        // its own index.
        tlModule.removeAllTabs()
        list?.forEachIndexed { index, model ->
            val tab = tlModule.newTab()
            tab.customView = tabHelper.createTabView(activityCtx, index, model) { position: Int ->
                onTabClick(position)
            }
            tlModule.addTab(tab)
        }
        // The tab always goes back into the header container here, even if it was floating before
        // this rebind. Because the float container is now GONE, onScrolled floats it again on the
        // next scroll past tabTop.
        updateTabPosition(false)
        // The first tab is selected after every rebuild.
        tabHelper.updateTabs(tlModule, 0)
    }

    /**
     * The menu, merchant-sign and netizen handlers share one pattern: read a
     * GroupRecommendProductSubModuleBean from the tag, send an event, and open its deeplinkUrl
     * with callTopPage.
     */
    private fun onMenuClick(view: View) {
        val bean = view.getTag(R.id.v_tag_object) as? GroupRecommendProductSubModuleBean ?: return
        trackElementClick("菜单")
        WebProtocolUtils.callTopPage(bean.deeplinkUrl)
    }

    private fun onTabClick(position: Int) {
        // Set before scrolling, so onScrolled won't override the clicked tab; it clears when the
        // list goes idle.
        userScrolling = true
        tabHelper.updateTabs(tlModule, position)
        tabHelper.tabModules.getOrNull(position)?.let {
            scrollToModule(it.moduleId)
            trackElementClick(it.moduleName.toString())
        }
    }

    private fun onMerchantSignClick(view: View) {
        val bean = view.getTag(R.id.v_tag_object) as? GroupRecommendProductSubModuleBean ?: return
        trackElementClick("商家招牌商品")
        WebProtocolUtils.callTopPage(bean.deeplinkUrl)
    }

    /**
     * Fills the header from the store, hiding optional parts whose data is empty. It then rebinds
     * images, score details, tags, notes and tabs, re-adds the header view, and schedules a
     * one-shot layout pass to measure tabTop. Example: evaluateRes.total of 12345 shows "9999+",
     * and 0 hides the count.
     */
    private fun bindHeader(store: GroupStoreDataBean) {
        val header = headerBinding
        header.nameText.text = store.shopName
        header.evalScoreText.text = store.score.toString()
        val total = store.evaluateRes?.total ?: 0
        header.tvEvalCount.text = getString(R.string.num_item, if (total > 9999) "9999+" else total.toString())
        ViewUtils.visibleIf(total > 0, header.tvEvalCount)
        header.tvBusinessStatus.text = store.businessStatusStr
        header.tvAddress.text = store.address
        header.tvDistance.text = getString(R.string.voucher_shop_address_distance, store.distanceStr)
        header.evalRatingBar.rating = store.score
        header.capitaText.text = getString(
            R.string.group_store_pre_capita,
            PriceUtils.formatWithCurrency(store.currency, store.perCapitaConsumption)
        )
        // The per-capita text shows only when the amount is positive.
        ViewUtils.visibleIf(store.perCapitaConsumption > 0, header.capitaText)
        header.tvCategory.text = store.category
        ViewUtils.visibleIf(StringUtils.isNotEmpty(store.category), header.tvCategory)
        ViewUtils.visibleIf(StringUtils.isNotEmpty(store.relationShop?.deepLinkUrl), header.clTakeout)
        // A delivery time of 0 or less leaves the text empty. The takeout block itself shows only
        // when relationShop has a deep link.
        store.relationShop?.let { relationShop ->
            header.deliveryDurationText.text = if (relationShop.deliveryTime <= 0L) {
                ""
            } else {
                getString(R.string.store_detail_predict_delivery_time, relationShop.deliveryTime.toString())
            }
        }
        ViewUtils.visibleIf(StringUtils.isNotEmpty(store.servicePhone), header.ivCallStore)
        ViewUtils.visibleIf(StringUtils.isNotEmpty(store.photoAlbumModuleVO?.deepLinkUrl), header.tvPhotoAlbum)
        bindHeaderImages(store.shopImgs)
        bindEvalList(store.evaluateRes)
        bindTags(store.tagList)
        bindRedBookNote(store.redNoteEvaluate)
        bindModuleTabs(tabHelper.tabModules)
        // Removes the header added by the previous bind, so headerBinding.root is never attached
        // twice.
        if (adapter.hasHeaderLayout()) {
            adapter.removeAllHeaderView()
        }
        adapter.addHeaderView(headerBinding.root)
        // Measured after layout because flTabContainer.top is not final until the header is laid
        // out. tabTop is relative to titleBottom, so it relies on the measurement from initView.
        flTabContainer.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                flTabContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // tab 需要吸顶时的滚动距离
                tabTop = flTabContainer.top - titleBottom
            }
        })
    }

    private fun openEvalList() {
        trackElementClick("评价")
        navi.openPageWithParams("/app/ui/group/eval/SoldaRenActivity", SoldaRenViewParams(viewParams.storeId))
    }

    private fun onNetizenRecommendClick(view: View) {
        val bean = view.getTag(R.id.v_tag_object) as? GroupRecommendProductSubModuleBean ?: return
        trackElementClick("网友推荐商品")
        WebProtocolUtils.callTopPage(bean.deeplinkUrl)
    }

    private fun openNoteModule(bean: GroupNoteModuleBean?) {
        // A null module bean is ignored without sending an event.
        if (bean == null) {
            return
        }
        trackElementClick("笔记查看全部")
        WebProtocolUtils.callPage(this, bean.pageUrl)
    }

    private fun onNoteItemClick(bean: GroupNoteItemBean?) {
        // A null note bean is ignored without sending an event.
        if (bean == null) {
            return
        }
        trackElementClick("笔记明细")
        WebProtocolUtils.callPage(this, bean.noteUrl)
    }

    /**
     * 把 tab 放到顶部浮层（floating 为 true）或放回头部容器。
     */
    private fun updateTabPosition(floating: Boolean) {
        // A View can have only one parent, and addView throws if it already has one, so the tab is
        // first detached from whichever container holds it.
        if (tlModule.parent != null) {
            (tlModule.parent as? ViewGroup)?.removeView(tlModule)
        }
        // When floating, the tab shows in the top container. Otherwise it returns to the header
        // container and the top container is hidden, which onScrolled checks when deciding to
        // float again.
        if (floating) {
            binding.flTabFloatContainer.addView(
                tlModule,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            ViewUtils.visible(binding.flTabFloatContainer)
            return
        }
        flTabContainer.addView(
            tlModule,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        ViewUtils.visible(flTabContainer)
        ViewUtils.gone(binding.flTabFloatContainer)
    }

    /**
     * Opens the checkout container with the amount fragment as its first screen and passes the
     * store's shop fields. sourceEntry is 1 for button taps and 4 from checkAutoShowPayOrder.
     * Nothing happens before the store loads.
     */
    private fun openCheckout(sourceEntry: Int = 1) {
        val store = viewModel.storeLiveData.value ?: return
        val params = GroupCheckoutContainerViewParams()
        params.setDefaultViewPath("/app/ui/group/checkout/amount/GroupCheckoutAmountFragment")
        val amountParams = GroupCheckoutAmountViewParams()
        amountParams.setShopName(store.shopName)
        amountParams.setShopLogo(store.shopLogo)
        amountParams.setShopId(store.shopId)
        amountParams.setAddress(store.address)
        amountParams.setCurrency(store.currency)
        amountParams.setSourceEntry(sourceEntry)
        params.setDefaultViewParams(amountParams)
        navi.startPage("/app/ui/group/checkout/container/GroupCheckoutContainerActivity", params) { postcard ->
            postcard.withTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun callStore(content: String) {
        // content is the event label, and the number comes from the loaded store. bindHeader shows
        // the call icon only when servicePhone is non-empty.
        val store = viewModel.storeLiveData.value ?: return
        trackElementClick(content)
        PhoneUtils.callPhone(this, store.servicePhone)
    }

    private fun onRecommendFoodClick(view: View) {
        val bean = view.getTag(R.id.v_tag_object) as? GroupRecommendProductSubModuleBean ?: return
        // recommendType 0 and 1 open the same link with different event labels; other values are
        // ignored.
        when (bean.recommendType) {
            0 -> {
                trackElementClick("商家招牌商品")
                WebProtocolUtils.callTopPage(bean.deeplinkUrl)
            }

            1 -> {
                trackElementClick("网友推荐商品")
                WebProtocolUtils.callTopPage(bean.deeplinkUrl)
            }
        }
    }

    private fun onDishesMoreClick(model: GroupStoreDishesBinderModel) {
        // The event is sent first, even when the module turns out to be missing.
        trackElementClick("推荐菜")
        val module = model.recommendedProductModule ?: return
        // The first non-null sub-module among merchant-sign, netizen and menu supplies the link,
        // and the early returns keep it to one link.
        module.merchantSignProductModuleDTO?.let {
            WebProtocolUtils.callTopPage(it.deeplinkUrl)
            return
        }
        module.recommendedByNetizensProductModuleDTO?.let {
            WebProtocolUtils.callTopPage(it.deeplinkUrl)
            return
        }
        module.merchantMenuProductModuleDTO?.let {
            WebProtocolUtils.callTopPage(it.deeplinkUrl)
        }
    }

    private fun openRecommendProductDesc(view: View) {
        // The tap is ignored without a product bean in the tag.
        val bean = view.getTag(R.id.v_tag_object) as? GroupProductBean ?: return
        val params = GroupRecommendProductDescViewParams()
        params.setProductBean(bean)
        navi.showDialog("/app/ui/group/store/GroupRecommendProductDescFragmentDialog", params)
    }

    /**
     * Starts another instance of this activity for the recommended store's id.
     */
    private fun openRecommendStore(bean: GroupSearchStoreBean) {
        trackElementClick("推荐商家")
        val params = GroupStoreViewParams()
        params.setStoreId(bean.shopId)
        navi.openPageWithParams(PATH, params)
    }

    /**
     * Acts like a tab click for the note module: it marks the scroll as programmatic, selects that
     * module's tab and scrolls to it. Without a note row, only the event is sent.
     */
    private fun onNoteModuleClickRedBook() {
        trackElementClick("红薯好评率点击")
        val noteModel = adapter.data.firstOrNull { it is GroupStoreNoteBinderModel } as? GroupStoreNoteBinderModel
            ?: return
        userScrolling = true
        tabHelper.updateTabs(tlModule, tabHelper.indexOfTab(noteModel.moduleId))
        scrollToModule(noteModel.moduleId)
    }

    private fun openTakeoutStore() {
        val deepLinkUrl = viewModel.storeLiveData.value?.relationShop?.deepLinkUrl ?: return
        trackElementClick("关联外卖点击跳转")
        WebProtocolUtils.callPage(this, deepLinkUrl)
    }

    private fun openWriteEval() {
        // Logged-out users go straight to the login page here, while onBackOrCollect and
        // onBookingClick use LoginHelper.
        if (!LoginManager.getInstance().isLogin()) {
            navi.openPageWithParams("/app/ui/account/login/main/LoginActivity", LoginViewParams())
            return
        }
        WebProtocolUtils.callPage(this, viewModel.storeLiveData.value?.evaluateRes?.addEvaluatePageUrl)
    }

    private fun onComboClick(view: View) {
        // Combo taps report coupon type 2 and then open the same voucher detail page as
        // onVoucherClick.
        val bean = view.getTag(R.id.v_tag_object) as? GroupVoucherBean ?: return
        val position = view.getTag(R.id.v_tag_pos) as? Int
        trackVoucherClick(bean, 2, position ?: 0)
        openVoucherDetail(bean.voucherSn)
    }

    private fun onVoucherClick(view: View) {
        // Voucher taps report coupon type 1.
        val bean = view.getTag(R.id.v_tag_object) as? GroupVoucherBean ?: return
        val position = view.getTag(R.id.v_tag_pos) as? Int
        trackVoucherClick(bean, 1, position ?: 0)
        openVoucherDetail(bean.voucherSn)
    }

    /**
     * Empty ids, or ids with no tab, leave the selected tab as it is.
     */
    private fun selectTabByModuleId(moduleId: String?) {
        if (StringUtils.isEmpty(moduleId)) {
            return
        }
        val index = tabHelper.tabModules.indexOfFirst { it.moduleId == moduleId }
        if (index == -1) {
            return
        }
        tabHelper.updateTabs(tlModule, index)
    }

    /**
     * The block is hidden when there is no bean or noteNum is 0. The rate is the integer
     * percentage of likes over likes plus dislikes: 30 and 10 give 75, 2 and 1 give 66, and no
     * votes give 0 instead of dividing by zero.
     */
    private fun bindRedBookNote(bean: GroupRedBookNoteEvalBean?) {
        val header = headerBinding
        if (bean != null && bean.noteNum != 0) {
            val total = bean.likeNum + bean.dislikeNum
            val rate = if (total == 0) 0 else bean.likeNum * 100 / total
            header.tvRedBookPositiveRate.text = getString(R.string.group_store_red_book_positive_review_rate, rate)
            val noteCount = getString(R.string.group_store_red_book_note_count, bean.noteNum)
            header.tvRedBookNoteCount.text =
                createHighlightText(noteCount, bean.noteNum.toString(), R.color.c_fe2349, 13)
            header.redBookUpGoodReviewText.text = getString(R.string.group_store_red_book_up_recommend, bean.likeNum)
            header.redBookUpBadReviewText.text =
                getString(R.string.group_store_red_book_up_make_complaints, bean.dislikeNum)
            header.redBookProgress.setProgress(rate.toFloat())
            ViewUtils.visible(header.clRedBookEvaluate)
            return
        }
        ViewUtils.gone(header.clRedBookEvaluate)
    }

    private fun bindEvalList(bean: SoldaRenDataBean?) {
        headerBinding.scoreDetailLayout.removeAllViews()
        // Score detail views show only when there are detail items and at least 5 evaluations;
        // otherwise the cleared layout is hidden.
        if (bean != null && !CollectionUtils.isEmpty(bean.detailItemDTOS) && bean.total >= 5) {
            for (item in bean.detailItemDTOS) {
                headerBinding.scoreDetailLayout.addView(moduleHelper.createEvalTextView(this, item))
            }
            ViewUtils.visible(headerBinding.scoreDetailLayout)
            return
        }
        ViewUtils.gone(headerBinding.scoreDetailLayout)
    }

    private fun bindTags(list: List<GroupStoreLabelTagBean>?) {
        // Old tags are removed first. The layout is hidden when no tag view was added, which
        // includes a null list.
        headerBinding.storeTagLayout.removeAllViews()
        list?.forEach { tag ->
            headerBinding.storeTagLayout.addView(moduleHelper.createLabelTagView(activityCtx, tag))
        }
        ViewUtils.visibleIf(headerBinding.storeTagLayout.childCount > 0, headerBinding.storeTagLayout)
    }

    /**
     * 返回第一个与可见区域相交的条目在数据中的位置，找不到时返回 0。
     */
    private fun findFocusPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        for (position in firstPosition..lastPosition) {
            val itemView = layoutManager.findViewByPosition(position) ?: continue
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            val top = location[1]
            val bottom = itemView.height + top
            if (bottom > visibleRect.top && top < visibleRect.bottom) {
                return position - adapter.headerLayoutCount
            }
        }
        // With no overlap it falls back to data index 0, the first module row.
        return 0
    }

    private fun openVoucherDetail(voucherSn: String) {
        // Every voucher and combo tap ends here, passing the store id from the launch params.
        navi.openPageWithParams(
            "/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity",
            GroupVoucherDetailViewParams.Builder(voucherSn)
                .setShopId(viewParams.storeId)
                .setJumpInType(3)
                .builder()
        )
    }

}
