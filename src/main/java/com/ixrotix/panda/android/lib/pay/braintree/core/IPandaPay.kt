/*
 * Starts a payment from a model of type T, reporting results to an optional callback.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core

interface IPandaPay<T> {
    fun toPay(payModel: T, resultCallback: IPayResultCallback?)
}
