/*
 * Request data for creating a payment: a transaction id, plus a token id, a card, or both. Billing
 * address and device info are attached later through setters. toJSON writes these under the keys
 * txnId, cardInfo, billAddress, tokenId and deviceInfo.
 */
package com.selvito.checkout.base.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentParams {

    public String transactionId;
    public String tokenId;
    public DeviceInfo deviceInfo;
    public Card card;

    /**
     * Has a setter but no getter; it is read only by toJSON.
     */
    private BillingInformation billingInformation;

    public PaymentParams(String transactionId, String tokenId, Card card) {
        this.transactionId = transactionId;
        this.card = card;
        this.tokenId = tokenId;
    }

    /**
     * Card-only form, so tokenId stays null.
     */
    public PaymentParams(String transactionId, Card card) {
        this.transactionId = transactionId;
        this.card = card;
    }

    public Card getCard() {
        return card;
    }

    /**
     * Token-only form, so card stays null and toJSON writes no cardInfo.
     */
    public PaymentParams(String transactionId, String tokenId) {
        this.transactionId = transactionId;
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setBillingInformation(BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("txnId", transactionId);
            if (card != null) {
                json.put("cardInfo", card.toJSON());
            }
            if (billingInformation != null) {
                json.put("billAddress", billingInformation.toJSON());
            }
            // JSONObject.put with a null value removes the key, so a card-only payment sends no
            // tokenId at all.
            json.put("tokenId", tokenId);
            if (deviceInfo != null) {
                json.put("deviceInfo", deviceInfo.toJSON());
            }
        } catch (JSONException e) {
            // A JSONException is only logged, and the object filled so far is still returned.
            e.printStackTrace();
        }
        return json;
    }
}
