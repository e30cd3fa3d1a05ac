/*
 * Handles "reactNative/openCustomerService" by parsing the request params and opening the UDesk
 * customer service page with the given service and business type. Order details, when present, are
 * copied into a UDeskOrderParams. A plain response is returned every time, even when parsing fails
 * or no view is attached.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.OpenCustomerServiceParamsModel
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.zalnonex.app.pandah4a.ui.other.udesk.manager.UDeskServiceManager

class OpenCustomerServiceProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "reactNative/openCustomerService"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val rnParamsModel = BusinessCommon.parseObject(
            protocolModel.params, OpenCustomerServiceParamsModel::class.java
        )

        // Nothing opens when the params fail to parse or no view is attached. The order argument
        // stays null when the request carries no orderParams.
        rnParamsModel?.let {
            baseView?.let { view ->
                val orderParams =
                    it.orderParams?.let { orderParams ->
                        UDeskOrderParams(orderParams.orderSn, orderParams.orderViewStatusStr, orderParams.createTimeStr)
                    }
                UDeskServiceManager.jumpToUDeskPage(
                    view,
                    rnParamsModel.serviceType,
                    rnParamsModel.businessType,
                    orderParams
                )
            }
        }

        return createRNResponseModel()
    }

}
