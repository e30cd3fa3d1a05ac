/*
 * Claims one red packet through RedPacketApi and reports the outcome to the dialog through two
 * LiveData. successData becomes true when the server accepts the claim, and soldOutData receives
 * the packet id when result code 1021 comes back. A request is sent only for packets that have a
 * sendRecordSn. Both the success and failure callbacks run applyReceiveResult first and then
 * notifyReceiveResult, which logs get_sky_red_packet through the view's emitter.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import androidx.lifecycle.MutableLiveData
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceiveSmartCouponRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeSmartCouponReceiveDataBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.advert.PriceFormatter
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class HomeThemeRedViewModel :
    BaseFragmentViewModel<HomeThemeRedViewParams>() {

    val successData by lazy {
        MutableLiveData<Boolean>()
    }

    val soldOutData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * The request carries the packet id and its sendRecordSn, with pushType fixed to "3".
     */
    private fun receiveSmartCoupon(redPacketBean: ThemeRedBean, position: Int) {
        val request = ReceiveSmartCouponRequestParams(
            redPacketBean.redPacketId,
            redPacketBean.sendRecordSn,
        ).also {
            it.pushType = "3"
        }

        sendRequest(RedPacketApi.receiveSmartCouponPacket(request))
            .subscribe(object :
                LoadingObserver<ThemeSmartCouponReceiveDataBean>(this@HomeThemeRedViewModel) {

                // The failure path still receives a data bean, so sold-out detection runs here
                // too. No position is passed, so 0 is used, and the server's errorMsg becomes the
                // failure reason.
                override fun onFailure(data: ThemeSmartCouponReceiveDataBean) {
                    applyReceiveResult(data, redPacketBean.redPacketId)
                    notifyReceiveResult(redPacketBean, false, data.errorMsg)
                }

                override fun onSuccess(data: ThemeSmartCouponReceiveDataBean) {
                    applyReceiveResult(data, redPacketBean.redPacketId, position)
                    notifyReceiveResult(redPacketBean, true)
                }

            })
    }

    private fun notifyReceiveResult(redPacketBean: ThemeRedBean, result: Boolean, failureReason: String? = null) {
        callView {
            reportReceiveEvent(result, redPacketBean, failureReason, it)
        }

    }

    /**
     * Only receivePacket reaches this path, and it requires a sendRecordSn, so
     * success_ornot_recommend is true in every event sent from here.
     */
    private fun reportReceiveEvent(result: Boolean, redPacketBean: ThemeRedBean, failureReason: String?, baseView: IBaseView<*>) {
        baseView.getAnaly().sendEvent("get_sky_red_packet") { builder ->
            builder.put("success_ornot", result)
                .put("coupon_discount_id", redPacketBean.redPacketId)
                .put("coupon_name", redPacketBean.redPacketName)
                .put(
                    "coupon_discount_s",
                    if (redPacketBean.redPacketType == 12) redPacketBean.discountRate else "-"
                )
                .put(
                    "coupon_price_s",
                    if (redPacketBean.redPacketType == 12) "-" else PriceFormatter.parsePrice(redPacketBean.redPacketPrice)
                )
                .put("coupon_threshold_s", PriceFormatter.parsePrice(redPacketBean.thresholdPrice))
                .put("coupon_type", redPacketBean.redPacketType)
                .put("success_ornot_recommend", StringUtils.hasContent(redPacketBean.sendRecordSn))
            // The success path passes null, so failure_reason is only added for failures that
            // carry a non-empty message.
            if (StringUtils.hasContent(failureReason)) {
                builder.put("failure_reason", failureReason)
            }
        }
    }

    /**
     * On a logically OK result, it shows a toast. If a URL is present, it records the SPM click
     * with the row position and opens the URL. It then sets successData, which closes the dialog.
     * On any other result, only code 1021 has an effect, and all other codes leave the dialog open
     * and unchanged.
     */
    private fun applyReceiveResult(data: ThemeSmartCouponReceiveDataBean, redPacketId: Int, position: Int = 0) {
        if (data.isLogicOk) {
            callView {
                it.msgBox.showToast(StringIds.received_success)
            }
            if (StringUtils.hasContent(data.url)) {
                callView {
                    SpmUtils.track(
                        it.getPage(),
                        SpmUtils.build(
                            SpmParams(it.getScreenName())
                                .moduleName("天降弹窗")
                                .position(position)
                        )
                    )
                }
                WebProtocolUtils.callTopPage(data.url)
            }
            successData.value = true
        } else {
            // 通知列表将该红包标记为已抢光
            if (data.superResultCode == 1021) {
                // The dialog uses this id to flag every matching row and block further taps on it.
                soldOutData.value = redPacketId
            }
        }
    }

    fun receivePacket(redPacketBean: ThemeRedBean, position: Int) {
        // Packets without a sendRecordSn are ignored, so tapping them does nothing.
        if (StringUtils.hasContent(redPacketBean.sendRecordSn)) {
            receiveSmartCoupon(redPacketBean, position)
        }
    }

    fun hasSendRecord(): Boolean {
        // True when at least one listed packet has a sendRecordSn. The dialog sends this as
        // success_ornot_recommend in its popup event.
        return viewParams.redContainerBean.redPacketList.any {
            StringUtils.hasContent(it.sendRecordSn)
        }
    }
}
