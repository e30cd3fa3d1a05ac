/*
 * Shows a paged list of shops for an order, with a countdown and a warning hint. bindData observes
 * the view model's shop list LiveData and asks for page 1, and refresh and load-more both go
 * through requestPage, which records pageNum and sends the request. Each response restarts the
 * countdown, sets the discount and updates the paging model. It then replaces the list on page 1
 * or appends on later pages. pageNum is the state shared between request and response, and tapping
 * a row opens store detail for that shop and this order.
 */
package com.zalnonex.app.pandah4a.ui.order.second

import android.os.Bundle
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.SmartRefreshUtil
import countdown.CountDownManager
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.model.NewPageBaseModel
import com.zalnonex.app.pandah4a.ui.order.second.adapter.SecondOrderShopListAdapter
import com.zalnonex.app.pandah4a.ui.order.second.entity.SecondOrderShopListViewParams
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopListBean
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.SpellActivityBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils

/**
 * 第二单免运费店铺列表
 */
@Route(path = SecondOrderShopListActivity.PATH)
@StabilityInferred(parameters = 0)
class SecondOrderShopListActivity :
    BaseAnalyticsActivity<SecondOrderShopListViewParams, SecondOrderShopListViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/second/SecondOrderShopListActivity"
    }

    /**
     * These are assigned in initView and read by setupAdapter, the listeners and the render path.
     * Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var srlShopList: SmartRefreshLayout4PreLoad
    private lateinit var rvShopList: RecyclerView
    private lateinit var tvSecondHalfTimeDown: TextView
    private lateinit var tvSecondHalfHint: TextView
    private lateinit var groupSecondHalfHint: Group

    /**
     * Created in setupAdapter; updateShopList and onShopItemClick both depend on it.
     */
    private lateinit var shopListAdapter: SecondOrderShopListAdapter

    /**
     * 分页相关
     */
    private var pageNum = 1
    /**
     * Holds paging state from setPagingInfo. Its isLastPage decides whether more loading stays
     * enabled, and its loadMore answers through either loadMore with a page number or lastPage.
     */
    private val shopModel: NewPageBaseModel<ShopBean> by lazy { NewPageBaseModel<ShopBean>() }

    /**
     * Never filled, so every request sends an empty category list.
     */
    private val categoryIdList: List<Long> = emptyList()

    override fun bindData(argsBundle: Bundle) {
        msgBox.showLoading()
        viewModel.getShopListLiveData().observe(this) { data -> onShopListLoaded(data) }
        // This is the only request sent without user action; later pages come from the refresh
        // layout listeners.
        requestPage(1)
    }

    override fun getContentViewResId() = LayoutIds.activity_second_order_shop_list

    override fun getScreenName(): String = "第二单免运费页面"

    override fun getViewCode(): Int = 20092

    override fun getViewModelClass(): Class<SecondOrderShopListViewModel> {
        return SecondOrderShopListViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        setupAdapter()
    }

    override fun initListener(argsBundle: Bundle) {
        srlShopList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // If shopModel is already on the last page, this calls
            // SmartRefreshUtil.startRefreshing on the layout instead of sending a request.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                shopModel.loadMore(object : NewPageBaseModel.PagingListener {
                    override fun loadMore(pageNum: Int) {
                        requestPage(pageNum)
                    }

                    override fun lastPage() {
                        SmartRefreshUtil.startRefreshing(srlShopList)
                    }
                })
            }

            // Pull-to-refresh always restarts at page 1, which makes the response replace the
            // whole list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(1)
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        srlShopList = views.findView(ViewIds.srl_shop_list) as SmartRefreshLayout4PreLoad
        rvShopList = views.findView(ViewIds.rv_shop_list) as RecyclerView
        tvSecondHalfTimeDown = views.findView(ViewIds.tv_second_half_time_down) as TextView
        tvSecondHalfHint = views.findView(ViewIds.tv_second_half_hint) as TextView
        groupSecondHalfHint = views.findView(ViewIds.group_second_half_hint) as Group
    }

    /**
     * 初始化适配器
     */
    private fun setupAdapter() {
        shopListAdapter = SecondOrderShopListAdapter(this)
        rvShopList.layoutManager = LinearLayoutManager(this)
        rvShopList.adapter = shopListAdapter
        // The adapter gets the order number here and receives the discount later, in
        // renderShopPage.
        shopListAdapter.setOrderSn2(viewParams.orderSn)
        shopListAdapter.setOnItemClickListener { _, _, position -> onShopItemClick(position) }
    }

    private fun onShopItemClick(position: Int) {
        val shopBean = shopListAdapter.getItem(position)
        // Opens store detail by route with the tapped shop's id, this order's number and type 3.
        navi.openPageWithParams(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(shopBean.shopId)
                .setOrderSn(viewParams.orderSn)
                .setType(3)
                .builder()
        )
    }

    private fun handleShopList(shopListBean: ShopListBean?) {
        // A null bean leaves the countdown and the list untouched.
        if (shopListBean == null) {
            return
        }
        // The countdown restarts on every page response, not only on the first.
        startCountdown(shopListBean)
        renderShopPage(shopListBean.shopIndexList,shopListBean.spellActivity)
    }

    private fun onShopListLoaded(shopListBean: ShopListBean?) {
        handleShopList(shopListBean)
    }

    private fun renderShopPage(shopIndexList: List<ShopBean>, spellActivity: SpellActivityBean?) {
        // A missing spellActivity sets the discount to 0.
        shopListAdapter.setDiscount(spellActivity?.feePercent ?: 0L)
        // isFirstPage reads the pageNum set by the latest requestPage. If a refresh and a
        // load-more overlap, whichever was requested last decides whether this response replaces
        // or appends.
        val isFirstPage = isFirstPage()
        shopModel.setPagingInfo(pageNum, shopIndexList)
        updateShopList(shopIndexList, isFirstPage)
        // More loading stays enabled only while shopModel reports further pages.
        SmartRefreshUtil.setRefreshingState(srlShopList, !shopModel.isLastPage)
    }

    private fun startCountdown(shopListBean: ShopListBean) {
        // remainTime is multiplied by 1000 to get milliseconds, with a tick every 1000 ms; for
        // example, remainTime 150 starts at 150000. The timer is keyed by a fixed name in
        // CountDownManager.
        val mData = CountDownManager.getInstance().startCountDown(
            "second_order_list_timer_down",
            shopListBean.remainTime * 1000,
            1000
        )
        // Each tick updates the countdown text and the visibility of the hint views.
        mData.observe(this) { time: Long -> this.updateCountdown(time) }
    }

    /**
     * 更新倒计时文本与提示文案
     */
    private fun updateCountdown(time: Long) {
        // time is in milliseconds. For example, 95000 ms shows as 01:35.
        val timeString = TimeFormatUtils.formatCountDown(time)
        // At 300000 ms the group is visible and the warning hint hidden. At 95000 ms both are
        // visible, and at 0 both are hidden.
        val isWarning = time < 120000L
        val hasTime = time > 0
        ViewUtils.setViewsVisibleIf(hasTime, groupSecondHalfHint)
        val showHint = isWarning && hasTime
        ViewUtils.setViewsVisibleIf(showHint, tvSecondHalfHint)
        // An empty formatted string keeps the previous text.
        if (StringUtils.isNotEmpty(timeString)) {
            tvSecondHalfTimeDown.text = timeString
        }
    }

    private fun isFirstPage(): Boolean {
        return pageNum == 1
    }

    private fun requestPage(page: Int) {
        // pageNum is set before sending, because the response handler reads it to choose between
        // replacing and appending.
        pageNum = page
        viewModel.requestShopList(pageNum, categoryIdList)
    }

    private fun updateShopList(shopIndexList: List<ShopBean>?, isFirstPage: Boolean) {
        // Page 1 replaces the data with a mutable copy, or with null when the list is null. Later
        // pages append only non-empty lists.
        if (isFirstPage) {
            shopListAdapter.setNewInstance(shopIndexList?.toMutableList())
            return
        }
        if (CollectionUtils.isNotEmpty(shopIndexList) && shopIndexList != null) {
            shopListAdapter.addData(shopIndexList)
        }
    }
}
