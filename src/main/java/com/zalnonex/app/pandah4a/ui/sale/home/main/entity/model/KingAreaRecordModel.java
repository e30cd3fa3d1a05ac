/*
 * Records which slot was shown last, by index and by id, and how many times each slot id was
 * clicked. The click map is flattened into the parcel as an entry count followed by key and value
 * pairs. The parcel constructor rebuilds it as a HashMap sized to that count.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.HashMap;
import java.util.Map;

public class KingAreaRecordModel extends BaseParcelableModel {


    /**
     * 最后一次展示坑位下标
     */
    private int lastShowIndex;

    /**
     * 最后一次展示坑位id
     */
    private long lastShowId;

    /**
     * 坑位点击记录
     * <坑位id，点击数量>
     */
    private Map<Long, Long> clickRecordMap;

    public int getLastShowIndex() {
        return lastShowIndex;
    }

    public void setLastShowIndex(int lastShowIndex) {
        this.lastShowIndex = lastShowIndex;
    }

    public long getLastShowId() {
        return lastShowId;
    }

    public void setLastShowId(long lastShowId) {
        this.lastShowId = lastShowId;
    }

    public Map<Long, Long> getClickRecordMap() {
        return clickRecordMap;
    }

    public void setClickRecordMap(Map<Long, Long> clickRecordMap) {
        this.clickRecordMap = clickRecordMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lastShowIndex);
        dest.writeLong(this.lastShowId);
        // A null clickRecordMap, as left by the default constructor, is written as an empty map.
        // Layout: the count, then each key followed by its value.
        // For example, the map {7=3} writes 1, then 7L, then 3L.
        Map<Long, Long> records = clickRecordMap != null ? clickRecordMap : new HashMap<Long, Long>();
        dest.writeInt(records.size());
        for (Map.Entry<Long, Long> entry : records.entrySet()) {
            // writeValue stores a type tag with each boxed Long. That lets readValue return Long
            // objects that the reader can cast.
            dest.writeValue(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    public KingAreaRecordModel() {
        // lastShowIndex starts at -1, below any list index. lastShowId starts at 0 and
        // clickRecordMap at null.
        lastShowIndex = -1;
    }

    protected KingAreaRecordModel(Parcel in) {
        this.lastShowIndex = in.readInt();
        this.lastShowId = in.readLong();
        int clickRecordMapSize = in.readInt();
        // Capacity is preset to the entry count. If the count is 0 the map is empty but not null,
        // unlike after the default constructor.
        clickRecordMap = new HashMap<>(clickRecordMapSize);
        for (int i = 0; i < clickRecordMapSize; i++) {
            // The casts hold only because the writer stored Longs. readValue returns whatever type
            // its tag names.
            Long key = (Long) in.readValue(Long.class.getClassLoader());
            Long value = (Long) in.readValue(Long.class.getClassLoader());
            clickRecordMap.put(key, value);
        }
    }

    public static final Parcelable.Creator<KingAreaRecordModel> CREATOR = new Parcelable.Creator<KingAreaRecordModel>() {
        @Override
        public KingAreaRecordModel createFromParcel(Parcel source) {
            return new KingAreaRecordModel(source);
        }

        @Override
        public KingAreaRecordModel[] newArray(int size) {
            return new KingAreaRecordModel[size];
        }
    };
}
