/*
 * Plain holder for page-view tracking parameters: the page name, extra values passed to the page
 * as a map, an item SPM string and an action. All of them are exposed through getters and setters
 * with no checks or defaults.
 */
package com.zalnonex.app.pandah4a.base.common.webview.entity;

import java.util.Map;

/**
 * pv 埋点参数
 */
public class PvTrackParamsModel {
    /**
     * 当前页面名称
     */
    private String pageName;
    /**
     * 页面到此处的参数
     */
    private Map<String, Object> extraMes;
    private String itemSpm;

    /**
     * 动作
     */
    private String action;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Returns the stored map itself, so anything the caller changes in it shows up through this
     * model too.
     */
    public Map<String, Object> getExtraMes() {
        return extraMes;
    }

    public void setExtraMes(Map<String, Object> extraMes) {
        this.extraMes = extraMes;
    }

    public String getItemSpm() {
        return itemSpm;
    }

    public void setItemSpm(String itemSpm) {
        this.itemSpm = itemSpm;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
