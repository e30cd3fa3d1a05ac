/*
 * Home advert popup controller. The constructor fetches advert data and then retries tryShow.
 * tryShow waits for an observable and for the data to arrive, passes any data to HomePopupHelper,
 * and then reports dismissal.
 */
package app.popup

import app.advert.HomePopupHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 首页广告弹窗。
 */
class HomeAdPopupTask(
    private val baseView: BaseView<*>
) : BasePopupController() {

    private var homeAdData: HomeAdDataBean? = null
    // 2：数据已就绪
    private var popupState: Int = 0

    init {
        HomePopupHelper.fetchHomeAdData(baseView) { adData ->
            popupState = 2
            homeAdData = adData
            tryShow()
        }
    }

    override fun getPopupType(): Int = 6

    override fun tryShow() {
        if (observable == null) return
        if (popupState != 2) return

        val adData = homeAdData
        if (adData != null) {
            HomePopupHelper.dispatchPopupByType(baseView, 0, adData)
        }
        // Dismissal is reported even when no data came back, so this controller still finishes
        // when the fetch returns null.
        notifyDismiss()
    }
}
