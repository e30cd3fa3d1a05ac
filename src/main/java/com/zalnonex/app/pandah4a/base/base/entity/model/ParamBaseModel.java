/*
 * Builds a string request-parameter map from the object through RequestParamsEncoder and
 * accumulates it in mMapData, together with maps merged in by addMap. Entries persist across
 * calls, and later keys overwrite earlier ones.
 */
package com.zalnonex.app.pandah4a.base.base.entity.model;

import com.zalnonex.app.pandah4a.base.util.RequestParamsEncoder;

import java.util.Map;

@Deprecated
public class ParamBaseModel extends BaseModel {
    private Map<String, String> mMapData;

    public void addMap(ParamBaseModel viewParams) {
        if (viewParams != null) {
            Map<String, String> map = viewParams.getMap();
            // The first map received becomes the store itself rather than a copy.
            if (mMapData == null) {
                mMapData = map;
            } else {
                mMapData.putAll(map);
            }
        }
    }

    public Map<String, String> getMap() {
        Map<String, String> map = RequestParamsEncoder.toMap(this);
        if (mMapData == null) {
            mMapData = map;
        } else {
            mMapData.putAll(map);
        }

        return mMapData;
    }
}
