package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

/**
 * The red packet slot at the head of the newcomer special offer list: the total amount (cents) of
 * the newcomer packets and its currency.
 */
public class NewcomerSpecialOfferRedInfoModel {

    private final String currency;
    private final int amount;

    public NewcomerSpecialOfferRedInfoModel(String currency, int amount) {
        this.currency = currency;
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }
}
