/*
 * Runs an address search screen in one RecyclerView that switches between two adapters: a history
 * list with a clear-all header, and a list of search results from PointSearchViewModel. Each
 * search stores its text in keyword and shows a reply only if keyword still matches when it
 * arrives, so a slower reply to an older query is dropped. Choosing a result fetches the place
 * detail, rewrites its coordinates in plain form, tells the registered listener and saves the
 * place to history. Choosing a history entry starts a new search with its stored coordinates and
 * name. initView must set recyclerView before bindData shows the history.
 */
package com.zalnonex.app.pandah4a.ui.account.address.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment;
import com.zalnonex.app.pandah4a.model.common.param.LocationParam;
import com.zalnonex.app.pandah4a.ui.account.address.adapter.AddressSearchEmptyRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.history.AddressHistory;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.point.search.PointSearchViewModel;
import com.zalnonex.app.pandah4a.ui.sale.point.search.adapter.AddressSearchAdapter;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.AddressItemBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.AddressSearchResultBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class AddressSearchFragment extends BaseAnalyticsFragment<BaseViewParams, PointSearchViewModel> {

    private RecyclerView recyclerView;
    private AddressSearchEmptyRvAdapter emptyAdapter;
    private AddressSearchAdapter searchAdapter;
    private OnAddressSelectedListener listener;
    private AddressHistory history;
    private String keyword;

    /**
     * Wires the history adapter's row taps and the header's clear button. It returns early while
     * the adapter does not exist, so it only does work once showHistoryList has created it.
     */
    private void bindListeners() {
        if (emptyAdapter == null) {
            return;
        }
        emptyAdapter.addChildClickViewIds(R.id.iv_clear_address);
        // A history row reruns the search with the row's stored lng, lat and address name instead
        // of looking up the place detail.
        emptyAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationAddressBean addressBean = emptyAdapter.getItem(position);
            searchLocation(addressBean.getLng(), addressBean.getLat(), addressBean.getAddressName());
        });
        View view = emptyAdapter.getHeaderLayout();
        view.findViewById(R.id.iv_clear_address).setOnClickListener(v -> {
            // Asks for confirmation in a prompt dialog; history is cleared and the list redrawn
            // only when the dialog returns result code 102, and any other result leaves it as it
            // was.
            getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                    new PromptDialogViewParams()
                            .setContentStrRes(R.string.dialog_content_clear_store_search_history)
                            .setNegativeBtnTextRes(R.string.btn_msg_cancel),
                            (requestCode, resultCode, data) -> {
                                if (resultCode == 102) {
                                    getHistory().clearHistory();
                                    refreshHistory();
                                }
                            });
            // Reports the click to the Sensors Data analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void searchLocation(String lng, String lat, String address) {
        // The query text is stored before the request goes out so the observer can compare it with
        // the latest keyword when the reply comes.
        keyword = address;
        LocationParam param = new LocationParam();
        param.setLongitude(lng);
        param.setLatitude(lat);
        getViewModel()
                .searchAddress(param, address).observe(this, bean -> {
                    // For example, searching "A" and then "AB" sets keyword to "AB"; if the reply
                    // for "A" comes later, "AB".equals("A") fails and that reply is ignored.
                    if (keyword.equals(address)) {
                        showSearchResults(bean);
                    }
                });
    }

    private void showSearchResults(AddressSearchResultBean bean) {
        // Creates the search adapter and its click handler on first use; later calls only swap it
        // back into the RecyclerView, which may be showing history at that moment.
        AddressSearchAdapter adapter = searchAdapter;
        if (adapter == null) {
            adapter = searchAdapter = new AddressSearchAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            searchAdapter.setOnItemClickListener((baseAdapter, view, position) -> selectAddressItem(searchAdapter.getItem(position)));
        } else {
            recyclerView.setAdapter(searchAdapter);
        }
        searchAdapter.setList(bean.getAddressList());
        // With no hits, the history list takes over the RecyclerView again.
        if (searchAdapter.getItemCount() == 0) {
            refreshHistory();
        }
    }

    /**
     * Turns a clicked hit into full location data by looking it up by place id before passing it
     * on.
     */
    private void selectAddressItem(AddressItemBean address) {
        getViewModel()
                .fetchPlaceDetail(address.getPlaceId()).observe(this, location -> {
                    // Rewrites lat and lng in plain decimal form, so "1.0E-4" becomes "0.00010";
                    // if either fails to parse, the exception is printed and the original strings
                    // are kept.
                    try {
                        BigDecimal latitude = new BigDecimal(location.getLat());
                        BigDecimal longitude = new BigDecimal(location.getLng());
                        location.setLat(latitude.toPlainString());
                        location.setLng(longitude.toPlainString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The name and place id come from the clicked item and replace whatever the
                    // detail reply held.
                    location.setAddressName(address.getAddressName());
                    location.setPlaceId(address.getPlaceId());
                    if (listener != null) {
                        listener.onAddressSelected(location);
                    }
                    // History is updated even when no listener is registered.
                    getHistory().addHistory(location);
                });
    }

    /**
     * Public entry point that works like searchLocation, including the check of keyword that drops
     * old replies.
     */
    public void search(String lng, String lat, String address) {
        keyword = address;
        LocationParam param = new LocationParam();
        param.setLongitude(lng);
        param.setLatitude(lat);
        getViewModel()
                .searchAddress(param, address).observe(this, bean -> {
                    if (keyword.equals(address)) {
                        showSearchResults(bean);
                    }
                });
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void refreshHistory() {
        showHistoryList();
    }

    /**
     * The first call builds the history adapter with its header and listeners; later calls only
     * refresh its data and put it back into the RecyclerView.
     */
    public void showHistoryList() {
        List<LocationAddressBean> list = getHistory().getHistoryList();
        if (emptyAdapter == null) {
            emptyAdapter = new AddressSearchEmptyRvAdapter(0, list);
            recyclerView.setAdapter(emptyAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            emptyAdapter.setHeaderView(getLayoutInflater().inflate(R.layout.item_recycler_search_address_header, null), 0, 1);
            // This must come after emptyAdapter and its header are created, because bindListeners
            // reads both.
            bindListeners();
        } else {
            emptyAdapter.setList(list);
            recyclerView.setAdapter(emptyAdapter);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        refreshHistory();
    }

    @Override
    public void initOnNoNet(@NonNull Bundle savedInstanceState) {
        // With no network, the history list is still shown.
        bindData(savedInstanceState);
    }

    @Override
    protected Class<PointSearchViewModel> getViewModelClass() {
        return PointSearchViewModel.class;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        recyclerView = (RecyclerView) getViews().findView(R.id.rv_address);
    }

    @Override
    public int getViewCode() {
        return 20097;
    }

    @NonNull
    public AddressHistory getHistory() {
        if (history == null) {
            history = new AddressHistory();
        }
        return history;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_address_search;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(LocationAddressBean bean);
    }
}
