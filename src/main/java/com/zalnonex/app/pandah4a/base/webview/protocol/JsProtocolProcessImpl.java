/*
 * Carries out the JS bridge actions for one web view activity. Each handler parses the request's
 * JSON params with fastjson, falling back to an empty model when parsing throws or yields null. It
 * then does the native work and answers through callH5, which runs the JavaScript function named
 * by the request's callback. In these handlers success is 1 when the action worked and 2 when it
 * did not. The login, logout and openPage replies can be deferred: their callback names are kept
 * in fields and answered when the activity passes a result to onActivityResult. listenBack keeps a
 * callback that processReturnBack fires, and logout does nothing until registerProtocolAction has
 * supplied an IProtocolAction.
 */
package com.zalnonex.app.pandah4a.base.webview.protocol;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import app.config3.CountryConfigHelper;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import app.flags.ActivityStack;
import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.base.util.RequestParamsEncoder;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.webview.BaseWebViewActivity;
import com.zalnonex.app.pandah4a.base.webview.entity.BackProtocolParamsModel;
import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.webview.entity.LoadingProtocolParamsModel;
import com.zalnonex.app.pandah4a.base.webview.entity.ParseProtocolModel;
import app.deeplink.DeepLinkRouter;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.api.remote.account.market.MarketTokenService;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.ui.account.login.entity.bean.SyncMarketTokenBean;
import com.zalnonex.app.pandah4a.ui.account.login.entity.param.SyncMarketTokenRequestParams;
import login.LoginHelper;
import com.zalnonex.app.pandah4a.ui.other.webview.change.DownloadImageHelper;
import com.zalnonex.app.pandah4a.ui.other.webview.change.WebChangeLinkHelper;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.GetLocalAddressH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.GetStatusBarH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.LoginH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.OpenPageH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenPageProtocolParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.DownloadH5ParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.FacebookShareH5ParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.GetTokenParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.OpenThirdMapH5ParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.WechatShareH5ParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.response.GetTokenH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.entity.MapNavigationViewParams;
import wxshare.WxHelper;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.ixrotix.panda.android.lib.share.base.entity.ActivityShareResultModel;
import com.ixrotix.panda.android.lib.share.facebook.FacebookShareBuilder;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ixrotix.panda.android.lib.share.base.SmartShare;
import com.ixrotix.panda.android.lib.share.wechat.WeChatSessionShareBuilder;
import com.ixrotix.panda.android.lib.share.wechat.WeChatShareBuilder;
import com.ixrotix.panda.android.lib.share.wechat.WeChatMomentsShareBuilder;

import java.util.Map;

public class JsProtocolProcessImpl implements IJsProtocolProcess {

    /**
     * Owning activity; it supplies the WebView for callH5, the loading view, message box and
     * navigator, and the lifecycle that scopes the market-token request.
     */
    private BaseWebViewActivity activity;

    /**
     * Null until registerProtocolAction is called; while null, logout sends no reply at all.
     */
    private IProtocolAction protocolAction;

    /**
     * Pending reply for a login or logout request, shared by both; processLoginBack answers it
     * once and clears it.
     */
    private String loginCallBack;

    /**
     * Pending reply for openPage, answered with isLeave 1 by processNormalBack and then cleared.
     */
    private String openPageCallBack;

    /**
     * Set by listenBack and never cleared here, so each processReturnBack call replies to the same
     * function until a later listenBack replaces it.
     */
    private String returnBackCallBack;

