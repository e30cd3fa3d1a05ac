// Stand-in for the card checkout SDK whose glue sits in com.selvito and checkout3 (its jar is not in the tree).
// The gateway environments the SDK can be configured for.
package com.selvito.checkout.base.api;

public enum Environment {
    PRODUCTION,
    SANDBOX
}
