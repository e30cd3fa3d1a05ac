/*
 * Carries one home-feed advert together with what a goods-style advert cell needs to show and
 * report it: whether to show the rank-list mark, the currency symbol, custom tracking parameters
 * and the module name. The constructor fixes only the advert and the rank flag. The other three
 * values arrive later through setters, and every field stays mutable after construction.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model;

import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertListBean;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

public class AdvertGoodsStyleModel {

    /**
     * 广告数据
     */
    private HomeFlowAdvertListBean homeFlowAdvertListBean;

    /**
     * 是否展示排行榜标识
     */
    private boolean showRankList;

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
     * Currency, spmParams and moduleName are left null here, so anything that reads them before
     * their setters run gets null.
     */
    public AdvertGoodsStyleModel(HomeFlowAdvertListBean homeFlowAdvertListBean, boolean showRankList) {
        this.homeFlowAdvertListBean = homeFlowAdvertListBean;
        this.showRankList = showRankList;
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

    public boolean isShowRankList() {
        return showRankList;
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

    public void setShowRankList(boolean showRankList) {
        this.showRankList = showRankList;
    }

    public void setSpmParams(SpmParams spmParams) {
        this.spmParams = spmParams;
    }
}
