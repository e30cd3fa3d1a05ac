package com.zalnonex.app.pandah4a.ui.account.address.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

/**
 * 可选城市列表（选择城市页的请求结果）
 */
public class LocationCity extends BaseModel {
    private List<Item> cityList;

    public List<Item> getCityList() {
        return cityList;
    }

    public void setCityList(List<Item> cityList) {
        this.cityList = cityList;
    }

    /**
     * 一个城市；firstPY（拼音首字母）不来自接口，由页面排序前算出写入
     */
    public static class Item extends BaseModel {
        private String cityName;
        private String country;
        private String latitude;
        private String longitude;
        private String firstPY;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getFirstPY() {
            return firstPY;
        }

        public void setFirstPY(String firstPY) {
            this.firstPY = firstPY;
        }
    }
}
