// Stand-in for the Aliyun SLS (Log Service) Android producer SDK's Log record (not served on Maven Central).
// It keeps the key/value contents it is given.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {

    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }
}
