/*
 * Store binder model that only passes a RecommendStoreBean to its parent's constructor and adds
 * nothing of its own.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel;

public class CalsaTecStoreBinderModel extends RecommendStoreBinderModel {
    public CalsaTecStoreBinderModel(RecommendStoreBean bean) {
        super(bean);
    }
}
