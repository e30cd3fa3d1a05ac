/*
 * Models one place result: address components, formatted address, place id, types, geometry and an
 * extra addressSpecific string. getLng and getLat reach through geometry to its LocationModel. The
 * country, province, city and street getters each call forechComponent with a component type and
 * return that component's long name. All six fields travel through a Parcel in one fixed order,
 * shared by writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GoogleLocationModel extends BaseParcelableModel {

    private List<ComponentModel> address_components;
    private String formatted_address;
    private String place_id;
    private List<String> types;
    private GeometryModel geometry;

    private String addressSpecific;

    /**
     * Seeds a geometry with a fixed location, so getLng and getLat return those values until
     * setGeometry replaces it. The Parcel constructor does not run this code, so an unparceled
     * instance has only the geometry that was written, which may be null.
     */
    public GoogleLocationModel() {
        GeometryModel gm = new GeometryModel();
        LocationModel lm = new LocationModel();
        lm.setLng("120.1055856");
        lm.setLat("30.3042545");
        gm.setLocation(lm);
        setGeometry(gm);
    }


    @Override
    public String toString() {
        return "地址：" + formatted_address +
                "\n经度：" + getLng() +
                "\n纬度：" + getLat();
    }


    /**
     * 经度
     *
     * @return the lng
     */
    public String getLng() {
        // Falls back to an empty string when geometry or its location is null. Whatever value
        // LocationModel holds is returned unchanged.
        String lng = "";
        GeometryModel data = getGeometry();
        if (data != null) {
            LocationModel location = data.getLocation();
            if (location != null) {
                lng = location.getLng();
            }
        }
        return lng;
    }

    /**
     * 纬度
     *
     * @return the lat
     */
    public String getLat() {
        String lat = "";
        GeometryModel data = getGeometry();
        if (data != null) {
            LocationModel location = data.getLocation();
            if (location != null) {
                lat = location.getLat();
            }
        }
        return lat;
    }

    /**
     * 根据Google地图返回的字段获取数据
     *
     * @param findType the findType
     * @return component
     */
    public ComponentModel forechComponent(String findType) {
        // Scans the components in list order and returns the first one whose types contain
        // findType. It returns null when findType is null or empty, when the list is null, or when
        // nothing matches, and it skips null entries. Example: with components [route, locality]
        // and findType "locality", it returns the second entry.
        ComponentModel model = null;
        if (TextUtils.isEmpty(findType)) {
            return model;
        }
        List<ComponentModel> data = getAddress_components();
        if (data != null) {
            int count = data.size();
            for (int i = 0; i < count; i++) {
                ComponentModel item = data.get(i);
                if (item != null) {
                    List<String> types = item.getTypes();
                    // Matching is an exact string test against each entry in the types list, so a
                    // component listing both "locality" and "political" matches either one.
                    if (types.contains(findType)) {
                        model = item;
                        break;
                    }
                }
            }
        }
        return model;
    }

    /**
     * 获取国家名称
     *
     * @return country
     */
    public String getCountry() {
        // Returns an empty string when no component has the type "country".
        ComponentModel data = forechComponent("country");
        if (data != null) {
            return data.getLong_name();
        }
        return "";
    }

    /**
     * 获取第一行政区域名称
     *
     * @return province
     */
    public String getProvince() {
        ComponentModel data = forechComponent("administrative_area_level_1");
        if (data != null) {
            return data.getLong_name();
        }
        return "";
    }

    /**
     * 获取城市名称
     *
     * @return city
     */
    public String getCity() {
        ComponentModel data = forechComponent("locality");
        if (data != null) {
            return data.getLong_name();
        }
        return "";
    }

    /**
     * 获取街道名称
     *
     * @return street
     */
    public String getStreet() {
        // Looks up the component with the type "route", which holds the street name.
        ComponentModel data = forechComponent("route");
        if (data != null) {
            return data.getLong_name();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null address_components or types list is written as a length of -1.
        // createTypedArrayList or createStringArrayList then reads it back as null.
        dest.writeTypedList(this.address_components);
        dest.writeString(this.formatted_address);
        dest.writeString(this.place_id);
        dest.writeStringList(this.types);
        dest.writeParcelable(this.geometry, flags);
        dest.writeString(this.addressSpecific);
    }

    public void readFromParcel(Parcel source) {
        this.address_components = source.createTypedArrayList(ComponentModel.CREATOR);
        this.formatted_address = source.readString();
        this.place_id = source.readString();
        this.types = source.createStringArrayList();
        this.geometry = source.readParcelable(GeometryModel.class.getClassLoader());
        this.addressSpecific = source.readString();
    }

    protected GoogleLocationModel(Parcel in) {
        this.address_components = in.createTypedArrayList(ComponentModel.CREATOR);
        this.formatted_address = in.readString();
        this.place_id = in.readString();
        this.types = in.createStringArrayList();
        this.geometry = in.readParcelable(GeometryModel.class.getClassLoader());
        this.addressSpecific = in.readString();
    }

    public static final Parcelable.Creator<GoogleLocationModel> CREATOR = new Parcelable.Creator<GoogleLocationModel>() {
        @Override
        public GoogleLocationModel createFromParcel(Parcel source) {
            return new GoogleLocationModel(source);
        }

        @Override
        public GoogleLocationModel[] newArray(int size) {
            return new GoogleLocationModel[size];
        }
    };
}
