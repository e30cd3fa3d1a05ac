/*
 * Wraps one recommended-product module bean in a row model whose type goes to the superclass; the
 * bean stays null until its setter runs, so readers must allow for null.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRecommendProductModuleBean;

/**
 * 推荐菜品
 *
 */
public class GroupStoreDishesBinderModel extends BaseGroupStoreBinderModel {

    private GroupRecommendProductModuleBean recommendedProductModule;

    public GroupStoreDishesBinderModel(String itemType) {
        super(itemType);
    }

    public GroupRecommendProductModuleBean getRecommendedProductModule() {
        return recommendedProductModule;
    }

    public void setRecommendedProductModule(GroupRecommendProductModuleBean recommendedProductModule) {
        this.recommendedProductModule = recommendedProductModule;
    }
}
