/*
 * Shows the balance transaction list with total expense and income, filtered by a year and month
 * picked in a popup and loaded page by page with pull-to-refresh and load-more. Every request goes
 * through requestTradingList, which stores the page number and asks the view model to fetch. The
 * result comes back through balanceLiveData into onBeanLoaded, which uses that stored page number
 * to decide between replacing the list and appending to it. The year and month lists are built
 * once in bindData and are read by the picker whenever it opens.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.SmartRefreshUtil
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.model.NewPageBaseModel
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.account.balance.trading.details.entity.BalanceTradingDetailsViewParams
import com.zalnonex.app.pandah4a.ui.account.balance.trading.list.entity.BalanceTradingBean
import com.zalnonex.app.pandah4a.ui.account.balance.trading.list.entity.BalanceTradingListBean
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import pickerview.DatePickerPopup
import java.util.ArrayList
import java.util.Calendar

/**
 * 余额交易明细列表
 *
 */
@Route(path = "/app/ui/account/balance/trading/list/BalanceTradingListActivity")
class BalanceTradingListActivity : BaseAnalyticsActivity<DefaultViewParams, BalanceTradingListViewModel>() {

    /**
     * Keeps the paging info from each loaded page, and from it decides on load-more whether to ask
     * for a further page or report that the last page was reached.
     */
    private val pagingModel by lazy { NewPageBaseModel<BalanceTradingBean>() }

    private lateinit var srlTradingList: SmartRefreshLayout4PreLoad
    private lateinit var rvTradingList: RecyclerView
    private lateinit var balanceTradingListAdapter: BalanceTradingListAdapter

    /**
     * Runs parallel to yearMonthList: entry i of yearMonthList holds the month strings for
     * yearList[i], and the picker indexes both with the same year index.
     */
    private lateinit var yearList: ArrayList<String>
    private lateinit var yearMonthList: ArrayList<ArrayList<String>>
    /**
     * Both start empty and change only when the picker is submitted, so until then every request
     * carries empty year and month values.
     */
    private var selectedYear: String = ""
    private var selectedMonth: String = ""
    /**
     * Page number of the most recent request; onBeanLoaded treats 1 as a refresh that replaces the
     * list.
     */
    private var pageNum: Int = 1

    override fun getContentViewResId(): Int = LayoutIds.activity_balance_trading_list

    override fun getViewCode(): Int = 20232

    override fun getViewModelClass(): Class<BalanceTradingListViewModel> = BalanceTradingListViewModel::class.java

    override fun getScreenName(): String = "\u4f59\u989d\u4ea4\u6613\u660e\u7ec6\u5217\u8868"

    override fun initView(bundle: Bundle) {
        srlTradingList = getViews().findView(ViewIds.srl_trading_list)
        rvTradingList = getViews().findView(ViewIds.rv_trading_list)
    }

    override fun initAdapter(bundle: Bundle) {
        balanceTradingListAdapter = BalanceTradingListAdapter()
        rvTradingList.layoutManager = LinearLayoutManager(this)
        rvTradingList.adapter = balanceTradingListAdapter
        // Opens the details page for the tapped row, passing that row's id.
        balanceTradingListAdapter.setOnItemClickListener { _, _, pos ->
            val bean = balanceTradingListAdapter.getItem(pos)
            navi.openPageWithParams(
                "/app/ui/account/balance/trading/details/BalanceTradingDetailsActivity",
                BalanceTradingDetailsViewParams(bean.id)
            )
        }
    }

    /**
     * The observer is registered before the first request so its result reaches onBeanLoaded, and
     * the date lists are built here so the picker has data before the first tap.
     */
    override fun bindData(bundle: Bundle) {
        msgBox.showLoading()
        viewModel.balanceLiveData.observe(this) { bean ->
            onBeanLoaded(bean)
        }
        initDefaultDate()
        requestTradingList(1, selectedYear, selectedMonth)
    }

