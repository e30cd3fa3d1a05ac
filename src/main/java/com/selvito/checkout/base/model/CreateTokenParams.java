/*
 * Request body for saving a card as a token, reusing PaymentParams but sending bindId instead of
 * tokenId. It keeps its own billingInformation because the parent's field is private, and
 * overrides the setter so that the getter and toJSON both see the value the caller set.
 */
package com.selvito.checkout.base.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTokenParams extends PaymentParams {
    private String bindId;
    private BillingInformation billingInformation;

    public CreateTokenParams(String transactionId, Card card) {
        super(transactionId, card);
    }

    public CreateTokenParams(String transactionId, Card card, BillingInformation billingInformation) {
        super(transactionId, card);
        this.billingInformation = billingInformation;
    }

    public BillingInformation getBillingInformation() {
        return billingInformation;
    }

    public CreateTokenParams(String transactionId, Card card, BillingInformation billingInformation, String bindId) {
        super(transactionId, card);
        this.billingInformation = billingInformation;
        this.bindId = bindId;
    }

    public String getBindId() {
        return bindId;
    }

    @Override
    public void setBillingInformation(BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("txnId", transactionId);
            // A card is required here: unlike the parent, card.toJSON() is called with no null
            // check, so a null card throws NullPointerException.
            json.put("cardInfo", card.toJSON());
            if (billingInformation != null) {
                json.put("billAddress", billingInformation.toJSON());
            }

            // Putting a null value removes the key in org.json, so a null bindId is simply left
            // out of the body.
            json.put("bindId", bindId);
            if (deviceInfo != null) {
                json.put("deviceInfo", deviceInfo.toJSON());
            }
        } catch (JSONException ignored) {}
        return json;
    }
}
