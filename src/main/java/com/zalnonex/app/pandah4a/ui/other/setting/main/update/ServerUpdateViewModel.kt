/*
 * Declares a view model with no members of its own, typed on ServerUpdateViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity.ServerUpdateViewParams

class ServerUpdateViewModel : BaseViewModel<ServerUpdateViewParams>() {
}
