/*
 * Controls the home promotional dialog in the popup sequence. A logged-in user triggers a
 * promote-info request, and only its success callback stores the result. The final callback marks
 * the task ready and retries tryShow, but only while the view is active. tryShow waits for an
 * observable and the ready state, then either opens the dialog with a close callback that reports
 * dismissal, or dismisses at once.
 */
package app.popup

import android.content.Intent
import api.MainApi
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional.entity.QueryPromoteInfoDataBean
import net.jalvovia.RequestExecutor
import net.jalvovia.ViewActionHost
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 营销推广活动弹窗。
 *
 *  1. 已登录时在构造中请求推广信息
 *  2. tryShow() 时判断：needConfirm == 1 则弹营销弹窗，否则直接通知消失
 */
internal class PromotionPopupTask(
    private val baseView: BaseView<*>,
    private val apiViewModel: ViewActionHost
) : BasePopupController() {

    private var promoteInfo: QueryPromoteInfoDataBean? = null
    // 2：数据已就绪
    private var promotionPopupState: Int = 0

    init {
        if (LoginManager.getInstance().isLoggedIn()) {
            loadPromotionInfo()
        } else {
            promotionPopupState = 2
        }
    }

    override fun getPopupType(): Int = 5

    override fun tryShow() {
        if (observable == null) return
        if (promotionPopupState != 2) return

        val info = promoteInfo
        // For example, needConfirm 0 or a result that never arrived both take the dismiss branch.
        if (info != null && info.needConfirm == 1) {
            notifyShow()
            val closeAction: (Int, Int, Intent?) -> Unit = { _, _, _ ->
                notifyDismiss()
            }
            baseView.navi.openDialogForResultWithDefaults(
                "/app/ui/sale/home/popwindow/promotional/HomePromotionalDialogFragment",
                closeAction
            )
        } else {
            notifyDismiss()
        }
    }

    private fun loadPromotionInfo() {
        RequestExecutor(apiViewModel)
            .requestRaw(MainApi.fetchPromoteInfo())
            .subscribe(object : SimpleObserver<QueryPromoteInfoDataBean>() {
                override fun onSuccess(result: QueryPromoteInfoDataBean) {
                    promoteInfo = result
                }

                // Readiness is set here rather than in onSuccess. The flag and throwable are
                // unused, so when no result was stored, promoteInfo stays null and tryShow
                // dismisses.
                override fun onLastCall(success: Boolean, result: QueryPromoteInfoDataBean?, throwable: Throwable?) {
                    if (baseView.isActive) {
                        promotionPopupState = 2
                        tryShow()
                    }
                }
            })
    }
}
