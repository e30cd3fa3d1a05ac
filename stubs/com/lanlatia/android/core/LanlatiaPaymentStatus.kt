// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// The outcome of confirming a payment intent.
package com.lanlatia.android.core

import com.lanlatia.android.core.exception.LanlatiaException

sealed class LanlatiaPaymentStatus {
    data class Success(val paymentIntentId: String?) : LanlatiaPaymentStatus()
    data class InProgress(val paymentIntentId: String?) : LanlatiaPaymentStatus()
    data class Failure(val exception: LanlatiaException) : LanlatiaPaymentStatus()
    object Cancel : LanlatiaPaymentStatus()
}
