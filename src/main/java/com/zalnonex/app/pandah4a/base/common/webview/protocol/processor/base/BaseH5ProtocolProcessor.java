/*
 * Runs one H5 protocol call as an RxJava chain. The content is trimmed, validated and parsed into
 * a ProtocolModel whose code is verified, then dispatched to the service registered under
 * module/action and executed by the subclass. Any step can end the chain with an
 * H5ProtocolException that carries the callback name and URL, so the failure handler can still
 * answer the page. The chain is disposed when baseView reaches ON_DESTROY. onSuccess and
 * doProtocolError do nothing until a subclass overrides them.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.processor.base;

import android.text.TextUtils;

import app.h5.ProtocolErrorCode;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceProvider;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tec.log.TecLog;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolMap;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 *     协议入口
 * </p>
 */
public abstract class BaseH5ProtocolProcessor implements IH5ProtocolProcessor {

    /**
     * Must also be a LifecycleOwner, because processH5Protocol casts it to bind the chain's
     * lifetime.
     */
    protected IBaseView<?> baseView;

    private IH5ProtocolServiceProvider protocolServiceProvider;

    private Map<String, BaseH5ProtocolService> h5CalledProtocolServiceMap;

    public BaseH5ProtocolProcessor(IBaseView<?> baseView, IH5ProtocolServiceProvider protocolServiceProvider) {
        this.baseView = baseView;
        this.protocolServiceProvider = protocolServiceProvider;
    }

