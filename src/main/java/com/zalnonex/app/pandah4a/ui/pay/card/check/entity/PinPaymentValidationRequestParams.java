/*
 * Plain request body for a card check that holds the card number, expiry month and year, cvc, name
 * on card, email and billing address as Strings, with no parcelling or validation. Each setter
 * stores its value, null included, and returns this, so the whole body can be filled in one
 * chained expression.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.check.entity;

/**
 * @desc : pin校验请求体
 */
public class PinPaymentValidationRequestParams {

    private String cardNumber;

    /**
     * Expiry month and year are kept as separate Strings, with no format or range check.
     */
    private String expiryMonth;

    private String expiryYear;

    private String cvc;

    /**
     * This type names the cardholder field nameOnCard and the card field cardNumber, while
     * CheckPinPaymentViewParams uses name and number for the same kind of values.
     */
    private String nameOnCard;

    private String email;

    private String addressLine1;

    private String addressCity;

    private String addressPostcode;

    private String addressCountry;

    public String getEmail() {
        return email;
    }

    /**
     * Returns this rather than void so calls chain; for example, new
     * PinPaymentValidationRequestParams().setCardNumber(n).setCvc(c) yields one object with both
     * fields set.
     */
    public PinPaymentValidationRequestParams setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public PinPaymentValidationRequestParams setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public PinPaymentValidationRequestParams setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
        return this;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public PinPaymentValidationRequestParams setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    public String getCvc() {
        return cvc;
    }

    public PinPaymentValidationRequestParams setCvc(String cvc) {
        this.cvc = cvc;
        return this;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public PinPaymentValidationRequestParams setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
        return this;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public PinPaymentValidationRequestParams setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public PinPaymentValidationRequestParams setAddressCity(String addressCity) {
        this.addressCity = addressCity;
        return this;
    }

    public String getAddressPostcode() {
        return addressPostcode;
    }

    public PinPaymentValidationRequestParams setAddressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
        return this;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    public PinPaymentValidationRequestParams setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
        return this;
    }
}
