/*
 * Handles the H5 bridge protocol deeplink/openPage. It parses the protocol's params JSON into a
 * DeepLinkParamsModel and opens that model's url through the application helper, together with the
 * protocol's buData. It then returns the default response from createResponse().
 */
package deeplink;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.entity.DeepLinkParamsModel;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import app.h5.ProtocolErrorCode;
import bridge.H5Handler;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.util.Map;

public class DeepLinkOpenPageService extends H5Handler {

    public DeepLinkOpenPageService(IBaseView<?> baseView) {
        super(baseView);
    }

    @NonNull
    @Override
    public String getProtocolName() {
        return "deeplink/openPage";
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocol, @NonNull Map<String, H5Handler> buServiceMap) throws H5ProtocolException {
        DeepLinkParamsModel paramsModel = JsonUtils.fromJson(protocol.getParams(), DeepLinkParamsModel.class);
        // A null model fails the call with EXECUTE_SERVICE_CATCH_ERROR before any page is opened,
        // so openWithParams is never reached without a model.
        if (paramsModel == null) {
            throw new H5ProtocolException(ProtocolErrorCode.EXECUTE_SERVICE_CATCH_ERROR);
        }
        // The url comes from the parsed params, while the buData is taken from the protocol
        // itself.
        BaseApplication.getInstance().getHelper().openWithParams(paramsModel.getUrl(), protocol.getBuData());
        return createResponse();
    }
}
