/*
 * Keeps a map from protocol name to H5 handler. The map is built on first request by asking the
 * loader to fill it, and a handler with an empty protocol name is turned away with an error
 * message shown through the host view.
 */
package app.registry;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import bridge.ServiceLoader;
import bridge.BridgeRegistry;

import app.h5.ProtocolErrorCode;
import bridge.H5Handler;

import java.util.HashMap;
import java.util.Map;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class ServiceRegistry implements BridgeRegistry {

    private IBaseView<?> host;
    @NonNull
    private ServiceLoader registrar;
    private Map<String, H5Handler> services;

    public ServiceRegistry(@NonNull IBaseView<?> host, @NonNull ServiceLoader registrar) {
        this.host = host;
        this.registrar = registrar;
    }

    @Override
    public void register(@NonNull H5Handler h5Handler) {
        // The handler is dropped after the message, so it never enters the map.
        if (TextUtils.isEmpty(h5Handler.getProtocolName())) {
            host.getMsgBox().displayMessage(ProtocolErrorCode.PROTOCOL_SERVICE_KEY_EMPTY.getShowMessage());
            return;
        }
        // A name that is already present is overwritten, so the most recently registered handler
        // for that name wins.
        getServices().put(h5Handler.getProtocolName(), h5Handler);
    }

    @Override
    @NonNull
    public Map<String, H5Handler> getServices() {
        if (services == null) {
            // The map is assigned before loadServices, so a handler registered back into this
            // object during loading finds a non-null map instead of starting loading again.
            services = new HashMap<>(1);
            // the map is filled lazily on first access
            registrar.loadServices(this);
        }
        return services;
    }
}
