/*
 * Lets a single lambda that receives the pop window status serve as an IHomePopEndListener, since
 * onPopEnd forwards its model unchanged.
 */
package app.home.popup

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.IHomePopEndListener
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.HomePopWindowStatusModel

fun interface HomePopWindowListener : IHomePopEndListener {

    fun onPopWindowStatus(model: HomePopWindowStatusModel?)

    override fun onPopEnd(statusModel: HomePopWindowStatusModel?) = onPopWindowStatus(statusModel)
}
