/*
 * Mutable holder of membership display data. Its defaults are isMember 0, thriftAmount and level
 * 0, btnValue, thriftDesc and currency empty, and the other fields null.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity.model

import com.zalnonex.app.pandah4a.ui.account.main.entity.UserMemberBenefitDesc

class AccountMemberBinderModel {
    var isMember = 0
    var graceTipValue: String? = null
    //按钮文案
    var btnValue: String? = ""
    var memberCardPeriodType: String? = null

    var userMemberBenefitDescList: List<UserMemberBenefitDesc>? = null
    var thriftDesc: String = ""
    var thriftAmount: Int? = 0
    var currency: String? = ""
    var level: Int? = 0
    var memberCardBubbleText: String? = null
}
