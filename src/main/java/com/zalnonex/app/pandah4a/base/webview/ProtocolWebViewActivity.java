/*
 * Lets page script call native handlers. A bridge object named javascriptBridge takes string
 * messages and posts them to TaskExecutor. If the activity is still valid, ProtocolParser parses
 * them. A message whose checkCode is error, or differs from code, gets a code-error reply on its
 * callback. Otherwise the @JsProtocol method of IJsProtocolProcess with matching module and action
 * is invoked on protocolProcess through reflection. protocolProcess is created in initView after
 * the base setup and also receives activity results.
 */
package com.zalnonex.app.pandah4a.base.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher;
import com.zalnonex.app.pandah4a.base.webview.annotation.JsProtocol;
import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.webview.entity.ParseProtocolModel;
import com.zalnonex.app.pandah4a.base.webview.protocol.IJsProtocolProcess;
import com.zalnonex.app.pandah4a.base.webview.protocol.JsProtocolProcessImpl;
import com.zalnonex.app.pandah4a.protocol.ProtocolParser;
import com.ixrotix.panda.android.lib.tool.ActivityUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class ProtocolWebViewActivity<TParams extends WebViewViewParams, TViewModel extends BaseWebViewViewModel<TParams>>
        extends BaseWebViewActivity<TParams, TViewModel> {

    /**
     * Null until initView runs, which handleActivityResult guards against.
     */
    protected JsProtocolProcessImpl protocolProcess;
    /**
     * Cache of the annotated interface methods, filled on the first lookup.
     */
    private List<Method> protocolMethods;

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        protocolProcess = new JsProtocolProcessImpl(this);
        // The bridge is added only after protocolProcess exists, since every dispatched message
        // uses it.
        getWebView().addJavascriptInterface(new JsBridge(), "javascriptBridge");
    }

    @Override
    public void onViewClick(View view) {
        ViewClickDispatcher.dispatch(this, view);
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel resultModel) {
        if (protocolProcess != null) {
            protocolProcess.onActivityResult(resultModel);
        }
    }

    /**
     * Returns the first annotated method whose module and action exactly equal the model's,
     * case-sensitively. Returns null when none match.
     */
    @Nullable
    private Method findProtocolMethod(ParseProtocolModel model) {
        List<Method> methodList = getProtocolMethods();
        if (methodList.isEmpty()) {
            return null;
        }
        for (Method method : methodList) {
            JsProtocol callProtocol = method.getAnnotation(JsProtocol.class);
            if (callProtocol != null && callProtocol.module().equals(model.getModule())
                    && callProtocol.action().equals(model.getAction())) {
                return method;
            }
        }
        return null;
    }

    @NonNull
    private List<Method> getProtocolMethods() {
        // A non-empty cache is returned as is. An empty one is rebuilt on every call, so an
        // interface with no annotated methods is rescanned for each message.
        if (CollectionUtils.isNotEmpty(protocolMethods)) {
            return protocolMethods;
        }
        protocolMethods = new ArrayList<>();
        Method[] declaredMethods = IJsProtocolProcess.class.getDeclaredMethods();
        for (Method method : declaredMethods) {
            if (method.getAnnotation(JsProtocol.class) == null) {
                continue;
            }
            protocolMethods.add(method);
        }
        return protocolMethods;
    }

    private void handleProtocol(@NonNull String protocol) {
        ParseProtocolModel model = ProtocolParser.getInstance().parse(protocol);

        // Replies with code 3 through the model's callback when parsing reports error or the
        // received check code differs from code; no handler is invoked then.
        if ("error".equals(model.getCheckCode()) || !model.getCheckCode().equals(model.getCode())) {
            protocolProcess.callH5(model.getCallback(), new BaseH5ResponseModel(BaseH5ResponseModel.H5_RESPONSE_TIP_CODE_ERROR));
            return;
        }

        Method method = findProtocolMethod(model);
        // Unknown module and action pairs are dropped without any reply to the page.
        if (method == null) {
            return;
        }
        try {
            // invoke wraps a handler's exception in InvocationTargetException. All exceptions are
            // logged and swallowed, so a failing handler does not end the activity.
            method.invoke(protocolProcess, model);
        } catch (Exception e) {
            LogUtils.e(getClass(), e);
        }
    }

    private void dispatchProtocol(@Nullable String protocol) {
        if (null == protocol) {
            return;
        }

        if (ProtocolParser.getInstance().isProtocol(protocol)) {
            handleProtocol(protocol);
        } else {
            // 非协议，暂不做处理
            LogUtils.logE("This h5 protocol is error, vale : " + protocol);
        }
    }

    private class JsBridge {
        @JavascriptInterface
        public void postMessage(String value) {
            if (!TextUtils.isEmpty(value)) {
                TaskExecutor.getInstance().post(() -> {
                    if (ActivityUtils.isActivityInvalid(ProtocolWebViewActivity.this)) {
                        return;
                    }
                    dispatchProtocol(value);
                });
            }
        }
    }

}
