/*
 * One allergen tag offered at checkout: its id and its display name.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class AllergenTagBean extends BaseParcelableModel {

    private int id;
    private String name;

    public AllergenTagBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected AllergenTagBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<AllergenTagBean> CREATOR = new Parcelable.Creator<AllergenTagBean>() {
        @Override
        public AllergenTagBean createFromParcel(Parcel source) {
            return new AllergenTagBean(source);
        }

        @Override
        public AllergenTagBean[] newArray(int size) {
            return new AllergenTagBean[size];
        }
    };
}
