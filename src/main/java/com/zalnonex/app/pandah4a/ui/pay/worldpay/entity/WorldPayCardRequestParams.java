package com.zalnonex.app.pandah4a.ui.pay.worldpay.entity;

/**
 * The card sent as the paymentMethod of a WorldPay token request (WorldPayTokenRequestParams);
 * the token reply describes it back as WorldPayCardBean.
 */
public class WorldPayCardRequestParams {

    private final String type = "Card";
    private String name;
    private String cardNumber;
    private int expiryMonth;
    private int expiryYear;
    private String cvc;

    public WorldPayCardRequestParams(String name, String cardNumber, int expiryMonth, int expiryYear, String cvc) {
        this.name = name;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getCvc() {
        return cvc;
    }
}
