package com.zalnonex.app.pandah4a.base;

import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;

/**
 * 描述：定位结果回调。
 */
public interface LocationListener {

    void callback(HomeLocation homeLocation);
}
