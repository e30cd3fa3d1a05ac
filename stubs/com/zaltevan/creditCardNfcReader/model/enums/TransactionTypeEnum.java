// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// Kinds of card transaction by their EMV type code.
package com.zaltevan.creditCardNfcReader.model.enums;

public enum TransactionTypeEnum implements IKeyEnum {
    PURCHASE(0x00),
    CASH_ADVANCE(0x01),
    CASHBACK(0x09),
    REFUND(0x20);

    private final int key;

    TransactionTypeEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
