// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// A card read over NFC: its number and expiry date.
package com.zaltevan.creditCardNfcReader.model;

import java.io.Serializable;
import java.util.Date;

public class EmvCard implements Serializable {

    private String cardNumber;
    private Date expireDate;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
