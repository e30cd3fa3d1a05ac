/*
 * Fetches the user's review of one order and exposes it through evaluateLiveData. A successful
 * response posts the bean and a failed one posts null, which the activity treats as the empty
 * state. evaluateLiveData is lazily created, so the activity can observe it before or after
 * requestEvaluate starts the request.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.my

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.evaluate.my.entity.MyEvaluateBean

/**
 * 我的评价viewModel.
 */
class MyEvaluateViewModel(
        handle: SavedStateHandle?,
) : BaseActivityViewModel<MyEvaluateViewParams>(handle) {
    companion object {
        private fun createEvaluateLiveData(): MutableLiveData<MyEvaluateBean> {
            return MutableLiveData()
        }
    }

    val evaluateLiveData: MutableLiveData<MyEvaluateBean> by lazy {
        createEvaluateLiveData()
    }

    fun requestEvaluate(orderSn: String?) {
        val fetchMyEvaluateDetail = OrderApi.fetchMyEvaluateDetail(orderSn)
        api().request(fetchMyEvaluateDetail)
                .subscribe(object : LoadingObserver<MyEvaluateBean>(this) {
                    // Posting null on failure ensures observers always receive a value, which lets
                    // the screen leave its loading state and show the empty hint.
                    override fun onFailure(t: MyEvaluateBean) {
                        evaluateLiveData.postValue(null)
                    }

                    override fun onSuccess(evaluate: MyEvaluateBean) {
                        evaluateLiveData.postValue(evaluate)
                    }
                })
    }
}
