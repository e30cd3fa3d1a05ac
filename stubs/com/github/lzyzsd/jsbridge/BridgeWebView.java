// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, JitPack only, not served): BridgeWebView, a WebView whose pages
// get a window.WebViewJavascriptBridge object (callHandler, send, registerHandler) wired to the native handlers
// registered here, and whose native side can call handlers the page registered.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    /** Defines window.WebViewJavascriptBridge on top of the native interface; injected when a page finishes. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},uid=0,nat=window." + NATIVE_NAME + ";"
            + "function cbId(cb){if(!cb){return '';}var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;return id;}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){nat.callHandler(name,typeof data==='string'?data:JSON.stringify(data),cbId(cb));},"
            + "send:function(data,cb){nat.callHandler('',typeof data==='string'?data:JSON.stringify(data),cbId(cb));},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "init:function(fn){},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_handleMessage:function(name,data,id){var fn=handlers[name];if(fn){fn(data,function(r){nat.response(id,typeof r==='string'?r:JSON.stringify(r));});}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Handles page messages sent with send() or to an unknown handler name. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Calls a handler the page registered with WebViewJavascriptBridge.registerHandler. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "native_cb_" + (++uniqueId);
            responseCallbacks.put(callbackId, callBack);
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessage(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ");", null);
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        callHandler("", data, responseCallback);
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void respond(String callbackId, String data) {
        if (callbackId == null || callbackId.isEmpty()) {
            return;
        }
        evaluateJavascript("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(data == null ? "" : data) + ");", null);
    }

    /** Called from the page's JavaScript thread; the handlers run on the main thread. */
    private final class NativeBridge {

        @JavascriptInterface
        public void callHandler(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlerName == null || handlerName.isEmpty()
                        ? defaultHandler : messageHandlers.get(handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                if (handler != null) {
                    handler.handler(data, response -> respond(callbackId, response));
                }
            });
        }

        @JavascriptInterface
        public void response(final String callbackId, final String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = responseCallbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
