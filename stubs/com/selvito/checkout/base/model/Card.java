// Stand-in for the card checkout SDK whose glue sits in com.selvito and checkout3 (its jar is not in the tree).
// A card: number, CVV, expiry and holder name, the brand prefixes, and the brand icons.
package com.selvito.checkout.base.model;

import androidx.annotation.StringDef;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qualano.res.CardIconRes;

public class Card {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({AMERICAN_EXPRESS, DISCOVER, JCB, DINERS_CLUB, VISA, MASTERCARD, UNIONPAY, UNKNOWN})
    public @interface CardBrand {
    }

    public static final String AMERICAN_EXPRESS = "American Express";
    public static final String DISCOVER = "Discover";
    public static final String JCB = "JCB";
    public static final String DINERS_CLUB = "Diners Club";
    public static final String VISA = "Visa";
    public static final String MASTERCARD = "MasterCard";
    public static final String UNIONPAY = "UnionPay";
    public static final String UNKNOWN = "Unknown";

    public static final String[] PREFIXES_AMERICAN_EXPRESS = {"34", "37"};
    public static final String[] PREFIXES_DISCOVER = {"60", "64", "65"};
    public static final String[] PREFIXES_JCB = {"35"};
    public static final String[] PREFIXES_DINERS_CLUB = {"300", "301", "302", "303", "304", "305", "309", "36", "38", "39"};
    public static final String[] PREFIXES_VISA = {"4"};
    public static final String[] PREFIXES_MASTERCARD = {"2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229",
            "223", "224", "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720",
            "50", "51", "52", "53", "54", "55", "67"};
    public static final String[] PREFIXES_UNIONPAY = {"62"};

    private String cardNumber;
    private String cvv;
    private int year;
    private int month;
    private String firstName;
    private String lastName;
    /** Country of the card's issuing bank, from its BIN. */
    private String cardBinCountry;

    public Card() {
    }

    public Card(String cardNumber, String cvv, int year, int month) {
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.year = year;
        this.month = month;
    }

    public Card(String cardNumber, String cvv, int year, int month, String holderName) {
        this(cardNumber, cvv, year, month);
        setHolderName(holderName);
    }

    public static int getBrandIcon(String brand) {
        if (brand == null) {
            return CardIconRes.ic_unknown_card;
        }
        switch (brand) {
            case AMERICAN_EXPRESS:
                return CardIconRes.ic_ae;
            case DISCOVER:
                return CardIconRes.ic_discover;
            case JCB:
                return CardIconRes.ic_jcb;
            case DINERS_CLUB:
                return CardIconRes.ic_diners_club;
            case VISA:
                return CardIconRes.ic_visa;
            case MASTERCARD:
                return CardIconRes.ic_mastercard;
            case UNIONPAY:
                return CardIconRes.ic_unionpay;
            default:
                return CardIconRes.ic_unknown_card;
        }
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getCardBinCountry() {
        return cardBinCountry;
    }

    public String getLastName() {
        return lastName;
    }

    /** A whole name: the last word is the last name, the words before it the first name. */
    public void setHolderName(String holderName) {
        if (holderName == null) {
            return;
        }
        String trimmed = holderName.trim();
        int split = trimmed.lastIndexOf(' ');
        if (split < 0) {
            setHolderName(trimmed, "");
        } else {
            setHolderName(trimmed.substring(0, split).trim(), trimmed.substring(split + 1));
        }
    }

    public void setHolderName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("cardNumber", cardNumber);
            json.putOpt("cvv", cvv);
            if (year > 0) {
                json.put("expYear", year);
            }
            if (month > 0) {
                json.put("expMonth", month);
            }
            json.putOpt("firstName", firstName);
            json.putOpt("lastName", lastName);
        } catch (JSONException ignored) {
            // the keys are constant
        }
        return json;
    }

    /** Null when json is null. */
    public static Card fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        Card card = new Card(json.optString("cardNumber"), json.optString("cvv"),
                json.optInt("expYear"), json.optInt("expMonth"));
        card.setHolderName(json.optString("firstName"), json.optString("lastName"));
        card.cardBinCountry = json.optString("cardBinCountry", null);
        return card;
    }
}
