/*
 * Lists the user's current location and saved delivery addresses in a RecyclerView with load-more
 * paging. It starts from a UserLocation passed to newInstance. To fetch a page, it first gets the
 * device location through LocationHelper and then calls the address list API with the page number
 * and those coordinates. A reply for page 1 is passed to the adapter with clear true and later
 * pages with clear false, while pagingModel keeps the paging state that RefreshHelper reads. Taps
 * on the location or on an address go to an OnAddressActionListener, and the relocate action
 * restarts from page 1.
 */
package com.zalnonex.app.pandah4a.ui.account.address.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.common.refresh.RefreshHelper;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.ui.account.address.adapter.DeliveryAddressRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.zalnonex.app.pandah4a.widget.location.LocationCallback;
import com.zalnonex.app.pandah4a.widget.location.LocationHelper;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class DeliveryAddressFragment extends BaseAnalyticsFragment<BaseViewParams, FragmentViewModel> implements OnLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private UserLocation userLocation;
    private DeliveryAddressRvAdapter adapter;
    private PagingBaseModel pagingModel;

    private OnAddressActionListener listener;

    /**
     * Factory that records the given location's addresses in pagingModel as page 1; a null
     * location gives a null list.
     */
    public static DeliveryAddressFragment newInstance(UserLocation location) {
        DeliveryAddressFragment fragment = new DeliveryAddressFragment();
        fragment.userLocation = location;
        fragment.pagingModel = new PagingBaseModel<DeliveryAddress>();
        fragment.pagingModel.setPagingInfo(1, location == null ? null : location.getAddressList());
        return fragment;
    }

    private void showLocation(UserLocation location) {
        updateAddresses(location, true);
    }

    /**
     * The first call builds the adapter and binds its callbacks; later calls hand the new location
     * and list to it, passing the clear flag through.
     */
    private void updateAddresses(UserLocation location, boolean clear) {
        List<DeliveryAddress> addressList = location == null ? null : location.getAddressList();
        if (adapter == null) {
            adapter = new DeliveryAddressRvAdapter(getActivity(), location, addressList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            bindAdapterCallbacks();
        } else {
            adapter.setData(location, addressList, clear);
        }
    }

    private void requestAddresses(PagingParam param) {
        ApiClient.getInstance().getService()
                .getAddressList(param, new ResponseCallback() {
                    @Override
                    public void onSuccess(int code, JsonElement data) {
                        // The reply can arrive after the fragment is gone, so it returns early
                        // rather than touch its views.
                        if (isDestroyed()) {
                            return;
                        }
                        UserLocation location = GsonUtils.fromJson(data, UserLocation.class);
                        final int page = param.getCurrentPage();
                        // Created here when it is missing, for example on an instance not made
                        // through newInstance.
                        if (pagingModel == null) {
                            pagingModel = new PagingBaseModel<>();
                        }
                        pagingModel.setPagingInfo(page, location == null ? null : location.getAddressList());
                        // Page 1 passes clear as true; page 2 and later pass false.
                        updateAddresses(location, page == 1);
                        RefreshHelper.finishLoad(refreshLayout, pagingModel);
                    }

                    @Override
                    public void onFailure() {
                        // Ends the loading indicator in its failed state and leaves the list as it
                        // was.
                        RefreshHelper.finishLoadFailed(refreshLayout);
                    }
                });
    }

    private void bindAdapterCallbacks() {
        adapter.setListener(new DeliveryAddressRvAdapter.OnAddressClickListener() {

            @Override
            public void onLocationClick(UserLocation location) {
                if (listener != null) {
                    listener.onLocationSelected(location);
                }
            }

            @Override
            public void onRelocate() {
                // Relocate restarts paging at page 1 with a fresh device location.
                loadFirstPage();
            }

            @Override
            public void onAddressClick(DeliveryAddress address) {
                if (listener != null) {
                    listener.onAddressSelected(address);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passes the paging state to RefreshHelper, with loadPage as the method that loads a page.
        RefreshHelper.loadMore(refreshLayout, pagingModel, this::loadPage);
    }

    public void loadFirstPage() {
        loadPage(1);
    }

    public void loadPage(int page) {
        // Each page request asks for the device location first, so the API call is made only after
        // onLocated fires, using that position.
        new LocationHelper().requestLocation(this, new LocationCallback() {
            @Override
            public void onLocated(LocationModel model) {
                PagingParam param = new PagingParam();
                param.setCurrentPage(page);
                param.setLatitude(model.getLatitude());
                param.setLongitude(model.getLongitude());
                requestAddresses(param);
            }
        });
    }

    public void setListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Shows the location given to newInstance; this needs recyclerView, which initView sets.
        showLocation(userLocation);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        recyclerView = (RecyclerView) getView(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_delivery_address;
    }

    @Override
    public int getViewCode() {
        return 20099;
    }

    public interface OnAddressActionListener {
        void onLocationSelected(UserLocation location);

        void onAddressSelected(DeliveryAddress address);
    }
}
