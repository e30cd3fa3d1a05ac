// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// The base of a record whose fields are read from a card's APDU answer.
package com.zaltevan.creditCardNfcReader.parser.apdu.impl;

import java.io.Serializable;

public abstract class ApduRecord<T extends ApduRecord<T>> implements Serializable {
}
