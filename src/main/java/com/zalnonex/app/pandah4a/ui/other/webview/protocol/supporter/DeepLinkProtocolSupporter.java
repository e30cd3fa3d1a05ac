/*
 * A protocol supporter for deep links. On the first request it builds a DeepLinkProtocolProcessor
 * over an H5ProtocolServiceProvider that is given this supporter, and it caches that processor.
 * When asked to register services, it adds only a DeepLinkProtocolService.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.supporter;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.DeepLinkProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.H5ProtocolServiceProvider;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceProvider;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.supporter.BaseProtocolSupporter;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.processor.DeepLinkProtocolProcessor;

public class DeepLinkProtocolSupporter extends BaseProtocolSupporter {

    public DeepLinkProtocolSupporter(IBaseView<?> baseView) {
        super(baseView);
    }

    @Override
    public DeepLinkProtocolProcessor getProtocolProcessor() {
        // The processor is created once and kept in the inherited protocolProcessor field, so
        // later calls return the same instance.
        if (protocolProcessor == null) {
            H5ProtocolServiceProvider protocolServiceProvider = new H5ProtocolServiceProvider(baseView, this);
            protocolProcessor = new DeepLinkProtocolProcessor(baseView, protocolServiceProvider);
        }
        // The cast relies on the inherited field holding the processor created above.
        return (DeepLinkProtocolProcessor) protocolProcessor;
    }

    @Override
    public void registerProtocolServices(IH5ProtocolServiceProvider protocolServiceProvider) {
        // Only one service is registered here, and it receives just the base view with no WebView.
        protocolServiceProvider.register(new DeepLinkProtocolService(baseView));
    }
}
