/*
 * Models the outcome of one payment attempt as Success, Cancel or Error, each carrying the payType
 * and uniqueCode required by the base class.
 */
package com.ixrotix.panda.android.lib.pay.base.consts.entity

import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode

sealed class PayResult constructor(open val payType: Int, open val uniqueCode: String) {
    /**
     * Only Success carries an order number; extra defaults to null.
     */
    data class Success(override val payType: Int, override val uniqueCode: String, val payOrderNumber: String, val extra: HashMap<String, String>? = null) : PayResult(payType, uniqueCode)
    data class Cancel(override val payType: Int, override val uniqueCode: String) : PayResult(payType, uniqueCode)
    /**
     * errorMsg and appServerErrorCode default to null.
     */
    data class Error(override val payType: Int, override val uniqueCode: String, val errorCode: PayErrorCode, val errorMsg: String? = null, val appServerErrorCode: Int? = null) : PayResult(payType, uniqueCode)
}
