/*
 * A view model for the refund reason dialog, typed to RefundReasonViewParams, that adds nothing to
 * its base.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.reason

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RefundReasonViewParams

class RefundReasonViewModel : BaseFragmentViewModel<RefundReasonViewParams>()
