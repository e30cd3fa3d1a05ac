package com.zalnonex.app.pandah4a.ui.sale.special.list.entity;

/**
 * Body of the special-price product page request (/api/app/user/theme/product/page): the city, the
 * selected sort code (0 when none is chosen) and the page.
 */
public class TelviVexRequestParams {

    private String cityName;
    private int sortCode;
    private int pageNo;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getSortCode() {
        return sortCode;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
