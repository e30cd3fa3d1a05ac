/*
 * Shows a city picker: a list whose first row is the user's current location, followed by cities
 * sorted by an index letter, with a QuickIndexView beside it for jumping to a letter. bindData
 * fetches the city list, and showCityList tags each city with its letter, fills the index view and
 * sorts the rows. initAdapter shows the location passed to newInstance, and the adapter's relocate
 * callback asks LocationHelper for a fix and then loads the nearby location for it. Whichever of
 * the two display methods runs first creates the shared SelectAddressRvAdapter; the other only
 * refreshes it. Taps on the location row or on a city go to the listener set through
 * setSelectListener.
 */
package com.zalnonex.app.pandah4a.ui.account.address.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import app.util3.StringHelper;
import com.zalnonex.app.pandah4a.api.ApiManager;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.data.remote.http.callback.JsonCallback;
import com.zalnonex.app.pandah4a.ui.account.address.adapter.SelectAddressRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.zalnonex.app.pandah4a.widget.QuickIndexView;
import com.zalnonex.app.pandah4a.widget.location.LocationHelper;
import com.zalnonex.app.pandah4a.widget.location.OnLocationListener;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocationCityFragment extends BaseAnalyticsFragment<BaseViewParams, FragmentViewModel>
        implements QuickIndexView.OnIndexChangeListener {

    @BindView(R.id.city_rv)
    RecyclerView rvContent;

    @BindView(R.id.city_qiv)
    QuickIndexView qivSelect;

    /**
     * Cities in display order once showCityList has sorted them; onIndexChange searches this list,
     * so its positions match adapter rows shifted by one.
     */
    private List<LocationCity.Item> cityList;

    private SelectAddressRvAdapter addressAdapter;

    /**
     * Location given to newInstance; it is passed to the adapter when the adapter is created and
     * again on every setData call from showCityList.
     */
    private UserLocation location;

    /**
     * Receives the user's choice; while it is null, location and city taps are ignored.
     */
    private OnCitySelectListener listener;

    // "#" entries go to the end of the list
    private Comparator<LocationCity.Item> cityComparator = (o1, o2) -> {
        // Orders by the index letter set in showCityList, so getFirstPY must already be filled in;
        // cities with equal names are compared by letter alone.
        String py1 = o1.getFirstPY();
        String py2 = o2.getFirstPY();
        if (o1.getCityName().equals(o2.getCityName())) {
            return py1.compareTo(py2);
        }
        if ("#".equals(py1) && !"#".equals(py2)) {
            return 1;
        }
        if ("#".equals(py2)) {
            return -1;
        }

        return py1.compareTo(py2);
    };

    /**
     * Stores the location directly in the field that initAdapter and showCityList read.
     */
    public static LocationCityFragment newInstance(UserLocation location) {
        LocationCityFragment newFragment = new LocationCityFragment();
        newFragment.location = location;
        return newFragment;
    }

    /**
     * Example: cities whose index letters come out as B, A, B give the index list [A, B] after the
     * duplicate check and the sort, and the rows are then sorted with cityComparator so each
     * letter's cities sit together.
     */
    private void showCityList(List<LocationCity.Item> data) {
        this.cityList = data;

        List<String> qivIndexList = new ArrayList<>();
        int size = data == null ? 0 : data.size();
        String pyName;
        for (int i = 0; i < size; i++) {
            LocationCity.Item item = data.get(i);
            // The letter is written onto the item because both the comparator and onIndexChange
            // read it back through getFirstPY.
            pyName = StringHelper.indexLetter(item.getCityName());
            item.setFirstPY(pyName);
            if (!qivIndexList.contains(pyName)) {
                qivIndexList.add(pyName);
            }
        }

        Collections.sort(qivIndexList);
        // Sorts the caller's list in place; that same list object is kept in cityList and handed
        // to the adapter.
        Collections.sort(data, cityComparator);
        if (qivSelect != null) {
            qivSelect.setData(qivIndexList);
        }

        // 初始化列表
        if (addressAdapter == null) {
            // The first call creates the adapter with the city data and wires its callbacks; later
            // calls replace the data through setData with the stored location.
            addressAdapter = new SelectAddressRvAdapter(getActivity(), location, data);
            rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvContent.setAdapter(addressAdapter);
            bindAdapterCallbacks();
        }
        else {
            addressAdapter.setData(this.location, data, true);
        }
    }

    /**
     * Creates the adapter with only the location when no city data has arrived yet; otherwise it
     * replaces the location row through refreshLocation.
     */
    private void showCurrentLocation(UserLocation location) {
        if (this.addressAdapter == null) {
            this.addressAdapter = new SelectAddressRvAdapter(getActivity(), location);
            rvContent.setAdapter(this.addressAdapter);
            rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            bindAdapterCallbacks();
        }
        else {
            this.addressAdapter.refreshLocation(location);
        }
    }

    private void loadCities() {
        // The response is parsed into LocationCity, and its list is sent to showCityList.
        ApiManager.getInstance().getApi().getCityList(new JsonCallback() {

            @Override
            public void onResponse(int statusCode, JsonElement resultData) {
                LocationCity location = GsonUtils.fromJson(resultData, LocationCity.class);
                showCityList(location.getCityList());
            }
        });
    }

    /**
     * Called from the adapter's relocate callback; a new LocationHelper is made for each request.
     */
    private void startLocating() {
        LocationHelper helper = new LocationHelper();
        helper.requestLocation(this, new OnLocationListener() {
            @Override
            public void onLocated(LocationModel result) {
                // Asks for the first page of places near the fix, using its latitude and
                // longitude.
                PagingParam locationParam = new PagingParam();
                locationParam.setCurrentPage(1);
                locationParam.setLatitude(result.getLatitude());
                locationParam.setLongitude(result.getLongitude());
                loadNearbyLocation(locationParam);
            }
        });
    }

    private void loadNearbyLocation(PagingParam locationParam) {
        ApiManager.getInstance().getApi().getNearbyLocation(locationParam, new JsonCallback() {

            @Override
            public void onResponse(int statusCode, JsonElement resultData) {
                super.onResponse(statusCode, resultData);
                // Stops before touching any view once the fragment is gone, because the reply
                // arrives asynchronously.
                if (isDestroyed()) {
                    return;
                }
                UserLocation location = GsonUtils.fromJson(resultData, UserLocation.class);
                showCurrentLocation(location);
            }
        });
    }

    /**
     * Routes the adapter's three callbacks: location and city taps go to the listener, and
     * relocate starts a new location request. Both paths that create the adapter call this once,
     * right after creating it.
     */
    private void bindAdapterCallbacks() {
        addressAdapter.setListener(new SelectAddressRvAdapter.OnCityClickListener() {
            @Override
            public void onLocationClick(UserLocation location) {
                if (listener != null) {
                    listener.onLocationSelected(location);
                }
            }

            @Override
            public void onRelocate() {
                startLocating();
            }

            @Override
            public void onCityClick(LocationCity.Item item) {
                if (listener != null) {
                    listener.onCitySelected(item);
                }
            }
        });
    }

    public void setSelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_city;
    }

    @Override
    public int getViewCode() {
        return 20098;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Shows the location row before any city data is loaded.
        showCurrentLocation(location);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        qivSelect.setOnIndexChangeListener(this);
    }

    @Override
    public void onIndexChange(String letter) {
        // Before the first showCityList there is no list to search, so the tap does nothing.
        if (cityList == null || rvContent == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
        int totalSize = cityList.size();
        // Takes the first city that carries the letter and scrolls its row to the top with no
        // offset; a letter first found at index 4 scrolls to adapter row 5. If no city matches,
        // the list stays where it is.
        for (int i = 0; i < totalSize; i++) {
            String pyStr = cityList.get(i).getFirstPY();
            if (layoutManager != null && pyStr.equals(letter)) {
                // the first row of the list is the current location
                layoutManager.scrollToPositionWithOffset(i + 1, 0);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

	@Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Starts the city request whose reply fills the list.
        loadCities();
    }

	/**
	 * Implemented by the host to receive either the chosen current location or the chosen city.
	 */
	public interface OnCitySelectListener {

		void onLocationSelected(UserLocation location);

		void onCitySelected(LocationCity.Item item);
	}
}
