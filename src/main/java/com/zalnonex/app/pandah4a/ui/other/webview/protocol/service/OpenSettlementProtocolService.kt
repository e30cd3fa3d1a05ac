/*
 * Lets a third-party page jump to settlement by starting an order-creation request. process parses
 * the params through BusinessCommon.parseObject. Only orderType 4 leads to
 * BusinessOrderCreate.actCreateSpellVirtual, with a CreateOrderRequestParam filled from the parsed
 * fields. The callback passed to it shows a newcomer error dialog for one specific result code.
 * Unlike the other services in this package, the service key is a literal here, not a companion
 * constant.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import com.zalnonex.app.pandah4a.ui.order.create.business.BusinessOrderCreate
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenSettlementProtocolParamsModel

/**
 * 第三方页面主动跳营销结算页
 *
 */
class OpenSettlementProtocolService(
    baseView: IBaseView<*>, webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String = "webview/openSettlement"

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        // A null parse result fails the orderType check below and is handled the same as any order
        // type other than 4.
        val paramsModel =
            BusinessCommon.parseObject(
                protocolModel.params,
                OpenSettlementProtocolParamsModel::class.java,
            )

        // 只处理拼团虚拟商品单
        if (paramsModel?.orderType == 4) {
            // Shop, product list, activity and group serial numbers, and delivery type are copied
            // field for field from the page's params.
            BusinessOrderCreate.actCreateSpellVirtual(
                baseView, CreateOrderRequestParam().apply {
                    shopId = paramsModel.shopId
                    productCartList = paramsModel.productList
                    activitySn = paramsModel.activitySn
                    groupSn = paramsModel.groupSn
                    deliveryType = paramsModel.deliveryType
                    openRedPacket = paramsModel.openRedpacket
                    // One parsed value, openRedpacket, fills both openRedPacket and
                    // autoUseRedPacketStatus, so the two flags always match.
                    autoUseRedPacketStatus = paramsModel.openRedpacket
                }, {  // 拼团虚拟商品单特殊处理 code为 9008时弹出提示弹窗
                    // Any other superResultCode is ignored by this callback.
                    if (it.superResultCode == ServiceResultCode.CHECKOUT_NEWCOMER_IDENTITY) {
                        baseView.getNavi().showDialog(
                            "/app/ui/order/checkout/dialog/NewcomerErrorTipDialogFragment",
                        )

                    }
                })

            // Both branches return BaseH5ResponseModel(false), so the page gets the same response
            // whether or not an order request was started.
            return BaseH5ResponseModel(false)
        }

        return BaseH5ResponseModel(false)
    }
}
