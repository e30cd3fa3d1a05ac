/*
 * Wraps one staff list bean in a row model whose type goes to the superclass; the bean is null
 * until setStaffListBean runs.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStaffListBean;

public class GroupStoreStaffBinderModel extends BaseGroupStoreBinderModel {

    private GroupStaffListBean staffListBean;

    public GroupStoreStaffBinderModel(String itemType) {
        super(itemType);
    }

    public GroupStaffListBean getStaffListBean() {
        return staffListBean;
    }

    public void setStaffListBean(GroupStaffListBean staffListBean) {
        this.staffListBean = staffListBean;
    }
}
