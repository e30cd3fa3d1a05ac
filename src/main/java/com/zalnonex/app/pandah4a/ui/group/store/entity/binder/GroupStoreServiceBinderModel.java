/*
 * Wraps one service list bean in a row model whose type goes to the superclass; the bean stays
 * null until its setter is called.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceListBean;

public class GroupStoreServiceBinderModel extends BaseGroupStoreBinderModel {

    private GroupServiceListBean serviceListBean;

    public GroupStoreServiceBinderModel(String itemType) {
        super(itemType);
    }

    public GroupServiceListBean getServiceListBean() {
        return serviceListBean;
    }

    public void setServiceListBean(GroupServiceListBean serviceListBean) {
        this.serviceListBean = serviceListBean;
    }
}
