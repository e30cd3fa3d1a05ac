package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean

/**
 * A red packet picked for the order; isMemberChange when it comes with buying the membership.
 */
class CouponChoiceBean(val redItem: RedItemBean?, val isMemberChange: Boolean = false)
