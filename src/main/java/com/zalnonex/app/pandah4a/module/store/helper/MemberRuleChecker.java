package com.zalnonex.app.pandah4a.module.store.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesNoticeBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesPromoteBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesRedBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.helper.StoreDetailsHelper;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.VoucherCheckoutViewModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import app.advert.PriceFormatter;
import app.flags.LoginManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The older store page's store-level rules and views: its header labels, promotions and red
 * packets, the activities panel models, the bag's settings, voucher buying and the page's
 * tracking.
 */
public class MemberRuleChecker {

    /**
     * How many red packets the activities panel shows before "show all".
     */
    private static final int RED_PACKET_SHOW_COUNT = 3;

    private final StoreDetailsHelper detailsHelper = new StoreDetailsHelper();

    /**
     * Buys a voucher from the store page: a logged-out user goes to login; otherwise the checkout
     * is loaded and opened (type 1 the voucher checkout, other types the coupon-pack checkout).
     */
    public void buyVoucher(@NonNull BaseActivity<?, ?> activity, @NonNull StoreDetailViewModel viewModel, @NonNull VoucherBean voucherBean) {
        if (!LoginManager.getInstance().isLogin()) {
            BusinessLogin.goToLogin(activity);
            return;
        }
        trackVoucherClick("buy", voucherBean, getTrackSource(viewModel));
        VoucherCheckoutViewModel checkoutViewModel = new ViewModelProvider(activity).get(VoucherCheckoutViewModel.class);
        checkoutViewModel.loadCheckout(voucherBean.getVoucherSn(), 1).observe(activity, bean -> {
            if (voucherBean.getVoucherType() == 1) {
                activity.getNavi().navigate("/app/ui/sale/voucher/checkout/VoucherCheckoutImplActivity",
                        new VoucherCheckoutViewParams(bean));
            } else {
                activity.getNavi().navigate("/app/ui/sale/voucher/checkout/ConsumerCouponsCheckOutActivity",
                        new VoucherCheckoutViewParams(bean));
            }
        });
    }

    /**
     * The bag's settings for this store: shop, currency, start money, promotions, business info
     * and whether the shop is closed (not open and no pre-order while closed).
     */
    @NonNull
    public StoreShopCarViewParams createCartConfig(@NonNull StoreDetailViewParams viewParams, @NonNull StoreDetailDataBean data) {
        StoreShopCarViewParams params = new StoreShopCarViewParams();
        params.setShopId(viewParams.getStoreId());
        params.setCurrency(data.getCurrency());
        StoreDetailInfoBean info = data.getBaseInfo();
        if (info != null) {
            params.setShopName(info.getShopName())
                    .setStartMoney(PriceFormatter.parseMoneyWithCurrency(data.getCurrency(), info.getStartSendMoney()))
                    .setStartBusinessInfo(info.getStartBusinessInfo())
                    .setMerchantCategoryName(info.getMerchantCategoryName())
                    .setMerchantCategoryId(info.getMerchantCategoryId())
                    .setClosed(info.getShopStatus() != 0 && info.getPreorderClosedSupport() != 1);
            params.setCrowdType(info.getCrowdType());
        }
        params.setPromoteBeanList(data.getPromoteList());
        return params;
    }

    /**
     * The header row of red packets: one chip per packet (its name), replacing the previous
     * chips.
     */
    public void bindRedPacketViews(@NonNull HorizontalScrollView scrollView, @NonNull StoreRedPacketListBean data) {
        LinearLayout row = getRow(scrollView);
        row.removeAllViews();
        if (CollectionUtils.isEmpty(data.getRedPacketList())) {
            return;
        }
        for (StoreRedPacketBean redPacketBean : data.getRedPacketList()) {
            row.addView(createChip(scrollView.getContext(), redPacketBean.getRedPacketName()));
        }
    }

    /**
     * The activities panel's red packet model: the first few packets, or all of them when
     * showAll; empty when the store has none.
     */
    @NonNull
    public Optional<BaseItemBinderModel> createRedPacketModel(@NonNull StoreRedPacketListBean data, boolean showAll) {
        List<StoreRedPacketBean> all = data.getRedPacketList();
        if (CollectionUtils.isEmpty(all)) {
            return Optional.empty();
        }
        List<StoreRedPacketBean> shown = showAll || all.size() <= RED_PACKET_SHOW_COUNT
                ? all : new ArrayList<>(all.subList(0, RED_PACKET_SHOW_COUNT));
        StoreActivitiesRedBinderModel model = new StoreActivitiesRedBinderModel(shown, null);
        model.setAllRedPacketBeanList(all);
        return Optional.of(model);
    }

    public void trackVoucherClick(@Nullable String element, @NonNull VoucherBean voucherBean, int source) {
        EventTracker.getInstance().track("vouchers_coupon_click", params -> params
                .putString("element_content", element)
                .putLong("merchant_id", voucherBean.getShopId())
                .putString("coupon_name", voucherBean.getVoucherName())
                .putString("coupon_price_s", voucherBean.getOriginalPrice())
                .putString("coupon_price_2", voucherBean.getSalePrice())
                .putInt("coupon_type", voucherBean.getVoucherType())
                .putString("coupon_discount_id", voucherBean.getVoucherSn())
                .putInt("source", source));
    }

    /**
     * Where the store page was opened from (its params' type).
     */
    public int getTrackSource(@NonNull StoreDetailViewModel viewModel) {
        return viewModel.getViewParams().getType();
    }

    /**
     * The reserve tip shown under the title bar: the store's pre-order text while it is closed
     * and takes pre-orders, else its business hours.
     */
    @Nullable
    public String getReserveTip(@NonNull Context context, @NonNull StoreDetailInfoBean info) {
        if (info.getShopStatus() != 0 && info.getPreorderClosedSupport() == 1 && StringUtils.isNotEmpty(info.getPreorderInfo())) {
            return info.getPreorderInfo();
        }
        return info.getStartBusinessInfo();
    }

