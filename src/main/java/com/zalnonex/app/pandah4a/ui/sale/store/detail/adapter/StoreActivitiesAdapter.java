/*
 * Serves as the single adapter for the store activities list, which can mix red-packet, promotion,
 * notice and voucher rows in any order. Each item's model class selects the binder that inflates
 * and fills its row, so the list needs no type codes of its own. Taps on the two "show all" views
 * are sent out as child clicks for the host to handle.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder.StoreActivitiesNoticeBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder.StoreActivitiesPromoteBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder.StoreActivitiesRedBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder.StoreActivitiesVoucherBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesNoticeBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesPromoteBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesRedBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesVoucherBinderModel;
import com.hungrypanda.waimai.R;

public class StoreActivitiesAdapter extends BaseBinderAdapter {

    public StoreActivitiesAdapter() {
        // Binders are matched by the item's exact model class, so each list item must be one of
        // these four model types to get a row.
        this.addItemBinder(StoreActivitiesRedBinderModel.class, new StoreActivitiesRedBinder());
        this.addItemBinder(StoreActivitiesPromoteBinderModel.class, new StoreActivitiesPromoteBinder());
        this.addItemBinder(StoreActivitiesNoticeBinderModel.class, new StoreActivitiesNoticeBinder());
        this.addItemBinder(StoreActivitiesVoucherBinderModel.class, new StoreActivitiesVoucherBinder());

        // Only these two ids report child clicks, and both arrive through the same listener, so
        // the handler must tell them apart by view id.
        this.addChildClickViewIds(R.id.tv_item_store_activities_red_show_all, R.id.tv_item_store_activities_voucher_show_all);
    }
}
