/*
 * Shows address search results for a keyword near a given coordinate, or a history list of earlier
 * choices when there are no results to show. searchAddress records the newest keyword and sends a
 * search request. Its reply is dropped if the fragment is gone or a newer keyword has been
 * searched since; otherwise it fills the results adapter. Picking a result sends a confirm request
 * for its place id, rewrites the returned coordinates, passes the location to the registered
 * listener and adds it to the history kept by AddressSearchUtils. Both adapters share one
 * RecyclerView, which is switched between them as results appear or run out.
 */
package com.zalnonex.app.pandah4a.ui.address.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.AddressSearchUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddressSearch;
import com.zalnonex.app.pandah4a.model.common.HayaLocation;
import com.zalnonex.app.pandah4a.model.common.param.LocationParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.address.adapter.AddressSearchEmptyRvAdapter;
import com.zalnonex.app.pandah4a.ui.address.adapter.AddressSearchRvAdapter;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;

import java.math.BigDecimal;
import java.util.List;

public class AddressSearchFragment extends BaseFragment {

    /**
     * Keyword of the latest searchAddress call; each reply compares its own keyword with this
     * value to find out whether it is stale.
     */
    private String mCurKeyword;
    /**
     * Created once on first use and then reused; whichever adapter is attached to mRv decides
     * whether history or results are visible.
     */
    private AddressSearchEmptyRvAdapter mEmptyAdapter;
    private AddressSearchRvAdapter mAdapter;
    private RecyclerView mRv;
    /**
     * History store; it stays null until initView runs, and until then showEmptyList does nothing.
     */
    private AddressSearchUtils utils;
    private OnFragClickListener onFragClickListener;

    @Override
    public int getContentResId() {
        return R.layout.fragment_address_search;
    }

    @Override
    public void findView() {
        mRv = getView(R.id.as_rv);
    }

