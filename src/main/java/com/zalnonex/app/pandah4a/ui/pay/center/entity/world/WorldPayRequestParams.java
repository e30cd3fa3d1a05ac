/*
 * Builds a pay request that adds a token and the shopper's name, address, postal code, city and
 * card country code to the shared request fields. Values are set on the nested Builder, and
 * builder() passes the builder to the constructor. The constructor lets the base class take the
 * builder first and then copies the six fields. The built object also has setters, so its fields
 * can still change after it is built without touching the builder.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.world;

import com.zalnonex.app.pandah4a.ui.pay.center.entity.BasePayRequestParams;

/**
 * description WorldPay支付
 *
 */
public class WorldPayRequestParams extends BasePayRequestParams {
    /**
     * payment_token
     * type: String
     */
    private String token;

    /**
     * 姓名
     */
    private String shopperName;

    /**
     * 地址
     */
    private String address1;

    /**
     * 邮编
     */
    private String postalCode;

    /**
     * 城市
     */
    private String englishCityName;

    /**
     * 国家简写
     */
    private String cardCountryCode;

    /**
     * Copies references, not text. Because Strings are immutable, later setter calls on the
     * Builder do not reach an object that is already built.
     */
    public WorldPayRequestParams(WorldPayRequestParams.Builder builder) {
        super(builder);
        this.token = builder.token;
        this.shopperName = builder.shopperName;
        this.address1 = builder.address1;
        this.postalCode = builder.postalCode;
        this.englishCityName = builder.englishCityName;
        this.cardCountryCode = builder.cardCountryCode;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCardCountryCode() {
        return cardCountryCode;
    }

    public String getEnglishCityName() {
        return englishCityName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getShopperName() {
        return shopperName;
    }

    public String getToken() {
        return token;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setCardCountryCode(String cardCountryCode) {
        this.cardCountryCode = cardCountryCode;
    }

    public void setEnglishCityName(String englishCityName) {
        this.englishCityName = englishCityName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Passes its own type to the base builder as the type argument. Each setter here returns this
     * builder so calls can be chained, e.g. new Builder().setToken(t).setPostalCode(p).builder().
     */
    public static class Builder
            extends BasePayRequestParams.Builder<WorldPayRequestParams.Builder> {

        private String token;
        private String shopperName;
        private String address1;
        private String postalCode;
        private String cardCountryCode;
        /**
         * Fields left unset stay null and pass into the request as null; nothing here checks them.
         */
        private String englishCityName;

        public Builder() {
        }

        public WorldPayRequestParams.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public WorldPayRequestParams.Builder setShopperName(String shopperName) {
            this.shopperName = shopperName;
            return this;
        }

        public WorldPayRequestParams.Builder setAddress1(String address1) {
            this.address1 = address1;
            return this;
        }

        public WorldPayRequestParams.Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public WorldPayRequestParams.Builder setEnglishCityName(String englishCityName) {
            this.englishCityName = englishCityName;
            return this;
        }

        public WorldPayRequestParams.Builder setCardCountryCode(String cardCountryCode) {
            this.cardCountryCode = cardCountryCode;
            return this;
        }

        /**
         * Each call returns a new request, so one builder can make several requests with the same
         * values.
         */
        public WorldPayRequestParams builder() {
            return new WorldPayRequestParams(this);
        }
    }
}
