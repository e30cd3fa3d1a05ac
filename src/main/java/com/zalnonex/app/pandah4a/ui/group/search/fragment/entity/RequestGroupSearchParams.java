package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

/**
 * The body of the group-buy store search (/api/app/user/voucher/search): the page, the keywords and the city
 * searched in. Plain request holder, not Parcelable.
 */
public class RequestGroupSearchParams {

    private int pageNo;
    private String keywords;
    private String city;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
