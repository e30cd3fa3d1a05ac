package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

/**
 * Common base of the group store page's module rows. Each row carries the id of its module, the
 * same id as the module's tab, so a tab finds its row and a scrolled-to row selects its tab.
 */
public class BaseGroupStoreBinderModel {

    private final String moduleId;

    public BaseGroupStoreBinderModel(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleId() {
        return moduleId;
    }
}
