/*
 * Fetches a captcha image for the captchaToken held in the view params and exposes the result as
 * LiveData. Each loadCaptchaImage call sends a new request and returns a new LiveData that
 * receives a value only when the request succeeds. On failure the LiveData stays empty, so its
 * observers get nothing.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.guard

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageBean
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.SmsGuardViewParams
import app.api2.UserApi

/**
 * 获取图片验证码参数
 *
 */
class SmsGuardViewModel : BaseFragmentViewModel<SmsGuardViewParams>() {

    fun loadCaptchaImage(): MutableLiveData<CaptchaImageBean> {
        val captchaResult = MutableLiveData<CaptchaImageBean>()

        sendRequest(UserApi.getCaptchaImage(CaptchaImageRequestParams(getViewParams().captchaToken)))
            .subscribe(
                object : RemoteBeanObserver<CaptchaImageBean>(this) {
                    override fun onSuccess(captchaImageBean: CaptchaImageBean) {
                        captchaResult.value = captchaImageBean
                    }
                }
            )
        // Returned at once, before the request completes; the value is set later from onSuccess.
        return captchaResult
    }
}