    /**
     * The header labels: the store's composite score, its far-away delivery text and its status
     * time text, each when present.
     */
    public void bindLabels(@NonNull StoreDetailInfoBean info, @NonNull Context context, @NonNull LinearLayout container) {
        container.removeAllViews();
        addLabel(context, container, info.getShowShopEvaluation() == 1 ? info.getComposite() : null);
        addLabel(context, container, info.getIsFaraway() == 1 ? info.getFarawayDeliveryStr() : null);
        addLabel(context, container, info.getShopStatusTimeStr());
    }

    /**
     * The close tip shows while the store is not open.
     */
    public boolean isShowCloseTip(@NonNull StoreDetailInfoBean info) {
        return info.getShopStatus() != 0;
    }

    /**
     * Whether the store takes reservations now (and so shows its reservation tip): open with the
     * preorder open type 2, or closed with closed-time preorder support, and in both cases with
     * preorder text to show.
     */
    public boolean isEligible(@Nullable StoreDetailInfoBean info) {
        if (info == null || StringUtils.isEmpty(info.getPreorderInfo())) {
            return false;
        }
        if (info.getShopStatus() == 0) {
            return info.getPreorderOpenType() == 2;
        }
        return info.getPreorderClosedSupport() == 1;
    }

    /**
     * Orders the promotions (first-order ones first, then by rule type and threshold).
     */
    public void preparePromoteList(@Nullable List<StorePromoteBean> promoteList) {
        detailsHelper.sortPromoteList(promoteList);
    }

    /**
     * One chip per promotion (its name), replacing the previous ones.
     */
    public void bindPromoteViews(@Nullable List<StorePromoteBean> promoteList, @NonNull FlexboxLayout container) {
        container.removeAllViews();
        if (CollectionUtils.isEmpty(promoteList)) {
            return;
        }
        for (StorePromoteBean promoteBean : promoteList) {
            container.addView(createChip(container.getContext(), promoteBean.getName()));
        }
    }

    /**
     * The favorable title opens the activities panel, so it reads as a link.
     */
    public void bindFavorableTitle(@NonNull TextView title) {
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.c_ff7a00));
    }

    public void trackStoreDetail(@NonNull StoreDetailDataBean data, @NonNull StoreDetailViewModel viewModel) {
        StoreDetailInfoBean info = data.getBaseInfo();
        EventTracker.getInstance().track("merchant_detail_view", params -> params
                .putLong("merchant_id", viewModel.getViewParams().getStoreId())
                .putString("merchant_name", info == null ? null : info.getShopName())
                .putInt("source", getTrackSource(viewModel))
                .putInt("promote_num", CollectionUtils.size(data.getPromoteList())));
    }

    /**
     * The activities panel's promotion and notice models (red packets and vouchers are added as
     * they load).
     */
    @NonNull
    public List<BaseItemBinderModel> createActivityModels(@NonNull Context context, @NonNull StoreDetailDataBean data) {
        List<BaseItemBinderModel> models = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(data.getPromoteList())) {
            List<ActivitiesPromoteItemModel> items = new ArrayList<>();
            for (StorePromoteBean promoteBean : data.getPromoteList()) {
                items.add(new ActivitiesPromoteItemModel(promoteBean.getLabel(), promoteBean.getName()));
            }
            models.add(new StoreActivitiesPromoteBinderModel(items));
        }
        if (data.getBaseInfo() != null && StringUtils.isNotEmpty(data.getBaseInfo().getShopNotice())) {
            models.add(new StoreActivitiesNoticeBinderModel(data.getBaseInfo().getShopNotice()));
        }
        return models;
    }

    /**
     * The collection-order banner: its notice text, the rule page address on the title's tag
     * (the page opens it on click) and progress; shown only with a notice.
     */
    public void bindCollectionOrder(@NonNull StoreDetailCollectionOrderBean data, @NonNull ConstraintLayout container,
                                    @NonNull View.OnClickListener clickListener) {
        boolean show = StringUtils.isNotEmpty(data.getNoticeInfoStr());
        container.setVisibility(show ? View.VISIBLE : View.GONE);
        View root = container.getRootView();
        TextView title = root.findViewById(R.id.tv_store_detail_collection_order_title);
        if (title != null) {
            title.setVisibility(show ? View.VISIBLE : View.GONE);
            title.setText(data.getNoticeInfoStr());
            title.setTag(R.id.v_tag_object, data.getRuleUrl());
            title.setOnClickListener(clickListener);
        }
    }

    /**
     * Leaves the store page.
     */
    public void handleBack(@NonNull Activity activity) {
        activity.finish();
    }

    @NonNull
    private LinearLayout getRow(@NonNull HorizontalScrollView scrollView) {
        if (scrollView.getChildCount() > 0 && scrollView.getChildAt(0) instanceof LinearLayout) {
            return (LinearLayout) scrollView.getChildAt(0);
        }
        LinearLayout row = new LinearLayout(scrollView.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addLabel(@NonNull Context context, @NonNull LinearLayout container, @Nullable String text) {
        if (StringUtils.isNotEmpty(text)) {
            container.addView(createChip(context, text));
        }
    }

    @NonNull
    private TextView createChip(@NonNull Context context, @Nullable String text) {
        TextView chip = new TextView(context);
        chip.setTextSize(10);
        chip.setTextColor(ContextCompat.getColor(context, R.color.c_6b6c70));
        chip.setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_2);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        chip.setPadding(padding, 0, padding, 0);
        chip.setText(text);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = padding;
        chip.setLayoutParams(lp);
        return chip;
    }
}
