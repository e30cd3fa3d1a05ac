/*
 * Runs H5 protocol handlers for one WebView and sends their responses to the page through
 * ToolH5Protocol.callH5. dispatch also records each handler by protocol name in the shared handler
 * map. The public notify, refresh, dismiss and result methods walk that map, and each acts only on
 * handlers of one particular type. Protocol errors are turned into a response carrying the error
 * status and callback name, then sent to the same WebView.
 */
package webview.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Predicate;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;

import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;

import app.protocol.AppLifeCycleService;

import app.webview.protocol.ListenBackHandler;

import bridge.H5Handler;

import bridge.WebViewHandler;

import bridge.BridgeRegistry;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import obmenex.ListenShareHandler;

import service.LifeCycleService;

import protocol.BaseProtocolHandler;

public class WebViewProtocolHandler extends BaseProtocolHandler {

    @NonNull
    private WebView webView;

    public WebViewProtocolHandler(@NonNull IBaseView<?> baseView, @NonNull WebView webView, @NonNull BridgeRegistry bridgeRegistry) {
        super(baseView, bridgeRegistry);
        this.webView = webView;
    }

    /**
     * The unchecked cast holds only if the predicate accepts instances of T alone. Each caller
     * passes an isInstance test of the same type its consumer expects.
     */
    private <T extends H5Handler> void forEachHandler(Predicate<H5Handler> predicate, Consumer<T> consumer) {
        getHandlers().forEach((protocolName, h5Handler) -> {
            if (predicate.test(h5Handler)) {
                consumer.accept(((T) h5Handler));
            }
        });
    }

    /**
     * Builds a response from the exception's error status and callback name, so the page's
     * callback hears about the failure.
     */
    private void handleProtocolError(H5ProtocolException protocolError) {
        BaseH5ResponseModel responseModel = new BaseH5ResponseModel(protocolError.getErrorStatus(), protocolError.getCallBackName());
        ToolH5Protocol.callH5(view, webView, responseModel);
    }

    /**
     * Only WebViewHandler instances receive the result, along with the full handler map.
     */
    private void dispatchActivityResult(ActivityResultModel result, String key, H5Handler h5Handler) {
        if (h5Handler instanceof WebViewHandler) {
            ((WebViewHandler) h5Handler).onActivityResult(result, getHandlers());
        }
    }

    /**
     * Passes the flag to every AppLifeCycleService handler through notifyLifeCycle.
     */
    public void setRefreshEnabled(boolean enabled) {
        forEachHandler(AppLifeCycleService.class::isInstance,
                (Consumer<AppLifeCycleService>) appLifeCycleService -> appLifeCycleService.notifyLifeCycle(enabled));
    }

    /**
     * Calls notifyDestroy on every LifeCycleService handler in the map.
     */
    public void dismissAll() {
        forEachHandler(LifeCycleService.class::isInstance,
                (Consumer<LifeCycleService>) appLifeCycleService -> appLifeCycleService.notifyDestroy());
    }

    public void dispatchResult(@NonNull ActivityResultModel activityResultModel) {
        getHandlers().forEach((protocolName, h5Handler) -> dispatchActivityResult(activityResultModel, protocolName, h5Handler));
    }

    /**
     * Calls notifyBack on every ListenBackHandler in the map; other handlers are skipped.
     */
    public void notifyShow() {
        getHandlers().forEach((s, h5Handler) -> {
            if (h5Handler instanceof ListenBackHandler) {
                ((ListenBackHandler) h5Handler).notifyBack();
            }
        });
    }

    /**
     * Asks every ListenShareHandler to resend its share if needed.
     */
    public void notifyHide() {
        getHandlers().forEach((protocolName, h5Handler) -> {
            if (h5Handler instanceof ListenShareHandler) {
                ((ListenShareHandler) h5Handler).resendShareIfNeeded();
            }
        });
    }

    @Override
    protected void onError(@NonNull Throwable e) {
        handleException(e, protocolError -> this.handleProtocolError(protocolError));
    }

    /**
     * After the handler runs, the response gets the protocol's callback data. The handler is then
     * stored under its protocol name, so the broadcast methods above can reach it later.
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel dispatch(@NonNull H5Handler h5Handler, @NonNull ProtocolModel protocolModel) throws H5ProtocolException {
        BaseH5ResponseModel baseH5ResponseModel = h5Handler.handle(protocolModel, getRequestParams().getServices());
        ToolH5Protocol.setResponseNecessaryData(baseH5ResponseModel, protocolModel.getCallback());
        getHandlers().put(h5Handler.getProtocolName(), h5Handler);
        return baseH5ResponseModel;
    }

    /**
     * A response is sent to the page only when isCallH5 is true; otherwise the result is dropped.
     */
    @Override
    protected void onHandled(@NonNull BaseH5ResponseModel resultModel) {
        if (resultModel.isCallH5()) {
            ToolH5Protocol.callH5(view, webView, resultModel);
        }
    }
}
