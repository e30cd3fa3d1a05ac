/*
 * Carries query values for a paged reduction-activity request: isIndex and pageNo come from the
 * constructor, while cityName stays null until setCityName is called. It is not Parcelable and
 * holds no logic.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.entity;

public class ReductionActRequestParams {
    private String cityName;
    private int isIndex;
    private int pageNo;

    public ReductionActRequestParams(int isIndex, int pageNo) {
        this.isIndex = isIndex;
        this.pageNo = pageNo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(int isIndex) {
        this.isIndex = isIndex;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

}