    override fun initListener(bundle: Bundle) {
        views.setOnClickListener(ViewIds.tv_filter)
        srlTradingList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pagingModel either calls loadMore with the next page number or calls lastPage,
                // which closes the footer with no more data.
                pagingModel.loadMore(object : NewPageBaseModel.PagingListener {
                    override fun loadMore(pageNum: Int) {
                        requestTradingList(pageNum, selectedYear, selectedMonth)
                    }

                    override fun lastPage() {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                })
            }

            // A refresh always goes back to page 1 with the current filter.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestTradingList(1, selectedYear, selectedMonth)
            }
        })
    }

    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(BalanceTradingListActivity::class.java, v)
        val id = v?.id
        if (id == ViewIds.tv_filter) {
            showDatePicker()
        }
    }

    /**
     * Also runs with a null bean when the request fails or errors, so the filter bar, paging state
     * and empty view are still updated.
     */
    private fun onBeanLoaded(bean: BalanceTradingListBean?) {
        getViews().setVisible(true, ViewIds.cl_filter)

        updateAmountViews(bean)
        balanceTradingListAdapter.setCurrencySymbol(bean?.currencySymbol ?: "")

        // Read from the field set by requestTradingList, so it reflects whichever request was
        // issued last.
        val isRefresh = pageNum == 1
        pagingModel.setPagingInfo(pageNum, bean?.flows)
        updateEmptyView(bean?.flows, isRefresh)
        updateListData(bean?.flows, isRefresh)
        // Passes whether pagingModel still expects more pages after the info stored just above.
        SmartRefreshUtil.setRefreshingState(srlTradingList, !pagingModel.isLastPage())
    }

    private fun updateAmountViews(bean: BalanceTradingListBean?) {
        val currencySymbol = bean?.currencySymbol ?: ""
        // Without a formatted amount the text already shown is kept
        val payNum = bean?.let { PriceFormatter.formatCents(it.expense) }
            ?: getViews().getText(ViewIds.tv_pay_num).toString()
        val incomeNum = bean?.let { PriceFormatter.formatCents(it.income) }
            ?: getViews().getText(ViewIds.tv_income_num).toString()
        // With a null bean the symbol is empty and the amount is the text already shown, so a view
        // showing S+N keeps S+N instead of getting a second symbol.
        val expenseStr = "$currencySymbol$payNum"
        val incomeStr = "$currencySymbol$incomeNum"

        views.setText(ViewIds.tv_pay_num, expenseStr)
        views.setText(ViewIds.tv_income_num, incomeStr)
    }

    /**
     * A refresh replaces the rows, so a null or empty first page leaves the list empty, while a
     * later page only appends when it has rows.
     */
    private fun updateListData(tradingBeanList: List<BalanceTradingBean>?, isRefresh: Boolean) {
        if (isRefresh) {
            balanceTradingListAdapter.setNewInstance(tradingBeanList?.toMutableList())
        } else {
            if (CollectionUtils.isNotEmpty(tradingBeanList)) {
                if (tradingBeanList != null) {
                    balanceTradingListAdapter.addData(tradingBeanList)
                }
            }
        }
    }

    /**
     * The empty image shows only for a first page without rows; an empty later page hides it,
     * since the list still holds earlier rows.
     */
    private fun updateEmptyView(tradingBeanList: List<BalanceTradingBean>?, isRefresh: Boolean) {
        getViews().setVisible(
            isRefresh && (tradingBeanList.isNullOrEmpty()),
            ViewIds.iv_empty_image
        )
    }

    private fun requestTradingList(pageNum: Int, year: String, month: String) {
        // Stored before the fetch because onBeanLoaded reads it when the result arrives.
        this.pageNum = pageNum
        viewModel.fetchTradingList(pageNum, year, month)
    }

    private fun initDefaultDate() {
        val instance: Calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January to 12 for December.
        val defMonth: Int = instance.get(Calendar.MONTH) + 1
        val defYear: Int = instance.get(Calendar.YEAR)

        initYearList(defYear)
        initYearMonthList(defYear, defMonth)
    }

    private fun initYearList(defYear: Int) {
        this.yearList = ArrayList()
        // Years start at 2019; when the current year is not after 2019, 50 further years are listed
        val yearNum = if (defYear > 2019) {
            (defYear - 2019)
        } else {
            50
        }
        val startYear = 2019
        // The range includes yearNum, so in 2024 yearNum is 5 and the list holds 2019 to 2024, six
        // entries.
        for (i in 0..yearNum) {
            this.yearList.add((startYear + i).toString())
        }
    }

    /**
     * The current year lists only months up to the current month, for example "01" to "03" in
     * March; every other year lists all 12.
     */
    private fun initYearMonthList(defYear: Int, defMonth: Int) {
        this.yearMonthList = ArrayList()
        repeat(this.yearList.size) { i ->
            if (this.yearList[i] == defYear.toString()) {
                this.yearMonthList.add(initMonthList(defMonth))
            } else {
                this.yearMonthList.add(initMonthList(12))
            }
        }
    }

    private fun initMonthList(maxMonth: Int): ArrayList<String> {
        val listMonth: ArrayList<String> = ArrayList()
        for (i in 1..maxMonth) {
            // Pads single digits, so 3 becomes "03" while 10 stays "10".
            listMonth.add(if (i > 9) i.toString() else "0$i")
        }
        return listMonth
    }

    private fun showDatePicker() {
        val dataPickerPopView = DatePickerPopup<String>(this, LayoutIds.layout_picker_view_options)
        dataPickerPopView.setData(this.yearList, this.yearMonthList, true)
        dataPickerPopView.setCyclic(false)
        // The picker always opens on the first year and its first month, not on the last submitted
        // choice.
        dataPickerPopView.setSelection(0, 0)
        dataPickerPopView.setOnSubmitListener { year, month, _ ->
            selectedYear = yearList[year]
            selectedMonth = yearMonthList[year][month]
            // Clears a no-more-data state left from the previous filter so load-more works again
            // for the new month.
            srlTradingList.setNoMoreData(false)
            requestTradingList(1, selectedYear, selectedMonth)
        }
        dataPickerPopView.show()
    }

    companion object {
        const val PATH = "/app/ui/account/balance/trading/list/BalanceTradingListActivity"
    }
}
