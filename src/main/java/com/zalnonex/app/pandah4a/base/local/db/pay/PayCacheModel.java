/*
 * Maps one row of the PAY_CACHE table, keyed by the _id column, that holds a user id, a card
 * number, a type, a time, a version name and a JSON string. Every field is a boxed type or a
 * String, so each one may be null both in memory and in the database. Parcelling writes the fields
 * in declaration order, and the protected constructor restores them in the same order when CREATOR
 * rebuilds an instance.
 */
package com.zalnonex.app.pandah4a.base.local.db.pay;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

@Entity(tableName = "PAY_CACHE")
public class PayCacheModel extends BaseParcelableModel {

    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long id;

    @ColumnInfo(name = "USER_ID")
    private Long userId;

    @ColumnInfo(name = "CARD_NUMBER")
    private String cardNumber;

    @ColumnInfo(name = "TYPE")
    private Integer type;

    @ColumnInfo(name = "TIME")
    private Long time;

    @ColumnInfo(name = "VERSION_NAME")
    private String versionName;

    @ColumnInfo(name = "PAY_JSON")
    private String payJson;

    public Long getId() {
        return id;
    }

    public String getPayJson() {
        return payJson;
    }

    public Long getTime() {
        return time;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each boxed number, which lets a null Long or Integer
        // survive the round trip, and writeString also accepts null. Each write must keep the same
        // position and kind as its matching read in the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeValue(this.userId);
        dest.writeString(this.cardNumber);
        dest.writeValue(this.type);
        dest.writeValue(this.time);
        dest.writeString(this.versionName);
        dest.writeString(this.payJson);
    }

    public PayCacheModel() {
    }

    protected PayCacheModel(Parcel in) {
        // readValue returns an Object, so each result is cast back to its boxed type. A null that
        // was written earlier comes back as null, not as zero.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardNumber = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.versionName = in.readString();
        this.payJson = in.readString();
    }

    public static final Parcelable.Creator<PayCacheModel> CREATOR = new Parcelable.Creator<PayCacheModel>() {
        @Override
        public PayCacheModel createFromParcel(Parcel source) {
            return new PayCacheModel(source);
        }

        @Override
        public PayCacheModel[] newArray(int size) {
            return new PayCacheModel[size];
        }
    };
}
