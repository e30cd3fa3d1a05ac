/*
 * Shows one theme's discounted products as a paged list that can be sorted, inside a ViewPager
 * page, with an optional row of time-slot tabs that show live countdowns. bindData uses the passed
 * tab info to choose between two paths: load time-slot info first (themeType 2), or request
 * products right away. Each arrival of tabInfoLiveData rebuilds the time tabs and schedules
 * reloads, and every refresh reads the selected time tab and sort tab positions to build its
 * request. Each refresh builds a new adapter, reorders recommended items against the container's
 * brand zone data, and may add a reservation header. List scrolling drives a MotionLayout
 * start/end transition, and clicks open protocol pages, open store detail or send reservation
 * requests, each with an analytics event.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list

import app.bargain.text.BargainTextHelper
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerHeaderBargainProductListBinding
import com.zalnonex.app.pandah4a.databinding.LayoutBargainProductTimeFilterBinding
import com.zalnonex.app.pandah4a.databinding.LayoutEmptyStoreListBinding
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.BargainProductContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.BargainProductContainerViewModel
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.binding
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductTabInfoBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListDataBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.adapter.BargainProductListAdapter
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductThemeTimeBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.flags.LiveDataCache
import app.flags.LoginManager
import countdown.CountDownManager
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import java.util.Collections
import kotlin.math.min
import login.LoginHelper
import app.util3.PermissionSettingsHelper
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen
import spm.SpmUtils

/**
 * Registered under PATH for ARouter navigation; the type arguments bind it to
 * BargainProductListViewParams and BargainProductListViewModel.
 */
