/*
 * Exception that carries an integer error code alongside an optional message.
 */
package com.ixrotix.panda.android.lib.pay.base.consts.exception

class PayRequestException(val errorCode: Int, msg: String?) : Exception(msg)
