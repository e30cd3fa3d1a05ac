package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hungrypanda.waimai.R;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.StoreRedListAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesRedBinderModel;

import java.util.ArrayList;

/**
 * The store's red packets in the activities list: the packets shown so far (StoreRedListAdapter
 * rows), and "view all" while more packets exist than are shown. A receive click goes to the
 * activities list's child-click listener.
 */
public class StoreActivitiesRedBinder extends QuickItemBinder<StoreActivitiesRedBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_store_activities_red;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoreActivitiesRedBinderModel data) {
        StoreRedListAdapter redListAdapter = new StoreRedListAdapter(data.getShowRedPacketBeanList() == null
                ? new ArrayList<>() : new ArrayList<>(data.getShowRedPacketBeanList()));
        redListAdapter.setCurrency(data.getCurrency());
        redListAdapter.setOnItemChildClickListener((adapter, view, position) ->
                StoreActivitiesChildClicks.forward(getAdapter(), data, view));
        RecyclerView rvRedList = holder.getView(R.id.rv_item_store_activities_red);
        rvRedList.setNestedScrollingEnabled(false);
        rvRedList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRedList.setAdapter(redListAdapter);
        holder.setGone(R.id.tv_item_store_activities_red_show_all,
                CollectionUtils.size(data.getAllRedPacketBeanList()) <= CollectionUtils.size(data.getShowRedPacketBeanList()));
    }
}
