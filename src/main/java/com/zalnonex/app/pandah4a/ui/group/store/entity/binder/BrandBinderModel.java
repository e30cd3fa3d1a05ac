/*
 * Holds one GroupStoreDataBean so a list binder can render it as a brand item; the constructor and
 * setter store the given reference as is, with no null check.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean;

/**
 * 描述：品牌模型
 */
public class BrandBinderModel implements BaseItemBinderModel {
    private GroupStoreDataBean storeDataBean;

    public BrandBinderModel(GroupStoreDataBean storeDataBean) {
        this.storeDataBean = storeDataBean;
    }

    public GroupStoreDataBean getStoreDataBean() {
        return storeDataBean;
    }

    public void setStoreDataBean(GroupStoreDataBean storeDataBean) {
        this.storeDataBean = storeDataBean;
    }
}
