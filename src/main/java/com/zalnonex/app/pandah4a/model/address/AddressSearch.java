/*
 * Holds the result of an address search as a list of Item entries. Each entry carries a display
 * name, a more specific address line and a place id. Accessors store and return the list and
 * strings as given, with no checks, so any of them may be null.
 */
package com.zalnonex.app.pandah4a.model.address;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

/**
 * 地址搜索 model
 */
public class AddressSearch extends BaseModel {

    /**
     * Null until setAddressList is called, so check it before iterating.
     */
    private List<Item> addressList;

    public List<Item> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Item> addressList) {
        this.addressList = addressList;
    }

    /**
     * Holds one search hit. Its placeId is a plain string that is never checked, and it may be
     * null when not filled.
     */
    public static class Item {

        private String addressName;
        private String addressSpecific;
        private String placeId;

        public String getAddressName() {
            return addressName;
        }

        public String getAddressSpecific() {
            return addressSpecific;
        }

        public String getPlaceId() {
            return placeId;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public void setAddressSpecific(String addressSpecific) {
            this.addressSpecific = addressSpecific;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }
    }
}
