/*
 * Carries a whole list of promotion items as a single entry in the store activities list, so all
 * promotions render inside one row through the promote binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

import java.util.List;

/**
 * <p>
 *      活动详情内，促销活动列表
 */
public class StoreActivitiesPromoteBinderModel implements BaseItemBinderModel {

    /**
     * The list reference is stored as given and may be null; no copy is made.
     */
    private List<ActivitiesPromoteItemModel> promoteItemModelList;

    public StoreActivitiesPromoteBinderModel(List<ActivitiesPromoteItemModel> promoteItemModelList) {
        this.promoteItemModelList = promoteItemModelList;
    }

    public List<ActivitiesPromoteItemModel> getPromoteItemModelList() {
        return promoteItemModelList;
    }

    public void setPromoteItemModelList(List<ActivitiesPromoteItemModel> promoteItemModelList) {
        this.promoteItemModelList = promoteItemModelList;
    }

}
