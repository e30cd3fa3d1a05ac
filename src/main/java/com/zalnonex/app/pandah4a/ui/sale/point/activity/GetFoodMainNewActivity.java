/*
 * Shows the pickup-point ordering page: it fetches data for one fix point near an address, lists
 * its pickup times, recommended products, categories and stores, and opens a store's detail page
 * when one is tapped. The address comes from the session, or from a location fix if the session
 * has none. The first load asks for page 1 with every id at 0, so the server picks the point, time
 * and category. loadData copies the time, category and point ids into fields before it sends the
 * request, and every later reload (time tap, category tap, point choice, refresh, load more) reads
 * those fields. On success the handler rebuilds the lists and picks selectedTime; setupFoodList
 * and setupKindList then either create their adapters or push the new lists into them.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.common.refresh.RefreshHelper;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.ui.sale.point.adapter.GetFoodMainAdapter;
import com.zalnonex.app.pandah4a.ui.sale.point.adapter.ShopKindRvAdapter;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPoint;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointCategory;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.MainModel;
import com.zalnonex.app.pandah4a.ui.sale.point.select.entity.FixPointSelectViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.widget.location.LocationCallback;
import com.zalnonex.app.pandah4a.widget.location.LocationHelper;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/ui/sale/point/activity/GetFoodMainNewActivity", extras = 1)
public class GetFoodMainNewActivity extends BaseActivity<BaseViewParams, ActivityViewModel> implements OnRefreshLoadMoreListener {
    private RecyclerView kindRecyclerView;
    private RecyclerView foodRecyclerView;
    private GetFoodMainAdapter foodAdapter;
    private ShopKindRvAdapter kindAdapter;
    private LinearLayout endTimeHintView;
    private TextView titleView;
    private View emptyView;
    /**
     * These lists are replaced on each successful response, except storeList, which grows as later
     * pages arrive.
     */
    private List<FixPointTime> fixPointTimes;
    private List<Product> recommendProductList;
    private List<FixPointCategory> categoryList;
    private List<Store> storeList;
    private SmartRefreshLayout refreshLayout;
    private AddressBean address;
    private MainModel mainModel;
    /**
     * Created on the first successful response and updated on each one after; onLoadMore uses it
     * to work out the next page number.
     */
    private PagingBaseModel pagingModel;
    /**
     * The pickup time shown as current; it keeps its old value when a response offers no matching
     * time.
     */
    private FixPointTime selectedTime;
    private FixPoint fixPoint;
    /**
     * For these three ids, 0 means unset: loadData then leaves the matching parameter out of the
     * request.
     */
    private long timeLinkId = 0;
    private long categoryId = 0;
    private long fixPointId = 0;
    /**
     * Tomorrow flag of the chosen time; it is used to match the time on reload and is passed on
     * when a product is opened.
     */
    private int tomorrowFlag;
    /**
     * Set when loadData had no address to send, so the location callback knows a load still has to
     * be made.
     */
    private boolean waitingForLocation;

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20044;
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // titleView is assigned in initView, so this relies on initView having run first; the
        // placeholder is replaced by the fix point name after a successful load.
        titleView.setText(getString(R.string.positioning));
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.refresh_layourt);
        titleView = findViewById(R.id.titlebar_tv_title);
        emptyView = findViewById(R.id.empty_view);
        foodRecyclerView = findViewById(R.id.get_food_recycle);
        kindRecyclerView = findViewById(R.id.fix_point_kind_recycle);
        endTimeHintView = findViewById(R.id.fix_point_end_time_hint);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // The address comes from the session JSON. If there is none, it is built from a location
        // fix once the callback fires. If that happens only after bindData, the first load finds
        // no address and shows the location-failure toast, and the fix then loads the page.
        address = JSON.parseObject(UserSession.getInstance().getAddressJson(), AddressBean.class);
        if (address == null) {
            LocationHelper locationHelper = new LocationHelper();
            locationHelper.startLocation(this, new LocationCallback() {
                @Override
                public void onLocationResult(LocationModel locationModel) {
                    // Builds an address from the raw coordinates alone; loadData sends these as
                    // longitude and latitude.
                    address = new AddressBean(locationModel.getLatitude(), locationModel.getLongitude());
                    // Reloads only if an earlier load gave up for lack of an address, no data has
                    // arrived since, and the activity is still alive. Clearing the flag stops a
                    // second fix from loading again.
                    if (waitingForLocation && mainModel == null && !isDestroyed()) {
                        waitingForLocation = false;
                        getMsgBox().showLoadingDialog();
                        loadData(1, timeLinkId, categoryId, fixPointId);
                    }
                }

            });
        }
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListeners(R.id.titlebar_iv_return, R.id.rl_select);
        setupRefresh();
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // All ids are still 0 here, so the request carries only paging and coordinates.
        getMsgBox().showLoadingDialog();
        loadData(1, timeLinkId, categoryId, fixPointId);
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.titlebar_iv_return) {
            processBack();
        } else if (id == R.id.rl_select) {
            // Falls back to "0" for both coordinates so the selection screen still gets values
            // when no address is known yet.
            String lng = "0";
            String pat = "0";
            if (null != address) {
                lng = address.getAddLongitude();
                pat = address.getAddLatitude();
            }
            getNavi().navigateTo("/app/ui/sale/point/select/FixPointSelectActivity", new FixPointSelectViewParams(lng, pat));
        }
    }

    /**
     * Result code 2033 carries the chosen fix point. Its coordinates overwrite the current
     * address and its id the fix point id, which is what the next request sends. Time and
     * category go back to 0 so the server chooses them for the new point.
     */
    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2033)) {
            Intent data = result.getResultIntent();
            FixPointAddressBean fixPointAddressBean = data.getParcelableExtra("object");
            if (fixPointAddressBean != null) {
                // The location fix may not have arrived yet; creating an empty address lets the
                // following load go through with the chosen point's coordinates.
                if (address == null) {
                    address = new AddressBean();
                }
                address.setAddLatitude(fixPointAddressBean.getLat());
                address.setAddLongitude(fixPointAddressBean.getLng());
                this.fixPointId = fixPointAddressBean.getFixPointId();
                getMsgBox().showLoadingDialog();
                loadData(1, 0, 0, fixPointId);
            }
        }
    }

    /**
     * Builds the horizontal category bar once; later calls only pass in the new list and the
     * selected id. A tap keeps the current time and point and reloads page 1 with the tapped
     * category.
     */
    private void setupKindList() {
        if (kindAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            kindRecyclerView.setLayoutManager(linearLayoutManager);
            kindAdapter = new ShopKindRvAdapter(this, categoryList, categoryId);
            kindRecyclerView.setAdapter(kindAdapter);
            kindAdapter.setClickListener(fixPointCategory -> {
                categoryId = fixPointCategory.getCategoryId();
                getMsgBox().showLoadingDialog();
                loadData(1, timeLinkId, categoryId, fixPointId);
            });
        } else {
            kindAdapter.updateCategories(categoryList, categoryId);
        }
    }

    /**
     * Returns without touching ids, tips or the list when no time was selected, so the screen
     * keeps showing the previous response. Otherwise it copies the selected time's link id and the
     * point id from fixPoint, which the success handler sets just before calling this.
     */
    private void setupFoodList(String tip) {
        if (null == selectedTime) {
            return;
        }
        timeLinkId = selectedTime.getFixPointTimeLinkId();
        fixPointId = fixPoint.getFixPointId();
        String tips = getString(R.string.fix_point_get_food_time_tip, selectedTime.getDeadlineTime());
        // An isPast of -1 swaps the deadline tip for the "ordering is over" text.
        if (selectedTime.getIsPast() == -1) {
            tips = getString(R.string.fix_point_now_time_get_food_over);
        }
        getViews().setText(R.id.tv_tips, tips);

        if (foodAdapter == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            foodRecyclerView.setLayoutManager(layoutManager);
            // The adapter is created once with the server message as its tip; updateData later
            // does not pass a new tip.
            foodAdapter = new GetFoodMainAdapter(this, fixPointTimes, recommendProductList, categoryList, storeList, selectedTime, categoryId, tip);
            foodRecyclerView.setAdapter(foodAdapter);
            foodAdapter.setListener(new GetFoodMainAdapter.FixPointActionListener() {
                @Override
                public void onTimeSelected(FixPointTime clickTime, int clickPosition) {
                    timeLinkId = clickTime.getFixPointTimeLinkId();
                    tomorrowFlag = clickTime.getIsTomorrow();
                    categoryId = 0;
                    String tips = getString(R.string.fix_point_get_food_time_today_tip, clickTime.getDeadlineTime());
                    if (clickTime.getIsPast() == -1) {
                        tips = getString(R.string.fix_point_now_time_get_food_over);
                    } else if (clickTime.getIsTomorrow() == 1) {
                        tips = getString(R.string.fix_point_get_food_time_tomorrow_tip, clickTime.getDeadlineTime());
                    }
                    getViews().setText(R.id.tv_tips, tips);
                    getMsgBox().showLoadingDialog();
                    loadData(1, timeLinkId, categoryId, fixPointId);
                }

                @Override
                public void onStoreSelected(Store storeId) {
                    StoreDetailViewParams params = new StoreDetailViewParams.Builder(storeId.getStoreId())
                            .setFixPointId(String.valueOf(fixPointId))
                            .setType(2)
                            .setFixPointTimeId(String.valueOf(timeLinkId))
                            .setIsTomorrow(selectedTime.getIsTomorrow())
                            .builder();
                    getNavi().navigateTo("/app/ui/sale/store/detail/StoreDetailActivity", params);
                }

                @Override
                public void onProductSelected(Product product) {
                    StoreDetailViewParams params = new StoreDetailViewParams.Builder(product.getShopId())
                            .setFixPointId(String.valueOf(fixPointId))
                            .setType(2)
                            .setAgainProductId(IdConverter.toInt(product.getId()))
                            .setFixPointTimeId(String.valueOf(timeLinkId))
                            .setIsTomorrow(tomorrowFlag)
                            .builder();
                    getNavi().navigateTo("/app/ui/sale/store/detail/StoreDetailActivity", params);
                }

                @Override
                public void onCategorySelected(FixPointCategory category) {
                    // Same handling as a tap in the category bar: page 1, current time and point,
                    // new category.
                    categoryId = category.getCategoryId();
                    getMsgBox().showLoadingDialog();
                    loadData(1, timeLinkId, categoryId, fixPointId);
                }
            });
            // One-element array so the anonymous listener can keep a running scroll total between
            // calls.
            final int[] mScrollY = {0};
            // Show the end-time hint past the first item and the category bar once scrolled well past the header
            foodRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Trace: position 0 hides the hint; position 1 shows it but hides the bar and
                    // resets the total. From position 2 on, dy is summed, so scrolls of 50, 50 and
                    // 40 give 140 > 130 and show the bar, and scrolling back up lowers the total
                    // again.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position > 0) {
                        endTimeHintView.setVisibility(View.VISIBLE);
                    } else {
                        endTimeHintView.setVisibility(View.GONE);
                    }
                    if (position >= 2) {
                        mScrollY[0] += dy;
                        if (mScrollY[0] > 130) {
                            kindRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            kindRecyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        mScrollY[0] = 0;
                        kindRecyclerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // New lists, time and category go into the existing adapter instead of creating a new
            // one.
            foodAdapter.updateData(fixPointTimes, recommendProductList, categoryList, storeList, selectedTime, categoryId);
        }
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Stores its arguments into the id fields before the request, so refresh and load more repeat
     * the last query even if this request fails. Pages hold 10 items.
     */
    private void loadData(int page, long timeId, long catId, long fixPointId) {
        // With no address it sends nothing: it marks the load as pending for the location
        // callback, stops the refresh animation, closes the dialog and shows the failure toast.
        if (address == null) {
            waitingForLocation = true;
            RefreshHelper.finishLoading(refreshLayout);
            getMsgBox().dismissLoadingDialog();
            getMsgBox().showToast(R.string.定位失败);
            return;
        }
        this.timeLinkId = timeId;
        this.categoryId = catId;
        this.fixPointId = fixPointId;
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("pageNo", page);
        postParams.put("pageSize", 10);
        if (timeId != 0) {
            postParams.put("fixPointTimeLinkId", timeId);
        }
        if (catId != 0) {
            postParams.put("fixPointCategoryId", catId);
        }
        if (fixPointId != 0) {
            postParams.put("fixPointId", fixPointId);
        }
        // Longitude is passed before latitude.
        ApiClient.getInstance().getFixPointApi().getFixPointMainData(address.getAddLongitude(), address.getAddLatitude(), postParams, new ResponseCallback() {
            @Override
            public void onResponseSuccess(int code, JsonElement data, JsonElement other, String msg) {
                super.onResponseSuccess(code, data, other, msg);
                // Ignores responses that arrive after the activity has been destroyed.
                if (isDestroyed()) {
                    return;
                }
                mainModel = GsonUtils.fromJson(data, MainModel.class);
                // A body that parses to null shows the empty view and stops here, so the lists and
                // title keep their previous values.
                if (mainModel != null) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    RefreshHelper.finishLoading(refreshLayout);
                    return;
                }
                List<Store> storeList = mainModel.getShopList();
                if (pagingModel == null) {
                    pagingModel = new PagingBaseModel();
                }
                // Gives the paging model the page number and the items it returned, which
                // finishWithPaging and loadNextPage use later.
                pagingModel.setPagingInfo(page, storeList);
                // Page 1 replaces the list with the response's own list; later pages are appended
                // to it.
                if (page == 1) {
                    GetFoodMainNewActivity.this.storeList = mainModel.getShopList();
                } else {
                    GetFoodMainNewActivity.this.storeList.addAll(mainModel.getShopList());
                }
                fixPoint = mainModel.getFixPoint();
                titleView.setText(mainModel.getFixPoint().getFixPointName());
                fixPointTimes = mainModel.getFixPointTimeList();
                // With no time requested, picks the first non-null time whose isPast is not -1;
                // for times [past, 12:00, 18:00] that is 12:00. If every time is past,
                // selectedTime keeps its earlier value.
                if (timeId == 0) {
                    for (int i = 0; i < fixPointTimes.size(); i++) {
                        if (fixPointTimes.get(i) != null && fixPointTimes.get(i).getIsPast() != -1) {
                            selectedTime = fixPointTimes.get(i);
                            tomorrowFlag = fixPointTimes.get(i).getIsTomorrow();
                            break;
                        }
                    }
                } else {
                    // Otherwise a time must match both the link id and tomorrowFlag, because the
                    // same link id may appear for today and tomorrow; the last match wins.
                    for (FixPointTime time : fixPointTimes) {
                        if (time.getFixPointTimeLinkId() == timeId && tomorrowFlag == time.getIsTomorrow()) {
                            selectedTime = time;
                        }
                    }
                }
                recommendProductList = mainModel.getProductRecommendList();
                categoryList = mainModel.getFixPointCategoryList();

                // Prepend the "all" category
                FixPointCategory category = new FixPointCategory();
                category.setCategoryId(0);
                category.setCategoryName(getString(R.string.all));
                categoryList.add(0, category);

                // The server message becomes the food list tip; both lists read the fields set
                // just above.
                setupFoodList(msg);
                setupKindList();

                // Ends the refresh or load-more animation based on what the paging model recorded
                // for this page.
                RefreshHelper.finishWithPaging(refreshLayout, pagingModel);
            }

            @Override
            public void onResponseError() {
                super.onResponseError();
                // Only stops the refresh animation; the loading dialog is closed in onComplete.
                RefreshHelper.finishLoading(refreshLayout);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the loading dialog that callers open before starting a load.
                getMsgBox().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh goes back to page 1 and keeps the current time, category and point.
        loadData(1, timeLinkId, categoryId, fixPointId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The paging model works out the next page number, and the load reuses the current ids.
        RefreshHelper.loadNextPage(refreshLayout, pagingModel, pageNo -> loadData(pageNo, timeLinkId, categoryId, fixPointId));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_get_food_main_new;
    }
}
