package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesPromoteBinderModel;

import java.util.ArrayList;

import app.store.binder2.StorePromotionBinder;

/**
 * The store's promotions in the activities list, one StorePromotionBinder row (label and value,
 * member rows in the member style) per promotion.
 */
public class StoreActivitiesPromoteBinder extends QuickItemBinder<StoreActivitiesPromoteBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_store_activities_promote;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoreActivitiesPromoteBinderModel data) {
        BaseBinderAdapter promoteAdapter = new BaseBinderAdapter();
        promoteAdapter.addItemBinder(ActivitiesPromoteItemModel.class, new StorePromotionBinder());
        promoteAdapter.setList(data.getPromoteItemModelList() == null
                ? new ArrayList<>() : new ArrayList<>(data.getPromoteItemModelList()));
        RecyclerView rvPromoteList = holder.getView(R.id.rv_item_store_activities_promote);
        rvPromoteList.setNestedScrollingEnabled(false);
        rvPromoteList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPromoteList.setAdapter(promoteAdapter);
    }
}
