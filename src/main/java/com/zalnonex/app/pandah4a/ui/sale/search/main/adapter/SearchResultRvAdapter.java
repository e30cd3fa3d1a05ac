/*
 * Binds each store row of the search results. convert fills the score, store info and labels,
 * wires the expand arrow, then builds a nested horizontal product list. bindTags appends labels to
 * a flexbox in a fixed order, and bindLabels limits that flexbox to one line unless expanded. The
 * expanded flag is one field for the whole adapter: tapping any row's arrow flips it for every
 * row, but only that row is re-bound at once. keyword and foodClickListener are read on each bind,
 * so they should be set before rows appear.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.helper.sale.store.status.SaleTypeLabelBinder;
import com.zalnonex.app.pandah4a.helper.store.label.HomeNavigator;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.RecommendStoreModel;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.FullReductionBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.BaseStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.recycleview.NoVerticallyManager;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SearchResultRvAdapter extends BaseQuickAdapter<RecommendStoreModel, BaseViewHolder> {
    /**
     * Shared by all rows, not kept per store: true gives the label container no one-line limit and
     * shows the up arrow.
     */
    private boolean expanded;
    /**
     * Handed to each nested product adapter at bind time, so a new value only reaches rows bound
     * after the change.
     */
    private String keyword;
    /**
     * Installed on every nested product adapter; if it is still null when a row binds, that row's
     * products get no click listener.
     */
    private OnItemClickListener foodClickListener;

    public SearchResultRvAdapter() {
        super(R.layout.item_search_result);
    }

    /**
     * 填充商品列表.
     */
    private void bindProductList(BaseViewHolder holder,
                                 RecommendStoreModel searchShopModel, int position) {
        RecommendStoreBean storeBean = searchShopModel.getStoreBean();
        RecyclerView rvItemSearchResultProduct = holder.getView(R.id.rv_item_search_store_recommend_container);
        // A null or empty product list hides the nested list and leaves its old adapter in place,
        // since it is hidden anyway.
        boolean haveProduct = CollectionUtils.isNotEmpty(searchShopModel.getProductList());
        holder.setGone(R.id.rv_item_search_store_recommend_container, !haveProduct);
        if (haveProduct) {
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous store's products.
            NoVerticallyManager noVerticallyManager = new NoVerticallyManager(getContext());
            noVerticallyManager.setOrientation(RecyclerView.HORIZONTAL);
            rvItemSearchResultProduct.setLayoutManager(noVerticallyManager);
            rvItemSearchResultProduct.setHasFixedSize(true);
            BaseQuickAdapter<ProductBean, SearchResultFoodsAdapter.SearchFoodsViewHolder> searchResultFoodsAdapter = new SearchResultFoodsAdapter(storeBean, keyword);
            searchResultFoodsAdapter.setList(searchShopModel.getProductList());
            rvItemSearchResultProduct.setAdapter(searchResultFoodsAdapter);
            searchResultFoodsAdapter.setOnItemClickListener(foodClickListener);
        }
    }

    /**
     * 填充商家标识.
     */
    private void bindLabels(BaseViewHolder holder, @NonNull RecommendStoreModel shopResultModel) {
        BaseStoreBean baseStoreBean = shopResultModel.getStoreBean();
        MaxLineFlexboxLayout flLabelContainer = holder.getView(R.id.fl_item_search_store_label_container);
        // isDisplayAll is true when the rows are collapsed, and it then selects a line limit of 1.
        // Expanded rows pass 0 instead.
        boolean isDisplayAll = !expanded;
        flLabelContainer.setMaxLine(isDisplayAll ? 1 : 0);
        // Recycled rows still hold the previous store's labels. Without this clear, labels would
        // pile up on every bind.
        flLabelContainer.removeAllViews();

        bindTags(flLabelContainer, shopResultModel);

        // The arrow appears only when the label count passes a threshold. The threshold is 3 for a
        // store with a positive first-order discount seen by a logged-out user, and 5 otherwise.
        // For example, 4 labels with a discount of 5 while logged out gives 4 > 3, so the arrow
        // shows. The same store for a logged-in user gives 4 > 5, so it is gone.
        int maxLine = IdConverter.toLong(baseStoreBean.getFirstOrderDiscounts()) > 0 && !(AppConfig.getInstance()
                .isLogin()) ? 3 : 5;
        int visible = flLabelContainer.getChildCount() > maxLine ? View.VISIBLE : View.GONE;
        ViewUtils.setVisibility(visible, holder.getView(R.id.iv_item_search_store_label_down));

        ImageView ivLabelDown = holder.getView(R.id.iv_item_search_store_label_down);
        // The icon follows the shared expanded flag, so it shows the up arrow on every row once
        // any row is expanded.
        ivLabelDown.setImageResource(expanded ? R.drawable.ic_home_filter_up : R.drawable.ic_home_filter_down);

        View centerHotBg = holder.getView(R.id.v_item_search_store_close_bg);
        TextView labelTip = holder.getView(R.id.tv_store_close_tip);
        // The close overlay and its tip text are left to SaleTypeLabelBinder, which uses the shop
        // status and the preorder-when-closed flag.
        SaleTypeLabelBinder.bindStoreStatus(centerHotBg, labelTip,
                baseStoreBean.getShopStatus(), baseStoreBean.getPreorderClosedSupport());
    }

    /**
     * 填充商家评分信息.
     */
    private void bindScore(TextView tvScore, @NonNull RecommendStoreBean storeBean) {
        // Only a value of exactly 1 counts as having a score. Any other value shows the new-shop
        // label text, with the no-score icon and the green colour.
        boolean haveScore = storeBean.getShowShopEvaluation() == 1;
        tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(haveScore ? R.drawable.ic_store_score : R.drawable.ic_store_no_score, 0, 0, 0);
        tvScore.setText(haveScore ? storeBean.getPraiseAverage() : storeBean.getNewShopLabelStr());
        ViewUtils.setTextColor(getContext(), haveScore ? R.color.c_ff7a00 : R.color.c_39d98b, tvScore);
    }

    /**
     * 填充商户的基本信息.
     */
    private void bindStoreInfo(BaseViewHolder holder, @NonNull RecommendStoreModel storeModel) {
        RecommendStoreBean storeBean = storeModel.getStoreBean();
        Context context = getContext();
        ImageLoader.getIns().with(holder.itemView).load(storeBean.getShopLabelUrl()).into(holder.getView(R.id.iv_item_search_store_icon_label));
        // Only the main shop image gets a transform. The label and border images load plainly into
        // their own views.
        ImageLoader.getIns().with(holder.itemView).transform(HomeNavigator
                .getImageTransform(1)).load(storeBean.getShopImg()).into(holder.getView(R.id.iv_item_search_store_icon));
        ImageLoader.getIns().with(holder.itemView).load(storeBean.getShopBorderUrl()).into(holder.getView(R.id.iv_item_search_store_icon_border));
        holder.setText(R.id.tv_item_search_store_name, storeBean.getShopName());
        holder.setText(R.id.tv_item_search_store_begin_send_price, context.getString(R.string.store_begin_send_price, storeBean.getStartSendMoneyStr()));
        holder.setText(R.id.tv_item_search_store_send_price, context.getString(R.string.store_send_price, storeBean.getSendMoneyStr()));
        // The time-tip view is filled with getDistance().
        holder.setText(R.id.tv_item_search_store_time_tip, storeBean.getDistance());
    }

    /**
     * Labels are added in a fixed order, and that order decides which ones fit on the single line
     * shown while collapsed. Promotional labels pass true as the last argument and service labels
     * pass false.
     */
    private void bindTags(MaxLineFlexboxLayout flLabelContainer, @NonNull RecommendStoreModel searchShopModel) {
        RecommendStoreBean storeBean = searchShopModel.getStoreBean();

        Context context = getContext();

        // 显示商超商品优惠标签
        if (StringUtils.isNotEmpty(storeBean.getProductDiscountTagDesc())) {
            HomeNavigator.addLabel(context, flLabelContainer, storeBean.getProductDiscountTagDesc(), true);
        }

        // 自取率
        if (StringUtils.isNotEmpty(storeBean.getTakeRateStr())) {
            HomeNavigator.addLabel(context, flLabelContainer, context
                    .getString(R.string.store_self_collection_discount, storeBean
                            .getTakeRateStr()), true);
        }

        // 首单立减金额
        if (IdConverter.toLong(storeBean.getFirstOrderDiscounts()) > 0) {
            HomeNavigator.addLabel(context, flLabelContainer, context
                    .getString(R.string.store_first_order_activity, storeBean
                            .getFirstOrderDiscountsStr()), true);
        }
        // 满减活动
        if (CollectionUtils.isNotEmpty(searchShopModel.getFullSubList())) {
            // Adds one label per full-reduction entry, so a store with three offers adds three
            // labels.
            for (FullReductionBean reductionBean : searchShopModel.getFullSubList()) {
                HomeNavigator.addLabel(context, flLabelContainer, reductionBean
                        .getFullSubName(), true);
            }
        }

        // 会员价
        if (storeBean.getMemberShopPrice() > 0) {
            // The member price is formatted with the store's own currency, unlike the
            // first-discount amount below, which uses plain formatting.
            HomeNavigator.addMemberLabel(context, flLabelContainer, PriceFormatter
                    .formatWithCurrency(storeBean.getCurrency(), storeBean.getMemberShopPrice()));
        }
        // 新人立减
        if (storeBean.getShopFirstDiscount() > 0) {
            HomeNavigator.addLabel(context, flLabelContainer, context
                    .getString(R.string.shop_first_discount, PriceFormatter
                            .format(storeBean.getShopFirstDiscount())), true);

        }
        // 自取
        if (storeBean.getTakeOutable() == 1) {
            // The plain self-pickup label is added only when no take-rate label was added above,
            // so the two never appear together.
            if (StringUtils.isEmpty(storeBean.getTakeRateStr())) {
                HomeNavigator.addLabel(context, flLabelContainer, context
                        .getString(R.string.take_yourself), false);
            }
        }

        // 在线支付
        if (storeBean.getOnlinePay() == 0 || storeBean.getOnlinePay() == 1) {
            HomeNavigator.addLabel(context, flLabelContainer, context
                    .getString(R.string.pay_on_line), false);
        }

        // 货到付款
        if (storeBean.getOnlinePay() == 0 || storeBean.getOnlinePay() == 2) {
            HomeNavigator.addLabel(context, flLabelContainer, context
                    .getString(R.string.cash_on_delivery), false);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendStoreModel searchShopModel) {
        // Captured at bind time; the arrow's click lambda below re-binds this stored position.
        int position = holder.getAdapterPosition();
        TextView tvScore = holder.getView(R.id.tv_item_search_store_score);
        bindScore(tvScore, searchShopModel.getStoreBean());
        bindStoreInfo(holder, searchShopModel);
        bindLabels(holder, searchShopModel);
        // The listener is replaced on each bind. A tap flips the shared flag, re-binds only this
        // row, then reports the click to the Sensors analytics SDK. Other rows pick up the new
        // state when they are next bound.
        holder.getView(R.id.iv_item_search_store_label_down).setOnClickListener(v -> {
            expanded = !expanded;
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        bindProductList(holder, searchShopModel, position);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFoodClickListener(OnItemClickListener foodClickListener) {
        this.foodClickListener = foodClickListener;
    }

    /**
     * The currency of the current results (each row's products are priced in their store's).
     */
    private String currency;

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
