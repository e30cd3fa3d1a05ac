package com.zalnonex.app.pandah4a.base.common.webview.protocol.processor.base;

import java.util.Map;

/**
 * <p>
 *     协议接口?
 * </p>
 */
public interface IH5ProtocolProcessor {

    /**
     * 处理 native 与 H5 交互协议内容。
     * @param protocolContent 协议内容
     * @param buData 携带的自定义数据参数
     */
    void processH5Protocol(String protocolContent, Map<String, Object> buData);
}
