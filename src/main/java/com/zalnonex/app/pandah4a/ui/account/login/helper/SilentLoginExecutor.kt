/*
 * Runs a silent phone-number login request and maps its result to a LoginOutcome. login first
 * suspends until a risk token arrives from the startup helper's callback, then builds the request
 * body with it. It then awaits the RxJava request through awaitResult, which bridges the
 * subscription into a coroutine. A failed request becomes NetworkError, while returned data and a
 * timeout both map to BusinessFailure. The optional service is passed to the request dispatcher on
 * each call.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import app.advert.AppStartupHelper
import app.api2.UserApi
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.LoginRequestParam
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.qualalix.AppPreferences
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.request.BaseRequest
import scheduler.SchedulerProvider

class SilentLoginExecutor(private val service: ViewActionHost?) {

    companion object

    /**
     * Internal result of awaitResult. It keeps delivered data, a failed request and an expired
     * timeout apart so that login can map each one.
     */
    private sealed interface LoginResult<out T> {
        data class Data<T>(val value: T) : LoginResult<T>
        data object Error : LoginResult<Nothing>
        data object Timeout : LoginResult<Nothing>
    }

    /**
     * 执行静默登录（无超时限制）。
     *
     * @param areaCode 国家区号
     * @param phone 手机号
     * @param inviteCode 邀请码（可选）
     * @return LoginOutcome
     */
    suspend fun login(
        areaCode: String,
        phone: String,
        inviteCode: String? = null,
    ): LoginOutcome {
        // Suspends until the risk-token callback fires. A missing token arrives as an empty
        // string, so the request is still sent.
        val riskToken = fetchRiskToken()
        val request = UserApi.silentLoginStart(
            buildRequestParam(
                areaCode = areaCode,
                phone = phone,
                inviteCode = inviteCode,
                riskToken = riskToken,
            )
        )

        // No timeout is passed here, so this waits until the request emits or fails, and the
        // Timeout branch is not reached from this call.
        return when (val result = awaitResult(request)) {
            is LoginResult.Data -> {
                val data = result.value
                val loginSessionId = data.loginSessionId
                val clientVerifyUrl = data.clientVerifyUrl
                val isLogicOk = data.isLogicOk

                if (isLogicOk && !loginSessionId.isNullOrEmpty() && !clientVerifyUrl.isNullOrEmpty()) {
                    LoginOutcome.BusinessFailure
                } else {
                    LoginOutcome.BusinessFailure
                }
            }
            LoginResult.Error -> LoginOutcome.NetworkError
            LoginResult.Timeout -> LoginOutcome.BusinessFailure
        }
    }

    /**
     * 构造静默登录请求参数。
     */
    private fun buildRequestParam(
        areaCode: String,
        phone: String,
        inviteCode: String?,
        riskToken: String,
    ): LoginRequestParam {
        val body = LoginRequestParam()
        body.areaCode = areaCode
        body.account = phone
        body.cityName = CodecUtils.urlEncode(AppPreferences.getInstance().getCurrentCity())
        body.distinctId = SensorsManager.getInstance().getDistinctId()
        body.type = "1"
        body.riskToken = riskToken

        // The invite code is set only when it is non-empty, so an empty string leaves the field at
        // its default.
        if (!inviteCode.isNullOrEmpty()) {
            body.inviteCode = inviteCode
        }

        return body
    }

    /**
     * 获取 riskToken，为空时返回空字符串。
     */
    private suspend fun fetchRiskToken(): String = suspendCancellableCoroutine { continuation ->
        AppStartupHelper.fetchGeeToken { riskToken: String? ->
            if (continuation.isActive) {
                // The isActive check drops a late or repeated callback, because resuming the same
                // continuation twice would throw.
                continuation.resume(riskToken ?: "")
            }
        }
    }

    /**
     * 发起请求并等待结果；设置超时时间且超时则返回 Timeout。
     */
    private suspend fun <T> awaitResult(
        request: BaseRequest<T>,
        timeoutMillis: Long? = null,
    ): LoginResult<T> {
        var disposable: Disposable? = null
        // The suspending body is kept in a lambda so that it can run either directly or inside
        // withTimeoutOrNull.
        val await: suspend () -> LoginResult<T> = {
            suspendCancellableCoroutine { continuation ->
                disposable = RequestHelper
                    .dispatchByMethod(request, service)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                        { data: T ->
                            if (continuation.isActive) {
                                continuation.resume(LoginResult.Data(data))
                            }
                        },
                        { throwable: Throwable ->
                            if (continuation.isActive) {
                                continuation.resume(LoginResult.Error)
                            }
                        }
                    )
                // Cancelling the coroutine, including through the timeout, disposes the
                // subscription so that no result is delivered afterwards.
                continuation.invokeOnCancellation { disposable?.dispose() }
            }
        }

        return try {
            if (timeoutMillis == null) {
                await()
            } else {
                // When time runs out, withTimeoutOrNull cancels the inner wait and yields null,
                // which becomes Timeout. For example, a value of 3000 gives up after three
                // seconds.
                withTimeoutOrNull(timeoutMillis.toDuration(DurationUnit.MILLISECONDS)) { await() }
                    ?: LoginResult.Timeout
            }
        } finally {
            // Disposing in finally releases the subscription on every exit path: data, error,
            // timeout or outer cancellation.
            disposable?.dispose()
        }
    }

}
