/*
 * Ties the self-take map screen to the base fragment view model and adds no members of its own.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.map

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.map.entity.SelfTakeMapViewParams

class SelfTakeMapViewModel : BaseFragmentViewModel<SelfTakeMapViewParams>() {
}
