/*
 * Shows the goods of a checkout as one list, with the total count as the first row and each
 * CheckoutGoodsBean after it. All rows come from the view params passed on opening; nothing is
 * loaded here. Tapping a row's promotion-limit label opens a prompt dialog with that goods'
 * mutual-exclusion detail, reached by route path through the navigator.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.databinding.ActivityCheckoutListBinding;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.adapter.CheckoutListAdapter;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutListViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPromotionLimitBean;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品清单页面
 */
@Route(path = "/app/ui/fresh/checkout/list/CheckoutListActivity")
public class CheckoutListActivity extends BaseAnalyticsActivity<CheckoutListViewParams,
        CheckoutListViewModel> {
    /**
     * Set in createContentView; its recycler view receives the adapter in initAdapter.
     */
    private ActivityCheckoutListBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityCheckoutListBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_checkout_list;
    }

    @Override
    protected Class<CheckoutListViewModel> getViewModelClass() {
        return CheckoutListViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Mixed element types: the count stays at index 0 even when there are no goods, so goods
        // positions in the adapter start at 1.
        List<Object> items = new ArrayList<>();
        items.add(getViewParams().getTotalCount());
        if (CollectionUtils.isNotEmpty(getViewParams().getCheckoutGoodsList())) {
            items.addAll(getViewParams().getCheckoutGoodsList());
        }

        BaseQuickAdapter adapter = new CheckoutListAdapter(items);
        // Registering the child id is what makes the adapter deliver clicks on that view to the
        // listener below.
        adapter.addChildClickViewIds(R.id.tv_promotion_limit);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onPromotionLimitClick(quickAdapter, view, position));
        binding.rvCheckoutList.setAdapter(adapter);
    }

    @Override
    public String getScreenName() {
        return "PF商品清单页";
    }

    @Override
    public int getViewCode() {
        return 20038;
    }

    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    private static void onDialogResult(int requestCode, int resultCode, Intent intent) {
    }

    private void onPromotionLimitClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Skips the count row at position 0 and any other non-goods row, since they carry no
        // promotion data.
        if (!(item instanceof CheckoutGoodsBean)) {
            return;
        }

        showPromotionLimitDialog(((CheckoutGoodsBean) item).getPreferentialMutualExclusion());
    }

    /**
     * Builds a one-button prompt with the generic prompt title as content, the limit's detail
     * description as body and a confirm label.
     */
    private void showPromotionLimitDialog(GoodsPromotionLimitBean tip) {
        PromptDialogViewParams params = new PromptDialogViewParams();
        params.setContent(getString(R.string.title_prompt))
                .setDescription(tip.getDetailDescription())
                .setPositiveBtnText(getString(R.string.confirm));
        getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params,
                CheckoutListActivity::onDialogResult);
    }
}
