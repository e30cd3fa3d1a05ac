package com.zalnonex.app.pandah4a.ui.pay.success.coupon

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.pay.success.coupon.entity.CouponSuccessViewParams

/**
 * 支付成功提示
 */
class CouponSuccessViewModel: BaseFragmentViewModel<CouponSuccessViewParams>()
