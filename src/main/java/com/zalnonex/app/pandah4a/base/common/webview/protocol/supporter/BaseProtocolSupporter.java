/*
 * Base for classes that register protocol services as a collector and expose the protocol
 * processor of one view. Subclasses supply getProtocolProcessor and may keep the processor in the
 * protocolProcessor field.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.supporter;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.processor.base.IH5ProtocolProcessor;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceCollector;

public abstract class BaseProtocolSupporter implements IH5ProtocolServiceCollector {

    /**
     * 当前Activity执行的H5协议集
     */
    protected IH5ProtocolProcessor protocolProcessor;
    protected IBaseView<?> baseView;

    public BaseProtocolSupporter (IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    abstract public IH5ProtocolProcessor getProtocolProcessor();
}
