package com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity;

/**
 * Body of the first-version Stripe card binding (bindStripeCard): the card as the user typed it,
 * sent straight to the server. Values are kept as given; unset ones stay null.
 */
public class BindStripeCardRequestParams {
    private String cardNumber;
    private String expMonth;
    private String expYear;
    private String cvc;
    private String postalCode;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
