/*
 * Shows the user's fresh delivery addresses and hands a chosen one back to the caller. bindData
 * observes the view model's LiveData and then starts a load. Each emission rebuilds the rows, with
 * deliverable entries flagged inRange 1 placed ahead of undeliverable ones flagged 0. Tapping an
 * in-range row, or pressing back while the preselected address id is still listed, finishes with
 * result 3006 and the address under "pf_key_address_info". The add and edit actions open the
 * add/edit screen, and a 2088 result coming back reloads the list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.databinding.ActivityFreshAddressListBinding;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 收货地址界面
 */
@Route(path = "/app/ui/fresh/account/address/list/FreshAddressListActivity")
public class FreshAddressListActivity extends BaseAnalyticsActivity<FreshAddressListViewParams, FreshAddressListViewModel> {

    private ActivityFreshAddressListBinding binding;

    /**
     * Created in initAdapter and used by the click handlers and by the back-press lookup, so it
     * must exist before any of them runs.
     */
    FreshAddressListAdapter addressAdapter;

    @Override
    protected Class<FreshAddressListViewModel> getViewModelClass() {
        return FreshAddressListViewModel.class;
    }

    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    @Override
    public int getViewCode() {
        return 20036;
    }

    @Override
    public String getScreenName() {
        return "PF收货地址页";
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel intent) {
        // Only result code 2088 triggers a new load; any other result leaves the current rows as
        // they are.
        if (intent.getResultCode() == 2088) {
            getViewModel().loadAddressList();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the screen; returnOnBack may first return the preselected
        // address.
        returnOnBack();
    }

    @Override
    public View createContentView() {
        binding = ActivityFreshAddressListBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // The adapter keeps the preselected id to draw the checked icon. isSelectedAddress reads
        // the same id again from the view params.
        addressAdapter = new FreshAddressListAdapter(getViewParams().getAddressId());
        binding.rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddressList.setAdapter(addressAdapter);
        // Listeners are registered on the adapter, so they can only be bound after it has been
        // created.
        bindItemListeners();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // The toolbar's right view acts as the add-address button.
        getToolbarExt().getRightView()
                .setOnClickListener(this::onAddAddressClick);
        
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer is registered before the load starts, and it is bound to this activity's
        // lifecycle.
        getViewModel().getAddressListLiveData().observe(this, this::showAddressList);
        getViewModel().loadAddressList();
    }

    private void showAddressList(FreshAddressListBean freshAddressListBean) {
        // When both lists report empty, the empty view is shown and the adapter is cleared with
        // null instead of an empty list.
        if (CollectionUtils.isEmpty(freshAddressListBean.getDeliverableAddressList())
                && CollectionUtils.isEmpty(freshAddressListBean.getUndeliverableAddressList())) {
            ViewUtils.visible(binding.emptyView.layout);
            addressAdapter.setNewInstance(null);
        } else {
            ViewUtils.gone(binding.emptyView.layout);
            List<DeliveryAddress> list = new ArrayList<>();
            // Deliverable entries come first. For example, 2 deliverable and 1 undeliverable
            // addresses give 3 rows, and only rows 0 and 1 can be picked.
            for (int i = 0; i < CollectionUtils.size(freshAddressListBean.getDeliverableAddressList()); i++) {
                DeliveryAddress item = freshAddressListBean.getDeliverableAddressList().get(i);
                // This mutates the bean's own items; the flag is what the adapter and
                // returnSelectedAddress later read.
                item.setInRange(1);
                list.add(item);
            }
            // Undeliverable entries are appended after the deliverable ones and flagged 0, which
            // returnSelectedAddress rejects with a toast.
            for (int i = 0; i < CollectionUtils.size(freshAddressListBean.getUndeliverableAddressList()); i++) {
                DeliveryAddress item = freshAddressListBean.getUndeliverableAddressList().get(i);
                item.setInRange(0);
                list.add(item);
            }
            addressAdapter.setNewInstance(list);
        }
    }

    private void bindItemListeners() {
        addressAdapter.setOnItemClickListener(this::onItemClick);
        // Only the edit icon is registered as a clickable child, so it is the only view that
        // reaches onItemChildClick.
        addressAdapter.addChildClickViewIds(R.id.iv_address_edit);
        addressAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 不可配送的地址不可选中
        returnSelectedAddress(position);
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_address_edit) {
            // Passes 2 together with the tapped row's address id, while the add button passes only
            // 1.
            getNavi().navigate("/app/ui/account/address/add/AddEditAddressActivity",
                    new AddEditAddressViewParams(2, addressAdapter.getItem(position).getAddressId()));
        }
    }

    @SensorsDataInstrumented
    private void onAddAddressClick(View view) {
        getNavi().navigate("/app/ui/account/address/add/AddEditAddressActivity",
                new AddEditAddressViewParams(1));
        // Reports the click to Sensors Data analytics after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void returnSelectedAddress(int position) {
        // The inRange flag set in showAddressList decides the outcome. A value of 1 returns the
        // row with result 3006; anything else keeps the screen open and shows the out-of-range
        // toast.
        if (addressAdapter.getItem(position).getInRange() == 1) {
            Intent intent = new Intent();
            intent.putExtra("pf_key_address_info", addressAdapter.getItem(position));
            getNavi().finishWithResult(3006, intent);
        } else {
            getMsgBox().showToast(getString(R.string.address_toast_out_of_range));
        }
    }

    private void returnOnBack() {
        // Scans the current rows for ids that equal the preselected one; if several match, the
        // first is returned.
        List<DeliveryAddress> list = addressAdapter.getData().stream().filter(this::isSelectedAddress).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(list)) {
            Intent intent = new Intent();
            intent.putExtra("pf_key_address_info", list.get(0));
            getNavi().finishWithResult(3006, intent);
        } else {
            // When no listed row matches, the normal back handling runs instead.
            processBack();
        }

    }

    /**
     * 是否是已选地址
     *
     * @param deliveryAddress deliveryAddress
     * @return boolean
     */
    private boolean isSelectedAddress(DeliveryAddress deliveryAddress) {
        // Only the address id is compared with the id passed in through the view params.
        return deliveryAddress.getAddressId() == getViewParams().getAddressId();
    }
}
