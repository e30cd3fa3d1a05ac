/*
 * Answers the page's user/getUserToken call by fetching a fresh token from the server and handing
 * it back through sendResponse. execute parses the params, and getTokenResponse checks the app
 * type. Only the matching type starts the request in getTokenData, and execute returns at once
 * either way. The request runs on the io scheduler, its callbacks run on the main thread, and it
 * is bound to the activity lifecycle. onSuccess only fills the shared GetTokenH5ResponseModel;
 * onComplete and onErrors send it, so the page gets a reply even when the request fails.
 */
package app.webview.protocol

import android.webkit.WebView
import app.api2.UserApi
import scheduler.SchedulerProvider as IoSchedulers
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.GetTokenParamsModel
import com.zalnonex.app.pandah4a.ui.account.login.entity.bean.SyncMarketTokenBean
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.GetTokenH5ResponseModel
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.h5.ProtocolErrorCode
import app.address.listener.AddressListener
import app.flags.LoginManager
import app.qualalix.AppPreferences
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class GetUserTokenProtocol(
    baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener
) : WebViewHandler(
    baseView, webView, protocolAction
) {

    override fun getProtocolName(): String {
        return "user/getUserToken"
    }

    @Throws(H5ProtocolException::class)
    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        // A null parse result becomes an H5ProtocolException with PROTOCOL_PARAMS_ERROR, so the
        // caller gets a parameter error instead of a failure further down.
        val paramsModel = JSON.parseObject(
            protocolModel.params, GetTokenParamsModel::class.java
        ) ?: throw H5ProtocolException(ProtocolErrorCode.PROTOCOL_PARAMS_ERROR)

        return getTokenResponse(paramsModel)
    }

    private fun getTokenResponse(paramsModel: GetTokenParamsModel): BaseH5ResponseModel {
        val tokenResponse = GetTokenH5ResponseModel()
        // Any appTypeId other than APP_TYPE_ID starts no request and is answered at once, without a
        // token.
        if (APP_TYPE_ID == paramsModel.appTypeId) {
            getTokenData(tokenResponse)
        } else {
            sendResponse(tokenResponse)
        }

        // This returns before any request finishes, and the token reaches the page later through
        // sendResponse.
        return BaseH5ResponseModel(false)
    }

    private fun getTokenData(tokenResponse: GetTokenH5ResponseModel) {
        // baseView.activityCtx must be a BaseAnalyticsActivity, or the cast throws before the
        // request is subscribed; AutoDispose drops the callbacks once that activity's lifecycle
        // ends.
        RequestHelper.requestForm(UserApi.userTokenSync()).observeOn(SchedulerProvider.mainThread())
            .subscribeOn(IoSchedulers.io()).`as`(
                AutoDispose.autoDisposable<StringRemoteBean>(
                    AndroidLifecycleScopeProvider.from(baseView.activityCtx as BaseAnalyticsActivity<*, *>)
                )
            ).subscribe(object : SimpleObserver<StringRemoteBean>() {
                override fun onSuccess(remoteBean: StringRemoteBean) {
                    val syncMarketTokenBean = JsonUtils.fromJson(
                        remoteBean.result, SyncMarketTokenBean::class.java
                    )

                    // If result does not parse, the model keeps no token and success stays unset,
                    // and onComplete or onErrors would send that blank model.
                    if (null == syncMarketTokenBean) return

                    val loginInfo = LoginManager.getInstance().loginInfo
                    // With no login info the token only goes back to the page and is not stored;
                    // otherwise the whole login info is saved as JSON with the new marketToken.
                    if (loginInfo != null) {
                        loginInfo.marketToken = syncMarketTokenBean.token
                        AppPreferences.getInstance().setToken(JsonUtils.toJson(loginInfo)).apply()
                    }

                    tokenResponse.token = syncMarketTokenBean.token
                    tokenResponse.success = 1
                }

                override fun onComplete() {
                    sendResponse(tokenResponse)
                }

                override fun onErrors(e: Throwable) {
                    sendResponse(tokenResponse)
                }
            })
    }

    companion object {
        /**
         * This is the only appTypeId that makes a token request: with 3 the request runs, and with
         * any other value the empty model is sent at once.
         */
        private const val APP_TYPE_ID = 3
    }
}
