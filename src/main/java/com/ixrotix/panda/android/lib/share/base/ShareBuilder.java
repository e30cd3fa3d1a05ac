/*
 * Abstract base for one platform's sharer: share() starts the share, onShareResult receives the
 * platform's reply, and SmartShare keys each builder by its context.
 */
package com.ixrotix.panda.android.lib.share.base;

import android.content.Context;

/**
 * 第三方分享器的基类
 */
public abstract class ShareBuilder {

    public Context context;

    public ShareBuilder(Context context) {
        this.context = context;
    }

    /**
     * 执行分享逻辑
     */
    public abstract void share();

    /**
     * 分享响应结果
     * @param data
     */
    public abstract void onShareResult(Object data);

}
