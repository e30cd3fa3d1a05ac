/*
 * Pairs a search keyword with the cached address it is searched around; the Activity searches only
 * when the keyword and both coordinates are non-empty.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search.entity;

import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;

public class SearchParamsModel {


    private String keyword;

    private AddressBean addressBean;

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
