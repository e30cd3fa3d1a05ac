/*
 * Shows a paged list of the user's delivery addresses under a header that displays the device's
 * current location. bindData registers observers on three view-model LiveData streams, then starts
 * a location lookup and the first-page load. Address pages come back through processShowAddress,
 * which either replaces or appends rows depending on the paging model. Location results go from
 * LocationClient, or from the locally stored coordinates, to the view model, and return through
 * the user-location stream into the header, whose ready flag stops a second lookup while one is
 * running. Address and header clicks are passed on to a DeliveryAddressClickListener set from
 * outside, which may be null, so every use checks for it first.
 */
package com.zalnonex.app.pandah4a.ui.account.address.delivery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.adapter.DeliveryAddressRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.select.SelectAddressActivity;
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean;
import com.ixrotix.panda.android.lib.location.LocationClient;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.advert.AppStartupHelper;

import app.base.LoadingView;

import app.qualalix.AppPreferences;

import app.flags.LoginManager;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.ui.photo.ImagePicker;

import app.util3.PermissionUtil;

import java.util.List;

import location.LocationRequest2;

import login.LoginHelper;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

import refresh.BaseRefreshHelper;

/**
 * 收货地址列表
 */
@Route(path = DeliveryAddressFragment.PATH)
public class DeliveryAddressFragment extends BaseMvvmFragment<BaseViewParams, DeliveryAddressViewModel> {

    public static final String PATH = "/app/ui/account/address/delivery/DeliveryAddressFragment";

    private RecyclerView rvAddress;
    private SmartRefreshLayout4PreLoad srlAddress;
    private DeliveryAddressClickListener deliveryAddressFragmentOnClickListener;
    private DeliveryAddressRvAdapter deliveryAdapter;
    private DeliveryUserLocationHeader locationHeader;

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        rvAddress = getViews().getView(ViewIds.rv_delivery_address);
        srlAddress = getViews().getView(ViewIds.srl_delivery_address);
        // Pull-to-refresh is turned off, so only load-more at the bottom is used. The first page
        // is loaded through requestFirstPageDeliveryAddress instead.
        srlAddress.setEnableRefresh(false);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        deliveryAdapter = new DeliveryAddressRvAdapter();
        rvAddress.setAdapter(deliveryAdapter);
        rvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Header
        locationHeader = new DeliveryUserLocationHeader(getActivityCtx(), this);
        // The header gets this fragment as its IBaseView, so clicks on the header come back into
        // onViewClick below.
        deliveryAdapter.setHeaderView(locationHeader);

