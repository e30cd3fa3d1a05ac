/*
 * Holds a list of address search hits, each with a display name, a fuller address text and a place
 * id; the type is marked deprecated.
 */
package com.zalnonex.app.pandah4a.ui.account.address.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

@Deprecated
public class AddressSearch extends BaseModel {

    private List<Item> addressList;

    /**
     * One search hit with plain string fields and no checks, so any of them may be null if never
     * set.
     */
    public static class Item extends BaseModel {
        /**
         * 地址名说明
         */
        private String addressName;
        /**
         * 详细地址
         */
        private String addressSpecific;
        /**
         * 地点id
         */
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

    public List<Item> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Item> addressList) {
        this.addressList = addressList;
    }
}
