package com.zalnonex.app.pandah4a.ui.other.udesk.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.other.udesk.dialog.entity.CustomServiceTypeDialogViewParams

/**
 * 客服类型选择页
 */
class CustomerServiceTypeViewModel : BaseFragmentViewModel<CustomServiceTypeDialogViewParams>()
