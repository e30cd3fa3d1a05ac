package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params;

/**
 * Request body of the Elvavel card list: the country code the cards are listed for.
 */
public class ObtainElvavelCardRequestParams {
    private String countryCode;

    public ObtainElvavelCardRequestParams(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
