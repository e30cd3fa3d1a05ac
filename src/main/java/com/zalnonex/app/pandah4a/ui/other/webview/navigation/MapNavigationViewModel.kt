/*
 * Backs the map navigation dialog with the shared fragment view-model base and adds no members.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.navigation

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.entity.MapNavigationViewParams

class MapNavigationViewModel : BaseFragmentViewModel<MapNavigationViewParams>() {
}
