/*
 * Lets the web page pick an address with the native screen. execute opens the address selection
 * screen and returns at once. The chosen address comes back later through onActivityResult, which
 * turns it into a SelectAddressH5ResponseModel and sends it with sendResponse. The callback field
 * links the two steps and is cleared after a matching result.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.SelectAddressH5ResponseModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.config3.CountryConfigHelper
import app.config3.CountryConfigHelper.transformConfig
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

/**
 * 选择地址
 */
class SelectAddressProtocol(
    baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener
) : WebViewHandler(
    baseView, webView, protocolAction
) {

    override fun getProtocolName(): String {
        return "native/openSelectAddress"
    }

    override fun execute(
        protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        // SelectAddressViewParams(true) is passed as it stands, and the reply is produced in
        // onActivityResult, not here.
        baseView.navi.openPageWithParams(
            "/app/ui/account/address/select/SelectAddressActivity", SelectAddressViewParams(true)
        )
        return BaseH5ResponseModel(false)
    }

    override fun onActivityResult(
        resultModel: ActivityResultModel,
        h5CalledProtocolServiceMap: Map<String, H5Handler>
    ) {
        // A result is handled only while a callback is pending and the result code is
        // SELECT_ADDRESS_RETURN; other result codes leave callback untouched.
        if (StringUtils.hasContent(callback) && resultModel.isResultCode(ResultCodeConst.SELECT_ADDRESS_RETURN)) {
            val addressBean =
                resultModel.resultIntent.getParcelableExtra<AddressBean>("key_select_address")
            // A result with no address sends nothing, but callback is still cleared below.
            if (null != addressBean) {
                val result = SelectAddressH5ResponseModel().apply {
                    // The address country goes through transformConfig with resolveCountryCode
                    // instead of being copied as it stands.
                    countryCode = transformConfig(addressBean.addCountry) { country ->
                        CountryConfigHelper.resolveCountryCode(country)
                    }
                    longitude = addressBean.addLongitude
                    latitude = addressBean.addLatitude
                    city = addressBean.addCity
                    address = addressBean.addLocation
                }

                sendResponse(result)
            }
            // Clearing callback makes any later SELECT_ADDRESS_RETURN result fail the hasContent
            // check, so one call gets at most one reply.
            callback = null
        }
    }
}
