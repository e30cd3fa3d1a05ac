/*
 * Handles "user/sendVerificationCode": parses the area code, phone number and scene from the
 * request and asks SmsCodeHelper to send an SMS code. The work is posted to the main thread and
 * runs only when the attached view is a NormalReactActivity, whose NormalReactViewModel backs the
 * helper. The result goes to processCaptchaResult, which replies to the saved action code on
 * success and shows the error message otherwise.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactViewModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.SendCodeRNParamsModel
import com.zalnonex.app.pandah4a.ui.other.verify.common.SmsCodeHelper
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import com.ixrotix.panda.android.lib.tool.other.MainHandler

class SendVerificationCodeProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "user/sendVerificationCode"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val rnParamsModel = BusinessCommon.parseObject(
            protocolModel.params, SendCodeRNParamsModel::class.java
        )

        rnParamsModel?.let {
            // Posted to the main handler, so the send runs after process has already returned
            // null.
            MainHandler.get().post {
                val activity = baseView as? NormalReactActivity
                activity?.let {
                    SmsCodeHelper(
                        -1,
                        ViewModelProvider(activity as ViewModelStoreOwner).get(NormalReactViewModel::class.java)
                    ).requestSmsVerifyCode(
                        VerifyCodeRequestParams(
                            rnParamsModel.areaCode, rnParamsModel.phoneNumber, rnParamsModel.scene),
                        { processCaptchaResult(protocolModel.actionCode, it) }
                    )
                }
            }
        }
        return null
    }

    private fun processCaptchaResult(
        actionCode: String, resultBean: VerifyCodeBean
    ) {
        // On failure no reply is sent to the React Native side; only the error message is shown.
        if (resultBean.isLogicOk) {
            doCallBack(actionCode, createRNResponseModel())
        } else {
            baseView?.msgBox?.showMsg(resultBean.errorMsg)
        }
    }

}
