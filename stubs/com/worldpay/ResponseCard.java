// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// A saved card as the gateway describes it: its reusable token and masked number.
package com.worldpay;

import java.io.Serializable;

public class ResponseCard implements Serializable {

    private String token;
    private String maskedCardNumber;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }
}
