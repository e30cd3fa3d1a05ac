package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hungrypanda.waimai.R;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.StoreActivitiesVoucherAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesVoucherBinderModel;

import java.util.ArrayList;

/**
 * The store's voucher packages in the activities list: the packages shown so far
 * (StoreActivitiesVoucherAdapter rows), and "view all" while more exist than are shown. Clicks on
 * a row or its buy button go to the activities list's child-click listener.
 */
public class StoreActivitiesVoucherBinder extends QuickItemBinder<StoreActivitiesVoucherBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_store_activities_voucher;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoreActivitiesVoucherBinderModel data) {
        StoreActivitiesVoucherAdapter voucherAdapter = new StoreActivitiesVoucherAdapter(data.getShowVoucherBeanList() == null
                ? new ArrayList<>() : new ArrayList<>(data.getShowVoucherBeanList()));
        voucherAdapter.setOnItemChildClickListener((adapter, view, position) ->
                StoreActivitiesChildClicks.forward(getAdapter(), data, view));
        RecyclerView rvVoucherList = holder.getView(R.id.rv_item_store_activities_voucher);
        rvVoucherList.setNestedScrollingEnabled(false);
        rvVoucherList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVoucherList.setAdapter(voucherAdapter);
        holder.setGone(R.id.tv_item_store_activities_voucher_show_all,
                CollectionUtils.size(data.getAllVoucherBeanList()) <= CollectionUtils.size(data.getShowVoucherBeanList()));
    }
}
