// Stand-in for the card tokenisation SDK whose glue sits in com.garvatro (its jar is not in the tree).
// A transport failure.
package com.garvatro.android_sdk.network;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
