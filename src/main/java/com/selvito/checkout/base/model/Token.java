/*
 * Saved card token as parsed from JSON: token id, bind id, a CVV flag, the card and the billing
 * address. fromJSON rejects input with no usable cardInfo entry. Otherwise it reads leniently, so
 * missing strings become empty and a missing needCvv becomes false.
 */
package com.selvito.checkout.base.model;

import org.json.JSONObject;

public class Token {
    private String bindId;
    private String tokenId;
    private boolean needCvv;
    private Card card;
    private BillingInformation billingInformation;

    public static Token fromJSON(JSONObject json){
        // isNull is true for both an absent key and an explicit JSON null, so either one makes the
        // result null.
        if (json == null || json.isNull("cardInfo")){
            return null;
        }
        Token token = new Token();
        token.setTokenId(json.optString("tokenId"));
        token.setBindId(json.optString("bindId"));
        token.setNeedCvv(json.optBoolean("needCvv"));
        // If cardInfo is present but is not a JSON object, optJSONObject passes null to
        // Card.fromJSON.
        token.setCard(Card.fromJSON(json.optJSONObject("cardInfo")));
        // optJSONObject gives null when billAddress is missing or is not an object.
        token.setBillingInformation(BillingInformation.fromJSON(json.optJSONObject("billAddress")));
        return token;
    }

    public BillingInformation getBillingInformation() {
        return billingInformation;
    }

    public String getBindId() {
        return bindId;
    }

    public Card getCard() {
        return card;
    }

    public String getTokenId() {
        return tokenId;
    }

    public boolean isNeedCvv() {
        return needCvv;
    }

    public void setBillingInformation(BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setNeedCvv(boolean needCvv) {
        this.needCvv = needCvv;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public String toString() {
        return "Token{" +
                "bindId='" + bindId + '\'' +
                ", tokenId='" + tokenId + '\'' +
                ", needCvv=" + needCvv +
                ", card=" + card +
                ", billingInformation=" + billingInformation +
                '}';
    }
}
