// Stand-in for the card checkout SDK whose glue sits in com.selvito and checkout3 (its jar is not in the tree).
// An error from the transport rather than from the gateway's business answer.
package com.selvito.checkout.base.exception;

public class NetworkException extends QualanoException {

    public NetworkException(String code, String message) {
        super(code, message);
    }
}
