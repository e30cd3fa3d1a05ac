/*
 * Opens a React page for reactNative/openPage when the params parse and carry a url with content,
 * using ReactPageNavigator on the current host activity. Missing params, an empty url or no host
 * skip navigation, and success is returned in every case.
 */
package app.react.handler

import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.OpenPageRNParamsModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import app.react.navigation.ReactPageNavigator

class OpenPageHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "reactNative/openPage"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val openParams = JsonUtils.jsonToObject(protocolModel.params, OpenPageRNParamsModel::class.java)
        if (openParams != null && StringUtils.hasContent(openParams.url)) {
            currentHostActivity()?.let { activity ->
                ReactPageNavigator.openReactOn(activity, openParams.url)
            }
        }
        return successResponse()
    }
}
