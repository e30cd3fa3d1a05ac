/*
 * Runs H5 protocol handlers with the request's services and returns their response unchanged.
 * Unlike the WebView variant, it neither fills in callback data nor records the handler. Protocol
 * errors passed to handleException reach a consumer that does nothing, so no error response is
 * sent back.
 */
package webview.protocol;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;

import bridge.H5Handler;

import bridge.BridgeRegistry;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import protocol.BaseProtocolHandler;

public class SimpleProtocolHandler extends BaseProtocolHandler {

    public SimpleProtocolHandler(@NonNull IBaseView<?> baseView, @NonNull BridgeRegistry bridgeRegistry) {
        super(baseView, bridgeRegistry);
    }

    @Override
    protected void onError(@NonNull Throwable e) {
        handleException(e, error -> {
        });
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel dispatch(@NonNull H5Handler h5Handler, @NonNull ProtocolModel protocolModel) throws H5ProtocolException {
        return h5Handler.handle(protocolModel, getRequestParams().getServices());
    }

}
