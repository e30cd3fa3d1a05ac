/*
 * Lists shops for one order, filtered by a row of category chips, under a countdown banner.
 * bindData registers a receiver for "second_half_count_down" broadcasts and starts a refresh,
 * which runs onRefresh and then loadShops for page 1. Each response starts TimeCountDownService
 * with the remaining time, updates the shared pagingModel and rebinds both lists. Tapping a chip
 * stores the chosen id in categoryIds and categoryId and refreshes again, and load-more reuses
 * that same filter. Tapping a shop or product opens store detail with the order number.
 */
package com.zalnonex.app.pandah4a.ui.account.order.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.common.service.TimeCountDownService;
import com.zalnonex.app.pandah4a.common.refresh.RefreshHelper;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.model.store.shop.CategoryModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.model.store.shop.ShopModel;
import com.zalnonex.app.pandah4a.ui.account.order.other.second.SecondHalfPriceViewModel;
import com.zalnonex.app.pandah4a.ui.account.order.other.second.entity.SecondHalfPriceViewParams;
import com.zalnonex.app.pandah4a.ui.pay.adapter.ShopKindAdapter;
import com.zalnonex.app.pandah4a.ui.pay.entity.SpellActivity;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.widget.recycleview.PandaHeader;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

@Route(path = "/app/ui/account/order/other/SecondHalfPriceActivity")
public class SecondHalfPriceActivity extends BaseActivity<SecondHalfPriceViewParams, SecondHalfPriceViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Chip adapter, created from the first non-null category list and only updated after that.
     */
    private ShopKindAdapter shopKindAdapter;
    /**
     * Category filter sent with every request, starting as the empty array "[]"; tapping a chip
     * with id 12 turns it into "[12]".
     */
    private String categoryIds = "[]";
    /**
     * Selected category id that the chip adapter uses to mark the chosen chip; it stays 0 until a
     * chip is tapped.
     */
    private long categoryId;
    /**
     * Shop list adapter, created on the first response and given later pages through updateData.
     */
    private SecondHalfAdapter secondHalfAdapter;
    /**
     * Paging state, created on the first response and updated with every page; RefreshHelper reads
     * it to close a load and to choose the next page.
     */
    private PagingBaseModel pagingModel;
    /**
     * Read once in initVariable, then sent with every shop request and passed on to store detail.
     */
    private String orderSn;

    /**
     * These views are bound in initView, which has to run before the receiver or any response
     * callback touches them.
     */
    SmartRefreshLayout refreshLayout;
    PandaHeader header;
    RecyclerView recyclerView;
    RecyclerView shopKindRecycler;
    RelativeLayout timeDownView;
    FrameLayout hintView;
    TextView timeDownTv;

    // Shows the remaining time sent by the countdown service
    private BroadcastReceiver countDownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent mIntent) {
            // The formatted time string and a hint flag; a missing flag counts as false and hides
            // the hint.
            String time = mIntent.getStringExtra("time_count_down");
            boolean isShowHint = mIntent.getBooleanExtra("is_hint", false);
            timeDownTv.setText(time);
            ViewUtils.setVisibility(isShowHint ? View.VISIBLE : View.GONE, hintView);
            // An empty or missing time hides both the hint and the banner, overriding the hint
            // visibility set just above, so these steps must stay in this order.
            if (TextUtils.isEmpty(time)) {
                ViewUtils.hideViews(hintView, timeDownView);
            } else {
                // Shows the banner again once a non-empty time arrives after it was hidden.
                if (timeDownView.getVisibility() == View.GONE) {
                    timeDownView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        SecondHalfPriceViewParams params = getViewParams();
        orderSn = params.getOrderSn();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_second_half_price;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = findView(R.id.refreshLayout);
        header = findView(R.id.header_view);
        recyclerView = findView(R.id.recyclerView);
        header.setHeaderViewBg(getResources().getColor(R.color.color_main_blue));

        shopKindRecycler = findView(R.id.item_shop_kind_recycle);
        timeDownView = findView(R.id.second_half_time_down_view);
        hintView = findView(R.id.hint_tv_view);
        timeDownTv = findView(R.id.second_half_time_down_tv);
        // The banner is visible from the start and is hidden only when an empty time arrives.
        timeDownView.setVisibility(View.VISIBLE);

        // This activity handles both pull-to-refresh and load-more through onRefresh and
        // onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("second_half_count_down");
        // The receiver is registered before the first refresh, so broadcasts sent after the first
        // response can reach it; onDestroyLastCall unregisters it.
        registerReceiver(countDownReceiver, filter);
        // Starts the refresh animation, which calls onRefresh and loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setViewClickListener(R.id.titlebar_iv_return);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        setViewText(R.id.titlebar_tv_title, getString(R.string.福利升级));
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.titlebar_iv_return) {
            processBack();
        }
    }

    /**
     * Requests one page of shops for orderSn with the given category filter; the response drives
     * the countdown, paging, chips and shop list in that order.
     */
    private void loadShops(int index, String categoryIds) {
        ApiClient.getInstance().getOrderService().requestSecondHalfShops("", orderSn, index, categoryIds, new ResponseCallback() {
            @Override
            public void onResponse(int errCode, JsonElement responseBody, JsonElement dataBody) {
                // Drops responses that arrive after the activity is destroyed, because its views
                // are gone by then.
                if (SecondHalfPriceActivity.this.isDestroyed()) {
                    return;
                }
                // A null body leaves the lists, paging and countdown unchanged.
                if (responseBody == null) {
                    return;
                }
                SecondHalfBean bean = GsonUtils.fromJson(responseBody, SecondHalfBean.class);
                List<ShopModel> shops = bean.getShopIndexList();
                // Every response, whether a refresh or a later page, restarts the countdown
                // service with the fresh remaining time.
                Intent mIntent = new Intent(SecondHalfPriceActivity.this, TimeCountDownService.class);
                mIntent.putExtra("second_time_count_down", bean.getRemainTime());
                startService(mIntent);

                if (pagingModel == null) {
                    pagingModel = new PagingBaseModel();
                }
                // Records this page's index and shops; a refresh passes index 1, which restarts
                // paging for a new category filter.
                pagingModel.setPagingInfo(index, shops);
                bindCategories(bean.getCategoryList());
                bindShops(bean.getShopIndexList(), index, bean.getSpellActivity());

                // Closes the refresh or load-more, using the paging state just updated.
                RefreshHelper.finishLoad(refreshLayout, pagingModel);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the response handling and stops any loading indicator that is still
                // running.
                RefreshHelper.finishLoading(refreshLayout);
            }
        });
    }

    /**
     * A null list leaves the chips as they are. The first list builds a horizontal chip row with
     * its tap listener, and later lists are handed to the adapter along with the current
     * selection.
     */
    private void bindCategories(List<CategoryModel> categories) {
        if (categories == null) {
            return;
        }
        if (shopKindAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(SecondHalfPriceActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shopKindRecycler.setLayoutManager(layoutManager);
            shopKindAdapter = new ShopKindAdapter(this, categories, categoryId);
            shopKindRecycler.setAdapter(shopKindAdapter);
            shopKindAdapter.setListener((categoryModel, position) -> {
                // Tapping a chip replaces the filter with that single category and starts a
                // refresh, so the list reloads from page 1 with the new filter.
                categoryIds = "[" + categoryModel.getCategoryId() + "]";
                categoryId = categoryModel.getCategoryId();
                refreshLayout.autoRefresh();
            });
        } else {
            shopKindAdapter.updateCategories(categories, categoryId);
        }
    }

    /**
     * The first call builds the vertical shop list with its tap listener. Later calls pass the new
     * shops and the page number to the adapter. The fee percent comes from the spell activity, or
     * is 0 when there is none.
     */
    private void bindShops(List<ShopModel> list, int page, SpellActivity spellActivity) {
        if (secondHalfAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            secondHalfAdapter = new SecondHalfAdapter(this, list, spellActivity != null ? spellActivity.getFeePercent() : 0L);
            recyclerView.setAdapter(secondHalfAdapter);
            secondHalfAdapter.setListener(new SecondHalfAdapter.OnShopItemListener() {
                @Override
                public void onProductClick(ProductBean product) {
                    // Product and shop taps both open store detail with type 3 and the order
                    // number; for a product, its own shop id is used.
                    StoreDetailViewParams params = new StoreDetailViewParams.Builder(product.getShopId())
                            .setOrderSn(orderSn)
                            .setType(3)
                            .builder();
                    getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity", params);
                }

                @Override
                public void onShopClick(ShopModel shopModel) {
                    StoreDetailViewParams params = new StoreDetailViewParams.Builder(shopModel.getShopId())
                            .setOrderSn(orderSn)
                            .setType(3)
                            .builder();
                    getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity", params);
                }
            });
        } else {
            secondHalfAdapter.updateData(list, page, spellActivity != null ? spellActivity.getFeePercent() : 0L);
        }
    }

    // Refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadShops(1, categoryIds);
    }

    // Load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // RefreshHelper works out the next page from pagingModel and calls loadShops with it,
        // keeping the current category filter.
        RefreshHelper.loadMore(refreshLayout, pagingModel, integer -> loadShops(integer, categoryIds));
    }

    @Override
    protected Class<SecondHalfPriceViewModel> getViewModelClass() {
        return SecondHalfPriceViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20087;
    }

    @Override
    protected void onDestroyLastCall() {
        super.onDestroyLastCall();
        // Removes the receiver that bindData registered.
        unregisterReceiver(countDownReceiver);
    }
}
