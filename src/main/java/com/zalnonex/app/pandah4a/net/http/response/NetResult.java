/*
 * Generic response envelope whose public fields are filled by JSON deserialization; @Keep stops
 * the shrinker from removing or renaming them. A call counts as successful only when resultCode
 * equals "1000".
 */
package com.zalnonex.app.pandah4a.net.http.response;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zalnonex.app.pandah4a.net.http.exception.InputError;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.List;

@Keep
public class NetResult<T> {

    public String resultCode;
    public String reason;
    public T result;
    @Deprecated
    public List<InputError> inputErrors;
    public String error;
    @Deprecated
    public String message;
    public long nowTime;
    public String currency;
    @Deprecated
    public String msg;

    public String getCurrency() {
        // Null or empty currency is returned as "", so callers never receive null.
        return StringUtils.isNotEmpty(currency) ? currency : "";
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDefaultMsg() {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        // Message precedence: message first, then the first input error's msg, then msg; this may
        // still return null.
        return inputErrors != null && inputErrors.size() > 0 ? inputErrors.get(0).getMsg() : this.msg;
    }

    public boolean isSuccess() {
        // The constant is compared against the field, so a null resultCode yields false rather
        // than throwing.
        return "1000".equals(resultCode);
    }
}
