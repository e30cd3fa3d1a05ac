/*
 * Answers the H5 token request. process parses the page's parameters and, when appTypeId is 3,
 * starts a form POST to the account API's syncMarketToken endpoint, then returns
 * BaseH5ResponseModel(false) at once. The page gets its answer later through the inherited callH5,
 * which is called from the request's end callbacks. On success the token goes both into the
 * GetTokenH5ResponseModel sent to H5 and into the stored login info. For any other appTypeId no
 * request is made and the model is sent to H5 through callH5 at once, without a token.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.ui.account.common.api.IAccountApi
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.GetTokenParamsModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.GetTokenH5ResponseModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.login.entity.bean.SyncMarketTokenBean
import com.ixrotix.panda.android.lib.tool.ToolJson

class UserTokenH5ProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {


    @Throws(H5ProtocolException::class)
    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        // Fastjson returns null for a null or empty params string. That case becomes a
        // PROTOCOL_PARAMS_ERROR exception instead of a null model reaching
        // createUserTokenResponseModel.
        val paramsModel =
            JSON.parseObject(protocolModel.params, GetTokenParamsModel::class.java)
                ?: throw H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR)
        return createUserTokenResponseModel(paramsModel)
    }

    override fun getServiceKey(): String {
        return KEY
    }

    private fun createUserTokenResponseModel(paramsModel: GetTokenParamsModel): BaseH5ResponseModel {
        val responseModel = GetTokenH5ResponseModel()
        // Only appTypeId 3 starts the sync. The response model is created for every request; for
        // appTypeId 3 it reaches H5 through the callbacks inside syncMarketToken, otherwise at once.
        if (3 == paramsModel.appTypeId) {
            syncMarketToken(responseModel)
        } else {
            callH5(responseModel)
        }
        // the token is sent to H5 asynchronously once the sync request finishes
        return BaseH5ResponseModel(false)
    }

    private fun syncMarketToken(responseModel: GetTokenH5ResponseModel) {
        // The request runs on an io thread and its callbacks run on the main thread. AutoDispose
        // ends the subscription with the activity's lifecycle, which needs getActivityCtx to be a
        // BaseAnalyticsActivity for the cast to succeed.
        Http.postForm<StringRemoteBean>(IAccountApi.syncMarketToken())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        baseView.getActivityCtx() as BaseAnalyticsActivity<*, *>
                    )
                )
            )
            .subscribe(object : NoToastNetObserver<StringRemoteBean>() {

                override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                    // If result cannot be parsed, tokenBean is null. The model then goes to H5
                    // with no token and without success set to 1.
                    val tokenBean = ToolJson.json2Object(
                        stringRemoteBean.result,
                        SyncMarketTokenBean::class.java
                    )
                    if (tokenBean != null) {
                        val tokenInfo = UserManager.getInstance().getLoginInfo()
                        if (tokenInfo != null) {
                            // When there is no stored login info, the market token is still
                            // returned to H5 but is not saved.
                            tokenInfo.marketToken = tokenBean.token
                            UserConfig.getInstance()
                                .setUserToken(ToolJson.object2Json(tokenInfo)).apply()
                        }

                        responseModel.token = tokenBean.token
                        responseModel.success = 1
                    }
                }

                override fun onErrors(e: Throwable) {
                    // A failed request still answers the page, with the model in whatever state
                    // onSuccess left it.
                    callH5(responseModel)
                }

                override fun onComplete() {
                    // Sends the model after a normal finish. It carries the token and success = 1
                    // only when onSuccess parsed a token.
                    callH5(responseModel)
                }

            })
    }

    companion object {
        /**
         * The identifier getServiceKey returns for this service.
         */
        const val KEY = "user/getUserToken"
    }
}
