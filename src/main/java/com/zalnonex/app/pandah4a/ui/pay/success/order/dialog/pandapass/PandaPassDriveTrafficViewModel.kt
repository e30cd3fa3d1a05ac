/*
 * Binds PandaPassDriveTrafficViewParams as the parameter type of BaseFragmentViewModel. All of its
 * state and behaviour come from that base class.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass.entity.PandaPassDriveTrafficViewParams

class PandaPassDriveTrafficViewModel : BaseFragmentViewModel<PandaPassDriveTrafficViewParams>() {

}
