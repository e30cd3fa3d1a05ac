/*
 * Wraps an HTTP status code and the raw response text, parsing the text as JSON when possible so
 * respCode and respMsg can be read from it.
 */
package checkout3;

import androidx.annotation.Nullable;

import java.io.Serializable;

import org.json.JSONObject;

public final class GatewayResponse implements Serializable {
    public int code;
    public JSONObject json;
    @Nullable
    public String message;

    public GatewayResponse(int code, @Nullable String message) {
        this.code = code;
        this.message = message;
        if (this.message != null) {
            try {
                this.json = new JSONObject(this.message);
            } catch (Exception e) {
                //json stays null when message is not valid JSON
            }
        }
    }

    //respCode, respMsg are fetch from message
    public final String getRespCode() {
        // Null when the message was not JSON; an empty string when the key is missing, since
        // optString defaults to "".
        return this.json == null ? null : this.json.optString("respCode");
    }

    public final String getRespMsg() {
        return this.json == null ? null : this.json.optString("respMsg");
    }
}
