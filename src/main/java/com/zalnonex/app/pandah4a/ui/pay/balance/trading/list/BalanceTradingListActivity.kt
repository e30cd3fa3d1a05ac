/*
 * Lists balance transactions page by page, filtered by year and month. Pull-to-refresh asks for
 * page 1, load-more lets the NewPageBaseModel choose the next page, and submitting the year/month
 * picker stores the filter and asks for page 1 again. Every request goes through requestTrades,
 * which records newPageNum before calling the view model. The results come back on
 * balanceTradingList, and onListLoaded uses that page number to decide whether to replace or
 * append rows, and to update the totals, the empty image and the refresh state. Tapping a row
 * opens the details screen with that row's id.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.entity.model.NewPageBaseModel
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import app.util3.SmartRefreshUtil
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.details.entity.BalanceTradingDetailsViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.list.entity.BalanceTradingBean
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.list.entity.BalanceTradingListBean
import pickerview.DatePickerPopup
import com.hungrypanda.waimai.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.alibaba.android.arouter.facade.annotation.Route

import com.ixrotix.panda.android.lib.tool.CollectionUtils

import java.util.Calendar

@Route(path = "/app/ui/pay/balance/trading/list/BalanceTradingListActivity")
class BalanceTradingListActivity :
    BaseActivity<DefaultViewParams, BalanceTradingListViewModel>() {
    private lateinit var srlTradingList: SmartRefreshLayout
    private lateinit var rvTradingList: RecyclerView
    private lateinit var balanceTradingListAdapter: BalanceTradingListAdapter
    /**
     * Year labels starting at 2019; index i here matches index i of yearMonthList.
     */
    private lateinit var yearList: ArrayList<String>
    /**
     * For each year in yearList, the month labels the picker offers for that year.
     */
    private lateinit var yearMonthList: ArrayList<ArrayList<String>>
    /**
     * selYear and selMonth stay empty until the picker is submitted, so the first loads send empty
     * filter strings.
     */
    private var selYear = ""
    private var selMonth = ""
    /**
     * Page number of the most recent request; onListLoaded reads it to tell a first page from
     * later ones.
     */
    private var newPageNum = 1
    private val pageModel by lazy<NewPageBaseModel<BalanceTradingBean>>(::NewPageBaseModel)
    override fun getContentViewResId() = R.layout.activity_balance_trading_list
    override fun getViewModelClass() = BalanceTradingListViewModel::class.java
    override fun getViewCode() = 20021
    private fun getHelper() = getViewHelper()
    override fun showTitleBar(argsBundle: Bundle) {
        getHelper().setText(R.id.m_base_tv_title_center, R.string.transaction_details)
    }

    override fun initView(argsBundle: Bundle) {
        srlTradingList = getHelper().findView(R.id.srl_trading_list)
        rvTradingList = getHelper().findView(R.id.rv_trading_list)
    }

    override fun initAdapter(argsBundle: Bundle) {
        balanceTradingListAdapter = BalanceTradingListAdapter()
        rvTradingList.layoutManager = LinearLayoutManager(this)
        rvTradingList.adapter = balanceTradingListAdapter
        balanceTradingListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // The row's id becomes the details screen's view params, which its view model
                // reads as tradingDetailsId.
                val balanceTradingBean = balanceTradingListAdapter.getItem(position)
                getNavi().navigate(
                    "/app/ui/pay/balance/trading/details/BalanceTradingDetailsActivity",
                    BalanceTradingDetailsViewParams(balanceTradingBean.id)
                )
            }
        })
    }

    override fun initListener(argsBundle: Bundle) {
        getHelper().setOnClickListener(R.id.m_base_fl_title_left, R.id.tv_filter)
        srlTradingList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 with the current filter.
                requestTrades(
                    1,
                    selYear,
                    selMonth
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageModel decides: on the last page it only ends the refreshing state, otherwise
                // it supplies the page number to request.
                pageModel.loadMore(object : NewPageBaseModel.PagingListener {
                    override fun lastPage() {
                        SmartRefreshUtil.setRefreshingState(srlTradingList, false)
                    }

                    override fun loadMore(nextPageNum: Int) {
                        requestTrades(
                            nextPageNum,
                            selYear,
                            selMonth
                        )
                    }
                })
            }
        })
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer is registered before autoRefresh so that the first response is caught.
        getViewModel().balanceTradingList.observe(this) {
            onListLoaded(it)
        }
        // This must run before the filter can be tapped, because showYearMonthPicker reads the
        // lateinit year lists.
        initDefaultDate()
        // autoRefresh triggers onRefresh, which loads page 1.
        srlTradingList.autoRefresh()
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.m_base_fl_title_left -> processBack()
            R.id.tv_filter -> showYearMonthPicker()
        }
    }

    private fun showYearMonthPicker() {
        val pvOptions = DatePickerPopup<String>(this, R.layout.layout_picker_view_options)
        // The lists are linked, so picking yearList[i] shows yearMonthList[i] in the second
        // column.
        pvOptions.setData(yearList, yearMonthList, true)
        pvOptions.setCyclic(false)
        // The picker always opens on the first entry, the earliest year and month "01", and not on
        // the current filter.
        pvOptions.setSelection(0, 0)
        pvOptions.setOnSubmitListener(object : DatePickerPopup.OnSubmitListener {
            override fun onSubmit(
                options1: Int,
                option2: Int,
                options3: Int,
            ) {
                selYear = yearList[options1]
                // The indices map straight into the lists; options1 1 and option2 2 give "2020"
                // and "03".
                selMonth = yearMonthList[options1][option2]
                // Clears a no-more-data state left by the previous filter, so load-more works
                // again for the new one.
                srlTradingList.setNoMoreData(false)
                requestTrades(
                    1,
                    selYear,
                    selMonth
                )
            }
        })

        pvOptions.show()
    }

    // Two-digit month labels from 01 up to the given month
    private fun buildMonthList(curMonth: Int): ArrayList<String> {
        val monthList = ArrayList<String>()
        for (i in 1..curMonth) {
            // Zero-pads single digits; with curMonth 10 this gives "01" to "09" and then "10". A
            // curMonth below 1 gives an empty list.
            monthList.add(if (i <= 9) "0$i" else "$i")
        }
        return monthList
    }

    private fun initDefaultDate() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 gives a value from 1 to 12.
        val selMonth = calendar[Calendar.MONTH] + 1
        // These locals shadow the selYear and selMonth fields, which stay empty; they only shape
        // the picker lists.
        val selYear = calendar[Calendar.YEAR]
        initYearList(selYear)
        initYearMonthList(selYear, selMonth)
    }

    private fun onListLoaded(balanceTradingListBean: BalanceTradingListBean?) {
        getHelper().setVisible(true, R.id.cl_filter)
        updateSummary(balanceTradingListBean)
        balanceTradingListAdapter.setCurrencySymbol(balanceTradingListBean?.currencySymbol ?: "")
        // Captured before setPagingInfo, using the page number that requestTrades stored.
        val isFirstPage = newPageNum == 1
        // pageModel is given the page number and the rows, from which it judges whether this is
        // the last page.
        pageModel.setPagingInfo(newPageNum, balanceTradingListBean?.flows)
        updateEmptyView(balanceTradingListBean?.flows, isFirstPage)
        updateAdapterData(balanceTradingListBean?.flows, isFirstPage)
        // Keeps load-more active only while pageModel reports that more pages remain.
        SmartRefreshUtil.setRefreshingState(srlTradingList, !pageModel.isLastPage())
    }

    private fun requestTrades(pageNum: Int, selYear: String, selMonth: String) {
        newPageNum = pageNum
        getViewModel().loadTradingList(pageNum, selYear, selMonth)
    }

    // Keeps the current texts when the bean carries no totals
    private fun updateSummary(balanceTradingListBean: BalanceTradingListBean?) {
        val currencySymbol = balanceTradingListBean?.currencySymbol ?: ""
        // With a null bean the symbol is "" and the current text is reused, so the totals stay
        // unchanged and gain no second symbol.
        val payNum = balanceTradingListBean?.let { PriceFormatter.format(it.expense) }
            ?: getHelper().getText(R.id.tv_pay_num).toString()
        val incomeNum = balanceTradingListBean?.let { PriceFormatter.format(it.income) }
            ?: getHelper().getText(R.id.tv_income_num).toString()
        getHelper().setText(R.id.tv_pay_num, currencySymbol + payNum)
        getHelper().setText(R.id.tv_income_num, currencySymbol + incomeNum)
    }

    private fun updateEmptyView(flows: List<BalanceTradingBean>?, isFirstPage: Boolean) {
        // The empty image shows only for an empty first page; an empty later page leaves it
        // hidden.
        val isShowEmpty = isFirstPage && (flows.isNullOrEmpty())
        getHelper().setVisible(isShowEmpty, R.id.iv_empty_image)
    }

    private fun updateAdapterData(flows: MutableList<BalanceTradingBean>?, isFirstPage: Boolean) {
        if (isFirstPage) {
            // setList replaces the whole list, so a new filter or a refresh drops the old rows.
            balanceTradingListAdapter.setList(flows)
        } else {
            // Later pages are appended only when they hold rows.
            if (CollectionUtils.isNotEmpty(flows)) {
                flows?.run {
                    balanceTradingListAdapter.addData(this)
                }
            }
        }
    }

    // Years from 2019 up to the given year
    private fun initYearList(selYear: Int) {
        yearList = ArrayList()
        // With selYear 2021, index is 2 and the list becomes "2019", "2020", "2021".
        val index = selYear - 2019
        // A year before 2019 leaves the list empty, and yearMonthList then gets no entries either.
        if (index < 0) return
        for (i in 0..index) {
            val year = 2019 + i
            yearList.add("$year")
        }
    }

    // The current year only lists months up to the current month
    private fun initYearMonthList(selYear: Int, selMonth: Int) {
        yearMonthList = ArrayList()
        val yearSize = yearList.size
        for (i in 0 until yearSize) {
            // Only the current year is cut off at the current month; every other year gets all 12
            // months.
            if ("$selYear" == yearList[i]) {
                yearMonthList.add(buildMonthList(selMonth))
            } else {
                yearMonthList.add(buildMonthList(12))
            }
        }
    }
}
