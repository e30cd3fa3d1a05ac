/*
 * Looks up an advertising id asynchronously and reports it with its limit-ad-tracking flag.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.sensors;

import android.content.Context;

import io.reactivex.functions.BiConsumer;

public interface IAdvertisementId {

    void findAdId(Context context, BiConsumer<String/*adId*/, Boolean/*isLimitAdTrackingEnabled*/> callback);
}
