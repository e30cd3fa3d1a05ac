/*
 * Lists the user's current position and saved delivery addresses in a paged RecyclerView with
 * load-more. getInstance seeds the first page from a given UserLocation, which initView renders
 * without a network call. Fresh data comes from requestUserLocation, which first gets a device
 * location through startLocation and then asks the address service for the wanted page. The paging
 * state in mPaging is shared between the reply handler and onLoadMore, which uses it to choose the
 * next page. Row clicks go to the registered listener, and the relocate action starts again from
 * page one.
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
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.address.adapter.DeliveryAddressRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class DeliveryAddressFragment extends BaseFragment implements OnLoadMoreListener {

    private RecyclerView mRv;
    private DeliveryAddressRvAdapter mDeliveryAdapter;
    /**
     * Set only by getInstance and read only for the first render in initView.
     */
    private UserLocation mUserLocation;
    /**
     * Page bookkeeping passed to RefreshLayoutUtils, both to choose the page for load-more and to
     * finish the refresh layout after a reply.
     */
    private PagingBaseModel mPaging;
    private SmartRefreshLayout mRefreshLayout;
    private OnFragClickListener onFragClickListener;

    @Override
    public int getContentResId() {
        return R.layout.fragment_delivery_address;
    }

    @Override
    public void findView() {
        mRv = getView(R.id.recyclerView);
        mRefreshLayout = getView(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        // Shows the data given to getInstance; a null UserLocation gives an adapter with no
        // address list.
        initRvAdapter(mUserLocation);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // RefreshLayoutUtils works out the page number from mPaging and calls back with it, which
        // starts a new location lookup and request.
        RefreshLayoutUtils.loadMore(refreshLayout, mPaging, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int curPage) {
                requestUserLocation(curPage);
            }
        });
    }

    private void initRvAdapter(UserLocation userLocation) {
        initRvAdapter(userLocation, true);
    }

    /**
     * The adapter is built once with its click handler; later data goes through notifyData, where
     * isRefresh says whether the list is being replaced (page 1) rather than extended.
     */
    private void initRvAdapter(UserLocation userLocation, boolean isRefresh) {
        List<DeliveryAddress> data = null;
        if (userLocation != null) {
            data = userLocation.getAddressList();
        }
        if (mDeliveryAdapter == null) {
            mDeliveryAdapter = new DeliveryAddressRvAdapter(userLocation, data);
            mRv.setAdapter(mDeliveryAdapter);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            setRvListener();
        } else {
            mDeliveryAdapter.notifyData(userLocation, data, isRefresh);
        }
    }

    /**
     * 请求用户位置信息，并刷新ui
     */
    public void requestUserLocation() {
        // Page 1 makes the reply replace the whole list.
        requestUserLocation(1);
    }

    public void requestUserLocation(final int curPage) {
        // The page is requested only after startLocation delivers a location, so every page,
        // including load-more pages, uses the coordinates found at that time.
        startLocation(new LocationListener() {
            @Override
            public void callback(HomeLocation homeLocation) {
                PagingParam pagingParam = new PagingParam();
                pagingParam.setCurrentPage(curPage);
                pagingParam.setLatitude(homeLocation.getLatitude());
                pagingParam.setLongitude(homeLocation.getLongitude());

                requestUserLocation(pagingParam);
            }
        });
    }

    private void requestUserLocation(final PagingParam pagingParam) {
        App.getService().getAddressService().userLocation(pagingParam, new DefaultServiceListener() {
            @Override
            public void onSuccess(int oid, JsonElement result) {
                super.onSuccess(oid, result);
                if (isDestroyed()) {
                    return;
                }
                UserLocation data = JsonUtils.fromJson(result, UserLocation.class);
                int curPage = pagingParam.getCurrentPage();
                // Page 1 replaces the list; any later page, such as 3, is passed with false.
                boolean isRefresh = curPage == 1;
                // getInstance always sets mPaging; this guard covers a fragment made without it.
                if (mPaging == null) {
                    mPaging = new PagingBaseModel();
                }
                // A null reply records the page with a null list.
                mPaging.setPagingInfo(curPage, data != null ? data.getAddressList() : null);

                initRvAdapter(data, isRefresh);

                // Ends the load-more state using the paging info just updated.
                RefreshLayoutUtils.finish(mRefreshLayout, mPaging);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure the layout is still finished, so the load-more indicator does not
                // keep running.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

    private void setRvListener() {
        mDeliveryAdapter.setOnClickListener(new DeliveryAddressRvAdapter.OnClickListener() {
            @Override
            public void onSelectCurAddress(UserLocation userLocation) {
                // 选择当前位置信息UserLocation
                if (onFragClickListener != null) {
                    onFragClickListener.onSelectCurAddress(userLocation);
                }
            }

            @Override
            public void onSelectAddress(DeliveryAddress address) {
                // 选择配送地址DeliveryAddress
                if (onFragClickListener != null) {
                    onFragClickListener.onSelectAddress(address);
                }
            }

            @Override
            public void onLocationAgain() {
                // 重新定位
                requestUserLocation();
            }
        });
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setOnFragClickListener(OnFragClickListener listener) {
        this.onFragClickListener = listener;
    }

    /**
     * 获取fragment实例
     *
     * @param userLocation
     * @return
     */
    public static DeliveryAddressFragment getInstance(UserLocation userLocation) {
        // Values are written straight into fields of the new instance instead of a Bundle.
        DeliveryAddressFragment instance = new DeliveryAddressFragment();
        instance.mUserLocation = userLocation;
        instance.mPaging = new PagingBaseModel();
        List<DeliveryAddress> list = userLocation != null ? userLocation.getAddressList() : null;
        // Records the seeded data as page 1, so mPaging matches what initView shows before any
        // request.
        instance.mPaging.setPagingInfo(1, list);
        return instance;
    }

    public interface OnFragClickListener {
        /**
         * item点击回调
         *
         * @param userLocation
         */
        void onSelectCurAddress(UserLocation userLocation);

        /**
         * 选择配送地址DeliveryAddress
         *
         * @param deliveryAddress
         */
        void onSelectAddress(DeliveryAddress deliveryAddress);
    }

}
