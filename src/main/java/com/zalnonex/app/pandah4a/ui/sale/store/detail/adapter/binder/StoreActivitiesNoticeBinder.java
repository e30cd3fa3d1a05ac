package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesNoticeBinderModel;

/**
 * The store's notice in the activities list.
 */
public class StoreActivitiesNoticeBinder extends QuickItemBinder<StoreActivitiesNoticeBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_store_activities_notice;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoreActivitiesNoticeBinderModel data) {
        holder.setText(R.id.tv_item_store_activities_notice, data.getNoticeValue());
    }
}
