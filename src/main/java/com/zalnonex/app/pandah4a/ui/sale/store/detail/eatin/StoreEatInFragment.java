/*
 * Shows a store's eat-in vouchers on one ViewPager page. bindData asks the view model to load
 * vouchers and observes its LiveData. processListDataReturn puts a non-empty list into
 * VouchersAdapter or shows a lazily inflated error view, and that view's retry button goes through
 * onViewClick to processClickLoadAgain to reload. Tapping a voucher opens its detail page and,
 * when the host activity is an IBaseView, sends a click tracking event.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import com.zalnonex.app.pandah4a.databinding.FragmentStoreEatInBinding;
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.VoucherInfoEventModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.adapter.VouchersAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEatInViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import voucher2.VoucherTracker;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;


import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;

@Route(path = StoreEatInFragment.PATH)
public class StoreEatInFragment extends BaseViewPagerFragment<StoreEatInViewParams, StoreEatInViewModel> {

    FragmentStoreEatInBinding binding;

    private VouchersAdapter voucherAdapter;

    public static final String PATH = "/app/ui/sale/store/detail/eatin/StoreEatInFragment";

    private View vNetError;


    /**
     * Inflates the load-failure layout once and reuses it, wiring its retry button to this
     * fragment so the click reaches onViewClick.
     */
    private View getNetErrorView() {
        if (vNetError == null) {
            vNetError = getLayoutInflater().inflate(LayoutIds.layout_loading_fail, null, false);
            vNetError.findViewById(ViewIds.btn_loading_fail_again).setOnClickListener(this);
        }
        return vNetError;
    }

    private void initAdapterListener() {
        // The tapped position selects the voucher whose serial number opens the detail page, and
        // the same position is sent as the tracking location.
        voucherAdapter.setOnItemClickListener((adapter, view, position) -> {
            VoucherBean item = voucherAdapter.getItem(position);
                GroupVoucherDetailViewParams params = new GroupVoucherDetailViewParams.Builder(item.getVoucherSn())
                    .setShopId(getViewParams().getShopId())
                    .builder()
                    .setIsFromShopStore(1);
            getNavi().navigate("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity", params);
            // Tracking needs an IBaseView, so when the host activity is not one the detail page
            // still opens but no click event is sent.
            if (getActivity() instanceof IBaseView) {
                VoucherTracker.trackCouponClick(((IBaseView) getActivity()), new VoucherInfoEventModel()
                        .setCouponId(item.getVoucherSn())
                        .setCouponName(item.getVoucherName())
                        .setLocation(position)
                        .setCouponType(item.getVoucherType())
                        .setMerchantId(getViewParams().getShopId())
                        .setMerchantName(getViewParams().getShopName())
                        .setCouponOrgPrice(item.getOriginalPrice())
                        .setCouponSalePrice(item.getSalePrice())
                        .setDiscount(item.getRebate()));
            }
        });
    }

    @Override
    public View createContentView() {
        binding = FragmentStoreEatInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Requests the vouchers before observing; the result arrives through getVoucherLiveData
        // and is handled by processListDataReturn.
        getViewModel().getVouchers();
        getViewModel().getVoucherLiveData().observe(this, this::processListDataReturn);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Starts with no data, and setList fills it later; the listener is attached here because
        // it needs this adapter instance.
        voucherAdapter = new VouchersAdapter(null);
        initAdapterListener();
        binding.recyclerView.setAdapter(voucherAdapter);
    }

    @Override
    public String getScreenName() {
        return "\u5e97\u94fa\u9996\u9875";
    }

    @Override
    public int getViewCode() {
        return 20008;
    }

    @Override
    protected Class<StoreEatInViewModel> getViewModelClass() {
        return StoreEatInViewModel.class;
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (v.getId() == ViewIds.btn_loading_fail_again) {
            processClickLoadAgain();
        }
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Created on the first call and reused; cancelling hides the base loading animation view.
        if (messageBox == null) {
            messageBox = new LoadingBoxPresenter(this) {
                @Override
                public void onCancelled() {
                    StoreEatInFragment.this.getViews().setVisible(false, ViewIds.m_base_anim_loading);
                }
            };
        }
        return messageBox;
    }

    private void processClickLoadAgain() {
        // Shows the loading animation and hides the error view before the new request, so a later
        // null or empty result can make the error view visible again.
        getViews().setVisible(true, ViewIds.m_base_anim_loading);
        ViewUtils.setViewsGone(getNetErrorView());
        getViewModel().getVouchers();
    }

    private void processListDataReturn(@Nullable VoucherContainerDataBean data) {
        // A null result and an empty list are handled the same way, so a store with no vouchers
        // shows the error view rather than a blank list.
        if (data == null || CollectionUtils.isEmpty(data.getList())) {
            showNetErrorView();
        } else {
            voucherAdapter.setList(data.getList());
        }
    }

    private void showNetErrorView() {
        // The first failure installs the error view as the adapter's empty view; later failures
        // only make it visible again, because processClickLoadAgain sets it gone.
        if (voucherAdapter.hasEmptyView()) {
            ViewUtils.setViewsVisible(getNetErrorView());
        } else {
            voucherAdapter.setEmptyView(getNetErrorView());
        }
    }

    public void processThings4Header(boolean isLiked) {
        // isLiked true gives square corners (radius 0); false rounds them to 12dp converted to
        // pixels.
        binding.cardView.setRadius(isLiked ? 0.0F : DimenUtilsKt.dpToPx(12.0F));
    }
}
