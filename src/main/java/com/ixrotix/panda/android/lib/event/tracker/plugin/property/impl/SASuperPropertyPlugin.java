/*
 * Combines the static super properties and the dynamic property object from PandaDataAPI,
 * resolving keys that appear in both. It then merges the result into the JSONObject the fetcher
 * holds under "properties".
 */
package com.ixrotix.panda.android.lib.event.tracker.plugin.property.impl;

import com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI;
import com.ixrotix.panda.android.lib.event.tracker.plugin.property.SAPropertyPlugin;
import com.ixrotix.panda.android.lib.event.tracker.plugin.property.beans.SAPropertiesFetcher;
import com.ixrotix.panda.android.lib.event.tracker.util.JSONUtils;

import org.json.JSONObject;

/**
 * SuperProperty(公共属性) 属性插件
 */

public class SASuperPropertyPlugin extends SAPropertyPlugin {

    private final PandaDataAPI mSensorsDataAPI;

    public SASuperPropertyPlugin(PandaDataAPI sensorsDataAPI) {
        mSensorsDataAPI = sensorsDataAPI;
    }

    @Override
    public void properties(SAPropertiesFetcher saPropertiesFetcher) {
        // The dynamic object is passed to mergeSuperJSONObject first. The final merge's return
        // value is not kept, so its only effect is on the fetcher's properties object.
        JSONObject superProperties = mSensorsDataAPI.getSuperProperties();
        JSONObject dynamicSuperProperty = mSensorsDataAPI.getDynamicProperty();

        //处理动态和静态公共属性字段重复
        JSONObject removeDuplicateSuperProperties = JSONUtils.mergeSuperJSONObject(dynamicSuperProperty, superProperties);

        //JSON 合并并集
        JSONUtils.mergeJSONObject(removeDuplicateSuperProperties, saPropertiesFetcher.getProperties());
    }

}
