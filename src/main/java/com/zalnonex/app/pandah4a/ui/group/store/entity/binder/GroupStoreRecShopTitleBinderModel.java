package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

/**
 * Title row above the recommended stores of the group store page: the recommend module's name.
 */
public class GroupStoreRecShopTitleBinderModel extends BaseGroupStoreBinderModel {

    private final String moduleName;

    public GroupStoreRecShopTitleBinderModel(String moduleId, String moduleName) {
        super(moduleId);
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }
}
