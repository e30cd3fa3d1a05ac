/*
 * Carries the single package id for a member coupon package popup request, zero until assigned.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MemberCouponPackagePopupRequestParams {
    var packageId: Long = 0
}
