/*
 * Handles the H5 deeplink/openPage protocol. It parses the protocol's JSON params into a
 * DeepLinkParamsModel, then hands the url from that model, together with the protocol's business
 * data, to the application's deep link handler. It plugs into BaseH5ProtocolService, which stores
 * the protocol model and callback name before calling process. On success it returns an empty
 * response model.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.service;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.entity.DeepLinkParamsModel;
import com.ixrotix.panda.android.lib.tool.ToolJson;

import java.util.Map;

/**
 * Deeplink/openPage
 *
 */
public class DeepLinkProtocolService extends BaseH5ProtocolService {

    /**
     * Map key under which a provider registers this service, returned by getServiceKey.
     */
    public static final String KEY = "deeplink/openPage";

    public DeepLinkProtocolService(IBaseView<?> baseView) {
        super(baseView);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(
            ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> protocolServices) throws H5ProtocolException {

        // deeplink/openPage参数模型化
        DeepLinkParamsModel protocolParams = ToolJson.json2Object(protocolModel.getParams(), DeepLinkParamsModel.class);
        // A null parse result stops the call with an H5ProtocolException, so no deep link is
        // analysed with missing params.
        if (protocolParams == null) {
            throw new H5ProtocolException(H5ProtocolErrorEnum.EXECUTE_SERVICE_CATCH_ERROR);
        }

        BaseApplication.getInstance().getHelper().openWithParams(protocolParams.getUrl(), protocolModel.getBuData());
        return createH5ResponseModel();
    }
}
