/*
 * A request handler that registers only the deep-link open-page service and serves it through a
 * SimpleProtocolHandler, which is built the first time it is needed.
 */
package web.bridge;

import androidx.annotation.NonNull;

import app.registry.ServiceRegistry;
import core.base.AbstractRequestHandler;
import bridge.BridgeRegistry;
import deeplink.DeepLinkOpenPageService;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import webview.protocol.SimpleProtocolHandler;

public class ApiBridgeFeature extends AbstractRequestHandler {



    public ApiBridgeFeature(@NonNull IBaseView<?> a_) {
        super(a_);
    }

    @Override
    public void loadServices(@NonNull BridgeRegistry registry) {
        registry.register(new DeepLinkOpenPageService(request));
    }

    public @NonNull SimpleProtocolHandler getApiBridge() {
        // Built on the first call and reused afterwards. The cast relies on state holding only
        // this handler type.
        if (state == null) {
            ServiceRegistry registry = new ServiceRegistry(request, this);
            state = new SimpleProtocolHandler(request, registry);
        }
        return (SimpleProtocolHandler) state;
    }


}
