/*
 * Shows the user's saved stores as a paged list with pull-to-refresh and load-more, opens a store
 * on tap and offers to remove it from the saved list on long press. The activity observes the view
 * model's collect list; each page it receives goes through a language-chosen data supplier, which
 * turns stores into display rows and maps rows back to stores. The paging model's current page
 * then decides whether those rows replace or extend the adapter data. A skeleton placeholder
 * covers the list until the first result arrives. The supplier must be set before the adapter is
 * built, and the refresh layout must be found before listeners, the message box or load results
 * touch it.
 */
package com.zalnonex.app.pandah4a.ui.account.collect;

import com.ethanhua.skeleton.SkeletonScreen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import app.flags.LanguageManager;
import com.zalnonex.app.pandah4a.ui.account.collect.adapter.CollectAdapter;
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.BaseCollectDataSupplier;
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.CNCollectDataSupplier;
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.ENCollectDataSupplier;
import app.advert.AppStartupHelper;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtil;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.base.LoadingView;
import com.zalnonex.app.pandah4a.ui.sale.store.search.message.SmartRefreshMsgBox;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.analytics.params.MapBuilder;

@Route(path = "/app/ui/account/collect/CollectListActivity")
public class CollectListActivity extends BaseAnalyticsActivity<DefaultViewParams, CollectListViewModel> {

    private SmartRefreshLayout4PreLoad refreshLayout;
    private RecyclerView recyclerView;
    private CollectAdapter adapter;
    /**
     * Chosen once in initVariable by UI language. It serves both directions: stores to display
     * rows when a page loads, and adapter items back to stores for clicks, long presses and
     * removal.
     */
    private BaseCollectDataSupplier dataSource;

    /**
     * Non-null only while the placeholder is showing. hideSkeleton clears it, so later hides do
     * nothing.
     */
    private SkeletonScreen skeleton;

    // 跳转商家详情页面
    private void openStoreDetail(int position) {
        // The supplier can return null for an item, and then the tap does nothing: no analytics
        // event and no navigation.
        RecommendStoreBean data = dataSource.getRecommendStoreBean(adapter.getItem(position));
        if (data != null) {
            trackMerchantClick(data, position);
            getNavi().navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity", new StoreDetailViewParams.Builder(data.getShopId()).builder());
        }
    }

    private void hideSkeleton() {
        if (skeleton != null) {
            skeleton.hide();
            skeleton = null;
        }
    }

