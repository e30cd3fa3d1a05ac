/*
 * Search-result store item that only forwards a recommended store bean to its parent's constructor
 * and adds no fields or behavior.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel;

public class MainSearchStoreBinderModel extends RecommendStoreBinderModel {


    public MainSearchStoreBinderModel(RecommendStoreBean mainRecommendStoreBean) {
        super(mainRecommendStoreBean);
    }


}
