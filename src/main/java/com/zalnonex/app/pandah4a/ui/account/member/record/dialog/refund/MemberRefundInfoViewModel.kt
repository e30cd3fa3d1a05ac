/*
 * Binds MemberRefundInfoViewParams to BaseFragmentViewModel without adding state or behavior of
 * its own.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.dialog.refund

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.refund.entity.MemberRefundInfoViewParams

class MemberRefundInfoViewModel : BaseFragmentViewModel<MemberRefundInfoViewParams>()
