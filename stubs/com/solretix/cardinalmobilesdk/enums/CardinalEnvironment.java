// Stand-in for the Cardinal 3-D Secure SDK renamed under com.solretix (its jar is not in the tree).
package com.solretix.cardinalmobilesdk.enums;

public enum CardinalEnvironment {
    STAGING,
    PRODUCTION
}
