/*
 * Parameters for a fields query: a transaction id, with optional country and card number. They can
 * be set in a constructor or through setters, and toJSON serializes them.
 */
package com.selvito.checkout.base.model;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryFieldsParams {

    private String transactionId;
    private String country;
    private String cardNumber;

    public QueryFieldsParams(String transactionId) {
        this.transactionId = transactionId;
    }

    public QueryFieldsParams(String transactionId, String country) {
        this.transactionId = transactionId;
        this.country = country;
    }

    public QueryFieldsParams(String transactionId, String country, String cardNumber) {
        this.transactionId = transactionId;
        this.country = country;
        this.cardNumber = cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Null fields are dropped, because JSONObject.put removes a key when given null. For example,
     * new QueryFieldsParams("t1") serializes to {"transactionId":"t1"}.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionId", this.transactionId);
            json.put("country", this.country);
            json.put("cardNumber", this.cardNumber);
        } catch (JSONException e) {
            // Errors are only logged, and the partly filled object is returned.
            e.printStackTrace();
        }
        return json;
    }


}
