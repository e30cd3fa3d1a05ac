/*
 * Holds the card detail data for the activity. requestInfo publishes the card info into
 * infoLiveData, and loadRecords publishes one page of records into recordsLiveData or a failure
 * into errorLiveData. Each LiveData is created lazily on first access. pageIndex keeps the last
 * page that loaded successfully, and the activity reads it to choose between replacing and
 * appending rows.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroInfoDataBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroRecordBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroRecordDataBean

class AlvoTroDetailViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(savedStateHandle) {
    val infoLiveData: MutableLiveData<AlvoTroInfoDataBean> by lazy {
        createInfoLiveData()
    }

    private fun createInfoLiveData(): MutableLiveData<AlvoTroInfoDataBean> = MutableLiveData()

    val errorLiveData: MutableLiveData<Boolean> by lazy {
        createErrorLiveData()
    }

    private fun createErrorLiveData(): MutableLiveData<Boolean> = MutableLiveData()

    val recordsLiveData: MutableLiveData<List<AlvoTroRecordBean>> by lazy {
        createRecordsLiveData()
    }

    private fun createRecordsLiveData(): MutableLiveData<List<AlvoTroRecordBean>> = MutableLiveData()

    /**
     * Starts at 1 and changes only in a successful loadRecords, so failed requests leave it
     * pointing at the last page that loaded.
     */
    var pageIndex: Int = 1

    fun requestInfo() {
        sendRequest(CardApi.getAlvoTroInfo())
            .subscribe(object : LoadingObserver<AlvoTroInfoDataBean>(this@AlvoTroDetailViewModel) {
                override fun onSuccess(data: AlvoTroInfoDataBean) {
                    infoLiveData.value = data
                }
            })
    }

    fun loadRecords(pageIndex: Int) {
        sendRequest(CardApi.getAlvoTroRecords(pageIndex))
            .subscribe(object : ApiObserver<AlvoTroRecordDataBean>(this@AlvoTroDetailViewModel) {
                override fun onSuccess(data: AlvoTroRecordDataBean) {
                    // Set before recordsLiveData so that the activity's observer, which runs
                    // during the assignment below, reads the new page number. For example, loading
                    // page 3 sets 3 first, and then the list is appended.
                    this@AlvoTroDetailViewModel.pageIndex = pageIndex
                    recordsLiveData.value = data.recordList
                }

                // Both failure and error only flag errorLiveData, and neither the page number nor
                // the list changes.
                override fun onFailure(data: AlvoTroRecordDataBean) {
                    errorLiveData.value = true
                }

                override fun onErrors(throwable: Throwable?) {
                    errorLiveData.value = true
                }
            })
    }
}
