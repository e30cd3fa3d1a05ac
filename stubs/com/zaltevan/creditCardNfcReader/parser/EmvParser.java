// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// Reads a card through its provider. The EMV reading engine is not part of this stand-in: a card
// always reads as unrecognised (null), and the app shows its "cannot read" message.
package com.zaltevan.creditCardNfcReader.parser;

import com.zaltevan.creditCardNfcReader.model.EmvCard;

public class EmvParser {

    private final IsoDepProvider provider;
    private final boolean contactless;

    public EmvParser(IsoDepProvider provider, boolean contactless) {
        this.provider = provider;
        this.contactless = contactless;
    }

    public EmvCard readEmvCard() {
        return null;
    }
}
