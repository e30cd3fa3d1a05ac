/*
 * Process-wide registry that links each Context to the sharer started from it, so a later result
 * for that context can be routed back to the right builder. The holder class creates the single
 * instance on the first getInstance call.
 */
package com.ixrotix.panda.android.lib.share.base;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 智能分享管理
 */
public class SmartShare {

    public static int code = 1000;

    /**
     * Weak keys let a discarded Context drop its builder without clear(); a second build with the
     * same context replaces the first builder.
     */
    private final Map<Context, ShareBuilder> shareProviderMap;

    private static class SingleTonHolder {
        private static final SmartShare INSTANCE = new SmartShare();
    }

    private SmartShare() {
        shareProviderMap = new WeakHashMap<>();
    }

    public static SmartShare getInstance() {
        return SingleTonHolder.INSTANCE;
    }

    private ShareBuilder get(ShareBuilder shareBuilder) {
        shareProviderMap.put(shareBuilder.context, shareBuilder);
        return shareProviderMap.get(shareBuilder.context);
    }

    public ShareBuilder build(ShareBuilder shareBuilder) {
        return get(shareBuilder);
    }

    /**
     * 将分享结果交给对应的分享器，并移除该分享器
     * @param context
     * @param data
     */
    public void performShareResult(Context context, Object data) {
        // A result is delivered at most once: the entry is removed after dispatch, so a repeated
        // result for the same context is ignored.
        if (shareProviderMap.containsKey(context)) {
            shareProviderMap.get(context).onShareResult(data);
            shareProviderMap.remove(context);
        }
    }

    /**
     * 清理
     * @param context
     */
    public void clear(Context context) {
        shareProviderMap.remove(context);
    }

}
