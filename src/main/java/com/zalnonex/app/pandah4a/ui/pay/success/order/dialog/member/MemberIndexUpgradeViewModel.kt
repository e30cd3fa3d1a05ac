/*
 * Binds MemberIndexUpgradeViewParams as the parameter type of BaseFragmentViewModel and adds no
 * behaviour of its own.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.member

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.MemberIndexUpgradeViewParams

class MemberIndexUpgradeViewModel : BaseFragmentViewModel<MemberIndexUpgradeViewParams>() {

}
