package com.zalnonex.app.pandah4a.ui.sale.union

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams

/**
 * @desc: 联盟渠道详情VM
 */
class UnionChannelActViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<UnionChannelViewParams>(savedStateHandle) {

}
