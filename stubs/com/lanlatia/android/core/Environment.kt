// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// The gateway environments.
package com.lanlatia.android.core

enum class Environment {
    STAGING,
    DEMO,
    PRODUCTION
}
