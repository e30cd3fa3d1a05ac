package com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base;

/**
 * 协议服务收集器
 *
 */
public interface IH5ProtocolServiceCollector {

    /**
     * 注册协议服务
     */
    public void registerProtocolServices(IH5ProtocolServiceProvider protocolServiceProvider);
}
