package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import java.util.List;

/**
 * 搜索结果页推荐店铺的请求体：业务类型（null 为全部）、搜索词，以及已展示的推荐店铺id（去重用）
 */
public class MainSearchRecommendRequestParams {

    private Integer businessType;

    private String keywords;

    private List<Long> shopIdList;

    public MainSearchRecommendRequestParams(Integer businessType, String keywords) {
        this.businessType = businessType;
        this.keywords = keywords;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }
}
