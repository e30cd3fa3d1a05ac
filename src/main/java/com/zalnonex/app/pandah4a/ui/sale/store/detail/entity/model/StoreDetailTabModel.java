/*
 * Immutable holder tying one store-detail tab to the view ids of its label, indicator and
 * background, plus the analytics content sent when the tab is clicked.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model;

/**
 * 店铺详情页面 tab
 *
 */
public class StoreDetailTabModel {

    private final int tabValueViewId;
    private final int indicatorViewId;
    private final int bgViewId;

    /**
     * 点击事件埋点
     */
    private final String tabClickEventContent;

    /**
     * Arguments come in a different order from the fields: background id first, then label id,
     * indicator id and click event content.
     */
    /**
     * A tab without a click event text.
     */
    public StoreDetailTabModel(int bgViewId, int tabValueViewId, int indicatorViewId) {
        this(bgViewId, tabValueViewId, indicatorViewId, null);
    }

    public StoreDetailTabModel(int bgViewId, int tabValueViewId, int indicatorViewId, String tabClickEventContent) {
        this.bgViewId = bgViewId;
        this.tabValueViewId = tabValueViewId;
        this.indicatorViewId = indicatorViewId;
        this.tabClickEventContent = tabClickEventContent;
    }

    public int getTabValueViewId() {
        return tabValueViewId;
    }

    public int getIndicatorViewId() {
        return indicatorViewId;
    }

    public int getBgViewId() {
        return bgViewId;
    }

    public String getTabClickEventContent() {
        return tabClickEventContent;
    }
}
