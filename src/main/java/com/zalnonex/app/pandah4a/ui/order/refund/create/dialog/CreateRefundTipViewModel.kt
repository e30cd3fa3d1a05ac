/*
 * Empty view model for the refund tip dialog; all its behaviour comes from BaseFragmentViewModel.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.dialog.entity.CreateRefundTipViewParams

class CreateRefundTipViewModel : BaseFragmentViewModel<CreateRefundTipViewParams>()
