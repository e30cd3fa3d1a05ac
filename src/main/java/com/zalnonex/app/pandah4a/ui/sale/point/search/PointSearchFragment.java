/*
 * Shows nearby place matches for a keyword and turns a tapped row into a full location.
 * searchNearby requests results around a coordinate and shows only the reply for the latest
 * keyword. Tapping a row fetches the place detail, rewrites its coordinates in plain decimal form,
 * hands it to the listener and records it in the address history. The host sets the listener and
 * calls searchNearby. The list view is looked up in initView and wired to the adapter in
 * initAdapter.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment;
import com.zalnonex.app.pandah4a.model.common.param.LocationParam;
import com.zalnonex.app.pandah4a.ui.account.address.history.AddressHistory;
import com.zalnonex.app.pandah4a.ui.sale.point.search.adapter.AddressSearchAdapter;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.AddressItemBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.AddressSearchResultBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PointSearchFragment extends BaseAnalyticsFragment<BaseViewParams, PointSearchViewModel> {

    /**
     * Set by the host. When it is null, a chosen place is still saved to history but reported to
     * no one.
     */
    private OnAddressSelectedListener listener;
    private RecyclerView recyclerView;
    private AddressSearchAdapter adapter;
    private AddressHistory addressManager;
    /**
     * The keyword of the latest searchNearby call; replies for any other keyword are dropped.
     */
    private String keyword;

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected Class<PointSearchViewModel> getViewModelClass() {
        return PointSearchViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {

        adapter = new AddressSearchAdapter();
        // recyclerView is looked up in initView, so the base class has to call initView before
        // this method.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setOnItemClickListener((adapter1, view, position) -> fetchLocation(adapter.getItem(position)));
    }


    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        recyclerView = getViews().getView(R.id.rv_address);
    }

    private void showSearchResults(AddressSearchResultBean data) {
        // A null or empty result list clears the rows already shown.
        if (CollectionUtils.isEmpty(data.getAddressList())) {
            adapter.setList(new ArrayList<>());
            return;
        }
        adapter.setList(data.getAddressList());
    }


    private void fetchLocation(AddressItemBean addressItemBean) {
        // 获取详情，然后返回
        getViewModel().fetchPlaceDetail(addressItemBean.getPlaceId())
                .observe(this, p -> {
                    // 经纬度转为不带指数的字符串
                    try {
                        // Both values are parsed before either is set, so a null or unparsable
                        // value in either one leaves both strings as received. Example: "1.2E-5"
                        // is stored as "0.000012".
                        BigDecimal latitude = new BigDecimal(p.getLat());
                        BigDecimal longitude = new BigDecimal(p.getLng());

                        p.setLat(latitude.toPlainString());
                        p.setLng(longitude.toPlainString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The reply's name and id are replaced with the ones shown in the tapped row.
                    p.setAddressName(addressItemBean.getAddressName());
                    p.setPlaceId(addressItemBean.getPlaceId());

                    // The place is reported before it is added to history.
                    if (listener != null) {
                        listener.onAddressSelected(p);
                    }
                    getAddressManager().addHistory(p);
                });
    }

    public void searchNearby(String longitude, String latitude, String q) {
        keyword = q;
        LocationParam param = new LocationParam();
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        getViewModel().searchAddress(param, q).observe(this, a -> {
            // Each call observes its own LiveData, so replies may arrive in any order, and
            // comparing with the latest keyword drops stale ones. Example: after searching "ca"
            // and then "cafe", a late reply for "ca" is ignored because keyword is now "cafe".
            if (keyword.equals(q)) {
                showSearchResults(a);
            }
        });
    }


    @NonNull
    public AddressHistory getAddressManager() {
        // Created on first use and kept for the fragment's lifetime.
        if (addressManager == null) {
            addressManager = new AddressHistory();
        }
        return addressManager;
    }

    @Override
    public int getViewCode() {
        return 20042;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_address_search;
    }


    public interface OnAddressSelectedListener {
        void onAddressSelected(LocationAddressBean data);
    }
}
