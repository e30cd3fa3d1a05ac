/*
 * Picks an address in two steps. process opens the select-address screen and returns
 * BaseH5ResponseModel(false) at once. onActivityResult later takes the chosen AddressBean and
 * sends it to the page with callH5 as a SelectAddressH5ResponseModel. The inherited callbackName
 * gates that callback and is cleared after a matching result, so each request gets at most one
 * address back.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.SelectAddressH5ResponseModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

/**
 * 第三方页面主动打开选择地址
 *
 */
class SelectAddressProtocolService(
    baseView: IBaseView<*>, webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String = "native/openSelectAddress"

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        baseView.getNavi().go(
            "/app/ui/account/address/select/SelectAddressActivity",
            SelectAddressViewParams(true)
        )

        // 待页面返回具体参数时再回调参数数据
        return BaseH5ResponseModel(false)
    }

    /**
     * 接收相应的Activity回调结果进行业务处理
     *
     * @param resultModel
     */
    override fun onActivityResult(
        resultModel: ActivityResultModel,
        h5CalledProtocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ) {
        // 有回调名称并且请求结果时开通，可以回调参数
        if (ToolText.isNotEmpty2(callbackName) &&
            resultModel.isResultCode(ResultCodeConst.SELECT_ADDRESS_RETURN)) {
            // The extra key must match the one the select-address screen puts its result under. A
            // missing extra gives null, so callH5 is skipped, but callbackName is still cleared
            // below.
            val addressBean = resultModel.resultIntent.getParcelableExtra<AddressBean>("key_select_address")

            addressBean?.let { callH5(createAddressResponseModel(it)) }
            // Once cleared, later results are ignored until callbackName is non-empty again.
            callbackName = null
        }
    }

    /**
     * Copies coordinates, city and location text straight from the bean. Only the country goes
     * through a lookup.
     */
    private fun createAddressResponseModel(addressBean: AddressBean): SelectAddressH5ResponseModel {
        val responseModel = SelectAddressH5ResponseModel()

        // The country code comes from looking up addCountry in CountryConfig and applying
        // getCountryCode to the matching config.
        val countryCode = CountryConfig.findByKey(addressBean.addCountry) { config: CountryConfigModel ->
            CountryConfig.getCountryCode(config)
        }

        responseModel.countryCode = countryCode
        responseModel.longitude = addressBean.addLongitude
        responseModel.latitude = addressBean.addLatitude
        responseModel.city = addressBean.addCity
        responseModel.address = addressBean.addLocation

        return responseModel
    }
}
