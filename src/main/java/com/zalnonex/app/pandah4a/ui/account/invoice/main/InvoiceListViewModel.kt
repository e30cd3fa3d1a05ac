/*
 * Runs the invoice order list screen: it loads pages of invoiceable orders, optionally limited to
 * a date range, wraps each order in an InvoiceModel and publishes the page through LiveData. It
 * then submits either an all-orders flag or the selected, enabled order numbers to open an
 * invoice, and on success navigates to the success screen. It also loads user info and history
 * download data for the view. Each LiveData holder is created lazily on first getter access.
 * Because allOrder, exceedLimit and the time range are read when a request is built or a response
 * is wrapped, set them before calling requestInvoiceList.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceBean
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceListDataBean
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceModel
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceRequestParams
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.OpenInvoiceRequestParams
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lazyinit.LazyFactory
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class InvoiceListViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<DefaultViewParams>(savedStateHandle) {

    /**
     * Each holder is built only when its getter is first called, and the same instance is returned
     * after that.
     */
    private val invoiceListLiveData = LazyFactory.create { MutableLiveData<List<InvoiceModel>>() }
    private val emptyLiveData = LazyFactory.create { MutableLiveData<Boolean>() }
    private val userInfoLiveData = LazyFactory.create { MutableLiveData<UserInfoDataBean>() }
    private val defaultDataLiveData = LazyFactory.create { MutableLiveData<DefaultDataBean>() }

    /**
     * Updated only after a page loads successfully, so a failed request leaves the last loaded
     * page number in place.
     */
    var pageNum = 1
    var currency = ""
    /**
     * Both times are epoch milliseconds, passed to Date; 0 means no range, as hasTimeRange checks.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * Locale.US keeps the request and label dates in the same numeric yyyy-MM-dd form whatever the
     * device locale.
     */
    private val dateFormat by LazyFactory.create { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    private var allOrder = false
    private var exceedLimit = false

    fun setAllOrder(allOrder: Boolean) {
        this.allOrder = allOrder
    }

    fun isAllOrder(): Boolean {
        return allOrder
    }

    fun setExceedLimit(exceedLimit: Boolean) {
        this.exceedLimit = exceedLimit
    }

    /**
     * 拿可开发票的订单列表
     */
    fun requestInvoiceList(page: Int) {
        sendRequest(UserApi.getInvoiceList(buildInvoiceParams(page)))
            .subscribe(object : ApiObserver<InvoiceListDataBean>(this) {

            override fun onSuccess(invoiceListBean: InvoiceListDataBean) {
                currency = invoiceListBean.currency
                pageNum = page
                updateInvoiceList(invoiceListBean.invoiceList)
            }

            override fun onLastCall(
                isSuccess: Boolean,
                t: InvoiceListDataBean?,
                e: Throwable?
            ) {
                // onLastCall runs after both success and failure, so both loading indicators are
                // cleared either way.
                callView { view: BaseView<*> ->
                    view.msgBox.hideLoading()
                    view.msgBox.dismissLoadingDialog()
                }
            }

        })
    }

    private fun updateInvoiceList(list: List<InvoiceBean>?) {
        // An empty first page only raises the empty flag and leaves the list LiveData untouched;
        // an empty later page publishes an empty list instead.
        if (CollectionUtils.isEmpty(list) && pageNum == 1) {
           getEmptyLiveData().value = true
        } else {
            // Every item gets the same flag: it is true when either allOrder or exceedLimit is
            // set, e.g. allOrder false with exceedLimit true still gives true.
            getInvoiceListLiveData().value = list?.map { InvoiceModel(it, allOrder || exceedLimit) }?.toMutableList() ?: emptyList()
        }
    }

    /**
     * 下载历史数据
     */
    fun requestDefaultData() {
        sendRequest(UserApi.downloadHistoryData())
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(defaultDataBean: DefaultDataBean) {
                    getDefaultDataLiveData().value = defaultDataBean
                }
            })
    }

    /**
     * 提交开票
     */
    fun submitOpenInvoice(customName: String, email: String,invoiceModelList: List<InvoiceModel>) {
        val param = buildOpenInvoiceParams(customName, email,invoiceModelList)
        sendRequest(UserApi.toInvoice(param)).subscribe(object :
            LoadingObserver<DefaultDataBean>(this) {
            // Navigation goes through a route string, and only after the server accepts the
            // request.
            override fun onSuccess(t: DefaultDataBean) {
                callView {
                    it.navi.navigateTo(
                        "/app/ui/account/invoice/success/OpenInvoiceSuccessActivity"
                    )
                }
            }
        })
    }

    /**
     * 获取用户信息
     */
    fun requestUserInfo() {
        sendRequest(UserApi.getUserInfo()).subscribe(object :
            LoadingObserver<UserInfoDataBean>(this@InvoiceListViewModel) {
            override fun onLastCall(
                isSuccess: Boolean,
                t: UserInfoDataBean?,
                e: Throwable?
            ) {
                // The result is published after the base handling, and t is null on failure, so
                // observers can receive null.
                super.onLastCall(isSuccess, t, e)
                getUserInfoLiveData().value = t
            }
        })
    }

    private fun buildInvoiceParams(pageNum: Int): InvoiceRequestParams {
        val invoiceParams = InvoiceRequestParams(pageNum)
        // Dates are sent only when the range is valid; otherwise the request carries just the page
        // number.
        if (hasTimeRange()) {
            invoiceParams.startTime = dateFormat.format(Date(startTime))
            invoiceParams.endTime = dateFormat.format(Date(endTime))
        }
        return invoiceParams
    }

    private fun buildOpenInvoiceParams(name: String, email: String,list: List<InvoiceModel>): OpenInvoiceRequestParams {
        val params = OpenInvoiceRequestParams(name, email)
        // With allOrder set, orderSns is left unset and the server gets only the flag; otherwise
        // only models that are selected and have isEnable 1 contribute their order numbers.
        if (allOrder) {
            params.isAllOrder = 1
        } else {
            params.isAllOrder = 0

            params.orderSns = list.filter {
                it.isSelect && it.invoiceBean.isEnable == 1
            }.map {
                it.invoiceBean.orderSn
            }.toMutableList()
        }
        return params
    }


    fun getInvoiceListLiveData(): MutableLiveData<List<InvoiceModel>> {
        return invoiceListLiveData.value
    }

    fun getUserInfoLiveData(): MutableLiveData<UserInfoDataBean> {
        return userInfoLiveData.value
    }

    fun getDefaultDataLiveData(): MutableLiveData<DefaultDataBean> {
        return defaultDataLiveData.value
    }

    fun getTimeRangeText(): String? {
        return if (hasTimeRange()) {
            // Both ends use the same yyyy-MM-dd format, joined by a spaced em dash; null tells the
            // caller that no range is set.
            dateFormat.format(Date(startTime)) + " — " + dateFormat.format(
                Date(endTime))
        } else {
            null
        }
    }

    private fun hasTimeRange(): Boolean {
        // The range must start after 0 and not after its end: startTime 0 gives false, startTime 5
        // with endTime 3 gives false, and startTime 5 with endTime 5 gives true.
        return startTime in 1..endTime
    }

    fun getEmptyLiveData(): MutableLiveData<Boolean> {
        return emptyLiveData.value
    }

}
