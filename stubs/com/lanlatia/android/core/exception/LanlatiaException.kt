// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// An error the SDK reports.
package com.lanlatia.android.core.exception

open class LanlatiaException(message: String?) : Exception(message)
