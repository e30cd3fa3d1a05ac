// Stand-in for the Cardinal 3-D Secure SDK renamed under com.solretix (its jar is not in the tree).
// The challenge screens the app accepts.
package com.solretix.cardinalmobilesdk.enums;

public enum CardinalRenderType {
    OTP,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML
}
