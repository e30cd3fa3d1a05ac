/*
 * Wraps one GroupStoreDataBean as a recommended-product list item; the constructor and setter
 * store the given reference as is, with no null check, and the getter returns it.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean;

/**
 * 描述：推荐模型
 */
public class RecommendProductBinderModel implements BaseItemBinderModel {
    private GroupStoreDataBean storeDataBean;

    public RecommendProductBinderModel(GroupStoreDataBean storeDataBean) {
        this.storeDataBean = storeDataBean;
    }

    public GroupStoreDataBean getStoreDataBean() {
        return storeDataBean;
    }

    public void setStoreDataBean(GroupStoreDataBean storeDataBean) {
        this.storeDataBean = storeDataBean;
    }
}