@Route(path = BargainProductListFragment.PATH)
class BargainProductListFragment :
    BaseViewPagerFragment<BargainProductListViewParams, BargainProductListViewModel>() {

    /**
     * Scoped to the host activity through ViewModelProvider(requireActivity()), so brand zone data
     * that the container publishes is seen by this page too.
     */
    private val containerViewModel: BargainProductContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BargainProductContainerViewModel::class.java)
    }
    /**
     * Placeholder over the time filter tab bar, created lazily on first show and hidden when tab
     * info arrives.
     */
    private val tlTimeSkeleton by lazy {
        AppStartupHelper.createGridDividerBuilder(binding.tlTimeFilter, R.layout.layout_skeleton_bargain_product_time_filter)
    }
    /**
     * Placeholder over the sort tabs; showProductFilterTab hides it.
     */
    private val tlProductFilterSkeleton by lazy {
        AppStartupHelper.createGridDividerBuilder(binding.tlProductFilter, R.layout.layout_skeleton_bargain_product_product_filter)
    }

    /**
     * Non-null only while the list skeleton is showing; hideSkeleton sets it back to null, and the
     * time tab listener reads null as "show a loading dialog instead".
     */
    private var skeletonScreen: SkeletonScreen? = null
    private var productListAdapter: BargainProductListAdapter? = null
    /**
     * While non-zero, adjustRecommendBrandProducts skips reordering; it is reset to 0 once brand
     * zone data reaches that method outside the reorder branch, so later brand updates can
     * reorder.
     */
    private var clickProductId = 0L
    /**
     * Cleared when a transition starts during a drag, so one drag fires at most one MotionLayout
     * transition; re-enabled when scrolling goes idle or settles.
     */
    private var transitionEnable = true

    override fun initVariable(argsBundle: Bundle) {
        // Copied before bindData so that the first list build already honours the product id from
        // the params.
        clickProductId = viewParams.productId
    }

    override fun bindData(argsBundle: Bundle) {
        // Both the list and the sort tabs show placeholders until their data arrives.
        showSkeleton()
        tlProductFilterSkeleton.show()

        // For themeType 2, onRefreshData reads the time slots from tabInfoLiveData, so tab info
        // must load first; other types hide the time bar in the start constraint set and request
        // products at once.
        if (viewParams.tabInfoBean.themeType == 2) {
            tlTimeSkeleton.show()
            viewModel.loadTabInfo(viewParams.getThemeTimeId())
        } else {
            showProductFilterTab()
            binding.mlBargainProduct.getConstraintSet(R.id.start).setVisibility(R.id.tl_time_filter, View.GONE)
            // Non-time themes load immediately; themeType 2 loads products only after the tab info
            // observer adds a selected time tab.
            onRefreshData()
        }

        // 品牌推荐信息变更时不重新获取数据，只更新推荐菜品的顺序
        containerViewModel.brandZoneLiveData.observe(this) { brandZoneListDataBean ->
            refreshRecommendListWithBrandZone(brandZoneListDataBean)
        }

        // On valid info, rebuilds the time tabs, starts countdowns and may schedule a reload;
        // otherwise ends all loading states and shows an empty adapter.
        viewModel.tabInfoLiveData.observe(this) { tabInfoBean ->
            tlTimeSkeleton.hide()

            if (tabInfoBean != null && tabInfoBean.isLogicOk) {
                showProductFilterTab()

                // The time bar is visible only for themeType 2 with a non-empty slot list.
                binding.mlBargainProduct.getConstraintSet(R.id.start).setVisibility(R.id.tl_time_filter,
                    if (tabInfoBean.themeType == 2 && CollectionUtils.isNotEmpty(tabInfoBean.themeTimeVOList))
                        View.VISIBLE else View.GONE)
                // Tabs are rebuilt from scratch; adding a tab with selected true fires the time
                // tab listener, and that listener starts the product refresh for the slot.
                binding.tlTimeFilter.removeAllTabs()

                // 为进行中的秒杀时段启动倒计时，并添加时段Tab
                tabInfoBean.themeTimeVOList?.forEach { bean ->
                    if (bean.timeState == 2 && bean.remainTime > 0L
                        && CountDownManager.getInstance().isCountDownStopped(viewModel.getTimerCacheKey() + bean.themeTimeId)) {
                        // The key is the timer cache key plus the slot id, and a countdown is
                        // created only when that key's countdown is stopped, so rebuilding the
                        // tabs does not restart a running timer.
                        CountDownManager.getInstance().createCountDown(viewModel.getTimerCacheKey() + bean.themeTimeId, bean.remainTime, false)
                    }

                    // The custom view from createTimeFilterTabView observes the countdown under
                    // this same key.
                    binding.tlTimeFilter.addTab(binding.tlTimeFilter.newTab().setCustomView(createTimeFilterTabView(bean)), bean.isSelected == 1)
                }

                // 界面调整到以前的选择状态
                binding.tlTimeFilter.post { binding.tlTimeFilter.setScrollPosition(binding.tlTimeFilter.selectedTabPosition, 0f, true) }

                // 获取秒杀时间中时间最短那个
                val timerMinRemainTime = if (CollectionUtils.isNotEmpty(tabInfoBean.themeTimeVOList))
                    // Non-positive remain times count as Long.MAX_VALUE so that ended slots never
                    // win. Example: [0, 5000, 3000] gives 3000. If all are non-positive the result
                    // is Long.MAX_VALUE, and an empty list gives 0.
                    tabInfoBean.themeTimeVOList?.minOf { bean -> if (bean.remainTime > 0) bean.remainTime else Long.MAX_VALUE } ?: 0L else 0L

                // 刷新时间早于最近的时段倒计时时，按刷新时间倒计时后重新加载
                if ((timerMinRemainTime <= 0L && tabInfoBean.refreshTime > 0)
                    || (timerMinRemainTime > 0 && tabInfoBean.refreshTime > 0 && tabInfoBean.refreshTime < timerMinRemainTime)) {
                    // Example: minimum 3000 and refreshTime 1000 start a countdown keyed by
                    // themeSn for 1000, and at zero the tab info reloads under a loading dialog;
                    // with refreshTime 5000 no countdown starts here, and the slot countdown in
                    // the tab view triggers the reload instead.
                    CountDownManager.getInstance().createCountDown(viewModel.getTimerCacheKey() + tabInfoBean.themeSn,
                        tabInfoBean.refreshTime, false).observe(this@BargainProductListFragment, Observer { time ->
                            if (time <= 0) {
                                msgBox.showLoading()
                                viewModel.loadTabInfo()
                            }
                        })
                }
            } else {
                // Failure path: every loading indicator is ended, so the page does not stay stuck
                // on a skeleton or a spinner.
                hideSkeleton()
                msgBox.hideLoading()
                binding.srlBargainProduct.finishRefresh()
                binding.mlBargainProduct.getConstraintSet(R.id.start).setVisibility(R.id.tl_time_filter, View.GONE)
                // A null product list makes the adapter show its empty view.
                createAdapter(viewModel.tabInfoLiveData.value ?: viewParams.tabInfoBean, null, null)
            }
        }

        // 登录状态变化时刷新秒杀主题数据
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status").observe(this) {
            // Only themeType 2 pages react to login changes, by reloading the product list for the
            // current tabs.
            if ((viewModel.tabInfoLiveData.value ?: viewParams.tabInfoBean).themeType == 2) {
                msgBox.showLoading()
                onRefreshData()
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Pull-to-refresh and load-more share the request parameters built from the selected tabs.
        binding.srlBargainProduct.setOnRefreshListener { onRefreshData() }
        binding.srlBargainProduct.setOnLoadMoreListener { onLoadMoreData() }
        binding.tlTimeFilter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected styling matches what createTimeFilterTabView applies when
                // isSelected is 1, so a tab looks the same whether it was selected at build time
                // or later by the user.
                tab?.customView?.findViewById<TextView>(R.id.tv_normal_time)?.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_f73b3b))
                tab?.customView?.findViewById<TextView>(R.id.tv_normal_status)?.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_f73b3b))
                tab?.customView?.findViewById<TextView>(R.id.tv_normal_status)?.paint?.setTypeface(Typeface.DEFAULT_BOLD)
                tab?.customView?.setBackgroundResource(R.drawable.bg_gradient_fd3051_ffffff_12)

                // 骨架图未显示时，显示loading后再加载数据
                if (skeletonScreen == null) {
                    msgBox.showLoading()
                }
                // Runs both when the user taps a tab and when the tab info rebuild adds a selected
                // tab.
                onRefreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_normal_time)?.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_999999))
                tab?.customView?.findViewById<TextView>(R.id.tv_normal_status)?.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_999999))
                tab?.customView?.findViewById<TextView>(R.id.tv_normal_status)?.paint?.setTypeface(Typeface.DEFAULT)
                tab?.customView?.setBackgroundResource(0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // ignore
            }
        })
        binding.tlProductFilter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.paint?.setTypeface(Typeface.DEFAULT_BOLD)
                (tab?.customView as? TextView)?.setBackgroundResource(R.drawable.bg_border_fff9e2_ffdb00_radius_8)
                // Changing the sort order always reloads the first page under a loading dialog.
                msgBox.showLoading()
                onRefreshData()
                sendFilterClickEvent(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.paint?.setTypeface(Typeface.DEFAULT)
                (tab?.customView as? TextView)?.setBackgroundResource(R.drawable.bg_rect_f1f1f1_radius_8)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting clears the selection; selectedTabPosition becomes -1, so
                // onRefreshData sends sort value -1 + 1 = 0.
                binding.tlProductFilter.selectTab(null)
                onRefreshData()
            }
        })

        binding.rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle or settling marks the end of a drag, so transitions are allowed again and
                // the header state is re-checked.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    transitionEnable = true
                    processNoTopImageTransition()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 滚动事件与头部无图效果联动
                processNoTopImageTransition()
            }
        })
    }

    override fun createContentView(): View = binding.root

    /**
     * Taken from the host when it is a BaseAnalyticsActivity, otherwise null.
     */
    override fun getPage() = (activity as? BaseAnalyticsActivity<*, *>)?.page

    override fun getViewCode(): Int = 20043

    override fun getViewModelClass(): Class<BargainProductListViewModel> = BargainProductListViewModel::class.java

    private fun onLoadMoreData() {
        // The sort parameter is the selected sort index plus 1, so price (index 1) sends 2 and no
        // selection sends 0; the slot is the selected time tab's bean, or null when there is no
        // tab info or no selection.
        val postTabPosition = binding.tlProductFilter.selectedTabPosition + 1
        viewModel.loadProductList(postTabPosition,
            (viewModel.tabInfoLiveData.value)?.themeTimeVOList?.getOrNull(binding.tlTimeFilter.selectedTabPosition))
            .observe(this) { listData ->
                if (listData != null && CollectionUtils.isNotEmpty(listData.productIndexVOList)) {
                    productListAdapter?.addData(listData.productIndexVOList)
                    // The no-more-data flag is set when the page reports no next page.
                    binding.srlBargainProduct.finishLoadMore(0, true, !listData.isHasNext())
                } else {
                    // An empty or null page ends load-more as "no more data".
                    binding.srlBargainProduct.finishLoadMoreWithNoMoreData()
                }
            }
    }

    private fun onRefreshData() {
        val postTabPosition = binding.tlProductFilter.selectedTabPosition + 1
        val postTabInfo = (viewModel.tabInfoLiveData.value)?.themeTimeVOList?.getOrNull(binding.tlTimeFilter.selectedTabPosition)
        // The slot after the selected one decides whether the reservation header can be offered.
        val postNextTabInfo = (viewModel.tabInfoLiveData.value)?.themeTimeVOList?.getOrNull(binding.tlTimeFilter.selectedTabPosition + 1)

        viewModel.reloadProductList(postTabPosition, postTabInfo, postNextTabInfo).observe(this) { listData ->
            binding.rvGoods.smoothScrollToPosition(0)
            binding.srlBargainProduct.finishRefresh()
            hideSkeleton()
            msgBox.hideLoading()

            // 使用tabInfoLiveData最新的数据填充
            this.createAdapter(
                (viewModel.tabInfoLiveData.value) ?: viewParams.tabInfoBean,
                postTabInfo,
                buildDisplayProductList(listData?.productIndexVOList))
            if (listData != null && CollectionUtils.isNotEmpty(listData.productIndexVOList)) {
                // Headers are cleared before the optional reservation header is added.
                productListAdapter?.removeAllHeaderView()

                //显示添加预约
                if (listData.reserve == 1 && postTabInfo?.timeState == 2 && postNextTabInfo != null) {
                    productListAdapter?.addHeaderView(createHeadView())
                }
                binding.srlBargainProduct.setEnableLoadMore(true)
                binding.srlBargainProduct.finishLoadMore(0, true, !listData.isHasNext())
            } else {
                // An empty result turns off load-more, so paging cannot start from an empty list.
                binding.srlBargainProduct.setEnableLoadMore(false)
            }
        }
    }

    private fun showSkeleton() {
        skeletonScreen = AppStartupHelper.createListDividerBuilder(binding.rvGoods, null, R.layout.item_recycler_bargain_product_list_skeleton)
    }

    private fun hideSkeleton() {
        // Setting the field to null is what later makes time tab changes show a loading dialog
        // instead.
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    private fun createAdapter(tabInfoBean: BargainProductTabInfoBean?, postTabInfo: BargainProductThemeTimeBean?, productList: List<BargainProductBean>?) {
        // The list is copied into a mutable list for the adapter, so adding pages does not change
        // the caller's list.
        productListAdapter = BargainProductListAdapter(tabInfoBean, postTabInfo, productList?.toMutableList())
        val emptyView = LayoutEmptyStoreListBinding.inflate(layoutInflater)
        emptyView.tvTip.setText(R.string.bargain_product_empty_hint)
        emptyView.tvTip.gravity = Gravity.CENTER
        productListAdapter?.setEmptyView(emptyView.root)
        binding.rvGoods.adapter = productListAdapter
        // Only these two child ids are registered for child clicks.
        productListAdapter?.addChildClickViewIds(R.id.cl_flash_sale_add_cart, R.id.tv_shop_name)
        productListAdapter?.setOnItemChildClickListener(this::onItemChildClick)
        productListAdapter?.setOnItemClickListener(this::onItemClick)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions are data positions; getItemOrNull gives null outside the range.
        val bargainProductBean = productListAdapter?.getItemOrNull(position)
        when (view.id) {
            R.id.cl_flash_sale_add_cart -> {
                // The action depends on the selected slot's timeState: 3 reserves this product for
                // that slot, and 2 or any other state (including no tab info) opens the item's
                // addCartUrl.
                val itemBean = viewModel.tabInfoLiveData.value?.themeTimeVOList?.getOrNull(binding.tlTimeFilter.selectedTabPosition)
                when {
                    itemBean?.timeState == 2 -> {
                        SpmUtils.onViewClick(page, view)
                        WebProtocolUtils.callTopPage(bargainProductBean?.addCartUrl)
                        sendProductClick("抢购", position, bargainProductBean)
                    }
                    itemBean?.timeState == 3 -> {
                        // itemBean is non-null here because its timeState matched 3.
                        appointmentFlashPeriod(itemBean.themeTimeId, bargainProductBean?.productId)
                        sendReminderClick(itemBean, bargainProductBean)
                    }
                    else -> {
                        SpmUtils.onViewClick(page, view)
                        WebProtocolUtils.callTopPage(bargainProductBean?.addCartUrl)
                        sendProductClick("抢购", position, bargainProductBean)
                    }
                }
            }
            R.id.iv_add_cart -> {
                SpmUtils.onViewClick(page, view)

                // 加入购物车/立即抢购（抢购）
                WebProtocolUtils.callTopPage(bargainProductBean?.addCartUrl)
                sendProductClick("抢购", position, bargainProductBean)
            }
            R.id.tv_shop_name -> {
                SpmUtils.onViewClick(page, view)
                bargainProductBean?.let {
                    // Opens store detail for the item's shop; nothing happens when the item is
                    // null.
                    navi.navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity", StoreDetailViewParams.Builder(bargainProductBean.shopId).builder())
                }
            }
            else -> {
                // ignore
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        SpmUtils.onViewClick(page, view)

        // A tap on the whole item opens the product's url protocol and reports the click type
        // "商品".
        WebProtocolUtils.callTopPage(productListAdapter?.getItemOrNull(position)?.url)
        sendProductClick("商品", position, productListAdapter?.getItemOrNull(position))
    }

    private fun createHeadView(): View {
        val headerBinding = ItemRecyclerHeaderBargainProductListBinding.inflate(layoutInflater)
        // A fixed 32dp-high header with 12dp side margins and a 4dp bottom margin.
        headerBinding.root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(32f)).apply {
            marginStart = dpToPx(12f)
            marginEnd = dpToPx(12f)
            bottomMargin = dpToPx(4f)
        }
        headerBinding.saleOutAction.setOnClickListener {
            // Uses the same "selected + 1" index as postNextTabInfo in onRefreshData, so it
            // reserves the slot that the header was shown for.
            viewModel.tabInfoLiveData.value?.themeTimeVOList?.getOrNull(binding.tlTimeFilter.selectedTabPosition + 1)?.let {
                appointmentFlashPeriod(it.themeTimeId)
                sendReminderClick(it)
            }
        }
        return headerBinding.root
    }

    /**
     * 预约闪购时段，可指定时段预约，不传入指定预约商品，仅预约无商品
     *
     * @param themeTimeId 闪购时段ID
     * @param productId 预约商品ID
     */
    private fun appointmentFlashPeriod(themeTimeId: Long, productId: Long? = null) {
        // Reservations need a logged-in user; otherwise the method only opens login and returns.
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.navigateToLogin(this)
            return
        }

        // Without notification permission a tip dialog opens instead and its result is ignored, so
        // the user has to tap again after enabling notifications.
        if (!PermissionSettingsHelper.areNotificationsEnabled(activityCtx)) {
            navi.navigateForResult("/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment") { _, _, _ -> }
            return
        }

        // A slot-wide reservation removes the header and shows a success toast.
        if (productId == null) {
            viewModel.requestDefaultDataById(themeTimeId).observe(this) {
                productListAdapter?.removeAllHeaderView()
                msgBox.showToast(R.string.bargain_product_appointment_successful)
            }
        } else {
            // Marks each matching item reserve 1 and refreshes it; headers are added to the index
            // because notifyItemChanged takes adapter positions. Example: with one header, data
            // index 2 becomes 3.
            viewModel.requestDefaultDataByIds(themeTimeId, productId).observe(this) {
                productListAdapter?.data?.forEachIndexed { index, bargainProductBean ->
                    if (bargainProductBean.productId == productId) {
                        bargainProductBean.reserve = 1
                        productListAdapter?.notifyItemChanged(index + (productListAdapter?.headerLayoutCount ?: 0))
                    }
                }
            }
        }
    }

    // 头部可滚动时，把过渡进度重置到起点或终点
    fun resetTransitionToStartOrEnd(isTransitionToStart: Boolean) {
        // The scroll range is 0 when the host is not the container activity or its app bar cannot
        // scroll, and then nothing changes; processNoTopImageTransition covers that case.
        val totalScrollRange = (activity as? BargainProductContainerActivity)?.binding?.ablBargainProduct?.totalScrollRange ?: 0
        if (totalScrollRange > 0) {
            binding.mlBargainProduct.progress = when {
                isTransitionToStart -> {
                    0f
                }
                else -> {
                    1f
                }
            }
        }
    }

    // 商品排序筛选菜单列表
    private fun showProductFilterTab() {
        // Adds four sort tabs in a fixed order; onRefreshData sends position + 1 and
        // sendFilterClickEvent maps 0 to 3 to names in this same order.
        tlProductFilterSkeleton.hide()

        binding.tlProductFilter.removeAllTabs()
        for (title in listOf(getString(R.string.filter_distance_priority), getString(R.string.filter_price_priority),
            getString(R.string.filter_sales_priority), getString(R.string.filter_reviews_priority))) {
            // Tabs are added unselected, so building them neither fires the listener nor starts a
            // load.
            binding.tlProductFilter.addTab(binding.tlProductFilter.newTab().setCustomView(createProductFilterTabView(title)), false)
        }
    }

    private fun createProductFilterTabView(title: String): TextView {
        return TextView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = title
            setTextColor(ContextCompat.getColor(activityCtx, R.color.theme_font))
            textSize = 12f
            gravity = Gravity.CENTER
            setPadding(dpToPx(16f), dpToPx(6f), dpToPx(16f), dpToPx(6f))
            setBackgroundResource(R.drawable.bg_rect_f1f1f1_radius_8)
        }
    }

    private fun createTimeFilterTabView(itemBean: BargainProductThemeTimeBean?): View? {
        // A null bean gives a tab with no custom view.
        if (itemBean == null) {
            return null
        }

        val tabBinding = LayoutBargainProductTimeFilterBinding.inflate(layoutInflater)
        tabBinding.root.layoutParams = ViewGroup.LayoutParams(dpToPx(92f), ViewGroup.LayoutParams.MATCH_PARENT)
        tabBinding.normalTime.text = itemBean.showTime
        // timeState 1 shows the ended text and any other state the "starting soon" text; the
        // in-progress group takes their place when showFlashPeriod is true.
        tabBinding.normalStatus.setText(if (itemBean.timeState == 1) R.string.flash_sale_ended else R.string.filter_time_status_started_soon)
        tabBinding.normalTime.setTextColor(ContextCompat.getColor(activityCtx, if (itemBean.isSelected == 1) R.color.c_f73b3b else R.color.c_999999))
        tabBinding.normalStatus.setTextColor(ContextCompat.getColor(activityCtx, if (itemBean.isSelected == 1) R.color.c_f73b3b else R.color.c_999999))
        tabBinding.normalStatus.paint.setTypeface(if (itemBean.isSelected == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // Resource 0 clears the background of unselected tabs.
        tabBinding.root.setBackgroundResource(if (itemBean.isSelected == 1) R.drawable.bg_gradient_fd3051_ffffff_12 else 0)
        tabBinding.flashSaleStatus.setText(R.string.filter_time_status_in_progress)
        val showFlashPeriod = itemBean.timeState == 2 && itemBean.remainTime > 0
        ViewUtils.setViewsVisibleIf(showFlashPeriod, tabBinding.flashSaleGroup)
        ViewUtils.setViewsVisibleIf(!showFlashPeriod, tabBinding.normalStatus, tabBinding.normalTime)

        // 从缓存里恢复倒计时进度状态
        val countDownLiveData = CountDownManager.getInstance().getCountDownLiveData(viewModel.getTimerCacheKey() + itemBean.themeTimeId)
        // Observers this fragment added earlier to the same LiveData are dropped, so a rebuild
        // does not keep updating discarded tab views.
        countDownLiveData.removeObservers(this)
        countDownLiveData.observe(this) { remainTime ->
            val splitHoursMinutesSeconds = DateUtils.splitHoursMinutesSeconds(remainTime / 1000)
            var hour = splitHoursMinutesSeconds[0].toString()
            if (splitHoursMinutesSeconds[0] < doubleDigit) hour = "0$hour"
            var minute = splitHoursMinutesSeconds[1].toString()
            if (splitHoursMinutesSeconds[1] < doubleDigit) minute = "0$minute"
            var seconds = splitHoursMinutesSeconds[2].toString()
            if (splitHoursMinutesSeconds[2] < doubleDigit) seconds = "0$seconds"

            tabBinding.flashTimeHour.text = hour
            tabBinding.flashTimeMinute.text = minute
            tabBinding.flashTimeSeconds.text = seconds

            // 进行活动刷新
            if (remainTime <= 0L && showFlashPeriod) {
                msgBox.showLoading()
                viewModel.loadTabInfo()
            }
        }
        return tabBinding.root
    }

    private fun refreshRecommendListWithBrandZone(brandZoneListDataBean: BrandZoneListDataBean?) {
        // Reorders the adapter's own list in place and notifies only from the header offset over
        // min(size, 5) rows, because the swaps touch only indexes 0, 1, 3 and 4.
        productListAdapter?.data?.let { listData ->
            if (adjustRecommendBrandProducts(listData, brandZoneListDataBean)) {
                productListAdapter?.notifyItemRangeChanged(productListAdapter?.headerLayoutCount
                    ?: 0, min(listData.size, 5))
            }
        }
    }

    private fun buildDisplayProductList(list: List<BargainProductBean>?): MutableList<BargainProductBean>? {
        // Works on a copy and applies the container's current brand zone value before the adapter
        // is built.
        val mutableList = list?.toMutableList()
        return mutableList?.also {
            adjustRecommendBrandProducts(it, containerViewModel.brandZoneLiveData.value)
        }
    }

    private fun adjustRecommendBrandProducts(listData: MutableList<BargainProductBean>, brandZoneListDataBean: BrandZoneListDataBean?): Boolean {
        var isAdust = false

        // 推荐主题下未指定商品且未选择排序时，把与品牌区前两个商品重复的菜品从列表前两位移开
        if (viewParams.tabInfoBean?.isRecommend == 1 && clickProductId == 0L && binding.tlProductFilter.selectedTabPosition < 0) {
            val brandFirstBean = brandZoneListDataBean?.brands?.firstOrNull()
            val brandProductsIds = brandFirstBean?.products?.take(2)?.map { it.productId }

            if (brandProductsIds != null) {
                if (brandProductsIds.contains(listData.getOrNull(0)?.productId) && listData.size > 3) {
                    Collections.swap(listData, 0, 3)
                    isAdust = true
                }
                if (brandProductsIds.contains(listData.getOrNull(1)?.productId) && listData.size > 4) {
                    Collections.swap(listData, 1, 4)
                    isAdust = true
                }
            }
        } else if (brandZoneListDataBean != null) {
            // Any brand data arriving while reordering is off clears the clicked product id, so
            // reordering can happen on a later call if the other conditions hold.
            clickProductId = 0L
        }

        return isAdust
    }

    // 头部不可滚动时，按列表首个完整可见位置切换过渡状态
    private fun processNoTopImageTransition() {
        // Falls back to 0 when the layout manager is not a LinearLayoutManager, which leads to
        // transitionToStart.
        val firstVisiblePosition = (binding.rvGoods.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
        val totalScrollRange = (activity as? BargainProductContainerActivity)?.binding?.ablBargainProduct?.totalScrollRange
        // Acts only when the app bar cannot scroll; a null range, because the host is not the
        // container, does nothing.
        if (totalScrollRange == 0) {
            if (firstVisiblePosition > 0) {
                transitionToEnd()
            } else {
                transitionToStart()
            }
        }
    }

    fun transitionToStart() {
        // Runs only from the fully finished end state (progress 1), so repeated scroll callbacks
        // do not restart it; during a drag it also disables further transitions until the scroll
        // goes idle or settles.
        if (transitionEnable && binding.mlBargainProduct.progress == 1f) {
            if (binding.rvGoods.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                transitionEnable = false
            }
            binding.mlBargainProduct.transitionToStart()
        }
    }

    fun transitionToEnd() {
        // The mirror of transitionToStart: it starts only from progress 0.
        if (transitionEnable && binding.mlBargainProduct.progress == 0f) {
            if (binding.rvGoods.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                transitionEnable = false
            }
            binding.mlBargainProduct.transitionToEnd()
        }
    }

    private fun sendFilterClickEvent(index: Int?) {
        getAnaly().trackEvent("screen_click") {
            it.put("key_theme", viewParams.tabInfoBean?.themeName)
            it.put("key_theme_id", viewParams.tabInfoBean?.themeId)
            // Indexes follow the order from showProductFilterTab; any other index, including null,
            // reports null.
            it.put("screen_name", when (index) {
                0 -> "距离优先"
                1 -> "价格优先"
                2 -> "销量优先"
                3 -> "好评优先"
                else -> null
            })

            // 推荐主题的主题类型上报为0
            it.put("theme_type", viewParams.tabInfoBean?.themeType.run {
                // Inside run, this is the theme's themeType, and recommended themes report 0
                // instead.
                if (viewParams.tabInfoBean?.isRecommend == 1) 0 else this
            })
        }
    }

    private fun sendProductClick(clickType: String, position: Int, bargainProductBean: BargainProductBean?) {
        // 菜品专区_列表_商品单元埋点
        getAnaly().trackEvent("product_click") {
            it.put("module_name", "菜品专区_列表")
            it.put("shop_id", bargainProductBean?.shopId)
            it.put("item_id", bargainProductBean?.productId)
            it.put("product_name", bargainProductBean?.productName)
            it.put("key_theme_id", viewParams.tabInfoBean?.themeId)
            it.put("key_theme", viewParams.tabInfoBean?.themeName)
            // Reported positions are 1-based data positions, with headers not counted.
            it.put("location", position + 1)
            it.put("item_status", BargainTextHelper.getStatusText(bargainProductBean))

            // 点击类型=商品：点击商品;点击类型=抢购：点击加入购物车/立即抢购
            it.put("click_type", clickType)

            // 现价，原价
            it.put("product_price", PriceFormatter.formatCentsInt(bargainProductBean?.productPrice ?: 0))
            it.put("product_price_2", PriceFormatter.formatCentsInt(bargainProductBean?.orgProductPrice ?: 0))

            // 投放来源：source为2时为一人食
            it.put("investment_sources", if (bargainProductBean?.source == 2) "一人食" else "商品折扣")

            // 推荐主题的主题类型上报为0
            it.put("theme_type", bargainProductBean?.themeType.run {
                // Same rule as the filter event, but the product's own themeType is the value, and
                // theme_type_ori keeps it unchanged.
                if (viewParams.tabInfoBean?.isRecommend == 1) 0 else this
            })

            it.put("theme_type_ori", bargainProductBean?.themeType)
        }
    }

    private fun sendReminderClick(bargainProductThemeTimeBean: BargainProductThemeTimeBean,
                                  bargainProductBean: BargainProductBean? = null) {
        getAnaly().trackEvent("reminder_click") {
            it.put("reminder_time", bargainProductThemeTimeBean.showTime)
            // A click with no product came from the header banner, and a click with a product came
            // from a product card's reminder.
            it.put("click_source", if (bargainProductBean == null) "横幅" else "商品卡片")

            it.put("key_theme_id", viewParams.tabInfoBean?.themeId)
            it.put("key_theme", viewParams.tabInfoBean?.themeName)

            it.put("item_id", bargainProductBean?.productId)
            it.put("product_name", bargainProductBean?.productName)
        }
    }

    companion object {
        const val KEY_TIMER_FLASH_SALE = "key_timer_flash_sale"
        private const val doubleDigit = 10 // 两位数界定
        const val PATH = "/app/ui/sale/special/bargain/list/BargainProductListFragment"
    }
}
