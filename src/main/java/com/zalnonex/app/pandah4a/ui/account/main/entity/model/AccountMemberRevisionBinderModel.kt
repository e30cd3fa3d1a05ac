/*
 * Plain data holder for the member-revision binder: button text, benefit count and description,
 * and thrift amount with currency.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity.model

class AccountMemberRevisionBinderModel {
    var btnValue: String? = ""
    var benefitDesc: String? = ""
    var benefitCount: Int? = 0
    var thriftDesc: String = ""
    var thriftAmount: Int? = 0
    var currency: String? = ""
}
