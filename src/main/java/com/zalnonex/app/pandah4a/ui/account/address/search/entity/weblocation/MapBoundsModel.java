/*
 * Carries the four edges of an address's bounding box as strings and passes them across Android
 * Parcel boundaries. writeToParcel writes south, west, north and east in that order. The protected
 * Parcel constructor, reached through CREATOR, and readFromParcel read them back in the same
 * order. Because all four are strings, a mismatched order would silently swap edges rather than
 * fail.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @Description: 定位地址的边界
 */
public class MapBoundsModel extends BaseParcelableModel {

    private String south;
    private String west;
    private String north;
    private String east;

    public MapBoundsModel() {
    }

    public String getEast() {
        return east;
    }

    public String getNorth() {
        return north;
    }

    public String getSouth() {
        return south;
    }

    public String getWest() {
        return west;
    }

    /**
     * Reuses an existing instance; values reach fields only by position, so the order must stay
     * south, west, north, east.
     */
    public void readFromParcel(Parcel in) {
        this.south = in.readString();
        this.west = in.readString();
        this.north = in.readString();
        this.east = in.readString();
    }

    public void setEast(String east) {
        this.east = east;
    }

    public void setNorth(String north) {
        this.north = north;
    }

    public void setSouth(String south) {
        this.south = south;
    }

    public void setWest(String west) {
        this.west = west;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.south);
        dest.writeString(this.west);
        dest.writeString(this.north);
        dest.writeString(this.east);
    }

    /**
     * Called by CREATOR.createFromParcel; an edge written as null reads back as null.
     */
    protected MapBoundsModel(Parcel in) {
        this.south = in.readString();
        this.west = in.readString();
        this.north = in.readString();
        this.east = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild MapBoundsModel objects and arrays from
     * a parcel.
     */
    public static final Parcelable.Creator<MapBoundsModel> CREATOR = new Parcelable.Creator<MapBoundsModel>() {
        @Override
        public MapBoundsModel createFromParcel(Parcel source) {
            return new MapBoundsModel(source);
        }

        @Override
        public MapBoundsModel[] newArray(int size) {
            return new MapBoundsModel[size];
        }
    };
}
