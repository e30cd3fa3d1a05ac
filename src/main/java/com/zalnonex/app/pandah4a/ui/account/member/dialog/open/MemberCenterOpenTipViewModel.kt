/*
 * View model for the member-center open tip dialog; it adds no members of its own.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.open

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.member.dialog.open.entity.MemberCenterOpenTipViewParams

class MemberCenterOpenTipViewModel : BaseFragmentViewModel<MemberCenterOpenTipViewParams>()
