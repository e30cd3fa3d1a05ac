/*
 * Pairs one message attribute key with its string value and makes the pair Parcelable. The two
 * fields have package access, so classes in this package can read them without the getters. Every
 * way of filling the object takes the key first and then the value.
 */
package com.hyphenate.easeui.hungrypanda.ui.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PandaEMMessageAttributeModel implements Parcelable {
    String attributeKey;
    String attributeValue;

    public PandaEMMessageAttributeModel(String attributeKey, String attributeValue) {
        this.attributeKey = attributeKey;
        this.attributeValue = attributeValue;
    }

    public String getAttributeKey() {
        return this.attributeKey;
    }

    public String getAttributeValue() {
        return this.attributeValue;
    }

    /**
     * Overwrites both fields of an existing instance in place, using the same key-then-value order
     * as writeToParcel. This lets a caller reuse an object instead of going through CREATOR.
     */
    public void readFromParcel(Parcel parcel) {
        this.attributeKey = parcel.readString();
        this.attributeValue = parcel.readString();
    }

    public void setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.attributeKey);
        parcel.writeString(this.attributeValue);
    }

    /**
     * The Parcel constructor repeats readFromParcel's reads, so changing the layout means updating
     * both of them together with writeToParcel.
     */
    protected PandaEMMessageAttributeModel(Parcel parcel) {
        this.attributeKey = parcel.readString();
        this.attributeValue = parcel.readString();
    }

    public static final Creator<PandaEMMessageAttributeModel> CREATOR = new Creator<PandaEMMessageAttributeModel>() {
        public PandaEMMessageAttributeModel createFromParcel(Parcel parcel) {
            return new PandaEMMessageAttributeModel(parcel);
        }

        public PandaEMMessageAttributeModel[] newArray(int size) {
            return new PandaEMMessageAttributeModel[size];
        }
    };
}
