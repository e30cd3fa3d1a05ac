/*
 * Base class for services that each carry out one native protocol call made from an H5 page. A
 * provider keys each service by getServiceKey. A caller then runs processProtocol, which records
 * the protocol model and its callback name on the instance and hands off to the subclass's
 * process, whose response model is returned. These fields are overwritten on every call, so they
 * always describe the most recent protocol this instance handled.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * H5 调用原生公用协议服务基类
 *
 */
public abstract class BaseH5ProtocolService {

    /**
     * protocol Key 分隔符
     */
    public static final String KEY_SEPARATOR = "/";

    /**
     * process protocol或子类中使用，业务场景不使用
     */
    protected IBaseView<?> baseView;
    /**
     * process protocol或子类中使用，业务场景不使用
     */
    protected ProtocolModel protocolModel;

    /**
     * 协议回调函数名
     */
    protected String callbackName;


    public BaseH5ProtocolService(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    public abstract String getServiceKey();


    /**
     * 执行协议服务处理
     *
     * @param protocolModel     当前所执行的协议模型
     * @param protocolServices  协议服务集
     * @return  BaseH5ResponseModel
     * @throws H5ProtocolException 异常
     */
    public final BaseH5ResponseModel processProtocol(ProtocolModel protocolModel,
                                                     Map<String, BaseH5ProtocolService> protocolServices) throws H5ProtocolException {

        // Stored before process runs, so that subclasses and later callbacks such as callH5 can
        // read the current call's model and callback name.
        this.protocolModel = protocolModel;
        this.callbackName = protocolModel.getCallback();

        return process(protocolModel, protocolServices);
    }

    /**
     * 具体协议服务处理
     */
    protected abstract BaseH5ResponseModel process(
            ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> protocolServices) throws H5ProtocolException;


    protected final boolean isService(String key) {
        // The comparison ignores case, so a key of "Deeplink/openPage" matches a service keyed
        // "deeplink/openPage".
        return ToolText.equalsIgnoreCase(getServiceKey(), key);
    }

    protected final BaseH5ResponseModel createH5ResponseModel() {
        return new BaseH5ResponseModel();
    }

}
