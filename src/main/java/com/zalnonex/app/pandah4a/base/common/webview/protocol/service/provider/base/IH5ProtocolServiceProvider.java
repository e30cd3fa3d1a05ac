/*
 * Holds protocol services by key: register adds one, and getProtocolServices returns the whole
 * map.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base;

import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;

import java.util.Map;

public interface IH5ProtocolServiceProvider {

    public Map<String, BaseH5ProtocolService> getProtocolServices();

    public void register(BaseH5ProtocolService h5ProtocolService);
}
