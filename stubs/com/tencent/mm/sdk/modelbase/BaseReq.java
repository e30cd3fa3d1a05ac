// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk; no Maven artifact).
// A request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;

    public abstract int getType();
}
