/*
 * Shows fixed pickup points near a location as a paged list beside a map fragment, and returns the
 * point the user picks to the calling screen. bindData builds the map from the view params'
 * latitude and longitude, observes the view model's LiveData and requests page 1. Each loaded page
 * replaces or extends the list depending on the paging model's current page, adds its points to
 * the map and settles the load-more footer. A point is returned through finishWithResult under the
 * key "object", from either the row's pickup button or a selection on the map. A matching activity
 * result carrying a LocationAddressBean swaps in new coordinates, rebuilds the map and reloads
 * from page 1.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import app.base.LoadingView;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.ui.dialog.point.near.entity.PointNearViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.PointMapWebFragment;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FlxPointAddressResultBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.select.entity.FixPointSelectViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.search.message.SmartRefreshMsgBox;
import com.zalnonex.app.pandah4a.widget.scrolllayout.ScrollLayout;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/sale/point/select/FixPointSelectActivity", extras = 1)
public class FixPointSelectActivity extends BaseActivity<FixPointSelectViewParams, FixPointSelectViewModel> {
    /**
     * Null until initView assigns it; getMsgBox and the load-more listener both dereference it.
     */
    SmartRefreshLayout refreshLayout;
    private FixPointSelectAddressAdapter adapter;
    private PointMapWebFragment mapFragment;
    /**
     * Written by the map's location callback and read again inside the main-thread task that moves
     * the map.
     */
    private GoogleLocation selectedLocation;

    @Override
    protected Class<FixPointSelectViewModel> getViewModelClass() {
        return FixPointSelectViewModel.class;
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel activityResultModel) {
        // Only a result matching both codes is handled, and only if its bundle holds a
        // LocationAddressBean under "object"; anything else is ignored.
        if (activityResultModel.isResult(20045
                , 2032)) {
            activityResultModel.getBundleOp().ifPresent(bundle -> {
                Object object = bundle.get("object");
                if (object instanceof LocationAddressBean) {
                    LocationAddressBean address = (LocationAddressBean) object;
                    // Coordinates must be stored before initMapFragment and loadFirstPage, because
                    // both read latitude and longitude from the view params.
                    getViewParams().setLat(address.getLat());
                    getViewParams().setLng(address.getLng());
                    initMapFragment();
                    getViewModel().loadFirstPage();
                }
            });
        }
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        // The map is created before the first request so that onAddressPageLoaded has a
        // mapFragment to add points to.
        initMapFragment();
        FixPointSelectViewModel viewModel = getViewModel();
        viewModel.getResultLiveData().observe(this, this::onAddressPageLoaded);
        viewModel.loadFirstPage();
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle bundle) {
        // Without a network the same binding runs, so the first-page request is still attempted.
        bindData(bundle);
    }

    @Override
    public @NonNull
    LoadingView getMsgBox() {
        // Built lazily around refreshLayout so loading and empty states appear inside it; initView
        // must have run first.
        if (messageBox == null) {
            messageBox = new SmartRefreshMsgBox(this, refreshLayout);
        }
        return messageBox;
    }

    @Override
    public void initAdapter(@NonNull Bundle bundle) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new FixPointSelectAddressAdapter();
        RecyclerView rvList = getViews().findView(R.id.rv_list);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
        // The empty view stays disabled until onAddressPageLoaded enables it, so no empty
        // placeholder shows before the first response arrives.
        adapter.setEmptyView(R.layout.layout_fix_point_address_empty);
        adapter.setUseEmpty(false);
        bindAdapterEvents();
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        getViews().setOnClickListeners(R.id.iv_title_bar_return
                , R.id.btn_new_address
                , R.id.et_title_bar);
        // Only load-more is wired; pull-to-refresh is switched off in initView.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getViewModel().loadNextPage());
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        refreshLayout = findViewById(R.id.srl_refresh);
        // With refresh disabled, page 1 is requested again only from bindData or after a location
        // result.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        // Back finishes, the new-address button opens the apply screen, and the title-bar field
        // opens the address search.
        if (id != R.id.iv_title_bar_return) {
            if (id != R.id.btn_new_address) {
                if (id == R.id.et_title_bar) {
                    getNavi().navigateTo("/app/ui/sale/point/search/PointSearchAddressActivity");
                }
            } else {
                getNavi().navigateTo("/app/ui/sale/point/apply/ApplyFixPointAddressActivity");
            }
        } else {
            processBack();
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle bundle) {
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.addStatusBarPadding(this, getViews().findView(R.id.rl_title_bar));
        StatusBarHelper.setDarkFont(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_fix_point_select;
    }

    @Override
    public int getViewCode() {
        return 20045;
    }

    /**
     * The caller reads the chosen bean from the "object" extra of the result intent.
     */
    private void returnSelectedPoint(@NonNull FixPointAddressBean bean) {
        Intent data = new Intent();
        data.putExtra("object", bean);
        getNavi().finishWithResult(2033, data);
    }

    private void bindAdapterEvents() {
        adapter.addChildClickViewIds(R.id.iv_logo, R.id.btn_get_food, R.id.cl_fix_point_view);
        // Each row has three clickable children; a null item is ignored before the view id is
        // checked.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            FixPointAddressBean bean = adapter.getItem(position);
            if (bean == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_logo) {
                showNearPointDialog(bean);
            } else if (id == R.id.btn_get_food) {
                returnSelectedPoint(bean);
            } else if (id == R.id.cl_fix_point_view) {
                // Tapping the card body centres the map on that point and collapses the sl_point
                // ScrollLayout.
                mapFragment.updateCenter(bean.getLng(), bean.getLat());
                ScrollLayout scrollLayout = findViewById(R.id.sl_point);
                scrollLayout.collapse();
            }
        });
    }

    private void onAddressPageLoaded(@NonNull FlxPointAddressResultBean fixPointAddressBeans) {
        // The view model stores the page number before it posts the value, so page 1 replaces the
        // list and later pages append; for example, after page 3 loads, currentPage is 3 and
        // addData runs.
        PagingModel pagingModel = getViewModel().getPagingModel();
        int page = pagingModel.getCurrentPage();
        adapter.setUseEmpty(true);
        if (page == 1) {
            adapter.setList(fixPointAddressBeans.getFixPointVoList());
        } else {
            adapter.addData(fixPointAddressBeans.getFixPointVoList());
        }
        // A null list adds nothing to the map.
        if (fixPointAddressBeans.getFixPointVoList() != null) {
            mapFragment.addFixPoints(fixPointAddressBeans.getFixPointVoList());
        }
        // hasMorePage judges from the returned list; when it says no, the footer shows that no
        // more data exists and stops triggering loadNextPage.
        if (pagingModel.hasMorePage(fixPointAddressBeans.getFixPointVoList())) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Each call creates a new map fragment that replaces any map in fl_map_container. Lat and lng are read
     * from the view params, so those must be set first, as onActivityResult does.
     */
    private void initMapFragment() {
        mapFragment = PointMapWebFragment.newInstance();
        // 位置信息
        mapFragment.setLatitude(getViewParams().getLat());
        mapFragment.setLongitude(getViewParams().getLng());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_map_container, mapFragment).show(mapFragment).commit();
        // Both callbacks arrive from the map fragment: a location fix moves the map's location
        // marker, and a point chosen on the map is returned exactly as the list button returns it.
        mapFragment.setListener(new PointMapWebFragment.PointSelectListener() {
            @Override
            public void onGoogleLocation(GoogleLocation location) {
                selectedLocation = location;
                // The map update is posted to the main thread, where mapFragment and
                // selectedLocation are checked again before use.
                TaskExecutor.getInstance().runOnMain(() -> {
                    if (mapFragment != null && selectedLocation != null) {
                        mapFragment.updateLocation(selectedLocation.getLng(), selectedLocation.getLat());
                    }
                });
            }

            @Override
            public void onPointSelected(FixPointAddressBean bean) {
                // A null bean from the map is ignored and the screen stays open.
                if (bean == null) return;
                returnSelectedPoint(bean);
            }
        });
    }

    /**
     * The near-point dialog gets the point's name, distance text, image list and coordinates.
     */
    private void showNearPointDialog(@NonNull FixPointAddressBean bean) {
        PointNearViewParams params = new PointNearViewParams()
                .setFixPointName(bean.getFixPointName())
                .setDistanceShow(bean.getDistanceShow())
                .setFixPointImageListShow(bean.getFixPointImageListShow())
                .setLat(bean.getLat())
                .setLng(bean.getLng());
        getNavi().showDialog("/app/ui/dialog/PointNearDialogFragment", params);
    }
}
