/*
 * Keeps the protocol services of one view in a map keyed by service key and fills that map lazily.
 * The first getProtocolServices call asks the collector to register its services into this
 * provider. register rejects a service whose key is empty and shows an error message on the view
 * instead.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceCollector;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceProvider;

import java.util.HashMap;
import java.util.Map;

public class H5ProtocolServiceProvider implements IH5ProtocolServiceProvider {

    private Map<String, BaseH5ProtocolService> protocolServiceMap;
    private IBaseView<?> baseView;
    private IH5ProtocolServiceCollector protocolServiceCollector;

    public H5ProtocolServiceProvider(IBaseView<?> baseView, IH5ProtocolServiceCollector protocolServiceCollector) {
        this.baseView = baseView;
        this.protocolServiceCollector = protocolServiceCollector;
    }

    @Override
    public Map<String, BaseH5ProtocolService> getProtocolServices() {
        if (protocolServiceMap == null) {
            // The map is assigned before the collector runs. The collector's register calls reach
            // back into getProtocolServices, and they find this map already set instead of
            // recursing.
            protocolServiceMap = new HashMap<>(1);
            protocolServiceCollector.registerProtocolServices(this);
        }

        return protocolServiceMap;
    }

    @Override
    public void register(BaseH5ProtocolService h5ProtocolService) {
        if(TextUtils.isEmpty(h5ProtocolService.getServiceKey())) {
            baseView.getMsgBox().showMsg(H5ProtocolErrorEnum.PROTOCOL_SERVICE_KEY_EMPTY.getShowMessage());
            return;
        }
        // A later service with the same key replaces the earlier one.
        getProtocolServices().put(h5ProtocolService.getServiceKey(), h5ProtocolService);
    }

}
