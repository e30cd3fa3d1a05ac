/*
 * Handles each entered code by `verifyType`: 2 and 6 check the old password through
 * `BalancePayVerifier`, while 3, 4, 5, 7 and 8 go through a two-pass new-password flow, and any
 * other value does nothing. On a first pass, with `firstPassword` empty, the view model reopens
 * the same activity carrying the entered code. The second pass compares the two entries and either
 * submits the change or posts false to `sameLiveData`. State travels between screens only in
 * `ChangePayPwdActivityViewParams`: `userVerifyToken`, `orgPassword` and the carried code.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.modify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.ui.other.verify.BaseVerifyViewModel
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.pay.password.BalancePayVerifier

class CreateModifyPayPwdViewModel(savedStateHandle: SavedStateHandle?)
    : BaseVerifyViewModel<ChangePayPwdActivityViewParams>(savedStateHandle) {

    /**
     * Receives every old-password result, whether it passed or failed.
     */
    val resultLiveData by lazy { MutableLiveData<VerifyResultTokenBean>() }

    val sameLiveData by lazy { MutableLiveData<Boolean>() }

    override fun verifyCode(content: String) {
        when(viewParams.verifyType) {
            2, 6 ->
                verifyOldPassword(content)
            3, 4, 5, 7, 8 -> {
                verifyNewPassword(content)
            }
        }
    }

    private fun verifyOldPassword(code: String) {

        BalancePayVerifier.run {
            mapStatusCode(viewParams.verifyType)?.let {
                // If `mapStatusCode` returns null, nothing is verified and nothing is posted.
                verifyPassword(code, it, this@CreateModifyPayPwdViewModel) { bean ->
                    resultLiveData.value = bean
                    if (bean.isLogicOk) {
                        //需要提交userVerifyToken
                        viewParams.userVerifyToken = bean.userVerifyToken

                        afterVerifySuccess(code)
                    }
                }
            }
        }
    }

    private fun verifyNewPassword(code: String) {
        viewParams.run {
            if (StringUtils.isEmpty(firstPassword)) {
                // First entry: reopens this screen with the same `verifyType`, passing the code as
                // `newPassword` and an empty string when `orgPassword` is null.
                navigateToCreatePwd(verifyType, orgPassword ?: "", code)
            }else {
                if (code == firstPassword) {
                    submitModifyPassword(code)
                }else {
                    // The activity clears the input and shows the mismatch tip when it sees this
                    // value.
                    sameLiveData.value = false
                }
            }
        }
    }

    private fun submitModifyPassword(password: String) {
        callView { view ->
            resolveSubmitType()?.let {
                BalancePayVerifier.changePayPwd(view, viewParams.orgPassword, password,
                    viewParams.userVerifyToken?:"", it, this@CreateModifyPayPwdViewModel)
            }
        }
    }

    private fun resolveSubmitType(): Int? {
        // Maps `verifyType` 3 or 4 to 7, and 5, 7 or 8 to 5; for example, 8 maps to 5 and 2 maps
        // to null.
        when(viewParams.verifyType) {
            3, 4 ->
                return 7
            5, 7, 8 ->
                return 5
        }

        return null
    }

    private fun afterVerifySuccess(code: String) {
        // Only types 2 and 6 reach this method. Type 6 continues as 7, with the old password as
        // `orgPassword` and an empty new password. The user then enters a new code, the screen
        // reopens carrying it, and a matching repeat submits with type 5.
        if (viewParams.verifyType == 2) {
            callView { view ->
                view.navi.openPage("/app/ui/account/alvotro/detail/AlvoTroDetailActivity")
            }
        } else {
            navigateToCreatePwd(7, code, "")
        }
    }

    /**
     * Each call opens a new instance of this activity carrying the current token forward.
     */
    private fun navigateToCreatePwd(verifyType: Int, oldPassword: String, newPassword: String) {
        callView { view ->
            view.navi.openPageWithParams(
                CreateModifyPayPwdActivity.PATH,
                ChangePayPwdActivityViewParams(verifyType, newPassword).apply {
                    userVerifyToken = viewParams.userVerifyToken
                    orgPassword = oldPassword
                })
        }
    }
}
