/*
 * Dispatches protocol calls from one WebView's page and sends the replies back into that same
 * WebView. Each service that runs is recorded by its key in the base class's called-service map.
 * The later fan-out methods walk that map, so activity results, back presses, sharing, page
 * destruction and app foreground or background changes reach only services the page has actually
 * invoked. Replies go out through ToolH5Protocol.callH5: on success only when the response asks
 * for it, and on errors always.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.processor;

import android.webkit.WebView;

import androidx.core.util.Consumer;
import androidx.core.util.Predicate;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.processor.base.BaseH5ProtocolProcessor;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceProvider;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.ListenBackH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.AppLifecycleH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.ListenShareH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.WebViewLifeCycleH5ProtocolService;

/**
 * WebView 协议处理
 */
public class WebViewProtocolProcessor extends BaseH5ProtocolProcessor {
    /**
     * Target of every reply, fixed at construction.
     */
    private WebView webView;

    public WebViewProtocolProcessor(IBaseView<?> baseView, WebView webView, IH5ProtocolServiceProvider protocolServiceProvider) {
        super(baseView, protocolServiceProvider);
        this.webView = webView;
    }

    public void onActivityResult(ActivityResultModel activityResultModel) {
        // Forwards the result to every called WebViewProtocolService and also hands it the called
        // map, so a service can look at the others.
        getH5CalledProtocolServiceMap().forEach((s, baseH5ProtocolService) -> {
            if (baseH5ProtocolService instanceof WebViewProtocolService) {
                ((WebViewProtocolService) baseH5ProtocolService).onActivityResult(activityResultModel, getH5CalledProtocolServiceMap());
            }
        });
    }

    /**
     * 通知已调用的监听返回协议处理界面返回
     */
    public void processReturnBack() {
        // Only invoked services appear in the map, so the page hears about back presses only after
        // it has registered through the listen-back protocol.
        getH5CalledProtocolServiceMap().forEach((s, baseH5ProtocolService) -> {
            if (baseH5ProtocolService instanceof ListenBackH5ProtocolService) {
                ((ListenBackH5ProtocolService) baseH5ProtocolService).processReturnBack();
            }
        });
    }

    public void noticeWebViewDestroy() {
        // Reaches every recorded lifecycle service, not just the first match.
        findH5Service(WebViewLifeCycleH5ProtocolService.class::isInstance, haltingService ->
                ((WebViewLifeCycleH5ProtocolService) haltingService).noticeWebViewDestroy());
    }

    public void noticeWebViewAppLifecycleChanged(boolean isBackground) {
        findH5Service(AppLifecycleH5ProtocolService.class::isInstance, appLifecycleService -> ((AppLifecycleH5ProtocolService) appLifecycleService).noticeH5AppLifecycleChanged(isBackground));
    }

    /**
     * The cast to T is unchecked and erased, so the predicate must accept only services the
     * consumer can handle. Both callers pair an isInstance test with the matching cast.
     */
    private  <T extends BaseH5ProtocolService> void findH5Service(Predicate<BaseH5ProtocolService> findCondition, Consumer<T> h5ServiceConsumer) {
        getH5CalledProtocolServiceMap().forEach((s, baseH5ProtocolService) -> {
            if(findCondition.test(baseH5ProtocolService)) {
                //noinspection unchecked
                h5ServiceConsumer.accept((T) baseH5ProtocolService);
            }
        });
    }

    /**
     * Notifies called share listeners, in the same way as the back listener.
     */
    public void processShare(){
        getH5CalledProtocolServiceMap().forEach((s, baseH5ProtocolService) -> {
            if (baseH5ProtocolService instanceof ListenShareH5ProtocolService) {
                ((ListenShareH5ProtocolService) baseH5ProtocolService).processShare();
            }
        });
    }
    @Override
    protected BaseH5ResponseModel doProtocolService(BaseH5ProtocolService service, ProtocolModel protocolModel) throws H5ProtocolException {
        // Runs the service with all provider services available, then sets the callback onto the
        // response before it leaves.
        BaseH5ResponseModel tempH5ResponseModel = service.processProtocol(protocolModel, getProtocolServiceProvider().getProtocolServices());
        // 设置统一属性
        //noinspection ConstantConditions
        ToolH5Protocol.setResponseNecessaryData(tempH5ResponseModel, protocolModel.getCallback());
        // Recording happens only after a run that did not throw, so a failing service is never
        // registered. A second call with the same key replaces the earlier entry.
        getH5CalledProtocolServiceMap().put(service.getServiceKey(), service);
        return tempH5ResponseModel;
    }

    @Override
    protected void onSuccess(BaseH5ResponseModel t) {
        // 有些协议只是作为监听作用，并不需要返回 H5
        if (t.isCallH5()) {
            ToolH5Protocol.callH5(baseView, webView, t);
        }
    }

    @Override
    protected void doProtocolError(Throwable t) {
        doProtocolError(t,protocolError -> {
            // Every error gets a reply that carries the error status and the callback name taken
            // from the error.
            BaseH5ResponseModel h5ResponseModel = new BaseH5ResponseModel(protocolError.getErrorStatus(),
                    protocolError.getCallBackName());
            ToolH5Protocol.callH5(baseView, webView, h5ResponseModel);
        });
    }
}