    @Override
    public void processH5Protocol(String protocolContent, Map<String, Object> buData) {

        // No scheduler is set, so every step runs synchronously on the calling thread.
        Observable
                .create(getNotNullContent(protocolContent, buData))
                .flatMap(this::checkProtocolContent)
                .flatMap(this::checkProtocolModel)
                .flatMap(this::doProtocolService)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) baseView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onSuccess, this::doProtocolError);
    }

    protected ObservableOnSubscribe<Pair<String, Map<String, Object>>> getNotNullContent(String protocolContent, Map<String, Object> buData) {
        // Emits a single pair. Null content becomes an empty string, which the next step rejects
        // as CONTENT_IS_EMPTY.
        return emitter -> {
            // 处理空格字段
            String protocol = "";
            if (protocolContent != null) {
                protocol = protocolContent.trim();
            }
            emitter.onNext(new Pair<>(protocol, buData));
        };
    }

    protected ObservableSource<Pair<String, Map<String, Object>>> checkProtocolContent(Pair<String, Map<String, Object>> protocolContentPair) {
        // A null result from getProtocolError means the content passed, and the pair flows on
        // unchanged.
        H5ProtocolException protocolError = ToolH5Protocol.getProtocolError(protocolContentPair.first);
        return protocolError != null
                ? Observable.error(protocolError)
                : Observable.just(protocolContentPair);
    }

    protected ObservableSource<ProtocolModel> checkProtocolModel(Pair<String, Map<String, Object>> protocolContentPair) {
        String protocolContent = protocolContentPair.first;
        String jsonString = ToolH5Protocol.parseProtocolModelJsonString(protocolContent);
        ProtocolModel protocolModel = ToolH5Protocol.transformProtocol2Model(jsonString, protocolContent);
        // Null when the JSON could not be parsed into a model.
        if (protocolModel == null) {
            return Observable.error(new H5ProtocolException(H5ProtocolErrorEnum.CONTENT_CONVERT_MODEL_ERROR).setProtocolUrl(protocolContent));
        }
        // A mismatched or absent code ends the chain with PROTOCOL_CODE_ERROR, error status 3 and
        // the model's callback name.
        if (!ToolH5Protocol.isLegalCode(protocolModel)) {
            return Observable
                    .error(
                            new H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_CODE_ERROR)
                                    .setErrorStatus(3)
                                    .setProtocolUrl(protocolContent)
                                    .setCallBackName(protocolModel.getCallback())
                    );
        }
        // buData is attached only after validation, so services see it on the model.
        protocolModel.setBuData(protocolContentPair.second);
        return Observable.just(protocolModel);
    }

    private ObservableSource<BaseH5ResponseModel> doProtocolService(ProtocolModel protocolModel) {
        // Services are keyed by module and action; for example, module user and action login look
        // up user/login.
        String serviceKey = protocolModel.getModule() + "/" + protocolModel.getAction();
        BaseH5ProtocolService service = protocolServiceProvider.getProtocolServices().get(serviceKey);
        if (service == null) {
            return Observable.error(new H5ProtocolException(H5ProtocolErrorEnum.APP_NO_THIS_SERVICE)
                    .setCallBackName(protocolModel.getCallback())
                    .setProtocolUrl(JSON.toJSONString(protocolModel)));
        }
        try {
            BaseH5ResponseModel responseModel = doProtocolService(service, protocolModel);
            return Observable.just(responseModel);
        } catch (Exception ex) {
            // Protocol exceptions thrown by the service keep their own error but gain any missing
            // details. Any other exception is wrapped as EXECUTE_SERVICE_UNKNOWN_ERROR.
            if (ex instanceof H5ProtocolException) {
                setExceptionNecessaryData(((H5ProtocolException) ex), protocolModel);
                return Observable.error(ex);
            } else {
                return Observable.error(
                        new H5ProtocolException(ex, H5ProtocolErrorEnum.EXECUTE_SERVICE_UNKNOWN_ERROR)
                                .setCallBackName(protocolModel.getCallback())
                                .setProtocolUrl(JSON.toJSONString(protocolModel)));
            }
        }
    }

    private void setExceptionNecessaryData(H5ProtocolException h5Exception, ProtocolModel protocolModel) {
        // Only an empty callback name is filled in. Error status 0 counts as unset and becomes 2,
        // and the protocol URL is always replaced with the model's JSON.
        if (TextUtils.isEmpty(h5Exception.getCallBackName())) {
            h5Exception.setCallBackName(protocolModel.getCallback());
        }
        if (h5Exception.getErrorStatus() == 0) {
            h5Exception.setErrorStatus(2);
        }
        h5Exception.setProtocolUrl(JSON.toJSONString(protocolModel));
    }

    /**
     * Subclasses run the looked-up service here. A thrown H5ProtocolException is enriched and any
     * other exception is wrapped before either reaches the error handler.
     */
    protected abstract BaseH5ResponseModel doProtocolService(BaseH5ProtocolService h5ServiceBase, ProtocolModel protocolModel) throws H5ProtocolException;

    protected void onSuccess(BaseH5ResponseModel responseModel) {
    }

    protected void doProtocolError(Throwable error) {
    }

    protected void doProtocolError(Throwable error, Consumer<H5ProtocolException> consumer) {
        if (error instanceof H5ProtocolException) {
            H5ProtocolException protocolError = (H5ProtocolException) error;
            // The message is hidden for a missing service outside the sandbox environment; every
            // other protocol error is shown.
            boolean isNotNoServiceError = protocolError.getProtocolError() != ProtocolErrorCode.APP_NO_THIS_SERVICE;
            if (ToolAppExt.getAppConfig().isSandBoxEnvironment() || isNotNoServiceError) {
                this.baseView.getMsgBox().showMsg(protocolError.getProtocolError().getShowMessage());
            }
            // The consumer runs before the logs are sent, and only for protocol errors. Other
            // throwables get a generic UNKNOWN_ERROR message instead.
            consumer.accept(protocolError);
            sendTecLog(protocolError);
            ToolException.printStackTrace("H5ProtocolProcessor", protocolError.getProtocolError().getLogMessage(), protocolError);
        } else {
            this.baseView.getMsgBox().showMsg(H5ProtocolErrorEnum.UNKNOWN_ERROR.getShowMessage());
            ToolException.printStackTrace("H5ProtocolProcessor", H5ProtocolErrorEnum.UNKNOWN_ERROR.getLogMessage(), error);
        }
    }

    private void sendTecLog(H5ProtocolException h5ProtocolException) {
        TecLog tecLog = TecLog.getIns();
        // Custom map entries are added last, so keys in it such as errorMsg or link overwrite the
        // values set above.
        tecLog.json("pd_parser_protocol_error", logs -> {
            logs.put("errorMsg", h5ProtocolException.getProtocolError().getLogMessage());
            logs.put("link", h5ProtocolException.getProtocolUrl());
            if (ToolMap.isNotEmpty2(h5ProtocolException.getCustomMap())) {
                logs.putAll(h5ProtocolException.getCustomMap());
            }
        });
    }

    protected Map<String, BaseH5ProtocolService> getH5CalledProtocolServiceMap() {
        // Created on first request with capacity 1 and then reused.
        if (h5CalledProtocolServiceMap == null) {
            h5CalledProtocolServiceMap = new HashMap<>(1);
        }
        return h5CalledProtocolServiceMap;
    }

    protected IH5ProtocolServiceProvider getProtocolServiceProvider(){
        return protocolServiceProvider;
    }
}
