/*
 * Empty view model typed on MemberBenefitTipViewParams; unlike the convert dialogs it extends
 * BaseViewModel rather than BaseFragmentViewModel.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.tip

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberBenefitTipViewParams

class MemberBenefitTipViewModel : BaseViewModel<MemberBenefitTipViewParams>() {
}
