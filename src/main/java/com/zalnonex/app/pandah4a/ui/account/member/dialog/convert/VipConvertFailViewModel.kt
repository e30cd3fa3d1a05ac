/*
 * Empty fragment view model typed on VipConvertFailViewParams; BaseFragmentViewModel supplies all
 * behaviour.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class VipConvertFailViewModel : BaseFragmentViewModel<VipConvertFailViewParams>() {
}
