/*
 * Wraps one works-list container bean in a row model whose type goes to the superclass; the bean
 * is null until setWorkModuleVO runs.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupWorksListContainerBean;

/**
 * 精选作品
 *
 */
public class GroupStoreSelectedWorksBinderModel extends BaseGroupStoreBinderModel {

    private GroupWorksListContainerBean workModuleVO;

    public GroupStoreSelectedWorksBinderModel(String itemType) {
        super(itemType);
    }

    public GroupWorksListContainerBean getWorkModuleVO() {
        return workModuleVO;
    }

    public void setWorkModuleVO(GroupWorksListContainerBean workModuleVO) {
        this.workModuleVO = workModuleVO;
    }
}
