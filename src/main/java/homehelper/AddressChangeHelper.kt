package homehelper

import app.advert.HomePopupHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment

/**
 * On a new home address the popups laid over the home page for the old address (theme red
 * packets, the newcomer received tip, the member float) are taken away before the page reloads.
 */
object AddressChangeHelper {

    @JvmStatic
    fun handle(homeFragment: HomeFragment) {
        HomePopupHelper.clearStalePopupViews(homeFragment)
    }
}
