// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// Terminal countries by ISO 3166-1 numeric code (the countries the app serves and their neighbours).
package com.zaltevan.creditCardNfcReader.model.enums;

public enum CountryCodeEnum implements IKeyEnum {
    AU(36), CA(124), CN(156), FR(250), DE(276), HK(344), IE(372), IT(380), JP(392), KR(410),
    MY(458), NL(528), NZ(554), SG(702), ES(724), TH(764), GB(826), US(840);

    private final int key;

    CountryCodeEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
