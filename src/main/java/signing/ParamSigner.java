package signing;

import java.util.Map;

/**
 * The app's value and request signer. Its signing code is not part of these sources, so this
 * build has no signer: no value is produced (the callback is not called and null is returned) and
 * request parameters go out unsigned, as given.
 */
public class ParamSigner {

    public String signValue(String value, SignCallback<String> callback) {
        return null;
    }

    public Map<String, Object> signParams(Map<String, Object> params, String uri, String uid) {
        return params;
    }

    public Map<String, Object> signParamsWithSecret(Map<String, Object> params, String uri, String uid, String commonSecret) {
        return params;
    }
}
