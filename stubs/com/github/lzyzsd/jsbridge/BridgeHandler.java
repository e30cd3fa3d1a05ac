// Stand-in for JsBridge (not served): BridgeHandler, native code the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
