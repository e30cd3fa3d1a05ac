/*
 * Handles "reactNative/openPage": parses a target URL from the request and opens another React
 * Native page for it through BusinessReact. A plain response is returned in every case, including
 * an empty URL or a missing view.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.BusinessReact
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.OpenPageRNParamsModel
import com.ixrotix.panda.android.lib.tool.ToolText

class OpenPageProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "reactNative/openPage"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val openPageRNParamsModel =
            BusinessCommon.parseObject(protocolModel.params, OpenPageRNParamsModel::class.java)

        // Skips the jump when the params fail to parse or the URL is empty.
        if (openPageRNParamsModel != null && ToolText.isNotEmpty2(openPageRNParamsModel!!.getUrl())) {
            baseView?.let {
                BusinessReact.go2RN(it, openPageRNParamsModel!!.getUrl())
            }
        }

        return createRNResponseModel()
    }
}
