/*
 * Contract for a view that tells the user to accept the agreement.
 */
package com.zalnonex.app.pandah4a.ui.account.login.agreement

interface IAgreementAction {

    /**
     *功       能：弹框提示【请同意用户与商家协议】
     */
    fun showAgreementTip4UnSel()

}
