// Stand-in for the card tokenisation SDK whose glue sits in com.garvatro (its jar is not in the tree).
// The gateway environments.
package com.garvatro.android_sdk.Utils;

public enum Environment {
    SANDBOX,
    LIVE
}
