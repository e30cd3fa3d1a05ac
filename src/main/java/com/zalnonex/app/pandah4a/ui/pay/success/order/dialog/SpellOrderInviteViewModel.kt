package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.SpellOrderInviteViewParams

/**
 * 支付成功页的拼单邀请页
 */
class SpellOrderInviteViewModel : BaseFragmentViewModel<SpellOrderInviteViewParams>()