    public JsProtocolProcessImpl(@NonNull BaseWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the market-token sync request from the area code and account stored in UserSession,
     * encoded into a string map by RequestParamsEncoder.
     */
    @NonNull
    private Map<String, String> createSyncMarketTokenRequestParams() {
        SyncMarketTokenRequestParams params = new SyncMarketTokenRequestParams();
        params.setAreaCode(UserSession.getInstance().getAreaCode());
        params.setAccount(UserSession.getInstance().getAccount());
        return RequestParamsEncoder.encode(params);
    }

    /**
     * Runs when onActivityResult sees result code 2044. With no token it replies success 1,
     * isLogin 2; with a token it delegates to getUserInfo using a request that carries only the
     * stored callback. The field is cleared afterwards so a later result does not answer the same
     * request twice.
     */
    private void processLoginBack() {
        if (!TextUtils.isEmpty(loginCallBack)) {
            if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                LoginH5ResponseModel loginH5ResponseModel = new LoginH5ResponseModel();
                loginH5ResponseModel.setSuccess(1);
                loginH5ResponseModel.setIsLogin(2);
                callH5(loginCallBack, loginH5ResponseModel);
            } else {
                ParseProtocolModel parseProtocolModel = new ParseProtocolModel();
                parseProtocolModel.setCallback(loginCallBack);
                getUserInfo(parseProtocolModel);
            }
            loginCallBack = null;
        }
    }

    /**
     * Runs for any result code other than 2044. openPage has already replied isLeave 2 when it
     * opened the page, so this second reply with isLeave 1 tells the page the user came back.
     */
    private void processNormalBack() {
        if (StringUtils.isNotEmpty(this.openPageCallBack)) {
            OpenPageH5ResponseModel openPageH5ResponseModel = new OpenPageH5ResponseModel();
            openPageH5ResponseModel.setSuccess(1);
            openPageH5ResponseModel.setIsLeave(1);
            callH5(this.openPageCallBack, openPageH5ResponseModel);
            this.openPageCallBack = null;
        }
    }

