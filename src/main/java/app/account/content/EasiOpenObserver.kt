/*
 * Handles the account-opening info response in onLastCall. When data arrived and isLogicOk holds,
 * it runs the success callback. Otherwise it shows the server error text, else the exception
 * message, else an empty string.
 */
package app.account.content

import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.entity.EasiOpenInfoDataBean

/**
 * EasiCard开通信息观察者
 */
class EasiOpenObserver(
    private val onSuccess: () -> Unit,
    private val listBuilder: AccountListBuilder
) : SimpleObserver<EasiOpenInfoDataBean>() {

    override fun onSuccess(oData: EasiOpenInfoDataBean) {
    }

    override fun onLastCall(success: Boolean, oData: EasiOpenInfoDataBean?, e: Throwable?) {
        if (oData != null && oData.isLogicOk) {
            onSuccess.invoke()
        } else {
            val errMsg = oData?.errorMsg ?: e?.message ?: ""
            listBuilder.baseView.msgBox.showMsg(errMsg)
        }
    }
}
