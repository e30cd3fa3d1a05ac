/*
 * Fetches purchase records and refund details for the record page through sendRequest and
 * LoadingObserver. Records go into one long-lived LiveData that the page observes, while each
 * refund lookup returns its own LiveData.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberBuyRecordBean
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberRefundInfoDataBean

/**
 * 会员购买记录 ViewModel。
 *
 * 数据以 LiveData 的形式交给 View 层消费。
 */
class MemberBuyRecordViewModel(
    savedStateHandle: SavedStateHandle
) : BaseActivityViewModel<DefaultViewParams>(savedStateHandle) {

    val buyRecordLiveData: MutableLiveData<MemberBuyRecordBean> by lazy { MutableLiveData<MemberBuyRecordBean>() }

    /** 购买记录历史 */
    fun loadBuyRecords() {
        sendRequest(UserApi.getBuyMemberRecord()).subscribe(object : LoadingObserver<MemberBuyRecordBean>(this) {
            override fun onSuccess(memberBuyRecordBean: MemberBuyRecordBean) {
                buyRecordLiveData.value = memberBuyRecordBean
            }
            // Failure also posts the bean it receives, so the page's observer runs on errors too
            // and must handle whatever that bean carries.
            override fun onFailure(bean: MemberBuyRecordBean) {
                buyRecordLiveData.value = bean
            }
        })
    }

    fun loadRefundInfo(memberOrderSn: String): MutableLiveData<MemberRefundInfoDataBean> {
        // A new LiveData per call keeps results for different orders apart. Only onSuccess sets
        // it, so on failure its observers never fire and no dialog opens.
        val refundInfoLiveData = MutableLiveData<MemberRefundInfoDataBean>()
        sendRequest(UserApi.applyMemberRefund(memberOrderSn))
            .subscribe(object : LoadingObserver<MemberRefundInfoDataBean>(this) {
                override fun onSuccess(refundInfoBean: MemberRefundInfoDataBean) {
                    refundInfoLiveData.value = refundInfoBean
                }
            })
        return refundInfoLiveData
    }
}
