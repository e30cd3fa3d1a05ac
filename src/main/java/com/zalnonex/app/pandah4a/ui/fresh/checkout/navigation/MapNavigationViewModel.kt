/*
 * Links the map navigation dialog to the base fragment view model through its own view params
 * type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.navigation

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.entity.MapNavigationViewParams

class MapNavigationViewModel : BaseFragmentViewModel<MapNavigationViewParams>() {
}