    private void setupAdapter() {
        adapter = createAdapter(recyclerView);
        adapter.setEmptyView(R.layout.layout_common_empty);
        // The empty view is turned off until the first load result arrives, when onCollectLoaded
        // turns it on. Without this, the empty message would show before any data had been
        // fetched.
        adapter.setUseEmpty(false);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> onItemLongClick(quickAdapter, view, position));
    }

    private void onCollectLoaded(List<RecommendStoreBean> data) {
        hideSkeleton();
        // Paging is judged on the transformed rows, not on the raw store list. If the supplier
        // returns null, setAdapterData leaves the adapter as it was, but the empty view is still
        // enabled.
        List<Object> displayData = dataSource.transformResult2List(data);
        setAdapterData(adapter, displayData);
        adapter.setUseEmpty(true);
        if (getViewModel().getPagingModel().hasMorePage(displayData)) {
            refreshLayout.finishLoadMore();
        } else {
            // Both calls are made on the last page so the refresh layout stops offering load-more
            // until a refresh resets it.
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        }
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openStoreDetail(position);
    }

    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RecommendStoreBean data = dataSource.getRecommendStoreBean(this.adapter.getItem(position));
        showCancelCollectDialog(data, position);
        // True consumes the long press so the click listener does not also fire.
        return true;
    }

    private void onRefreshRequested(RefreshLayout ignore) {
        getViewModel().reloadFirstPage();
    }

    private void onLoadMoreRequested(RefreshLayout ignore) {
        getViewModel().loadNextPage();
    }

    /**
     * Builds the merchant_click payload. Fees are parsed from their price strings. delivery_type
     * is "panda_delivery" only when getIsShowDelivery() is 1, so 0 or any other value gives
     * "merchant_delivery". new_customer_ornot is true only for a first-order discount above 0.
     * location is the adapter position that was tapped.
     */
    private static void fillMerchantClickParams(
            RecommendStoreBean data, int position, MapBuilder<String, Object> builder
    ) {
        builder.put("merchant_name", data.getShopName())
                .put("merchant_id", data.getShopId())
                .put("merchant_score", data.getPraiseAverage())
                .put("seeding_fee", BusinessPrice.parsePrice(data.getStartSendMoney()))
                .put("shipping_fee", BusinessPrice.parsePrice(data.getSendMoney()))
                .put("delivery_distance", data.getDistance())
                .put("delivery_time", data.getPredictDeliveryTime())
                .put("delivery_type", data.getIsShowDelivery() == 1 ? "panda_delivery" : "merchant_delivery")
                .put("new_customer_ornot", data.getShopFirstDiscount() > 0)
                .put("merchant_category", data.getMerchantCategoryName())
                .put("location", position);
    }

    private void fillSwipeDeleteParams(MapBuilder<String, Object> builder) {
        builder.put("source_page", getScreenName());
    }

    private void onCancelFollowResult(RecommendStoreBean data, StoreCollectDataBean resultData) {
        // The row is removed only when the returned status is 1. Any other status leaves the list
        // unchanged. The row removed is the one that holds this store now, if it is still listed.
        if (resultData.getCollectStatus() == 1) {
            getMsgBox().showToast(R.string.stroe_cancel_follow);
            List<Object> rows = adapter.getData();
            for (int i = 0; i < rows.size(); i++) {
                // Identity comparison matches the same object that was long-pressed. If the list
                // has been reloaded since, it holds new objects, nothing matches and no row is
                // removed.
                if (dataSource.getRecommendStoreBean(rows.get(i)) == data) {
                    adapter.removeAt(i);
                    break;
                }
            }
        }
    }

    private void onCancelFollowDialogResult(RecommendStoreBean data, int clickPosition, int requestsCode, int resultCode, Intent data1) {
        // 102: the prompt dialog was confirmed
        if (resultCode == 102) {
            // The returned LiveData gets a value only on a successful request, so a failed request
            // never reaches onCancelFollowResult and the list stays as it is.
            getViewModel().collectStore(data.getShopId()).observe(this, (store) -> onCancelFollowResult(data, store));
        }
    }

    private void trackMerchantClick(@NonNull RecommendStoreBean data, int clickPosition) {
        getAnaly().trackEvent("merchant_click", builder -> fillMerchantClickParams(data, clickPosition, builder));
    }

    @Override
    public int getViewCode() {
        return 20026;
    }

    /**
     * A null store ends here, with no analytics event and no dialog.
     */
    private void showCancelCollectDialog(@Nullable RecommendStoreBean data, int clickPosition) {
        if (null == data) {
            return;
        }

        // The swipe_delete event is recorded when the dialog opens, before the user confirms or
        // cancels.
        getAnaly().trackEvent("swipe_delete", builder -> fillSwipeDeleteParams(builder));
        getNavi().showDialog(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams()
                        .setContentStrRes(R.string.collect_cancel_save)
                        .setNegativeBtnTextRes(com.brarador.sdk.R.string.cancel),
                (requestCode, resultCode, data1) -> onCancelFollowDialogResult(data, clickPosition, requestCode, resultCode, data1)
        );
    }

    @Override
    public String getScreenName() {
        return "我的收藏";
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // showSkeleton uses the adapter and recycler view, so it needs initAdapter and initView to
        // have run first. reloadFirstPage resets paging, so the first result replaces the adapter
        // data.
        getViewModel().getCollectList().observe(this, this::onCollectLoaded);
        showSkeleton();
        getViewModel().reloadFirstPage();
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Created lazily and bound to refreshLayout, so the refresh layout must be set before the
        // first call. The view model's onLastCall hides loading through this box.
        if (messageBox == null) {
            messageBox = new SmartRefreshMsgBox(this, refreshLayout);
        }
        return messageBox;
    }

    @Override
    protected Class<CollectListViewModel> getViewModelClass() {
        return CollectListViewModel.class;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        setupAdapter();
        bindEmptyView();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // The same language test also picks the background colour in initView and the skeleton row
        // layout in showSkeleton, so all three stay consistent.
        dataSource = LanguageManager.getInstance().isChineseLanguage() ?
                new CNCollectDataSupplier(this) : new ENCollectDataSupplier(this);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        findViewById(R.id.ll_main).setBackgroundColor(LanguageManager.getInstance().isChineseLanguage() ?
                ContextCompat.getColor(this, com.hyphenate.easeui.R.color.c_f1f1f1) :
                ContextCompat.getColor(this, R.color.white)
        );
        refreshLayout = findViewById(R.id.srl_refresh);
        recyclerView = findViewById(R.id.rv_collect);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_collect_list;
    }

    private void setAdapterData(CollectAdapter adapter, List<?> data) {
        if (null == data) {
            return;
        }

        // Works because the view model sets the current page before it publishes the list. For
        // example, after a refresh the page is 1 and setList replaces everything; after a
        // load-more of page 2, addData appends the new rows.
        boolean isFirstPage = getViewModel().getPagingModel().getCurrentPage() == 1;
        if (isFirstPage) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
    }

    @NonNull
    private CollectAdapter createAdapter(RecyclerView recyclerView) {
        CollectAdapter collectAdapter = new CollectAdapter(dataSource);
        recyclerView.setAdapter(collectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Evaluated for each item at layout time. Every item gets an 8dp top gap while the adapter
        // holds any data, and no gap when its data list is empty.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (CollectionUtils.isNotEmpty(collectAdapter.getData())) {
                    outRect.top = DensityUtil.dp2px(8.0F);
                }
            }
        });
        return collectAdapter;
    }

    private void bindEmptyView() {
        // The empty layout may not exist, so the custom image and label are applied only when it
        // does.
        FrameLayout emptyView = adapter.getEmptyLayout();
        if (emptyView != null) {
            ImageView imageView = emptyView.findViewById(R.id.iv_empty_image);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_label);
            imageView.setImageResource(R.drawable.ic_empty_collect);
            tvEmpty.setText(R.string.empty_collect);
        }
    }

    private void showSkeleton() {
        // The placeholder row layout follows the same language choice as the data supplier, so the
        // skeleton matches the real rows.
        skeleton = AppStartupHelper.createListDividerBuilder(
                recyclerView,
                adapter,
                LanguageManager.getInstance().isChineseLanguage() ? R.layout.item_recycler_collect_list_skeleton : R.layout.item_recycler_en_collect_list_skeleton
        );
    }

}
