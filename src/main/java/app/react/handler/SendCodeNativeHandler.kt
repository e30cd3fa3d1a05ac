/*
 * Handles the React Native send-verification-code request asynchronously. handle starts
 * verification on a background thread and returns null, so no reply goes out right away. When
 * CaptchaVerifier reports success, the reply goes back through the stored callback. A failed check
 * only shows a toast on the host page.
 */
package app.react.handler

import androidx.lifecycle.ViewModelProvider
import app.advert.AppStartupHelper
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactViewModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.SendCodeRNParamsModel
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import app.pay.password.CaptchaVerifier

class SendCodeNativeHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "user/sendVerificationCode"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val params =
            AppStartupHelper.jsonToObject(protocolModel.params, SendCodeRNParamsModel::class.java)
        if (null != params) {
            TaskScheduler.instance.doOnBackgroundThread {
                // The reply is keyed by the incoming protocolModel.actionCode, which must match
                // the key the callback was registered under.
                verifyImageCode(params) { codeBean ->
                    handleVerifyResult(protocolModel.actionCode, codeBean)
                }
            }
        }

        return null
    }

    private fun handleVerifyResult(actionCode: String, bean: VerifyCodeBean) {
        if (bean.isLogicOk) {
            val result = successResponse()
            sendResponse(actionCode, result)
        } else {
            // No response is sent on failure, so the callback stays pending in the map.
            currentHostActivity()?.msgBox?.showToast(bean.errorMsg)
        }
    }

    private fun verifyImageCode(
        params: SendCodeRNParamsModel,
        onVerified: (VerifyCodeBean) -> Unit,
    ) {
        // If the top page is not a NormalReactActivity, verification never starts and no callback
        // runs.
        val reactActivity = currentHostActivity() as? NormalReactActivity ?: return
        val verifyUtils =
            CaptchaVerifier(-1, ViewModelProvider(reactActivity)[NormalReactViewModel::class.java])
        val requestParams = VerifyCodeRequestParams(
            params.areaCode,
            params.phoneNumber,
            params.scene,
        )
        verifyUtils.verifyCode(requestParams, onVerified)
    }
}
