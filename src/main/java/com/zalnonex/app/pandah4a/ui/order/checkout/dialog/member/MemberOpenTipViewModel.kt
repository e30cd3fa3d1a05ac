package com.zalnonex.app.pandah4a.ui.order.checkout.dialog.member

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.dialog.member.entity.MemberOpenTipViewParams

/**
 * 开通会员二次弹框组件
 */
class MemberOpenTipViewModel : BaseFragmentViewModel<MemberOpenTipViewParams>() {
}
