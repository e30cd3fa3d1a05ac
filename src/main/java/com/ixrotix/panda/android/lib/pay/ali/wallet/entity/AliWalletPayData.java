/*
 * Holds five strings used to launch a wallet payment, and can only be created through the nested
 * Builder because the constructor is private. Builder setters each return the builder so calls
 * chain, and build() copies the collected values into a new instance. The built object has getters
 * only, so its fields cannot be changed afterwards through this class; any value never set stays
 * null.
 */
package com.ixrotix.panda.android.lib.pay.ali.wallet.entity;

public class AliWalletPayData {
    private String applinkUrl;
    private String normalUrl;
    private String schemeUrl;
    private String appIdentifier;
    private String redirectUrl;

    /**
     * Private so that build() is the only way to get an instance; the nested class may assign
     * these private fields directly.
     */
    private AliWalletPayData() {
    }

    public String getApplinkUrl() {
        return applinkUrl;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public static class Builder {
        private String applinkUrl;
        private String normalUrl;
        private String schemeUrl;
        private String appIdentifier;
        private String redirectUrl;

        public Builder setApplinkUrl(String applinkUrl) {
            this.applinkUrl = applinkUrl;
            return this;
        }

        public Builder setNormalUrl(String normalUrl) {
            this.normalUrl = normalUrl;
            return this;
        }

        public Builder setSchemeUrl(String schemeUrl) {
            this.schemeUrl = schemeUrl;
            return this;
        }

        public Builder setAppIdentifier(String appIdentifier) {
            this.appIdentifier = appIdentifier;
            return this;
        }

        public Builder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        /**
         * Makes a new object on every call. Calling a setter after build() changes only the
         * builder's field, so a builder can be reused without altering objects already built.
         */
        public AliWalletPayData build() {
            AliWalletPayData aliWalletPayData = new AliWalletPayData();
            aliWalletPayData.applinkUrl = applinkUrl;
            aliWalletPayData.normalUrl = normalUrl;
            aliWalletPayData.schemeUrl = schemeUrl;
            aliWalletPayData.appIdentifier = appIdentifier;
            aliWalletPayData.redirectUrl = redirectUrl;
            return aliWalletPayData;
        }
    }
}
