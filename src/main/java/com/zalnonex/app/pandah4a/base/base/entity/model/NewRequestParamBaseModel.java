/*
 * Turns a request-parameter object into a name-to-value map by reflection, for passing to a
 * request. getMap reads the fields of the runtime subclass into mapData. addMap merges another
 * object's map into the same store, so entries from earlier calls stay and a field read again
 * overwrites its old value.
 */
package com.zalnonex.app.pandah4a.base.base.entity.model;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.ixrotix.panda.android.lib.tool.JsonUtils;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 请求参数转MAP的使用套路
 * 接口的param实现此类
 * 请求接口传一个此类的实现就行了
 */
@Deprecated
abstract public class NewRequestParamBaseModel extends BaseParcelableModel {
    private Map<String, Object> mapData = new ArrayMap<>();

    public void addMap(NewRequestParamBaseModel viewParams) {
        if (viewParams != null) {
            Map<String, Object> map = viewParams.getMap();
            if (mapData == null) {
                mapData = map;
            } else {
                mapData.putAll(map);
            }
        }
    }

    /**
     * @return 此model对象的所有字段的map
     * <p>
     * 注意：当字段中有接口的时候 无法序列化 会报错 .
     * <p>
     * 注意NotNull 不要加在请求参数对象里面 是可选的就不用 所以null不用生成Map
     */
    @NonNull
    public Map<String, Object> getMap() {
        try {
            // getDeclaredFields lists only the runtime class's own fields, static ones included,
            // and none inherited from superclasses.
            for (Field field : this.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                String name = field.getName();

                // 如果是删除了parcel对象的start  还是要移除掉 不要传
                if ("CREATOR".equals(name)) {
                    continue;
                }

                Object value = field.get(this);
                // Null fields add no entry, so optional parameters left null are simply absent.
                if (value != null) {
                    // 如果是viewparams 那就生成 JSON类型
                    if (value instanceof BaseParcelableModel) {
                        String jsonString = JsonUtils.toJson(value);
                        URLEncoder.encode(jsonString, "UTF-8");
                        mapData.put(name, jsonString);
                    } else {
                        //基本类型
                        mapData.put(name, value + "");
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection error stops the loop where it occurred; fields read before it remain
            // in the returned map.
            e.printStackTrace();
        }
        return mapData;
    }
}
