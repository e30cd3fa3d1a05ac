package com.zalnonex.app.pandah4a.model.common.param;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

/**
 * The coordinates an address search is made around; getMap() sends them as the request's
 * "longitude" and "latitude" headers.
 */
public class LocationParam extends ParamBaseModel {

    private String longitude;
    private String latitude;

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
