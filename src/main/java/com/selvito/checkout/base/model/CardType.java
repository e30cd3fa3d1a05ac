/*
 * Describes one card brand the checkout accepts, built from the server's cardTypeInfo entries: a
 * type code, a display name and a logo path.
 */
package com.selvito.checkout.base.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CardType {
    private String cardType;
    private String logoPath;
    private String cardTypeName;

    /**
     * The parameters run code, name, logo while the fields are declared code, logo, name; callers
     * must follow the parameter order.
     */
    public CardType(String cardType, String cardTypeName, String logoPath) {
        this.cardType = cardType;
        this.logoPath = logoPath;
        this.cardTypeName = cardTypeName;
    }

    /**
     * Any missing key becomes an empty string, so a non-null object always yields a CardType and
     * only a null input returns null.
     */
    public static CardType fromJson(JSONObject json) {
        if (json == null) return null;
        return new CardType(
                json.optString("cardType"),
                json.optString("cardTypeName"),
                json.optString("logoPath")
        );
    }

    public static CardType fromString(String data) {
        try {
            JSONObject json = new JSONObject(data);
            return fromJson(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
}
