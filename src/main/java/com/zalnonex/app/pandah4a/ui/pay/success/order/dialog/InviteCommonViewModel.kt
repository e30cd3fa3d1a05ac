package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.InviteCommonViewParams

/**
 * 支付成功的公用提示框页（分享）
 */
class InviteCommonViewModel: BaseFragmentViewModel<InviteCommonViewParams>()