    /**
     * responseModel arrives from getToken with success 2, and onSuccess changes it to success 1
     * with the token only if the body parses into a SyncMarketTokenBean. The reply is sent from
     * onComplete or onError, so the page gets whatever the model holds at that point. Results are
     * observed on the main thread because callH5 touches the WebView. AutoDispose ends the
     * subscription with the activity's lifecycle, and in that case no reply is sent.
     */
    private void syncMarketToken(@NonNull GetTokenH5ResponseModel responseModel, String h5CallBack) {
        HttpServiceFactory.getInstance().create(MarketTokenService.class)
                .syncMarketToken(createSyncMarketTokenRequestParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String s, NetResult<String> result) {
                        SyncMarketTokenBean bean = JsonUtils.fromJson(s, SyncMarketTokenBean.class);
                        if (null != bean) {
                            // The new market token is written into the cached login info and saved
                            // to UserSession, so a later getUserInfo returns it as marketToken.
                            LoginInfoBean loginInfoBean = LoginManager.getInstance().getLoginInfo();
                            if (loginInfoBean != null) {
                                loginInfoBean.setMarketToken(bean.getToken());
                                UserSession userSession = UserSession.getInstance();
                                userSession.setLoginInfoJson(JsonUtils.toJson(loginInfoBean));
                                userSession.apply();
                            }
                            responseModel.setToken(bean.getToken());
                            responseModel.setSuccess(1);
                        }
                    }

                    // Left empty; the reply still goes out from onComplete or onError with the
                    // values already set.
                    @Override
                    public void onFault(NetException exception) {
                    }

                    @Override
                    public void onComplete() {
                        JsProtocolProcessImpl.this.callH5(h5CallBack, responseModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        JsProtocolProcessImpl.this.callH5(h5CallBack, responseModel);
                    }
                });
    }

    @Override
    public void back(@NonNull ParseProtocolModel parseProtocolModel) {
        // Params are optional. If parsing throws or yields null, backNum defaults to 1.
        BackProtocolParamsModel backProtocolParamsModel = null;
        try {
            backProtocolParamsModel = JSON.parseObject(parseProtocolModel.getParams(), BackProtocolParamsModel.class);
        } catch (Exception e) {
            LogUtils.e(JsProtocolProcessImpl.class, e);
        }
        if (backProtocolParamsModel == null) {
            // Missing params mean a single back, as in the other back handlers.
            backProtocolParamsModel = new BackProtocolParamsModel();
            backProtocolParamsModel.setBackNum(1);
        }
        // The reply is sent before any activity is finished, while this activity's WebView can
        // still run the script.
        callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(1));
        // backNum -1 closes every activity except HomeContainerActivity. Any other value closes
        // that many top activities; for example, backNum 2 calls finishTopActivities(2).
        if (backProtocolParamsModel.getBackNum() == -1) {
            ActivityStack.getInstance().finishOthersExcept(HomeContainerActivity.class);
        } else {
            ActivityStack.getInstance().finishTopActivities(backProtocolParamsModel.getBackNum());
        }
    }

    /**
     * Serializes params twice, so the page receives one string argument holding the JSON. For
     * example, a model with success 1 and callback cb gives
     * javascript:javascriptBridgeHandle.cb("{\"success\":1}"). WebView requires this call on the
     * main thread. The same URL is then passed to the Sensors Data tracking helper along with the
     * WebView.
     */
    public void callH5(@NonNull String action, @NonNull BaseH5ResponseModel params) {
        String loadUrl = "javascript:javascriptBridgeHandle." + action + "(" + JSON.toJSONString(JSON.toJSONString(params)) + ")";
        WebView webView = activity.getWebView();
        webView.loadUrl(loadUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
    }

    @Override
    public void downLoadImageResource(@NonNull ParseProtocolModel parseProtocolModel) {
        DownloadH5ParamsModel downloadH5ParamsModel;
        try {
            downloadH5ParamsModel = JSON.parseObject(parseProtocolModel.getParams(), DownloadH5ParamsModel.class);
        } catch (Exception e) {
            downloadH5ParamsModel = new DownloadH5ParamsModel();
            LogUtils.e(JsProtocolProcessImpl.class, e);
        }
        if (downloadH5ParamsModel == null) {
            downloadH5ParamsModel = new DownloadH5ParamsModel();
        }
        // The result callback replies 1 with a saved-to-album toast when downloadResult is true,
        // and 2 with a failure toast otherwise.
        new DownloadImageHelper().download(downloadH5ParamsModel, activity, downloadResult -> {
            if (downloadResult) {
                callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(1));
                activity.getMsgBox().showToast(R.string.web_save_picture_to_album);
            } else {
                callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(2));
                activity.getMsgBox().showToast(R.string.web_save_picture_fail);
            }
        });
    }

    @Override
    public void facebookShare(@NonNull ParseProtocolModel parseProtocolModel) {
        FacebookShareH5ParamsModel facebookShareH5ParamsModel;
        try {
            facebookShareH5ParamsModel = JSON.parseObject(parseProtocolModel.getParams(), FacebookShareH5ParamsModel.class);
        } catch (Exception e) {
            facebookShareH5ParamsModel = new FacebookShareH5ParamsModel();
            LogUtils.e(JsProtocolProcessImpl.class, e);
        }
        if (facebookShareH5ParamsModel == null) {
            facebookShareH5ParamsModel = new FacebookShareH5ParamsModel();
        }
        SmartShare shareDirector = SmartShare.getInstance();
        FacebookShareBuilder facebookShareParams = new FacebookShareBuilder(activity);
        // The share type 105 is the same value that wechatShare uses.
        facebookShareParams.setShareType(105);
        facebookShareParams.setWebUrl(facebookShareH5ParamsModel.getShareUrl());
        // The listener maps share result code 1 to a reply of 1, and every other code to 2.
        facebookShareParams.setOnShareListener(result -> {
            if (1 == result.getResultCode()) {
                callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(1));
            } else {
                callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(2));
            }
        });
        shareDirector.build(facebookShareParams).share();

    }

    @Override
    public void getAppLocalAddress(@NonNull ParseProtocolModel parseProtocolModel) {
        // Reads the saved address JSON from UserSession. Any exception here, including one thrown
        // while building the response, gives a reply of 2, and so does a missing address.
        try {
            AddressBean addressBean = JSON.parseObject(UserSession.getInstance().getAddressJson(), AddressBean.class);
            if (null != addressBean) {
                BaseH5ResponseModel responseModel = new GetLocalAddressH5ResponseModel.Builder()
                        .setAddress(addressBean.getAddLocation())
                        .setCity(addressBean.getAddCity())
                        .setCountryCode(CountryConfigHelper.transformConfig(addressBean.getAddCountry(), CountryConfigHelper::resolveCountryCode))
                        .setLatitude(addressBean.getAddLatitude())
                        .setLongitude(addressBean.getAddLongitude())
                        .setZipCode(addressBean.getAddPostCode())
                        .builder();
                responseModel.setSuccess(1);
                callH5(parseProtocolModel.getCallback(), responseModel);
            } else {
                callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(2));
            }
        } catch (Exception e) {
            callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(2));
        }
    }

    @Override
    public void getToken(@NonNull ParseProtocolModel parseProtocolModel) {
        GetTokenH5ResponseModel responseModel = new GetTokenH5ResponseModel();
        // Starts as a failure, so every path that does not reach a successful sync answers success
        // 2.
        responseModel.setSuccess(2);
        try {
            GetTokenParamsModel getTokenParamsModel = JSON.parseObject(parseProtocolModel.getParams(), GetTokenParamsModel.class);
            // Only appTypeId 3 triggers a server sync of the market token. Missing params or any
            // other id get the failure reply at once.
            if (getTokenParamsModel != null && 3 == getTokenParamsModel.getAppTypeId()) {
                syncMarketToken(responseModel, parseProtocolModel.getCallback());
            } else {
                callH5(parseProtocolModel.getCallback(), responseModel);
            }
        } catch (Exception e) {
            LogUtils.e(JsProtocolProcessImpl.class, e);
            callH5(parseProtocolModel.getCallback(), responseModel);
        }
    }

    @Override
    public void getUserInfo(@NonNull ParseProtocolModel parseProtocolModel) {
        // success is always 1 here. isLogin tells the page whether the user is signed in: 1 only
        // when login info exists and the token is non-empty, else 2 with no user fields.
        LoginH5ResponseModel responseModel = new LoginH5ResponseModel();
        responseModel.setSuccess(1);
        LoginInfoBean loginInfoBean = LoginManager.getInstance().getLoginInfo();
        if (null != loginInfoBean && !TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            responseModel.setToken(loginInfoBean.getAccessToken());
            responseModel.setPhone(loginInfoBean.getUserPhone());
            responseModel.setMarketToken(loginInfoBean.getMarketToken());
            responseModel.setIsLogin(1);
            responseModel.setUserId(loginInfoBean.getUserId());
        } else {
            responseModel.setIsLogin(2);
        }
        // Coordinates come from the saved address whether or not the user is logged in, and are
        // left unset when no address is stored.
        AddressBean addressBean = JSON.parseObject(UserSession.getInstance().getAddressJson(), AddressBean.class);
        if (null != addressBean) {
            responseModel.setLongitude(addressBean.getAddLongitude());
            responseModel.setLatitude(addressBean.getAddLatitude());
        }
        callH5(parseProtocolModel.getCallback(), responseModel);
    }

    @Override
    public void getWebViewInfo(@NonNull ParseProtocolModel parseProtocolModel) {
        GetStatusBarH5ResponseModel responseModel = new GetStatusBarH5ResponseModel();
        // The status bar height is converted from pixels to dp, the unit the page's layout uses.
        responseModel.setStatusBarHeight(DimenUtils.px2dp(activity, StatusBarHelper.getStatusBarHeight(activity)));
        responseModel.setSuccess(1);
        callH5(parseProtocolModel.getCallback(), responseModel);
    }

    @Override
    public void listenBack(@NonNull ParseProtocolModel parseProtocolModel) {
        // Only records the callback and sends no reply now; processReturnBack answers it when the
        // activity calls it.
        returnBackCallBack = parseProtocolModel.getCallback();
    }

    @Override
    public void login(@NonNull ParseProtocolModel parseProtocolModel) {
        // A logged-in user gets the getUserInfo reply at once. Otherwise the callback is kept, and
        // the reply waits for the login screen to return to onActivityResult with result code
        // 2044.
        if(LoginManager.getInstance().isLogin()) {
            getUserInfo(parseProtocolModel);
        } else {
            loginCallBack = parseProtocolModel.getCallback();
            LoginHelper.navigateToLogin(activity);
        }
    }

    @Override
    public void logout(@NonNull ParseProtocolModel parseProtocolModel) {
        // The request is silently ignored when there is no token or no registered IProtocolAction.
        // Otherwise the callback is stored in loginCallBack, so a later 2044 result answers it
        // through processLoginBack, and the name is also passed to requestLogout.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken()) && protocolAction != null) {
            loginCallBack = parseProtocolModel.getCallback();
            protocolAction.requestLogout(parseProtocolModel.getCallback());
        }
    }

    public void onActivityResult(@NonNull ActivityResultModel activityResultModel) {
        // Every activity result goes to SmartShare first so that share SDK flows can finish. Then
        // result code 2044 is routed to the login reply and all other codes to the openPage reply.
        SmartShare.getInstance().performShareResult(activity, new ActivityShareResultModel(activityResultModel.getRequestCode(), activityResultModel.getResultCode(), activityResultModel.getResultIntent()));
        if (activityResultModel.getResultCode() != 2044) {
            processNormalBack();
        } else {
            processLoginBack();
        }
    }

    @Override
    public void openLoading(@NonNull ParseProtocolModel parseProtocolModel) {
        LoadingProtocolParamsModel loadingProtocolParamsModel = JSON.parseObject(parseProtocolModel.getParams(), LoadingProtocolParamsModel.class);
        // The loading view is shown only when params parse and ask for it. Missing params hide it.
        // The reply is 1 either way.
        if (loadingProtocolParamsModel != null && loadingProtocolParamsModel.isOpenLoading()) {
            ViewUtils.show(activity.getLoadingView());
        } else {
            ViewUtils.hide(activity.getLoadingView());
        }
        callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(1));
    }

    @Override
    public void openPage(@NonNull ParseProtocolModel parseProtocolModel) {
        // The callback is stored before parsing so processNormalBack can answer it when the user
        // returns, even if the URL turns out to be null.
        this.openPageCallBack = parseProtocolModel.getCallback();
        OpenPageProtocolParamsModel openPageProtocolParamsModel;
        try {
            openPageProtocolParamsModel = JSON.parseObject(parseProtocolModel.getParams(), OpenPageProtocolParamsModel.class);
        } catch (Exception e) {
            openPageProtocolParamsModel = new OpenPageProtocolParamsModel();
            LogUtils.e(JsProtocolProcessImpl.class, e);
        }
        if (openPageProtocolParamsModel == null) {
            openPageProtocolParamsModel = new OpenPageProtocolParamsModel();
        }

        OpenPageH5ResponseModel response = new OpenPageH5ResponseModel();
        // An http or https URL opens through WebChangeLinkHelper, and a URL starting with the
        // app's deep-link scheme goes to the application helper. Any other non-null URL opens
        // nothing but still replies success 1, isLeave 2. Only a null URL gives success 2.
        if (openPageProtocolParamsModel.getUrl() != null) {
            if (openPageProtocolParamsModel.getUrl().startsWith("http://") || openPageProtocolParamsModel.getUrl().startsWith("https://")) {
                WebChangeLinkHelper.openLink(activity, openPageProtocolParamsModel.getUrl());
            } else if (openPageProtocolParamsModel.getUrl().startsWith(AppConfig.getInstance().getDeepLinkScheme())) {
                BaseApplication.getInstance().getHelper().open(openPageProtocolParamsModel.getUrl());
            }
            response.setIsLeave(2);
            response.setSuccess(1);
        } else {
            response.setSuccess(2);
        }
        callH5(parseProtocolModel.getCallback(), response);
    }

    @Override
    public void openThirdMap(@NonNull ParseProtocolModel parseProtocolModel) {
        OpenThirdMapH5ParamsModel openThirdMapH5ParamsModel;
        try {
            openThirdMapH5ParamsModel = JSON.parseObject(parseProtocolModel.getParams(), OpenThirdMapH5ParamsModel.class);
        } catch (Exception e) {
            openThirdMapH5ParamsModel = new OpenThirdMapH5ParamsModel();
            LogUtils.e(JsProtocolProcessImpl.class, e);
        }
        if (openThirdMapH5ParamsModel == null) {
            openThirdMapH5ParamsModel = new OpenThirdMapH5ParamsModel();
        }
        // The page gets its reply before the map navigation dialog opens, so the reply does not
        // wait on the dialog. The dialog gets the parsed latitude, longitude and location name,
        // which are empty when parsing failed.
        callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(1));
        activity.getNavi().showDialog("/app/ui/other/webview/navigation/MapNavigationDialogFragment", new MapNavigationViewParams(openThirdMapH5ParamsModel.getLatitude(), openThirdMapH5ParamsModel.getLongitude(), openThirdMapH5ParamsModel.getLocationName()));
    }

    /**
     * Called by the activity on a back action. It does nothing until listenBack has set a
     * callback, and then replies 1 on each call.
     */
    public void processReturnBack() {
        if (StringUtils.isEmpty(returnBackCallBack)) {
            return;
        }
        callH5(returnBackCallBack, new BaseH5ResponseModel(1));
    }

    /**
     * Must be called before logout requests can do anything; passing null turns logout back into a
     * no-op.
     */
    public void registerProtocolAction(IProtocolAction protocolAction) {
        this.protocolAction = protocolAction;
    }

    @Override
    public void wechatShare(@NonNull ParseProtocolModel parseProtocolModel) {
        // 检查是否安装
        if (!WxHelper.createWxApi().isWXAppInstalled()) {
            activity.getMsgBox().showToast(R.string.un_install_wx);
            callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(2));
            return;
        }
        WechatShareH5ParamsModel wechatShareH5ParamsModel;
        try {
            wechatShareH5ParamsModel = JSON.parseObject(parseProtocolModel.getParams(), WechatShareH5ParamsModel.class);
        } catch (Exception e) {
            wechatShareH5ParamsModel = new WechatShareH5ParamsModel();
            LogUtils.e(JsProtocolProcessImpl.class, e);
        }
        if (wechatShareH5ParamsModel == null) {
            wechatShareH5ParamsModel = new WechatShareH5ParamsModel();
        }
        WeChatShareBuilder shareParams;
        // Scene 2 shares to WeChat Moments. Any other value, including the default from missing
        // params, shares to a WeChat session.
        if (wechatShareH5ParamsModel.getScene() == 2) {
            shareParams = new WeChatMomentsShareBuilder(BaseApplication.getInstance(), AppConfig.getInstance().getWechatAppId());
        } else {
            shareParams = new WeChatSessionShareBuilder(BaseApplication.getInstance(), AppConfig.getInstance().getWechatAppId());
        }
        SmartShare shareDirector = SmartShare.getInstance();
        shareParams.setShareType(105);
        shareParams.setTitle(wechatShareH5ParamsModel.getTitle());
        shareParams.setDesc(wechatShareH5ParamsModel.getDesc());
        shareParams.setWebUrl(wechatShareH5ParamsModel.getLink());
        shareParams.setImageUrl(wechatShareH5ParamsModel.getImgUrl());
        // As in facebookShare, result code 1 replies 1 and every other code replies 2. The result
        // can arrive after onActivityResult passes it to SmartShare.
        shareParams.setOnShareListener(result -> {
            if (1 == result.getResultCode()) {
                callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(1));
            } else {
                callH5(parseProtocolModel.getCallback(), new BaseH5ResponseModel(2));
            }
        });
        shareDirector.build(shareParams).share();
    }

}
