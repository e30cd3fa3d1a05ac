// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// A payment component the SDK is told it may use.
package com.lanlatia.android.core

interface ComponentProvider {
    val name: String
}
