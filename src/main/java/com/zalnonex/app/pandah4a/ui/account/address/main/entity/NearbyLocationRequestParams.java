package com.zalnonex.app.pandah4a.ui.account.address.main.entity;

import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean;

/**
 * 地图选点附近地址查询（tilequery）的请求体：选点坐标，以及从搜索选中的地址（可为空）
 */
public class NearbyLocationRequestParams {
    private String locationLatitude;
    private String locationLongitude;
    private AddressBean mapSearchChooseAddress;

    public String getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public String getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public AddressBean getMapSearchChooseAddress() {
        return mapSearchChooseAddress;
    }

    public void setMapSearchChooseAddress(AddressBean mapSearchChooseAddress) {
        this.mapSearchChooseAddress = mapSearchChooseAddress;
    }
}
