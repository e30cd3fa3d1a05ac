/*
 * Declares the native actions that a web page can call through the JS bridge. Each method carries
 * a JsProtocol module and action pair that names it on the page side, and each receives the parsed
 * request, whose callback names the JavaScript function that gets the reply. Some Java method
 * names differ from their action names: setLoading maps to openLoading, getUserToken to getToken,
 * and download to downLoadImageResource.
 */
package com.zalnonex.app.pandah4a.base.webview.protocol;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.webview.annotation.JsProtocol;
import com.zalnonex.app.pandah4a.base.webview.entity.ParseProtocolModel;

/**
 * The module "openThirdMapAPP" with action "showMarker" maps to openThirdMap, so the pair in the
 * annotation, not the Java name, is what the page sends. Adding an action here means adding both
 * the annotation pair and an implementation in every class that implements this interface.
 */
public interface IJsProtocolProcess {

    /**
     * login
     */
    @JsProtocol(module = "user", action = "login")
    void login(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * logout
     */
    @JsProtocol(module = "user", action = "logout")
    void logout(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * getUserToken
     */
    @JsProtocol(module = "user", action = "getUserToken")
    void getToken(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * getUserInfo
     */
    @JsProtocol(module = "user", action = "getUserInfo")
    void getUserInfo(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * download
     */
    @JsProtocol(module = "webview", action = "download")
    void downLoadImageResource(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * wechatShare
     */
    @JsProtocol(module = "share", action = "wechatShare")
    void wechatShare(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * facebookShare
     */
    @JsProtocol(module = "share", action = "facebookShare")
    void facebookShare(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * getAppLocalAddress
     */
    @JsProtocol(module = "appInfo", action = "getAppLocalAddress")
    void getAppLocalAddress(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * back
     */
    @JsProtocol(module = "webview", action = "back")
    void back(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * openPage
     */
    @JsProtocol(module = "webview", action = "openPage")
    void openPage(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * openLoading
     */
    @JsProtocol(module = "webview", action = "setLoading")
    void openLoading(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * openThirdMap
     */
    @JsProtocol(module = "openThirdMapAPP", action = "showMarker")
    void openThirdMap(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * getWebViewInfo
     */
    @JsProtocol(module = "webview", action = "getWebviewInfo")
    void getWebViewInfo(@NonNull ParseProtocolModel parseProtocolModel);

    /**
     * listenBack
     */
    @JsProtocol(module = "webview", action = "listenBack")
    void listenBack(@NonNull ParseProtocolModel parseProtocolModel);

}
