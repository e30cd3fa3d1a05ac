package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean;

/**
 * Evaluation module row. soldaRenData may stay null, so callers of the getter must check it
 * first.
 */
public class GroupStoreEvalBinderModel extends BaseGroupStoreBinderModel {

    @Nullable
    private SoldaRenDataBean soldaRenData;

    public GroupStoreEvalBinderModel(String itemType) {
        super(itemType);
    }

    @Nullable
    public SoldaRenDataBean getSoldaRenData() {
        return soldaRenData;
    }

    public void setSoldaRenData(SoldaRenDataBean soldaRenData) {
        this.soldaRenData = soldaRenData;
    }
}
