// Stand-in for the card tokenisation SDK whose glue sits in com.garvatro (its jar is not in the tree).
// A refused tokenisation: the error type and codes.
package com.garvatro.android_sdk.Response;

import java.util.List;

public class CardTokenisationFail {

    private final String errorType;
    private final List<String> errorCodes;

    public CardTokenisationFail(String errorType, List<String> errorCodes) {
        this.errorType = errorType;
        this.errorCodes = errorCodes;
    }

    public String getErrorType() {
        return errorType;
    }

    public List<String> getErrorCodes() {
        return errorCodes;
    }
}
