// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, JitPack only, not served): CallBackFunction, the answer path
// from a native handler back to the page's callback.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
