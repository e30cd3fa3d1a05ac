package com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity;

/**
 * The body of the card-binding request (createCard): the fields of
 * {@link BindPingPongCardRequestParams} plus what the Stripe and Ronghan bindings also send, the
 * card's first six digits (bin), its cvc and the issuing country's code.
 */
public class BindCardRequestParams extends BindPingPongCardRequestParams {
    private String bin;
    private String cvc;
    private String cardCountryCode;

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getCardCountryCode() {
        return cardCountryCode;
    }

    public void setCardCountryCode(String cardCountryCode) {
        this.cardCountryCode = cardCountryCode;
    }
}
