/*
 * Mutable data holder for account balance, coupon and voucher counts.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity.model

/**
 * cashBack is optional text, null unless given.
 */
data class AccountTopBinderModel(var balance: Double, var couponNum: Int, var voucherNum: Int, var cashBack: String? = null)
