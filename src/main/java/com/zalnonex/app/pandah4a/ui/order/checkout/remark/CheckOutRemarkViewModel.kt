package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.CheckOutRemarkViewParams

/**
 * 修改订单备注内容Fragment-ViewModel
 */
class CheckOutRemarkViewModel : BaseFragmentViewModel<CheckOutRemarkViewParams>()
