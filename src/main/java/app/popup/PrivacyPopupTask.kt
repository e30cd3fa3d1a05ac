/*
 * Decides whether to show the privacy-agreement update dialog. For a logged-in user, the
 * constructor asks PrivacyTextHelper for the check result, and stores it and retries tryShow only
 * if the view is still active. A logged-out user is ready at once with no data. tryShow opens the
 * dialog only when a pending agreement has popup content and no privacy dialog is already shown.
 * It reports show first and dismiss when the dialog returns, and every other ready case dismisses
 * straight away.
 */
package app.popup

import android.content.Intent
import app.advert.PrivacyTextHelper
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.other.privacy.entity.PrivacyPopupCheckDataBean
import com.zalnonex.app.pandah4a.ui.other.privacy.entity.PrivacyUpdateViewParams

/**
 * 隐私协议更新弹窗。
 */
class PrivacyPopupTask(private val baseView: BaseView<*>) : BasePopupController() {

    // 2：数据已就绪
    private var privacyPopupState: Int = 0
    private var popupData: PrivacyPopupCheckDataBean? = null

    init {
        if (LoginManager.getInstance().isLoggedIn()) {
            PrivacyTextHelper.checkPrivacyPopup(0) { dataBean ->
                if (baseView.isActive) {
                    popupData = dataBean
                    privacyPopupState = 2
                    tryShow()
                }
            }
        } else {
            // A logged-out user has nothing to check, so popupData stays null and tryShow
            // dismisses immediately.
            privacyPopupState = 2
        }
    }

    override fun getPopupType(): Int = 2

    override fun tryShow() {
        if (observable == null) return
        if (privacyPopupState != 2) return

        val data = popupData
        val needShow = data != null && data.isHasPendingAgreement

        if (needShow) {
            val popup = data?.popup
            if (popup != null
                && !PrivacyTextHelper.isPrivacyDialogShown(baseView)
            ) {
                notifyShow()
                baseView.navi.openDialogForResult(
                    "/app/ui/other/privacy/PrivacyUpdateDialogFragment",
                    PrivacyUpdateViewParams(popup)
                ) { requestCode, resultCode, intent ->
                    onPopupResult(requestCode, resultCode, intent)
                }
                return
            }
        }
        notifyDismiss()
    }

    /**
     * The dialog's codes and intent are ignored, so any way of closing it ends this controller.
     */
    private fun onPopupResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        notifyDismiss()
    }
}
