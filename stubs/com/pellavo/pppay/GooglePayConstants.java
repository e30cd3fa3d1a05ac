// Stand-in for the PingPong payment SDK's GooglePayConstants (the SDK's glue is in the tree, its jar
// is not): the card networks and authentication methods offered to Google Pay.
package com.pellavo.pppay;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GooglePayConstants {

    public static final List<String> SUPPORTED_NETWORKS = Collections.unmodifiableList(
            Arrays.asList("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"));

    public static final List<String> SUPPORTED_METHODS = Collections.unmodifiableList(
            Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS"));

    private GooglePayConstants() {
    }
}
