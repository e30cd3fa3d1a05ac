/*
 * Keeps the invoice history paging state and two LiveData streams that the activity observes.
 * loadHistory fetches one page, and only on success records it as the current page and publishes
 * its list. resetEmail sends a new receipt email address. On success it shows the server's message
 * as a toast and publishes a bean holding only the id and the new email, which the activity uses
 * to patch the matching row.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.InvoiceHistoryBean
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.InvoiceHistoryListDataBean
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.ResetEmailDataBean

/**
 * @Description 小票开票开具历史
 */
class InvoiceHistoryViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(
        savedStateHandle
    ) {
    val historyLiveData: MutableLiveData<List<InvoiceHistoryBean>> by lazy {
        createHistoryLiveData()
    }

    val resetEmailLiveData: MutableLiveData<InvoiceHistoryBean> by lazy {
        createResetEmailLiveData()
    }

    /**
     * The last page that loaded successfully. It is 1 before any request finishes.
     */
    var page = 1

    private fun createHistoryLiveData(): MutableLiveData<List<InvoiceHistoryBean>> {
        return MutableLiveData()
    }

    private fun createResetEmailLiveData(): MutableLiveData<InvoiceHistoryBean> {
        return MutableLiveData()
    }

    fun resetEmail(id: Int, userEmail: String) {
        sendRequest(UserApi.resendInvoiceEmail(id, userEmail))
            .subscribe(object : LoadingObserver<ResetEmailDataBean>(this) {
                override fun onSuccess(t: ResetEmailDataBean) {
                    callView { v: BaseView<*> -> v.msgBox.showToast(t.msg) }
                    // A partial bean: only id and email are set, which is all the activity reads
                    // when patching the row.
                    val bean = InvoiceHistoryBean()
                    bean.id = id
                    bean.email = userEmail
                    resetEmailLiveData.setValue(bean)
                }
            })
    }

    fun loadHistory(newPage: Int) {
        sendRequest(UserApi.getInvoiceHistory(newPage))
            .subscribe(object : ApiObserver<InvoiceHistoryListDataBean>(this) {
                override fun onLastCall(
                    success: Boolean,
                    data: InvoiceHistoryListDataBean?,
                    t: Throwable?
                ) {
                    // Called with a success flag and an error, so it runs whether the request
                    // succeeded or failed. It clears the loading state either way.
                    callView { v: BaseView<*> -> v.msgBox.onCancelled() }
                }

                override fun onSuccess(historyList: InvoiceHistoryListDataBean) {
                    // Set before publishing, because setValue on the main thread calls the
                    // observer right away. For example, when page 2 arrives, refreshList sees page
                    // 2 and appends the rows instead of replacing the list.
                    page = newPage
                    historyLiveData.value = historyList.invoiceList
                }
            })
    }
}
