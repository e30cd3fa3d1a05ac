package protocol;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

import app.h5.ProtocolErrorCode;
import bridge.BridgeRegistry;
import bridge.H5Handler;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import state.RequestState;

/**
 * Runs one H5 protocol call: checks the protocol text, turns it into a ProtocolModel, looks the
 * handler up in the registry by "module/action" and hands it to dispatch. The outcome goes to
 * onHandled, a failure to onError. The whole chain is bound to the page and stops on its destroy.
 */
public abstract class BaseProtocolHandler implements RequestState {

    @NonNull
    protected IBaseView<?> view;

    @NonNull
    private final BridgeRegistry registry;

    private Map<String, H5Handler> handlers;

    public BaseProtocolHandler(@NonNull IBaseView<?> view, @NonNull BridgeRegistry registry) {
        this.view = view;
        this.registry = registry;
    }

    @Override
    public void invoke(@Nullable String protocolContent, @Nullable Map<String, Object> buData) {
        String protocol = protocolContent != null ? protocolContent.trim() : "";
        Observable.just(new Pair<>(protocol, buData))
                .flatMap(this::checkContent)
                .flatMap(this::toProtocolModel)
                .flatMap(this::runHandler)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onHandled, this::onError);
    }

    private ObservableSource<Pair<String, Map<String, Object>>> checkContent(Pair<String, Map<String, Object>> content) {
        H5ProtocolException protocolError = ToolH5Protocol.getProtocolError(content.first);
        return protocolError != null ? Observable.error(protocolError) : Observable.just(content);
    }

    private ObservableSource<ProtocolModel> toProtocolModel(Pair<String, Map<String, Object>> content) {
        String protocolContent = content.first;
        ProtocolModel protocolModel = ToolH5Protocol.transformProtocol2Model(
                ToolH5Protocol.parseProtocolModelJsonString(protocolContent), protocolContent);
        if (protocolModel == null) {
            return Observable.error(new H5ProtocolException(ProtocolErrorCode.CONTENT_CONVERT_MODEL_ERROR)
                    .setProtocolUrl(protocolContent));
        }
        if (!ToolH5Protocol.isLegalCode(protocolModel)) {
            return Observable.error(new H5ProtocolException(ProtocolErrorCode.PROTOCOL_CODE_ERROR)
                    .setErrorStatus(3)
                    .setProtocolUrl(protocolContent)
                    .setCallBackName(protocolModel.getCallback()));
        }
        protocolModel.setBuData(content.second);
        return Observable.just(protocolModel);
    }

    private ObservableSource<BaseH5ResponseModel> runHandler(ProtocolModel protocolModel) {
        H5Handler h5Handler = registry.getServices().get(protocolModel.getModule() + "/" + protocolModel.getAction());
        if (h5Handler == null) {
            return Observable.error(new H5ProtocolException(ProtocolErrorCode.APP_NO_THIS_SERVICE)
                    .setCallBackName(protocolModel.getCallback())
                    .setProtocolUrl(JSON.toJSONString(protocolModel)));
        }
        try {
            return Observable.just(dispatch(h5Handler, protocolModel));
        } catch (H5ProtocolException ex) {
            if (TextUtils.isEmpty(ex.getCallBackName())) {
                ex.setCallBackName(protocolModel.getCallback());
            }
            if (ex.getErrorStatus() == 0) {
                ex.setErrorStatus(2);
            }
            ex.setProtocolUrl(JSON.toJSONString(protocolModel));
            return Observable.error(ex);
        } catch (Exception ex) {
            return Observable.error(new H5ProtocolException(ex, ProtocolErrorCode.EXECUTE_SERVICE_UNKNOWN_ERROR)
                    .setCallBackName(protocolModel.getCallback())
                    .setProtocolUrl(JSON.toJSONString(protocolModel)));
        }
    }

    @NonNull
    protected abstract BaseH5ResponseModel dispatch(@NonNull H5Handler h5Handler, @NonNull ProtocolModel protocolModel) throws H5ProtocolException;

    protected void onHandled(@NonNull BaseH5ResponseModel resultModel) {
    }

    protected void onError(@NonNull Throwable e) {
    }

    /**
     * Shows the protocol error (a missing handler only in the sandbox) and hands it to the consumer;
     * any other error only shows the generic message.
     */
    protected void handleException(@NonNull Throwable e, @NonNull Consumer<H5ProtocolException> consumer) {
        if (e instanceof H5ProtocolException) {
            H5ProtocolException protocolError = (H5ProtocolException) e;
            if (ToolAppExt.getAppConfig().isSandBoxEnvironment()
                    || protocolError.getProtocolError() != ProtocolErrorCode.APP_NO_THIS_SERVICE) {
                view.getMsgBox().showToast(protocolError.getProtocolError().getShowMessage());
            }
            consumer.accept(protocolError);
            ToolException.printStackTrace("H5ProtocolProcessor", protocolError.getProtocolError().getLogMessage(), protocolError);
        } else {
            view.getMsgBox().showToast(ProtocolErrorCode.UNKNOWN_ERROR.getShowMessage());
            ToolException.printStackTrace("H5ProtocolProcessor", ProtocolErrorCode.UNKNOWN_ERROR.getLogMessage(), e);
        }
    }

    /**
     * The handlers that have answered a call, by protocol name.
     */
    @NonNull
    protected Map<String, H5Handler> getHandlers() {
        if (handlers == null) {
            handlers = new HashMap<>(1);
        }
        return handlers;
    }

    @NonNull
    protected BridgeRegistry getRequestParams() {
        return registry;
    }
}
