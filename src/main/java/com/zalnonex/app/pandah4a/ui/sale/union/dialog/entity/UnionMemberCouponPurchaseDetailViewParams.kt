/*
 * Parcelable view params carrying a coupon package and a save-money policy, both nullable and null
 * by default; the shown view model reads only couponPackage, using its id for both requests.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.dialog.entity

import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyPolicyBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnionMemberCouponPurchaseDetailViewParams(

    /**
     * 优惠券礼包
     */
    var couponPackage: UnionSaveMoneyRedContainerBean? = null,

    /**
     * 省钱包政策
     */
    var saveMoneyPolicy: UnionSaveMoneyPolicyBean? = null,
) : BaseViewParams(), Parcelable
