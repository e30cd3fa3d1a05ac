/*
 * Decides whether the home screen shows the promotional dialog. Construction queries promote info
 * for logged-in users, keeps the result and marks the observer ready. processUpdate acts only once
 * an observable is set and the status is 2. It then either sends the shown status and opens the
 * dialog, ending when the dialog returns, or ends at once. Without a token no request is made, and
 * the observer is ready immediately with no data.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer

import android.content.Intent

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.HttpApiHelper
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.sale.common.api.ISaleApi
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional.entity.QueryPromoteInfoDataBean

/**
 * Promotional Offers Window.
 */
class PromotionalOffersObserver constructor(
    private val baseView: IBaseView<*>,
    private val apiViewModel: IApiViewModel,
) : BasePopWindowObserver() {

    private var queryPromotePopBean: QueryPromoteInfoDataBean? = null

    /**
     * Stays 0 until the query finishes while the view is active, or until the user is found to
     * have no token; 2 lets processUpdate proceed.
     */
    private var status = 0

    init {
        queryPromotePop()
    }

    override fun getPopType(): Int {
        return 5
    }

    override fun processUpdate() {
        if (observable != null && status == 2) {
            // Null data, from having no token or from a request that returned nothing, means no
            // dialog; only needConfirm equal to 1 shows it.
            val isShowDialog = queryPromotePopBean != null && queryPromotePopBean!!.needConfirm == 1
            if (isShowDialog) {
                sendShowStatus()
                baseView.navi
                    .openDialogForResultWithDefaults("/app/ui/sale/home/popwindow/promotional/HomePromotionalDialogFragment") { _: Int, _: Int, _: Intent? ->
                        sendEndStatus()
                    }
            } else {
                sendEndStatus()
            }
        }
    }

    private fun queryPromotePop() {
        if (!UserManager.getInstance().hasToken()) {
            status = 2
            return
        }
        HttpApiHelper(apiViewModel).sendRequest4NoToast(ISaleApi.queryPromoteInfo())
            .subscribe(object : NoToastNetObserver<QueryPromoteInfoDataBean>() {
                override fun onSuccess(infoDataBean: QueryPromoteInfoDataBean) {
                    queryPromotePopBean = infoDataBean
                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    t: QueryPromoteInfoDataBean?,
                    e: Throwable?,
                ) {
                    if (baseView.isActive) {
                        status = 2
                        processUpdate()
                    }
                }
            })
    }
}
