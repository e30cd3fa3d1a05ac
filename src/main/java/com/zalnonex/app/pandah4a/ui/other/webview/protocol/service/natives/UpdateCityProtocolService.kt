/*
 * Lets a web page change the app's current city. process parses the params into a
 * ChangeAppAddressModel and converts it into an AddressBean. That bean combines the page's
 * coordinates and city name with the country currently selected in UserConfig. It is handed,
 * together with this service, to protocolAction.freshUpdateCityAddress. The call returns at once
 * with BaseH5ResponseModel(false) and no data.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives

import android.webkit.WebView

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.ChangeAppAddressModel
import com.ixrotix.panda.android.lib.tool.ToolJson

/**
 * 设置城市
 *
 * 说明：设置客户端位置，交由 protocolAction 更新城市地址
 */
class UpdateCityProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {
    override fun getServiceKey(): String = KEY

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val paramsModel =
            ToolJson.json2Object(protocolModel.params, ChangeAppAddressModel::class.java)
        // When the params parse to null, nothing is forwarded, but the same response is still
        // returned.
        paramsModel?.apply {
            protocolAction.freshUpdateCityAddress(
                this@UpdateCityProtocolService,
                changeToAddressBean(paramsModel)
            )
        }
        return BaseH5ResponseModel(false)
    }

    private fun changeToAddressBean(paramsModel: ChangeAppAddressModel): AddressBean {
        return AddressBean().apply {
            // The country always comes from the user's current selection, never from the page, so
            // a request can only change the city and coordinates inside that country.
            addCountry = UserConfig.getInstance().selCountry
            addLongitude = paramsModel.longitude
            addLatitude = paramsModel.latitude
            // Only country, longitude, latitude and city name are set; every other AddressBean
            // field keeps its default.
            addCity = paramsModel.cityName
        }
    }

    companion object {
        private const val KEY = "native/updateCity"
    }

}
