/*
 * Gives the open-tip dialog a fragment view model typed to MemberRedOpenTipViewParams, with no
 * behaviour of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.red.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.red.dialog.entity.MemberRedOpenTipViewParams

class MemberRedOpenTipViewModel : BaseFragmentViewModel<MemberRedOpenTipViewParams>()
