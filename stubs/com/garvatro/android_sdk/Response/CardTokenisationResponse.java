// Stand-in for the card tokenisation SDK whose glue sits in com.garvatro (its jar is not in the tree).
// A tokenised card; the stand-in never produces one.
package com.garvatro.android_sdk.Response;

public class CardTokenisationResponse {

    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
