/*
 * Sends and checks verification codes for the balance payment password flow. sendVerifyCode posts
 * the response to verifyCodeLiveData only on success, and the activity reacts by starting its
 * countdown. When verifyCaptcha succeeds, it asks the current view through callView to open the
 * password setting screen. Only onSuccess is overridden in either observer, so nothing is posted
 * here on failure.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.IBaseView as ActivityHost
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.action.IViewAction as NavigationCallback
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.ui.pay.balance.pwd.setting.entity.SettingBalancePwdViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity.BalanceVerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi

class BalanceVerifyPhoneViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BalanceVerifyPhoneViewParams>(handle){
    /**
     * Created on first access, and written only by the success callback of sendVerifyCode.
     */
    val verifyCodeLiveData by lazy { MutableLiveData<StringRemoteBean>() }

    fun sendVerifyCode(areaCode: String, telephone: String){
        sendRequest(BalancePwdApi.sendVerifyCode(areaCode,telephone))
            .subscribe(object: RemoteBeanObserver<StringRemoteBean>(this){
                override fun onSuccess(remoteBean: StringRemoteBean) {
                    verifyCodeLiveData.value = remoteBean
                }
            })
    }

    fun verifyCaptcha(captcha: String, phoneNumber: String){
        sendRequest(BalancePwdApi.checkVerifyCode(captcha,phoneNumber))
            .subscribe(object: RemoteBeanObserver<StringRemoteBean>(this){
                override fun onSuccess(remoteBean: StringRemoteBean) {
                    // Navigation needs the hosting view, so it is run through callView. The
                    // passwordStatus from this screen's view params is passed on unchanged to the
                    // setting screen.
                    callView(object : NavigationCallback{
                        override fun call(it: ActivityHost<*>) {
                            it.navi.navigateTo("/app/ui/pay/balance/pwd/setting/SettingBalancePwdActivity",
                                SettingBalancePwdViewParams(viewParams.passwordStatus))
                        }

                    })
                }
            })
    }

}
