/*
 * Handles a web page's request to change the app's local address. The JSON params are parsed into
 * ChangeAppAddressModel and copied field by field into a new AddressBean. That bean is handed to
 * the protocol action's changeAddress after a 50 ms delay on the main handler. The reply is built
 * at once with code 1 and callH5 false, so it never waits for or reports the outcome of the
 * address change.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app;

import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.ChangeAppAddressModel;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;

import java.util.Map;

/**
 * 切换App本地地址
 */
public class ChangeAppAddressH5ProtocolService extends WebViewProtocolService {

    public static final String KEY = "appInfo/changeAppLocalAddress";

    public ChangeAppAddressH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction h5ProtocolAction) {
        super(baseView, webView, h5ProtocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> services) {
        // If parsing yields null, no address change is scheduled, but the same code-1 reply is
        // still returned.
        ChangeAppAddressModel paramsModel = ToolJson.json2Object(protocolModel.getParams(), ChangeAppAddressModel.class);
        if (paramsModel != null) {
            // The change is posted rather than run inline, so process has already returned its
            // reply by the time the lambda runs on the main thread.
            MainHandler.Companion.get().postDelayed(() -> {
                getProtocolAction().changeAddress(this, changeToAddressBean(paramsModel));
            }, 50);
        }
        BaseH5ResponseModel responseModel = new BaseH5ResponseModel(1);
        responseModel.setCallH5(false);
        return responseModel;
    }

    /**
     * Only location, country, postcode, longitude and latitude are copied; every other AddressBean
     * field keeps the default from its no-argument constructor.
     */
    private AddressBean changeToAddressBean(ChangeAppAddressModel paramsModel) {
        AddressBean addressBean = new AddressBean();
        addressBean.setAddLocation(paramsModel.getAddress());
        addressBean.setAddCountry(paramsModel.getCountry());
        addressBean.setAddPostCode(paramsModel.getPostcode());
        addressBean.setAddLongitude(paramsModel.getLongitude());
        addressBean.setAddLatitude(paramsModel.getLatitude());
        return addressBean;
    }
}
