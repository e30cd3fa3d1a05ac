/*
 * Pairs a resolved location object with the place id it belongs to; both fields are plain and may
 * be null until set.
 */
package com.zalnonex.app.pandah4a.ui.account.address.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;

public class SearchLocationModel extends BaseModel {

    private GoogleLocation location;
    private String placeId;

    public GoogleLocation getLocation() {
        return location;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setLocation(GoogleLocation location) {
        this.location = location;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

}
