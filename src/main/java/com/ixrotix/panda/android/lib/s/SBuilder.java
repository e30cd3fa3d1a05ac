/*
 * Signs request parameters or single values by forwarding each call to one ParamSigner that is
 * created on first use and then reused for the life of the builder.
 */
package com.ixrotix.panda.android.lib.s;

import signing.SignCallback;
import signing.ParamSigner;

import java.util.Map;

public class SBuilder {
    /**
     * Can be assigned directly; getSigner only builds a new signer when this is null.
     */
    public ParamSigner signer;

    // Creates the signer on first use.
    public final ParamSigner getSigner() {
        if (signer == null) {
            signer = new ParamSigner();
        }
        return signer;
    }

    public String signValue(String value, SignCallback<String> callback) {
        return getSigner().signValue(value, callback);
    }

    public synchronized Map<String, Object> s(Map<String, Object> params, String uri, String uid) {
        return getSigner().signParams(params, uri, uid);
    }

    public synchronized Map<String, Object> s(Map<String, Object> params, String uri, String uid, String commonSecret) {
        return getSigner().signParamsWithSecret(params, uri, uid, commonSecret);
    }
}
