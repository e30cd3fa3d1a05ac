/*
 * Keeps a most-recent-first history of searched locations as one JSON string stored through SPUtil
 * under KEY_ADD_SEARCH_HISTORY. add reads the stored list, moves or inserts the location at the
 * front by place id and writes the list back; getList parses the string and can trim the result;
 * clear writes an empty string. Instances hold no list of their own, so every call goes to
 * storage.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.model.common.HayaLocation;
import com.white.lib.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 搜索地址的历史数据
 */
public class AddressSearchUtils {

    public static final String KEY_ADD_SEARCH_HISTORY = "address_search_history";
    /**
     * 永不超出
     */
    public static final int VALUE_NO_MAX = -1;
    private SPUtil utils;

    public AddressSearchUtils(Context context) {
        utils = SPUtil.getInstance(context);
    }

    public static AddressSearchUtils getInstance(Context context) {
        return new AddressSearchUtils(context);
    }

    /**
     * A null list is stored as an empty string, which getList reads back as an empty history.
     */
    private void save(List<HayaLocation> list) {
        String json = "";
        if (list == null) {
            json = "";
        } else {
            json = JsonUtils.toJson(list);
        }
        LogUtils.logFormat(this, "save", "json:" + json);
        utils.putString(KEY_ADD_SEARCH_HISTORY, json);

    }

    /**
     * 添加一个位置
     */
    public void add(HayaLocation hayaLocation) {
        if (null == hayaLocation) {
            return;
        }
        // The full, untrimmed list is loaded, so add itself never caps the history length.
        List<HayaLocation> hayaLocationList = getList(VALUE_NO_MAX);
        if (null != hayaLocationList) {
            //如果存在的话,移动顺序
            boolean isContain = false;
            int position = -1;
            int size = hayaLocationList.size();
            for (int i = 0; i < size; i++) {
                HayaLocation h = hayaLocationList.get(i);
                // Entries are matched by place id; a stored entry with a null id throws
                // NullPointerException here.
                if (h.getPlaceId().equals(hayaLocation.getPlaceId())) {
                    position = i;
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                //没有包含
                hayaLocationList.add(0, hayaLocation);
            } else {
                // remove returns the stored entry, so a match keeps its old stored data and only
                // moves to the front: ids [A, B, C] plus B give [B, A, C].
                hayaLocationList.add(0, hayaLocationList.remove(position));
            }


        } else {
            hayaLocationList = new ArrayList<>();
            hayaLocationList.add(hayaLocation);
        }

        save(hayaLocationList);
    }

    /**
     * 清空
     */
    public void clear() {
        save(null);
    }

    public List<HayaLocation> getList() {
        return getList(VALUE_NO_MAX);
    }

    public List<HayaLocation> getList(int max) {
        String json = utils.getString(KEY_ADD_SEARCH_HISTORY);
        if (!TextUtils.isEmpty(json)) {
            JsonElement jsonElement = (new JsonParser()).parse(json);
            List<HayaLocation> hayaLocationList = JsonUtils.getList(jsonElement, HayaLocation.class);
            int size = hayaLocationList.size();
            // Indices at or above max are removed from the end backward, keeping the first max
            // entries: size 5 with max 3 drops indices 4 and 3. Max 0 or any negative max other
            // than -1 empties the list.
            if (VALUE_NO_MAX != max) {
                for (int i = size - 1; i >= 0; i--) {
                    if (i >= max) {
                        hayaLocationList.remove(i);
                    }
                }
            }
            return hayaLocationList;
        } else {
            return new ArrayList<>();
        }
    }
}
