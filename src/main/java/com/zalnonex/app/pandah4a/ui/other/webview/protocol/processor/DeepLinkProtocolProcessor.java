/*
 * Runs H5 protocol services for a deep link rather than for a live WebView. Each service gets the
 * request model plus every service registered with the provider, and its response is returned
 * unchanged. Unlike WebViewProtocolProcessor, it adds no callback data to the response and keeps
 * no map of called services.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.processor;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.processor.base.BaseH5ProtocolProcessor;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceProvider;

public class DeepLinkProtocolProcessor extends BaseH5ProtocolProcessor {

    public DeepLinkProtocolProcessor(IBaseView<?> baseView,
                                     IH5ProtocolServiceProvider protocolServiceProvider) {
        super(baseView, protocolServiceProvider);
    }

    @Override
    protected BaseH5ResponseModel doProtocolService(BaseH5ProtocolService service, ProtocolModel protocolModel) throws H5ProtocolException {
        return service.processProtocol(protocolModel, getProtocolServiceProvider().getProtocolServices());
    }

    @Override
    protected void doProtocolError(Throwable t) {
        // The error handler passed to the base overload is empty, so this class adds no error
        // reply of its own.
        doProtocolError(t,protocolError -> {

        });
    }
}
