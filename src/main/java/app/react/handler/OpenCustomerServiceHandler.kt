/*
 * Opens the customer service screen through UDeskNavigator for reactNative/openCustomerService. It
 * passes the service type, the business type and, when given, order details copied into
 * UDeskOrderParams. Unparseable params or a missing host activity skip navigation, and success is
 * still returned.
 */
package app.react.handler

import app.udesk.UDeskNavigator
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.OpenCustomerServiceParamsModel
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.ixrotix.panda.android.lib.tool.JsonUtils

class OpenCustomerServiceHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "reactNative/openCustomerService"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val rnParams = JsonUtils.jsonToObject(protocolModel.params, OpenCustomerServiceParamsModel::class.java)
            ?: return successResponse()

        val activity = currentHostActivity() ?: return successResponse()

        // orderParams stays null when the caller sends none; otherwise the order sn, the view
        // status text and the creation time text are copied in that order.
        val orderParams = rnParams.orderParams?.let { dto ->
            UDeskOrderParams(
                dto.orderSn,
                dto.orderViewStatusStr,
                dto.createTimeStr,
            )
        }
        UDeskNavigator.openService(activity, rnParams.serviceType, rnParams.businessType, orderParams)
        return successResponse()
    }
}
