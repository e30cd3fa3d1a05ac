package com.zalnonex.app.pandah4a.ui.pay.success.member

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.pay.success.member.entity.MemberPaySuccessViewParams

/**
 * ViewModel : 会员支付成功ViewModel
 *
 */
class MemberPaySuccessViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<MemberPaySuccessViewParams>(handle)
