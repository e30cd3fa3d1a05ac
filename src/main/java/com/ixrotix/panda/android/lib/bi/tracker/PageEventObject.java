/*
 * Plain state holder behind Page. Every accessor is package-private, so only tracker classes read
 * or change its data: page key and name, spm values, referring and launching pages, pv_id, the
 * trackable flag, custom properties and appear bookkeeping. toString formats all of it as a
 * multi-line block for logs.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import java.util.Map;
import java.util.Set;

/**
 * pg页面事件对象
 */

public class PageEventObject {
    private String pageKey;
    private String pageName;
    private String rootSpm;        //页面SpmA
    private String itemSpm;     //主要SpmB
    private String refPageName;//数据来源pgName
    private String refPagePvId;//数据来源pvId
    private String launchPageKey;
    private String launchPageName;
    /**
     * Set by Page.setItemSpmIsRoot and cleared by Page.clearItemSpm.
     */
    private boolean isRootItemSpm;
    /**
     * Set true by Page.setRootSpmPage; nothing here resets it.
     */
    private boolean isRootSpmPage;
    private String pvId;
    private boolean isTrackable;
    /**
     * Null until Page writes its first property; readers such as Page.getPageProperties and
     * EventHelper check for null first.
     */
    private Map<String, String> properties;
    /**
     * Stays 0 until setAppearTimeStamp is called.
     */
    private long appearTimeStamp;
    private boolean isPageAppearCalled;

    String getPageKey() {
        return pageKey;
    }

    void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    String getPageName() {
        return pageName;
    }

    void setPageName(String pageName) {
        this.pageName = pageName;
    }

    String getRootSpm() {
        return rootSpm;
    }

    void setRootSpm(String rootSpm) {
        this.rootSpm = rootSpm;
    }

    String getItemSpm() {
        return itemSpm;
    }

    void setItemSpm(String itemSpm) {
        this.itemSpm = itemSpm;
    }

    boolean isRootItemSpm() {
        return isRootItemSpm;
    }

    void setRootItemSpm(boolean rootItemSpm) {
        isRootItemSpm = rootItemSpm;
    }

    boolean isRootSpmPage() {
        return isRootSpmPage;
    }

    void setRootSpmPage(boolean rootSpmPage) {
        isRootSpmPage = rootSpmPage;
    }

    String getPvId() {
        return pvId;
    }

    void setPvId(String pvId) {
        this.pvId = pvId;
    }

    boolean isTrackable() {
        return isTrackable;
    }

    void setTrackable(boolean trackable) {
        isTrackable = trackable;
    }

    Map<String, String> getProperties() {
        return properties;
    }

    void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    long getAppearTimeStamp() {
        return appearTimeStamp;
    }

    void setAppearTimeStamp(long appearTimeStamp) {
        this.appearTimeStamp = appearTimeStamp;
    }

    boolean isPageAppearCalled() {
        return isPageAppearCalled;
    }

    /**
     * One-way flag: it can be set, but no method here clears it.
     */
    void setPageAppearCalled() {
        isPageAppearCalled = true;
    }

    String getRefPageName() {
        return refPageName;
    }

    void setRefPageName(String refPageName) {
        this.refPageName = refPageName;
    }

    String getRefPagePvId() {
        return refPagePvId;
    }

    void setRefPagePvId(String refPagePvId) {
        this.refPagePvId = refPagePvId;
    }

    String getLaunchPageKey() {
        return launchPageKey;
    }

    void setLaunchPageKey(String launchPageKey) {
        this.launchPageKey = launchPageKey;
    }

    String getLaunchPageName() {
        return launchPageName;
    }

    void setLaunchPageName(String launchPageName) {
        this.launchPageName = launchPageName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String propertiesStr = "";
        if (properties != null) {
            Set<Map.Entry<String, String>> entrySet = properties.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append(", ");
            }
        }

        // Each entry ends with ", ", so the last two characters are cut: a=1 and b=2 build "a: 1,
        // b: 2, " and yield "a: 1, b: 2". With no entries, lastIndexOf returns -1 and the text
        // stays empty.
        int lastIndex = sb.lastIndexOf(", ");
        if (lastIndex > 0) {
            propertiesStr = sb.substring(0, sb.length() - 2);
        }

        // Null fields print as the text null; the page name and ref page are wrapped in 【】
        // brackets.
        return "\n{\n\tpageName:【" + pageName + "】, pvId:" + pvId + ",  pageKey: " + pageKey +
                "\n\trefPage:【" + refPageName + "】, refPagePvId: " + refPagePvId + "\n\tisRootSpmPage: " + isRootSpmPage + ", rootSpm: " + rootSpm +
                "\n\tlaunchPageName: " + launchPageName + ", launchPageKey: " + launchPageKey +
                "\n\tisTrackable: " + isTrackable + ", appearTimeStamp: " + appearTimeStamp +
                "\n\tproperties: [" + propertiesStr + "]\n}";
    }
}
