/*
 * Binds BaseFragmentViewModel to OrderProgressViewParams and adds no members, so all behavior
 * comes from the base class.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity.OrderProgressViewParams

class OrderProgressDialogViewModel : BaseFragmentViewModel<OrderProgressViewParams>()
