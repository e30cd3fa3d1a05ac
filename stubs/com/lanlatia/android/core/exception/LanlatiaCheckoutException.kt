// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// An error while confirming a payment.
package com.lanlatia.android.core.exception

class LanlatiaCheckoutException(message: String?) : LanlatiaException(message)
