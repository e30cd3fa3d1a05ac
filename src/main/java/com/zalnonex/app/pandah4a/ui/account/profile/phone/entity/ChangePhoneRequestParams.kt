/*
 * Holds phone-change request fields; the risk token is set after construction.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.phone.entity

data class ChangePhoneRequestParams(val account: String, val areaCode: String, val verification: String?) {
    var riskToken: String? = null
}
