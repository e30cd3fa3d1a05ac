// Stand-in for the UnionPay SDK's UPSEInfoResp (vendor jar, not on Maven Central): the error texts
// its session handler reports.
package com.unionpay;

public final class UPSEInfoResp {

    public static final String ERROR_TIMEOUT = "timeout";

    private UPSEInfoResp() {
    }
}
