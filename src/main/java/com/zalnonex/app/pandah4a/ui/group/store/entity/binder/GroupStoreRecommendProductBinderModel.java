/*
 * Row model pairing a marketing title with the list of group products shown under it; both come
 * from the constructor and can be replaced later through setters, and the row type goes to the
 * superclass.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupProductBean;

import java.util.List;

/**
 * 推荐菜品
 *
 */
public class GroupStoreRecommendProductBinderModel extends BaseGroupStoreBinderModel {

    /**
     * 名称
     */
    private String marketingName;

    private List<GroupProductBean> shopMarketingList;

    public GroupStoreRecommendProductBinderModel(String itemType, String marketingName,
                                                 List<GroupProductBean> shopMarketingList) {
        super(itemType);
        this.marketingName = marketingName;
        // Only the reference is stored, so later changes the caller makes to this list show
        // through getShopMarketingList, and a null list stays null.
        this.shopMarketingList = shopMarketingList;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public List<GroupProductBean> getShopMarketingList() {
        return shopMarketingList;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setShopMarketingList(List<GroupProductBean> shopMarketingList) {
        this.shopMarketingList = shopMarketingList;
    }
}
