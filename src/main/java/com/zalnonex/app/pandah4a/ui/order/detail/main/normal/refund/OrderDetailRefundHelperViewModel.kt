/*
 * Binds BaseFragmentViewModel to OrderDetailRefundHelperViewParams and adds no members of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class OrderDetailRefundHelperViewModel : BaseFragmentViewModel<OrderDetailRefundHelperViewParams>()
