/*
 * Carries one home-feed advert for a picture-style cell, with the currency symbol, custom tracking
 * parameters and module name used when it is shown and reported. It has the same fields as
 * AdvertGoodsStyleModel except the rank-list flag, and all of its fields stay mutable.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model;

import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertListBean;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

public class AdvertPictureStyleModel {

    /**
     * 广告数据
     */
    private HomeFlowAdvertListBean homeFlowAdvertListBean;

    /**
     * 货币符号
     */
    private String currency;

    /**
     * 自定义埋点参数
     */
    private SpmParams spmParams;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * Only the advert is set here; currency, spmParams and moduleName remain null until their
     * setters are called.
     */
    public AdvertPictureStyleModel(HomeFlowAdvertListBean homeFlowAdvertListBean) {
        this.homeFlowAdvertListBean = homeFlowAdvertListBean;
    }

    public String getCurrency() {
        return currency;
    }

    public HomeFlowAdvertListBean getHomeFlowAdvertListBean() {
        return homeFlowAdvertListBean;
    }

    public String getModuleName() {
        return moduleName;
    }

    public SpmParams getSpmParams() {
        return spmParams;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHomeFlowAdvertListBean(HomeFlowAdvertListBean homeFlowAdvertListBean) {
        this.homeFlowAdvertListBean = homeFlowAdvertListBean;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setSpmParams(SpmParams spmParams) {
        this.spmParams = spmParams;
    }
}
