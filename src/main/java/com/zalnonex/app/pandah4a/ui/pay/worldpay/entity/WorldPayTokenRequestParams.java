/*
 * Groups the three values of a token request: whether the token is reusable, the card data as a
 * WorldPayCardRequestParams, and a client key. Unlike the beans around it, it is not Parcelable.
 * It offers only a constructor that sets all three values, plus getters and setters.
 */
package com.zalnonex.app.pandah4a.ui.pay.worldpay.entity;

public class WorldPayTokenRequestParams {

    private boolean reusable;
    private WorldPayCardRequestParams paymentMethod;
    private String clientKey;

    /**
     * Stores all three arguments as given, with no null or format checks.
     */
    public WorldPayTokenRequestParams(boolean reusable, WorldPayCardRequestParams paymentMethod, String clientKey) {
        this.reusable = reusable;
        this.paymentMethod = paymentMethod;
        this.clientKey = clientKey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public WorldPayCardRequestParams getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isReusable() {
        return reusable;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }


    public void setPaymentMethod(WorldPayCardRequestParams paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReusable(boolean reusable) {
        this.reusable = reusable;
    }
}
