/*
 * Holds four string values for a cart title row and lets them cross Android component boundaries
 * as a Parcelable. The Parcel constructor and writeToParcel must keep the same field order, and
 * CREATOR connects the two when the system rebuilds an instance.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 普通购物车标题
 */
public class CartNormalTitleModel extends BaseParcelableModel {
    private String deepLink;
    private String title;
    private String action;
    private String label;

    public CartNormalTitleModel(String deepLink, String title, String action, String label) {
        this.deepLink = deepLink;
        this.title = title;
        this.action = action;
        this.label = label;
    }

    /**
     * Reads in the exact order writeToParcel writes (deepLink, title, action, label); reordering
     * only one side would silently swap values between fields.
     */
    protected CartNormalTitleModel(Parcel in) {
        deepLink = in.readString();
        title = in.readString();
        action = in.readString();
        label = in.readString();
    }


    public String getAction() {
        return action;
    }


    public String getDeepLink() {
        return deepLink;
    }


    public String getLabel() {
        return label;
    }


    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero because only plain strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields survive the round trip, since writeString accepts null and readString
        // returns it.
        dest.writeString(this.deepLink);
        dest.writeString(this.title);
        dest.writeString(this.action);
        dest.writeString(this.label);
    }

    /**
     * Android locates this static field by name to rebuild instances; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CartNormalTitleModel> CREATOR = new Parcelable.Creator<CartNormalTitleModel>() {
        @Override
        public CartNormalTitleModel createFromParcel(Parcel in) {
            return new CartNormalTitleModel(in);
        }

        @Override
        public CartNormalTitleModel[] newArray(int size) {
            return new CartNormalTitleModel[size];
        }
    };

    /**
     * Leaves every field null until the setters run.
     */
    public CartNormalTitleModel() {
    }
}
