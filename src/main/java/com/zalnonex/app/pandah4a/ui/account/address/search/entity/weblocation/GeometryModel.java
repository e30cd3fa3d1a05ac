/*
 * Holds a bounding box, a point location with its type string, and a viewport for one place.
 * writeToParcel writes the fields in the order bounds, location, location_type, viewport.
 * readFromParcel and the Parcel constructor must read in that same order, because a Parcel stores
 * no field names and a mismatch would shift every later value.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GeometryModel extends BaseParcelableModel {

    /**
     * bounds and viewport share the MapBoundsModel type. Either one can be null in the stream and
     * comes back as null.
     */
    private MapBoundsModel bounds;
    private LocationModel location;
    private String location_type;
    private MapBoundsModel viewport;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bounds, flags);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.location_type);
        dest.writeParcelable(this.viewport, flags);
    }

    public void readFromParcel(Parcel source) {
        // Each nested object is read with its own class's loader so that its CREATOR can be found.
        this.bounds = source.readParcelable(MapBoundsModel.class.getClassLoader());
        this.location = source.readParcelable(LocationModel.class.getClassLoader());
        this.location_type = source.readString();
        this.viewport = source.readParcelable(MapBoundsModel.class.getClassLoader());
    }

    public GeometryModel() {
    }

    protected GeometryModel(Parcel in) {
        this.bounds = in.readParcelable(MapBoundsModel.class.getClassLoader());
        this.location = in.readParcelable(LocationModel.class.getClassLoader());
        this.location_type = in.readString();
        this.viewport = in.readParcelable(MapBoundsModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<GeometryModel> CREATOR = new Parcelable.Creator<GeometryModel>() {
        @Override
        public GeometryModel createFromParcel(Parcel source) {
            return new GeometryModel(source);
        }

        @Override
        public GeometryModel[] newArray(int size) {
            return new GeometryModel[size];
        }
    };
}
