// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// Transaction currencies by ISO 4217 numeric code (the currencies the app's countries use).
package com.zaltevan.creditCardNfcReader.model.enums;

public enum CurrencyEnum implements IKeyEnum {
    AUD(36), CAD(124), CNY(156), HKD(344), JPY(392), KRW(410), MYR(458), NZD(554), SGD(702),
    THB(764), GBP(826), USD(840), EUR(978);

    private final int key;

    CurrencyEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
