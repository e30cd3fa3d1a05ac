/*
 * Empty fragment view model typed on LookConvertCodeViewParams; BaseFragmentViewModel supplies all
 * behaviour.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class LookConvertCodeViewModel : BaseFragmentViewModel<LookConvertCodeViewParams>() {
}
