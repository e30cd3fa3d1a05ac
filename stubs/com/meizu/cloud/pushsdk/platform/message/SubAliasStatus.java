// Stand-in for the Meizu (Flyme) push SDK (not served on Maven Central).
// The answer of a push-platform request: its code and message.
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class SubAliasStatus implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
