/*
 * Lets the user pick a city from an alphabetically grouped list headed by the current position,
 * with a side letter index for jumping. initView first shows the header from the UserLocation
 * given to getInstance and then requests the city list. When the list arrives each city gets an
 * index letter from StringHelper.indexLetter, the cities are sorted with "#" entries last, and the
 * distinct letters go to the QuickIndexView. Both steps share one SelectAddressRvAdapter, created
 * by whichever runs first. Touching a letter scrolls to the first city with that letter, and
 * selections and relocation requests are handled through the adapter's click listener.
 */
package com.zalnonex.app.pandah4a.ui.address.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.LocationListener;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import app.util3.StringHelper;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.address.adapter.SelectAddressRvAdapter;
import com.zalnonex.app.pandah4a.widget.QuickIndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocationCityFragment extends BaseFragment implements QuickIndexView.OnIndexChangeListener {

    private QuickIndexView mQiv;
    private RecyclerView mRv;
    private SelectAddressRvAdapter mSelectAdapter;
    /**
     * The same list object given to the adapter, sorted in place, so index i here is row i + 1 in
     * the RecyclerView after the header.
     */
    private List<LocationCity.Item> mSelectData;
    private UserLocation mUserLocation;
    private OnFragClickListener onFragClickListener;

    @Override
    public int getContentResId() {
        return R.layout.fragment_city;
    }

    @Override
    public void findView() {
        mRv = getView(R.id.city_rv);
        mQiv = getView(R.id.city_qiv);
    }

    @Override
    public void initView() {
        // The header is shown first, so mRv has an adapter before the city request returns.
        initTopData(mUserLocation);
        requestSelect();
    }

    @Override
    public void setListener() {
        mQiv.setOnIndexChangeListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void requestSelect() {
        App.getService().getAddressService().locationSelect(new DefaultServiceListener() {
            @Override
            public void onSuccess(int oid, JsonElement result) {
                super.onSuccess(oid, result);
                if (isDestroyed()) {
                    return;
                }
                LocationCity data = JsonUtils.fromJson(result, LocationCity.class);
                List<LocationCity.Item> list = data == null ? null : data.getCityList();
                initBodyData(list);
            }
        });
    }

    /**
     * Fills in each item's index letter, collects the distinct letters, sorts letters and cities,
     * then hands both on; a null list gives no letters and an adapter with no cities.
     */
    private void initBodyData(List<LocationCity.Item> list) {
        mSelectData = list;
        final List<String> letters = new ArrayList<>();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            LocationCity.Item address = list.get(i);
            // The letter is stored on the item so the comparator and onIndexChange can read it
            // without computing it again.
            String firstPy = StringHelper.indexLetter(address.getCityName());
            address.setFirstPY(firstPy);

            // contains keeps each letter once, so three cities under "B" add one "B".
            if (!letters.contains(firstPy)) {
                letters.add(firstPy);
            }
        }
        // 字母排序
        Collections.sort(letters);
        // 城市排序
        if (list != null) {
            Collections.sort(list, comparator);
        }

        // The index view is only fed when its view has been found.
        if (mQiv != null) {
            mQiv.setData(letters);
        }

        // If initTopData already made the adapter, it is refilled with both the header location
        // and the cities.
        if (mSelectAdapter == null) {
            mSelectAdapter = new SelectAddressRvAdapter(mUserLocation, list);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mSelectAdapter);
            setRvListener();
        } else {
            mSelectAdapter.notifyData(mUserLocation, list, true);
        }
    }


    /**
     * Builds a header-only adapter on the first call; later calls, such as after relocation, only
     * replace the header location.
     */
    private void initTopData(UserLocation userLocation) {
        if (mSelectAdapter == null) {
            mSelectAdapter = new SelectAddressRvAdapter(userLocation);
            mRv.setAdapter(mSelectAdapter);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            setRvListener();
        } else {
            mSelectAdapter.notifyData(userLocation);
        }
    }

    /**
     * Relocation always asks for page 1 and uses the reply only to refresh the header row.
     */
    private void requestUserLocation() {
        startLocation(new LocationListener() {
            @Override
            public void callback(HomeLocation homeLocation) {
                PagingParam pagingParam = new PagingParam();
                pagingParam.setCurrentPage(1);
                pagingParam.setLatitude(homeLocation.getLatitude());
                pagingParam.setLongitude(homeLocation.getLongitude());

                requestUserLocation(pagingParam);
            }
        });
    }

    private void requestUserLocation(PagingParam pagingParam) {
        App.getService().getAddressService().userLocation(pagingParam, new DefaultServiceListener() {
            @Override
            public void onSuccess(int oid, JsonElement result) {
                super.onSuccess(oid, result);
                if (isDestroyed()) {
                    return;
                }
                UserLocation data = JsonUtils.fromJson(result, UserLocation.class);

                initTopData(data);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setOnFragClickListener(OnFragClickListener listener) {
        this.onFragClickListener = listener;
    }

    public static LocationCityFragment getInstance(UserLocation userLocation) {
        LocationCityFragment instance = new LocationCityFragment();
        instance.mUserLocation = userLocation;
        return instance;
    }

    @Override
    public void onIndexChange(String letter) {
        // Letters touched before the city list arrives are ignored.
        if (mSelectData == null || mRv == null) {
            return;
        }
        int size = mSelectData.size();
        // 集合中有多少个元素，遍历多少次
        for (int i = 0; i < size; i++) {
            LocationCity.Item address = mSelectData.get(i);
            String firstPy = address.getFirstPY();
            // The scan starts at the beginning and stops at the first match, and the sort keeps
            // each letter's cities together, so the jump lands at the top of that group.
            if (firstPy.equals(letter)) {
                // 城市首字母与点击的字母相同时，RecyclerView跳转到该位置
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
                //i + 1:需要计算加上头布局的偏移
                layoutManager.scrollToPositionWithOffset(i + 1, 0);
                break;
            }
        }
    }

    /**
     * Declared as a raw Comparator holding a typed comparator, so Collections.sort accepts it as
     * an unchecked call.
     */
    private Comparator comparator = new Comparator<LocationCity.Item>() {
        @Override
        public int compare(LocationCity.Item left, LocationCity.Item right) {
            String letterLeft = left.getFirstPY();
            String letterRight = right.getFirstPY();

            // Two items with the same city name or the same letter are ordered only by their
            // letters, so the "#" rule is skipped for them.
            if (left.getCityName().equals(right.getCityName()) || letterLeft.equals(letterRight)) {
                return letterLeft.compareTo(letterRight);
            }

            // A "#" item goes after any other letter, e.g. "#" against "A" gives 1.
            if ("#".equals(letterLeft) && !"#".equals(letterRight)) {
                return 1;
            }

            // Left cannot be "#" at this point, so a "#" on the right puts the left item first.
            if ("#".equals(letterRight)) {
                return -1;
            }

            // Otherwise items follow plain String order of their letters.
            return (letterLeft.compareTo(letterRight));
        }
    };

    private void setRvListener() {
        mSelectAdapter.setOnClickListener(new SelectAddressRvAdapter.OnClickListener() {
            @Override
            public void onSelectCurAddress(UserLocation userLocation) {
                if (onFragClickListener != null) {
                    onFragClickListener.onSelectUserLocation(userLocation);
                }
            }

            @Override
            public void onSelectCity(LocationCity.Item item) {
                if (onFragClickListener != null) {
                    onFragClickListener.onSelectCity(item);
                }
            }

            @Override
            public void onLocationAgain() {
                // Relocation refreshes only the header row and leaves the city list as it is.
                requestUserLocation();
            }
        });
    }

    public interface OnFragClickListener {

        void onSelectUserLocation(UserLocation userLocation);

        /**
         * item点击回调
         *
         * @param item
         */
        void onSelectCity(LocationCity.Item item);
    }

}
