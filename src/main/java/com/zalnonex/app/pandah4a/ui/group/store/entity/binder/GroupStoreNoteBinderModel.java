/*
 * Wraps one note module bean in a row model whose type goes to the superclass; the bean is null
 * until setGroupNoteModuleBean runs.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupNoteModuleBean;

public class GroupStoreNoteBinderModel extends BaseGroupStoreBinderModel {

    private GroupNoteModuleBean groupNoteModuleBean;

    public GroupStoreNoteBinderModel(String itemType) {
        super(itemType);
    }

    public GroupNoteModuleBean getGroupNoteModuleBean() {
        return groupNoteModuleBean;
    }

    public void setGroupNoteModuleBean(GroupNoteModuleBean groupNoteModuleBean) {
        this.groupNoteModuleBean = groupNoteModuleBean;
    }
}
