/*
 * Builds a list adapter that shows RecommendStoreBinderModel items as store cards, using one of
 * two card binders chosen once, in the constructor, by LocationCache.useStoreCardBinder().
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel;

import location.LocationCache;
import app.store.binder.StoreCardBinder;
import app.store.binder.HomeStoreCardBinder;

public class RedApplianceStoreAdapter extends BaseBinderAdapter {


    public RedApplianceStoreAdapter() {
        QuickItemBinder binder;
        // The flag is read only here, so changing it later does not swap the binder of an adapter
        // that already exists.
        if (LocationCache.useStoreCardBinder()) {
            binder = new StoreCardBinder<>();
        } else {
            binder = new HomeStoreCardBinder<>();
        }
        addItemBinder(RecommendStoreBinderModel.class, binder);
    }

}
