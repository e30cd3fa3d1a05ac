/*
 * Adds nothing to BaseFragmentViewModel beyond fixing its params type to NewUserCouponViewParams.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity.NewUserCouponViewParams

class NewUserCouponViewModel : BaseFragmentViewModel<NewUserCouponViewParams>() {

}
