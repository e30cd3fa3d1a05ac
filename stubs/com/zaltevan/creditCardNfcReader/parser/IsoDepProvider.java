// Stand-in for the EMV NFC card reader library renamed under com.zaltevan (its jar is not in the tree).
// The link to the tapped card.
package com.zaltevan.creditCardNfcReader.parser;

import android.nfc.tech.IsoDep;

public class IsoDepProvider {

    private IsoDep tagCom;

    public void setTagCom(IsoDep tagCom) {
        this.tagCom = tagCom;
    }

    public IsoDep getTagCom() {
        return tagCom;
    }
}
