/*
 * Key and values of the state field read from the pay_result JSON.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil.consts

const val STATUS_PAY = "state"
const val STATUS_PAY_SUCCESS = "success"
const val STATUS_PAY_CANCEL = "cancel"
const val STATUS_PAY_FAIL = "fail"
