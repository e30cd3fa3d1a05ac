/*
 * Holds a set of language strings keyed by string, plus an enable flag and an update time, and
 * carries them across Android Parcels. writeToParcel writes the base class state, then the flag,
 * the time, an entry count and each key/value pair. The protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. A null map
 * is written as count 0 and comes back as an empty map.
 */
package com.zalnonex.app.pandah4a.manager.language.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.HashMap;
import java.util.Map;

public class DynamicLanguageBean extends BaseDataBean {

    private int isEnable;
    private long updateTime;
    private Map<String, String> languages;

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public Map<String, String> getLanguages() {
        return languages;
    }

    public void setLanguages(Map<String, String> languages) {
        this.languages = languages;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public DynamicLanguageBean() {
    }

    /**
     * Starts reading at the flag with no super read, so the parcel position must already be past
     * the base class data. When the count read is 0, the current languages map is left as it is
     * rather than cleared or replaced.
     */
    public void readFromParcel(Parcel in) {

        this.isEnable = in.readInt();
        this.updateTime = in.readLong();

        int size = in.readInt();

        if (size > 0) {
            String key;
            String value;
            languages = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                key = in.readString();
                value = in.readString();
                languages.put(key, value);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isEnable);
        dest.writeLong(this.updateTime);

        if (languages == null) {
            dest.writeInt(0);
        } else {
            // The count tells the reader how many key/value pairs follow; a map of 2 entries
            // writes 2 and then four strings. Map order is not kept, which does no harm because
            // the reader rebuilds a map.
            dest.writeInt(languages.size());

            for (Map.Entry<String, String> entry : languages.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    protected DynamicLanguageBean(Parcel in) {

        super(in);

        this.isEnable = in.readInt();
        this.updateTime = in.readLong();
        int size = in.readInt();

        // A map is built whatever the count, so a written count of 0, including a null map on the
        // writing side, gives an empty map rather than null.
        languages = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();

            languages.put(key, value);
        }
    }

    public static final Parcelable.Creator<DynamicLanguageBean> CREATOR = new Parcelable.Creator<DynamicLanguageBean>() {
        @Override
        public DynamicLanguageBean createFromParcel(Parcel source) {
            return new DynamicLanguageBean(source);
        }

        @Override
        public DynamicLanguageBean[] newArray(int size) {
            return new DynamicLanguageBean[size];
        }
    };
}
