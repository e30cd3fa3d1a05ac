/*
 * Answers the H5 "native/updateCity" call by turning its JSON params into an AddressBean and
 * handing it to the presenter's onAddressConfirmed. Longitude, latitude and city name come from
 * H5, while the country comes from the app's stored selection.
 */
package app.webview.protocol2

import android.webkit.WebView
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.qualalix.AppPreferences
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.ChangeAppAddressModel
import com.ixrotix.panda.android.lib.tool.JsonUtils

/**
 * 同步地址至app
 *
 */

class UpdateCityProtocol(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener,
) : WebViewHandler(baseView, webView, protocolAction) {

    override fun getProtocolName(): String =
        "native/updateCity"

    /**
     * 执行协议逻辑
     */
    override fun execute(protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>): BaseH5ResponseModel {
        val params = JsonUtils.parseObject(protocolModel.params, ChangeAppAddressModel::class.java)
        // If parsing yields null, the presenter is not called, and the same model is still
        // returned with no exception.
        if (params != null) {
            presenter.onAddressConfirmed(this, params.toAddressBean())
        }
        return BaseH5ResponseModel(false)
    }

    /**
     * Only four fields are set; every other AddressBean field keeps its default.
     */
    private fun ChangeAppAddressModel.toAddressBean(): AddressBean {
        return AddressBean().apply {
            // The country is not taken from H5; it is the locally selected country at call time.
            addCountry = AppPreferences.getInstance().selectedCountry
            // The label picks the H5 model, since inside apply a plain "this" is the new
            // AddressBean.
            addLongitude = this@toAddressBean.longitude
            addLatitude = this@toAddressBean.latitude
            addCity = this@toAddressBean.cityName
        }
    }

}
