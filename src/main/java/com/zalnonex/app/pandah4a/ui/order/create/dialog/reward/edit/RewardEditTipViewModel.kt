package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit.entity.RewardEditTipViewParams

/**
 * @描述 奖励价格输入弹窗
 */
class RewardEditTipViewModel : BaseFragmentViewModel<RewardEditTipViewParams>()
