/*
 * Holds the recharge logic for AlvoTroRechargeActivity. It pads the preset amounts, picks a
 * recharge type from the chosen preset and the typed cents, sends the request and publishes the
 * final outcome through a lazily created LiveData. For a fromH5 submission, requestRecharge sends
 * the same request again after 1.5 seconds while kycStatus is not 1, and retryCount limits this to
 * three retries. requestKycUrl is separate: on success it navigates straight to the verification
 * web page.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.EasiRecordAmountBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.AlvoTroRechargeRequestParams
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.AlvoTroRechargeViewParams
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.KycUrlBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.RechargeCardResultBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import resources.R
import scheduler.TaskScheduler

class AlvoTroRechargeViewModel constructor(handle: SavedStateHandle?) :
    BaseActivityViewModel<AlvoTroRechargeViewParams>(handle) {
    /**
     * Created on first access; it receives only final results, after any retries.
     */
    private val resultLiveData: MutableLiveData<RechargeCardResultBean> by lazy {  createResultLiveData()}
    /**
     * This counter holds the retries of the current fromH5 recharge, and each new recharge
     * resets it.
     */
    private var retryCount = 0

    /**
     * 不足5个档位时用空档位补齐
     */
    fun getRechargeAmounts() : List<EasiRecordAmountBean>{
        val rechargeAmountList = viewParams.rechargeAmountList
        if (CollectionUtils.isNotEmpty(rechargeAmountList)) {
            val amountSize = rechargeAmountList.size
            // Pads the viewParams list in place by appending the same blank bean until it holds
            // five, e.g. two presets gain three blanks; five or more entries are returned
            // unchanged.
            if (amountSize < 5) {
                val emptyAmount = EasiRecordAmountBean()
                repeat(5 - amountSize) {
                    rechargeAmountList.add(emptyAmount)
                }
            }
            return rechargeAmountList
        }
        // A null or empty list yields a new empty list, so no buttons are built.
        return arrayListOf()
    }

    fun getRechargeResult(): MutableLiveData<RechargeCardResultBean> {
        return resultLiveData
    }

    fun requestKycUrl() {
        sendRequest(CardApi.createKycUrl())
            .subscribe(object : LoadingObserver<KycUrlBean>(this) {
                override fun onSuccess(t: KycUrlBean) {
                    // Opens the KYC web page with the returned URL through the attached view's
                    // navigator.
                    callView { view ->
                        view.navi.openPageWithParams(
                            "/app/ui/account/alvotro/recharge/kyc/AlvoTroVerifyKYCWebActivity",
                            WebViewViewParams(t.kycUrl)
                        )
                    }
                }
            })
    }

    /**
     * 确定充值类型并发起充值，金额与档位都未选择时提示
     */
    fun recharge(amountId: String?, amountCents: Int?, fromH5: Boolean) {
        val rechargeType = when (amountCents) {
            // 0 cents with an amountId that hasContent gives type 1, the preset path. 0 cents
            // without one gives null. Any other value, including null, gives type 2.
            0 -> if (amountId.hasContent()) 1 else null
            else -> 2
        }

        // With neither a preset nor an amount, shows the tip message and sends nothing.
        if (rechargeType == null) {
            callView { view -> showRechargeTips(view) }
            return
        }
        // Resetting here gives each new submission its own three retries.
        retryCount = 0
        requestRecharge(rechargeType, amountCents, amountId, fromH5)
    }

    /**
     *
     * [amountId] 金额档位id
     * [amountCents] 充值金额
     */
    private fun requestRecharge(rechargeType: Int, amountCents: Int?, amountId: String?, fromH5: Boolean) {
        val requestParams = AlvoTroRechargeRequestParams(
            rechargeType,
            amountCents,
            amountId
        )
        sendRequest(CardApi.rechargeAlvoTro(requestParams))
            .subscribe(object : LoadingObserver<RechargeCardResultBean>(this) {
                override fun onSuccess(t: RechargeCardResultBean) {
                   // kyc状态未变为1时，延迟1.5秒重试，最多3次
                   if (fromH5 && retryCount < 3 && t.kycStatus != 1) {
                       retryCount++
                       TaskScheduler.getBackgroundExecutor().postDelayed(1500) {
                           // The delayed call reuses the original parameters, so each retry sends
                           // an identical request.
                           requestRecharge(rechargeType, amountCents, amountId, fromH5)
                       }
                       return
                   }
                    // Reached for any non-fromH5 result, for a kycStatus of 1, or once three
                    // retries are spent. For example, a fromH5 request that keeps returning status
                    // 0 runs four times, and the fourth result is posted.
                    resultLiveData.value = t
                }
            })
    }

    //region ----------------数据加载方法----------------

    private fun createResultLiveData(): MutableLiveData<RechargeCardResultBean> {
        return MutableLiveData<RechargeCardResultBean>()
    }
//endregion

    //region ----------------通用 UI 方法----------------


    /**
     * 显示充值提示信息
     */
    private fun showRechargeTips(view: BaseView<*>) {
        // Shows the recharge tip string through the view's message box.
        view.msgBox.showMessage(R.string.easi_card_recharge_tips)
    }
    //endregion
}
