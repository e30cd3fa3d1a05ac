/*
 * Holds a list of TorroZaBean items for one home-feed module, along with the tracking parameters,
 * currency symbol and module name that go with it, and two int positions that callers can record.
 * Most setters return this, so values can be chained after the constructor, as in new
 * TorroZaTrackerListModel(list, spm, currency).setModuleName(name).setOffsetLocation(offset).
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model;

import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import java.util.List;

public class TorroZaTrackerListModel {

    private List<TorroZaBean> torroZaList;

    /**
     * Starts at 0 and keeps that value until setCurrentSelectPosition is called.
     */
    private int currentSelectPosition;
    /**
     * 自定义埋点参数
     */
    private SpmParams spmParams;
    /**
     * 货币符号
     */
    private String currency;

    private String moduleName;

    private int offsetLocation;

    /**
     * After this constructor moduleName stays null, and both currentSelectPosition and
     * offsetLocation stay 0.
     */
    public TorroZaTrackerListModel(List<TorroZaBean> torroZaList, SpmParams spmParams, String currency) {
        this.torroZaList = torroZaList;
        this.spmParams = spmParams;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    public List<TorroZaBean> getTorroZaList() {
        return torroZaList;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getOffsetLocation() {
        return offsetLocation;
    }

    public SpmParams getSpmParams() {
        return spmParams;
    }

    public TorroZaTrackerListModel setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot sit inside a setter chain and
     * must be called as a separate statement.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
    }

    public TorroZaTrackerListModel setTorroZaList(List<TorroZaBean> torroZaList) {
        this.torroZaList = torroZaList;
        return this;
    }

    public TorroZaTrackerListModel setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public TorroZaTrackerListModel setOffsetLocation(int offsetLocation) {
        this.offsetLocation = offsetLocation;
        return this;
    }

    public TorroZaTrackerListModel setSpmParams(SpmParams spmParams) {
        this.spmParams = spmParams;
        return this;
    }
}
