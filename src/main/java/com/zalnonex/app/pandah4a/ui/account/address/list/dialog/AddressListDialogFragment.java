/*
 * Bottom-sheet dialog that lists the user's delivery addresses, with paging, delete and select
 * actions. bindData asks AddressListViewModel for page 1 and observes three streams. List pages go
 * through onListLoaded into the adapter, loading changes hide the spinner and end load-more, and
 * delete results either close the dialog or drop the row. Row taps end the dialog with a result:
 * code 1 carries an address id to edit, and code 2 carries the chosen address. Pull-to-refresh is
 * off, so more pages come only from load-more; the add button opens the add-address screen before
 * dismissing.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddOrEditAddressViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.list.AddressListViewModel;
import com.zalnonex.app.pandah4a.ui.account.address.list.adapter.AddressListDialogAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.list.dialog.entity.AddressListModel;
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

@Route(path = "/app/ui/account/address/list/dialog/AddressListDialogFragment")
public class AddressListDialogFragment extends BaseMvvmDialogFragment<AddressListViewParams, AddressListViewModel>
        implements OnLoadMoreListener {

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.srl_address)
    SmartRefreshLayout srlAddress;
    @BindView(R.id.ll_empty_address)
    LinearLayout llEmptyView;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    private AddressListDialogAdapter addressAdapter;

    private final OnItemChildClickListener itemClickListener= new OnItemChildClickListener(){
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Looks up the tapped row's address by adapter position; which child view was hit
            // decides the action.
            DeliveryAddress item = addressAdapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.iv_modify_address) {
                Intent intent = new Intent();
                intent.putExtra("key_modify_address", item.getAddressId());
                dismissWithResult(1, intent);
            }
            else if (id == R.id.lay_sliding) {
                // Only asks the view model to delete; the row is removed later, when the delete
                // result reaches onSelectedAddressChanged.
                getViewModel().deleteAddress(item.getAddressId());
            }
            else if (id == R.id.rl_address) {
                // Out-of-range addresses (inRange 0) cannot be chosen; the dialog stays open and
                // shows a toast.
                if (item.getInRange() == 0) {
                    getMsgBox().showToast(R.string.所选地址超出配送范围内请选择其他地址);
                }
                else {
                    Intent intent = new Intent();
                    // The cast makes putExtra store the item as a Parcelable under
                    // key_select_address.
                    intent.putExtra("key_select_address", (Parcelable) item);
                    dismissWithResult(2, intent);
                }
            }
        }
    };

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // Anchors the dialog to the bottom edge at full width, as tall as its content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_address_list;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Sets the open and close animation on the dialog window, and only when a dialog exists.
        if (getDialog() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.ListDialogAnim;
        }
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        // The spinner is shown before page 1 is requested and is hidden by onLoadingChanged.
        ViewUtils.show(pbLoading);
        getViewModel().requestAddressList(1);
        getViewModel().getAddressListLiveData().observe(this, this::onListLoaded);
        getViewModel().getLoadingLiveData().observe(this, this::onLoadingChanged);
        getViewModel().getDeleteAddressLiveData().observe(this, this::onSelectedAddressChanged);
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // Without network, the same request and observers are set up.
        this.bindData(savedInstanceState);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        srlAddress.setOnLoadMoreListener(this);
        // Only load-more is enabled; page 1 is reloaded through the empty view instead.
        srlAddress.setEnableRefresh(false);
        getViews().setOnClick(R.id.ll_add_address, R.id.ll_empty_address);
    }

    @Override
    protected Class<AddressListViewModel> getViewModelClass() {
        return AddressListViewModel.class;
    }

    /**
     * Called with the id of a deleted address; closes the dialog when it was the selected one,
     * otherwise removes it from the list.
     */
    private void onSelectedAddressChanged(long addressId) {
        // Delete results that arrive before the first page has built the adapter are ignored.
        if (addressAdapter == null) {
            return;
        }
        // Deleting the address the dialog was opened with ends the dialog with code 2 and no
        // address extra.
        if (addressId == getViewParams().getAddressId()) {
            dismissWithResult(2, new Intent());
        }
        else {
            selectAddressItem(addressAdapter, addressId);
        }
    }

    private void onLoadingChanged(boolean isLoading) {
        // The flag is not read: any loading change hides the spinner and ends a running load-more.
        ViewUtils.hide(pbLoading);
        RefreshLayoutUtils.finish(srlAddress);
    }

    private void onListLoaded(@NonNull AddressListModel model) {
        // The empty view appears only for an empty first page; within this class, only the retry
        // click hides it again.
        boolean isFirstPage = model.getRequestPageNO() == 1;
        if (isFirstPage && CollectionUtils.isEmpty(model.getDeliveryAddressList())) {
            ViewUtils.show(llEmptyView);
        }
        // Each page is converted to this dialog's bean type before it reaches the adapter.
        applyAddressList(toDialogAddresses(model.getDeliveryAddressList()));
    }

    /**
     * The list model holds the list page's delivery-address beans, while this dialog, its adapter
     * and its opener use the account-address bean of the same reply: the page's beans are carried
     * over through their JSON (the same fields).
     */
    @Nullable
    private static List<DeliveryAddress> toDialogAddresses(
            @Nullable List<com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress> list) {
        return list == null ? null : JsonUtils.parseList(JsonUtils.listToJson(list), DeliveryAddress.class);
    }

    private void applyAddressList(@Nullable List<DeliveryAddress> newList) {
        // The first page to arrive builds the adapter; later pages update it.
        if (addressAdapter == null) {
            setupList(newList);
        }
        else {
            updateList(newList);
        }
    }

    private void setupList(@Nullable List<DeliveryAddress> newList) {
        addressAdapter = createAdapter(newList);
        rvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAddress.setAdapter(addressAdapter);
    }

    @NonNull
    private AddressListDialogAdapter createAdapter(@Nullable List<DeliveryAddress> list) {
        // The selected id from the view params marks the check icon, and the three registered
        // child ids are the ones itemClickListener handles.
        AddressListDialogAdapter adapter = new AddressListDialogAdapter(list, getViewParams().getAddressId());
        adapter.addChildClickViewIds(R.id.rl_address, R.id.iv_modify_address, R.id.lay_sliding);
        adapter.setOnItemChildClickListener(itemClickListener);
        return adapter;
    }

    private void updateList(@Nullable List<DeliveryAddress> newList) {
        // An empty or null page leaves the current rows unchanged. Whether to replace or append is
        // decided by the view model's page number, not by the page number in the model: page 1
        // replaces the rows, and page 2 or later appends them.
        if(CollectionUtils.isNotEmpty(newList)){
            if (getViewModel().getPageNo() == 1) {
                // reset
                addressAdapter.setList(newList);
            }
            else if (newList != null) {
                // append
                addressAdapter.addData(newList);
            }
        }
    }

    private void selectAddressItem(@NonNull AddressListDialogAdapter adapter, long addressId) {
        // Removes the first row with the given id; if no row matches, the list is unchanged.
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                DeliveryAddress model = adapter.getData().get(i);
                if (model != null && addressId == model.getAddressId()) {
                    adapter.removeAt(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 2 loaded and canRequest true, page 3 is requested; when canRequest is
        // false, nothing is requested.
        if (getViewModel().canRequest()) {
            int page = getViewModel().getPageNo() + 1;
            getViewModel().requestAddressList(page);
        }
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_add_address) {
            // Opens the add screen with type 1, source type 3 and the shop id from this dialog's
            // params, then closes the dialog.
            AddOrEditAddressViewParams addressViewParams = new AddOrEditAddressViewParams(1);
            addressViewParams.setSourceType(3);
            addressViewParams.setShopId(getViewParams().getShopId());
            getNavi().navigate("/app/ui/account/address/add/AddOrEditAddressActivity", addressViewParams);

            dismiss();
        }
        else if (id == R.id.ll_empty_address) {
            // Retry from the empty view: shows the spinner, hides the empty view and reloads page
            // 1, but only when the view model allows a request.
            if (getViewModel().canRequest()) {
                ViewUtils.show(pbLoading);
                ViewUtils.hide(llEmptyView);
                getViewModel().requestAddressList(1);
            }
        }
    }
}
