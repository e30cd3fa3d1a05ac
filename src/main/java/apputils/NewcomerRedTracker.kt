package apputils

import app.advert.AnalyticsEvents
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean

/**
 * Reports the tap on a newcomer red packet from this view, with the area it was shown in.
 */
fun IBaseView<*>.trackNewcomerRedClick(bean: NewcomerRedContainerDataBean, resourceArea: String) {
    AnalyticsEvents.trackNewcomerRedClick(this, bean, resourceArea)
}