    @Override
    public void initView() {
        // Must be set before showEmptyList is called, because that method returns early while
        // utils is null.
        utils = AddressSearchUtils.getInstance(getContext());

        showEmptyList();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Several searches may be in flight at once; only the reply whose keyword equals the last one
     * requested reaches initRvAdapter, so typing "ab" after "a" discards the reply for "a".
     */
    public void searchAddress(String longitude, String latitude, final String keyword) {

        // 保留当前搜索关键字
        mCurKeyword = keyword;

        LocationParam locationParam = new LocationParam();
        locationParam.setLatitude(latitude);
        locationParam.setLongitude(longitude);

        App.getService().getAddressService().addressSearch(locationParam, keyword, new DefaultServiceListener() {
            @Override
            public void onSuccess(int oid, JsonElement result) {
                super.onSuccess(oid, result);
                // The reply can arrive after the fragment has been destroyed, when its views must
                // no longer be touched.
                if (isDestroyed()) {
                    return;
                }

                // 请求数据返回后与当前的搜索关键字进行对比，不相同则抛弃
                if (!mCurKeyword.equals(keyword)) {
                    return;
                }
                AddressSearch addressSearch = JsonUtils.fromJson(result, AddressSearch.class);
                initRvAdapter(addressSearch);
            }
        });
    }

    /**
     * Covers three cases: the first results create the adapter, attach it with a layout manager
     * and a click handler; if the results adapter is already attached it is refilled; if the
     * history adapter is attached, the results adapter is reattached and then refilled. A null
     * response counts as an empty list.
     */
    private void initRvAdapter(AddressSearch addressSearch) {
        List<AddressSearch.Item> list = null;
        if (addressSearch != null) {
            list = addressSearch.getAddressList();
        }
        if (mAdapter == null) {
            mAdapter = new AddressSearchRvAdapter(list);
            mRv.setAdapter(mAdapter);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter.setOnClickListener(new AddressSearchRvAdapter.OnClickListener() {
                @Override
                public void onItemClick(AddressSearch.Item item) {
                    sureSelect(item);
                }
            });
        } else if (mRv.getAdapter() instanceof AddressSearchRvAdapter) {
            mAdapter.notifyData(list, true);
        } else {
            mRv.setAdapter(mAdapter);
            mAdapter.notifyData(list, true);
        }

        // An empty result still refills the results adapter first, but the history list then
        // replaces it on mRv, so an empty search shows the history again.
        boolean isEmpty = addressSearch == null || addressSearch.getAddressList() == null
                          || addressSearch.getAddressList().size() == 0;
        if (isEmpty) {
            showEmptyList();
        }
    }

    /**
     * A search item carries only a name and a place id; coordinates come from the confirm request
     * for that id.
     */
    private void sureSelect(final AddressSearch.Item item) {
        App.getService().getAddressService().searchConfirm(item.getPlaceId(), new DefaultServiceListener() {
            @Override
            public void onSuccess(int oid, JsonElement result) {
                super.onSuccess(oid, result);
                if (isDestroyed()) {
                    return;
                }

                HayaLocation hayaLocation = JsonUtils.fromJson(result, HayaLocation.class);
                // Passing the strings through BigDecimal.toPlainString turns scientific notation
                // such as 1.5E-5 into 0.000015; both setters run only after both values parse, so
                // on any parse error neither is changed and the exception is just printed.
                try {
                    BigDecimal lat = new BigDecimal(hayaLocation.getLat());
                    BigDecimal lng = new BigDecimal(hayaLocation.getLng());
                    hayaLocation.setLat(lat.toPlainString());
                    hayaLocation.setLng(lng.toPlainString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Name and place id are taken from the chosen item, so the listener and the
                // history see the same name the list showed.
                hayaLocation.setAddressName(item.getAddressName());
                hayaLocation.setPlaceId(item.getPlaceId());
                if (onFragClickListener != null) {
                    onFragClickListener.onItemClick(hayaLocation);
                }

                // The location is saved to history only after the listener has been notified.
                AddressSearchUtils.getInstance(getActivity()).add(hayaLocation);
            }
        });
    }

    /**
     * The history adapter and its click handlers are set up once; on later calls it is reattached
     * only when the results adapter is showing, then refilled with the given list.
     */
    private void initEmptyRvAdapter(List<HayaLocation> historyList) {
        if (mEmptyAdapter == null) {
            mEmptyAdapter = new AddressSearchEmptyRvAdapter(0, historyList);
            mRv.setAdapter(mEmptyAdapter);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mEmptyAdapter.setOnClickListener(new AddressSearchEmptyRvAdapter.OnClickListener() {
                @Override
                public void onClearHistory() {
                    // Clearing happens only when the dialog's right button is pressed;
                    // showEmptyList then reloads the list that was just cleared.
                    NormalDialogFactory.getNormalDialogTwoBtn()
                                    .setContentText(R.string.dialog_content_clear_address_search_history)
                                    .setRightBtnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (utils != null) {
                                                utils.clear();
                                            }
                                            showEmptyList();
                                        }
                                    })
                                    .show(getActivity().getSupportFragmentManager());
                }

                @Override
                public void onSelectAdd(HayaLocation hayaLocation) {
                    if (onFragClickListener != null) {
                        onFragClickListener.onItemClick(hayaLocation);
                    }
                }
            });
        } else {
            if (!(mRv.getAdapter() instanceof AddressSearchEmptyRvAdapter)) {
                mRv.setAdapter(mEmptyAdapter);
            }
            mEmptyAdapter.notifyData(historyList, true);
        }
    }

    /**
     * 显示历史空列表
     */
    public void showEmptyList() {
        if (utils == null) {
            return;
        }
        initEmptyRvAdapter(utils.getList());
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setOnFragClickListener(OnFragClickListener listener) {
        this.onFragClickListener = listener;
    }

    public interface OnFragClickListener {
        /**
         * item点击回调
         *
         * @param hayaLocation
         */
        void onItemClick(HayaLocation hayaLocation);
    }

}
