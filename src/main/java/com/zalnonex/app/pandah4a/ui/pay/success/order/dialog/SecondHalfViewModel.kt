package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

/**
 * <p>
 * 第二买半价ViewModel
 */
class SecondHalfViewModel : BaseFragmentViewModel<DefaultViewParams>()