        // item点击监听
        deliveryAdapter.setOnItemClickListener((adp, v, posi) -> {
            if (deliveryAddressFragmentOnClickListener != null) {
                DeliveryAddress data = deliveryAdapter.getItem(posi);
                deliveryAddressFragmentOnClickListener.onAddressClick(data);
                // Runs only when a listener is set: after the listener is told, the clicked
                // address id is saved as a string session key.
                AppPreferences.getInstance().setSessionKey(String.valueOf(data.getAddressId()));
            }
        });
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(ViewIds.tv_add);
        // 底部上拉加载
        srlAddress.setOnLoadMoreListener(r -> {
            if (LoginManager.getInstance().isLoggedIn()) {
                // Asks for the page the paging model reports as next. When the user is logged out,
                // load-more is closed as having no more data so the footer stops waiting.
                getViewModel().loadPage(getViewModel().getPagingModel().getNext());
            } else {
                srlAddress.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getViewModel().getAddressListLiveData().observe(this, this::processShowAddress);
        // Completion marks the header ready and redraws it even when no location arrived, so a
        // null userLocation then shows the failure text.
        getViewModel().getCompleteLiveData().observe(this, b -> locationHeader.setLocationReady(true, true));
        getViewModel().getUserLocationLiveData().observe(this, userLocationBean -> {
            // The header is marked ready without a redraw because setUserLocation on the next line
            // redraws once with both values set.
            locationHeader.setLocationReady(true, false);
            locationHeader.setUserLocation(userLocationBean);
        });
        // Both requests start only after the observers above are registered.
        requestUserLocation();
        requestFirstPageDeliveryAddress();
    }

    private void processShowAddress(List<DeliveryAddress> deliveryAddressList) {
        // When the paging model reports a refresh, the whole list is replaced and the refresh is
        // finished. Otherwise the page is appended (a null page is skipped), and hasMorePage
        // decides whether load-more stays open or is closed as having no more data.
        if (getViewModel().getPagingModel().hasRefresh()) {
            deliveryAdapter.setNewInstance(deliveryAddressList);
            srlAddress.finishRefresh();
        } else {
            if (deliveryAddressList != null) {
                deliveryAdapter.addData(deliveryAddressList);
            }
            if (getViewModel().getPagingModel().hasMorePage(deliveryAddressList)) {
                srlAddress.finishLoadMore();
            } else {
                srlAddress.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public int getViewCode() {
        return 20034;
    }

    @Override
    public String getScreenName() {
        return "收货地址列表";
    }

    @Override
    protected Class<DeliveryAddressViewModel> getViewModelClass() {
        return DeliveryAddressViewModel.class;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(@NonNull View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        int id = v.getId();
        if (id == ViewIds.cl_delivery_address_header) {
            if (deliveryAddressFragmentOnClickListener != null) {
                // The location passed may still be null if no location has been resolved yet.
                deliveryAddressFragmentOnClickListener.onLocationClick(locationHeader.getUserLocation());
            }
        } else if (id == ViewIds.ll_delivery_header_location) {
            // The location row does not locate directly: checkLocationService is given
            // processLocationAgain and showSearchAddressViews as its two outcomes.
            ImagePicker.checkLocationService(this, this::processLocationAgain, this::showSearchAddressViews);
        } else if (id == ViewIds.tv_add) {
            if (LoginManager.getInstance().isLoggedIn()) {
                // Adding an address requires login; logged-out users are sent to login instead.
                getNavi().openPageWithParams("/app/ui/account/address/main/AddressMainActivity", new AddressMainViewParams(1));
            } else {
                LoginHelper.navigateToLogin(this);
            }
        }
    }

    /**
     * 重新开启定位步骤
     */
    private void processLocationAgain() {
        // If location service is off, the settings-result route is registered. Otherwise a
        // permission request runs: result 3 takes that same settings route, result 1 may restart
        // locating, and any other result is ignored.
        if (!AppStartupHelper.isLocationServiceEnabled(getActivityCtx())) {
            AppStartupHelper.registerLocationSettingResult(this);
        } else {
            LiveData<Integer> integerLiveData = PermissionUtil.requestLocationPermissionForFragment(this);
            integerLiveData.observe(this, value -> {
                if (value == 3) {
                    AppStartupHelper.registerLocationSettingResult(this);
                } else if (value == 1) {
                    // A new lookup starts only when the previous one has finished. The ready flag
                    // is then cleared and the header redrawn so the spinner shows. While a lookup
                    // is still running, the user just sees the locating message.
                    if (locationHeader.isLocationReady()) {
                        requestUserLocation();
                        locationHeader.setLocationReady(false, true);
                    } else {
                        getMsgBox().showMessageRes(StringIds.locating);
                    }
                }
            });
        }
    }

    /**
     * 上报用户当前位置
     */
    @SuppressLint("MissingPermission")
    private void requestUserLocation() {
        if (AppStartupHelper.hasLocationPermission(getActivityCtx())) {
            // A new LocationClient is made on each call and observed for the fragment's lifetime.
            // A fix sends longitude, then latitude, as strings; a null fix calls refreshLocation
            // instead.
            LocationClient locationLiveData = new LocationClient(getActivityCtx(), new LocationRequest2());
            locationLiveData.getLocationLiveData().observe(this, location -> {
                if (location != null) {
                    getViewModel().requestLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
                } else {
                    getViewModel().refreshLocation();
                }
            });
        } else {
            // Without permission, the locally stored coordinate pair is used instead. If that pair
            // is null too, refreshLocation is called.
            Pair<String, String> location = BaseBusinessCommon.getLocalLatLong();
            if (location != null) {
                getViewModel().requestLocation(location.first, location.second);
            } else {
                getViewModel().refreshLocation();
            }
        }
    }

    /**
     * 跳转搜索地址
     */
    private void showSearchAddressViews() {
        // Does nothing unless the host activity is SelectAddressActivity.
        if (getActivity() instanceof SelectAddressActivity) {
            ((SelectAddressActivity) getActivity()).showSearchFocus();
        }
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // The inherited messageBox is filled lazily with a BaseRefreshHelper tied to srlAddress,
        // so initView must have run before the first call.
        if (messageBox == null) {
            messageBox = new BaseRefreshHelper(this, srlAddress);
        }
        return super.getMsgBox();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_delivery_address;
    }

    /**
     * 请求收货地址列表
     */
    public void requestFirstPageDeliveryAddress() {
        // Does nothing while the fragment is inactive or the user is logged out. It resets the
        // current page to 1 before loading page 1, and is public so callers can reload the list.
        if (isActive()) {
            if (LoginManager.getInstance().isLoggedIn()) {
                getViewModel().getPagingModel().setCurrentPage(1);
                getViewModel().loadPage(1);
            }
        }
    }

    /**
     * Leaving this unset is allowed; item and header clicks are then dropped.
     */
    public void setDeliveryAddressFragmentOnClickListener(DeliveryAddressClickListener deliveryAddressFragmentOnClickListener) {
        this.deliveryAddressFragmentOnClickListener = deliveryAddressFragmentOnClickListener;
    }

    public interface DeliveryAddressClickListener {
        /**
         * item 点击
         *
         * @param data 地址信息
         */
        void onAddressClick(DeliveryAddress data);

        /**
         * 点击定位地址区域
         *
         * @param data 用户定位信息
         */
        void onLocationClick(UserLocationBean data);
    }

}
