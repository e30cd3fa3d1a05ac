package apphelper

import app.advert.HomePopupHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment

/**
 * On a new home address, after the old address's popups are taken away, the home page asks for
 * the popups of the new one: request type 3 is the address change (4 the login, as
 * LoginViewController asks), the type HeaderModule also refreshes the home data with.
 */
object AddressEventHelper {

    @JvmStatic
    fun handle(homeFragment: HomeFragment) {
        HomePopupHelper.fetchHomeAdData(homeFragment, 3)
    }
}
