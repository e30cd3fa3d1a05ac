/*
 * Pairs two resource ids for a bottom-bar tab with the fragment shown for it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.entity

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

class BottomBarFragmentModel(
    @param:IdRes val tabNameId: Int,
    @param:IdRes val tabIconId: Int,
) {

    var contentFragment: Fragment? = null
}
