// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// An enum value read from a card by its numeric key.
package com.zaltevan.creditCardNfcReader.model.enums;

public interface IKeyEnum {

    int getKey();
}
