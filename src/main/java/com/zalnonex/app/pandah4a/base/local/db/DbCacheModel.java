/*
 * Maps one row of the APP_CACHE table: a key and value string tagged with a user, app id, time and
 * version code. It can also pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor share one field order (rowId, key, value, appId, time, userId, versionCode,
 * ext1, ext2), which differs from the declaration order. Changing one without the other shifts
 * every later field. CREATOR is the static hook Android uses to rebuild instances from a Parcel.
 */
package com.zalnonex.app.pandah4a.base.local.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @brief app数据库缓存
 */
@Entity(tableName = "APP_CACHE")
public class DbCacheModel extends BaseParcelableModel {

    /**
     * Boxed so it can be null; a null id lets SQLite choose the value on insert, since _id is an
     * INTEGER PRIMARY KEY column.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;

    @ColumnInfo(name = "USER_ID")
    private String userId;
    /**
     * 数据存储的键值
     */
    @ColumnInfo(name = "KEY")
    private String key;

    /**
     * 数据存储的内容
     */
    @ColumnInfo(name = "VALUE")
    private String value;

    /**
     * 客户端APPID
     */
    @ColumnInfo(name = "APP_ID")
    private Integer appId;

    /**
     *时间
     */
    @ColumnInfo(name = "TIME")
    private Long time;

    /**
     * 当前的版本code
     */
    @ColumnInfo(name = "VERSION_CODE")
    private Integer versionCode;

    /**
     * 备注
     */
    @ColumnInfo(name = "EXT1")
    private Long ext1;
    /**
     * 备注
     */
    @ColumnInfo(name = "EXT2")
    private String ext2;

    /**
     * No-arg constructor that Room can use to build an instance before filling its fields through
     * the setters.
     */
    public DbCacheModel(){}

    public Integer getAppId() {
        return appId;
    }

    public Long getExt1() {
        return ext1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExt2() {
        return ext2;
    }

    public Long getRowId() {
        return rowId;
    }

    public Long getTime() {
        return time;
    }

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setExt1(Long ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which writes a type tag so that null survives the
        // round trip; strings use writeString, which also carries null.
        dest.writeValue(this.rowId);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeValue(this.appId);
        dest.writeValue(this.time);
        dest.writeString(this.userId);
        dest.writeValue(this.versionCode);
        dest.writeValue(this.ext1);
        dest.writeString(this.ext2);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; readValue returns the boxed
     * value or null, which is then cast back to the field's type.
     */
    protected DbCacheModel(Parcel in) {
        this.rowId = (Long) in.readValue(Long.class.getClassLoader());
        this.key = in.readString();
        this.value = in.readString();
        this.appId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = in.readString();
        this.versionCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ext1 = (Long) in.readValue(Long.class.getClassLoader());
        this.ext2 = in.readString();
    }

    public static final Parcelable.Creator<DbCacheModel> CREATOR = new Parcelable.Creator<DbCacheModel>() {
        @Override
        public DbCacheModel createFromParcel(Parcel source) {
            return new DbCacheModel(source);
        }

        @Override
        public DbCacheModel[] newArray(int size) {
            return new DbCacheModel[size];
        }
    };
}
