/*
 * Handles the webview/openSettlement call by turning the page's cart description into a
 * CreateOrderRequestParam and starting checkout through OrderCreateHelper.checkoutSpell. Only
 * orderType 4 is acted on, and any other type, or params that fail to parse, do nothing. execute
 * always returns BaseH5ResponseModel(false) and sends no reply of its own.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenSettlementProtocolParamsModel
import app.address.listener.AddressListener
import app.order.dialog.OrderCreateHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils as JsonHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode

class OpenSettlementProtocol(
    baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener
) : WebViewHandler(
    baseView, webView, protocolAction
) {

    override fun getProtocolName(): String {
        return "webview/openSettlement"
    }

    override fun execute(
        protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>,
    ): BaseH5ResponseModel {
        val paramsModel: OpenSettlementProtocolParamsModel? = JsonHelper.jsonToObject(
            protocolModel.params, OpenSettlementProtocolParamsModel::class.java
        )
        // A null parse result and every orderType other than 4 skip checkout entirely.
        if (paramsModel != null && paramsModel.orderType == 4) {
            val requestParam = CreateOrderRequestParam()
            requestParam.shopId = paramsModel.shopId
            requestParam.productCartList = paramsModel.productList
            requestParam.activitySn = paramsModel.activitySn
            requestParam.groupSn = paramsModel.groupSn
            requestParam.deliveryType = paramsModel.deliveryType
            // The page's single openRedpacket value sets both the open flag and the auto-use
            // status.
            requestParam.openRedPacket = paramsModel.openRedpacket
            requestParam.autoUseRedPacketStatus = paramsModel.openRedpacket

            // The first lambda turns on the English special-request option. The second checks the
            // returned superResultCode and opens the newcomer error dialog only for
            // CHECKOUT_NEWCOMER_IDENTITY; it ignores all other codes.
            OrderCreateHelper.checkoutSpell(this@OpenSettlementProtocol.baseView, requestParam, {
                it.setShowEnglishSpecialRequest(true)
            }, {
                if (it.superResultCode == ServiceResultCode.CHECKOUT_NEWCOMER_IDENTITY) {
                    baseView.navi.openDialogWithDefaults("/app/ui/order/checkout/dialog/NewcomerErrorTipDialogFragment")
                }
            })
        }
        return BaseH5ResponseModel(false)
    }

}
