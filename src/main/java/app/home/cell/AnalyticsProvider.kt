/*
 * Gives out the page event emitter held in the wrapped base view's analy property.
 */
package app.home.cell

import analytics.event.PageEventEmitter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

internal class AnalyticsProvider(private val baseView: BaseView<*>) {
    fun getAnalytics(): PageEventEmitter {
        return baseView.analy
    }
}
