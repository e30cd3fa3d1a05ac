/*
 * Shows one voucher's detail page inside a view-pager fragment. The view model fetches the detail
 * by voucher serial, and showDetail turns it into adapter rows through VoucherDetailHelper, then
 * binds the price footer, stock-out state and title. A null result clears the list and shows a
 * retry view whose button loads again. Row clicks call the shop, open the address map, the service
 * dialog or store pages, all reading the stored detailData. The buy button first requires login,
 * then loads a checkout through a lazily created checkout view model and opens one of two checkout
 * screens chosen by voucher type.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import login.LoginHelper;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.VoucherCheckoutViewModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.VoucherDetailAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherServiceDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper.VoucherDetailHelper;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity.VoucherShopAddressNavViewParams;
import com.zalnonex.app.pandah4a.widget.decoration.VoucherDetailMarginDecoration;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DialUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under this ARouter path so other screens open it by string, the same way it opens its
 * own targets below.
 */
@Route(path = "/app/ui/sale/voucher/detail/VoucherDetailFragment")
public class VoucherDetailFragment extends BaseViewPagerFragment<VoucherDetailViewParams, VoucherDetailViewModel> {

    /**
     * Filled in by VoucherDetailFragment_ViewBinding, which assigns these fields directly, so they
     * cannot be private.
     */
    @BindView(R.id.rv_voucher_detail)
    RecyclerView rvContent;
    @BindView(R.id.m_base_pb_loading)
    ProgressBar pbLoading;

    /**
     * Created in initAdapter; the click, load and failure paths all assume it already exists.
     */
    private VoucherDetailAdapter adapter;
    private VoucherDetailHelper detailHelper;
    /**
     * Set only by a successful showDetail; the row click handlers and buyVoucher read it.
     */
    private VoucherDetailDataBean detailData;
    private VoucherCheckoutViewModel checkoutViewModel;

    /**
     * Built on first use rather than at construction so that the activity context is available by
     * then.
     */
    private VoucherDetailHelper getDetailHelper() {
        if (detailHelper == null) {
            detailHelper = new VoucherDetailHelper(getActivityCtx());
        }
        return detailHelper;
    }

    private View loadingFailView;

    /**
     * Inflated once with no parent so it can be handed to the adapter as its empty view; its retry
     * button reports to this fragment, so taps end in onViewClick.
     */
    private View getLoadingFailView() {
        if (loadingFailView == null) {
            loadingFailView = getLayoutInflater().inflate(R.layout.common_loading_fail, null, false);
            View btnAgain = loadingFailView.findViewById(R.id.btn_loading_fail_again);
            btnAgain.setOnClickListener(this);
        }
        return loadingFailView;
    }

    /**
     * Returns quietly if the adapter is missing, which is why initAdapter creates the adapter
     * before calling this.
     */
    private void setAdapterClickListener() {
        if (adapter == null) {
            return;
        }
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.iv_item_voucher_detail_shop_store_call:
                    callShop();
                    break;
                case R.id.tv_item_voucher_detail_shop_address:
                case R.id.tv_item_voucher_detail_shop_distance:
                    getNavi().navigate("/app/ui/sale/voucher/detail/map/VoucherShopAddressNavActivity",
                            new VoucherShopAddressNavViewParams(detailData.getShopInfo()));
                    break;
                case R.id.tv_item_voucher_detail_info_service_tip:
                    getNavi().showDialog("/app/ui/sale/voucher/detail/dialog/VoucherServiceInfoDialogFragment",
                            new VoucherServiceDialogViewParams(getViewParams().getVoucherSn()));
                    EventTracker.getInstance().trackEvent("vouchers_service", null);
                    break;
                // The shop-name row passes type 4 to the store detail builder, while the takeaway
                // name and label rows open the store with the builder's default type.
                case R.id.tv_item_voucher_detail_shop_store_name:
                    getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity", new StoreDetailViewParams
                            .Builder(detailData.getShopId())
                            .setType(4).builder());
                    break;
                case R.id.tv_item_voucher_detail_takeaway_shop_name:
                case R.id.tv_item_voucher_detail_takeaway_shop_label:
                    getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity", new StoreDetailViewParams
                            .Builder(detailData.getShopId()).builder());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * True only when no empty view is attached and the list has no data; after showLoadFailed has
     * attached the failure view this is false, so loadData then reloads only if the view model has
     * never finished a request.
     */
    private boolean isListEmpty() {
        return !adapter.hasEmptyView()
                && CollectionUtils.isEmpty(adapter.getData());
    }

    /**
     * Does nothing until a detail has loaded; a logged-out user is sent to login and the purchase
     * stops there rather than continuing after login.
     */
    private void buyVoucher() {
        if (detailData == null) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.navigateToLogin(this);
            return;
        }
        // Requests a checkout for this voucher serial with a fixed 1, and the observer navigates
        // once the checkout bean arrives.
        LiveData<VoucherCheckoutBean> liveDataResult = getCheckoutViewModel()
                .loadCheckout(getViewParams().getVoucherSn(), 1);
        liveDataResult.observe(this, (Observer<VoucherCheckoutBean>) bean -> {
            // Type 1 is the same case the view model treats as a coupon package; every other type
            // goes to the consumer coupon checkout.
            if (getViewParams().getVoucherType() == 1) {
                getNavi().navigate("/app/ui/sale/voucher/checkout/VoucherCheckoutImplActivity",
                        new VoucherCheckoutViewParams(bean));
            } else {
                getNavi().navigate("/app/ui/sale/voucher/checkout/ConsumerCouponsCheckOutActivity",
                        new VoucherCheckoutViewParams(bean));
            }
        });
    }

    /**
     * Status 1 and 2 each disable the buy button with their own text; any other value leaves the
     * button as it is.
     */
    private void showStockOutStatus(int status) {
        if (status == 1) {
            disableBuyButton(R.string.robbed);
        } else if (status == 2) {
            disableBuyButton(R.string.has_been_removed);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        bindData(savedInstanceState);
    }

    @NonNull
    @Override
    public MessageBox getMsgBox() {
        // Built once and replaces the inline loading calls with showing and hiding the layout's
        // progress bar; the blocking dialog calls used when showLoading is true come from
        // MessageBoxEmpty.
        if (msgBox == null) {
            msgBox = new com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBoxEmpty(getActivity()) {
                @Override
                public void hideLoading() {
                    ViewUtils.gone(pbLoading);
                }

                @Override
                public void showLoading() {
                    ViewUtils.visible(pbLoading);
                }
            };
        }
        return msgBox;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_voucher_detail;
    }

    @Override
    public int getViewCode() {
        return 20061;
    }

    @Override
    protected Class<VoucherDetailViewModel> getViewModelClass() {
        return VoucherDetailViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // The listener is attached before the adapter is set on the list, and
        // setAdapterClickListener needs the adapter to exist.
        adapter = new VoucherDetailAdapter();
        setAdapterClickListener();
        rvContent.setAdapter(adapter);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Routes the buy button through the base click handling, which ends in onViewClick.
        getViews().setClickListener(R.id.btn_voucher_detail_buy);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        rvContent.addItemDecoration(new VoucherDetailMarginDecoration(8));
    }

    @Override
    protected void loadData() {
        // Hides the bar first; the view model's onStart shows it again once a request actually
        // begins.
        ViewUtils.gone(pbLoading);
        // Forwards messages from the detail view model to this fragment for as long as its view
        // exists.
        getViewModel().getViewAction().observe(getViewLifecycleOwner(), action -> action.showMessage(this));
        // Load only when nothing has been loaded yet or the list is still empty
        if (!getViewModel().isDataLoaded() || isListEmpty()) {
            // Passing false uses the inline progress bar instead of the blocking dialog.
            loadDetail(false);
        }
    }

    private void retryLoad() {
        // The failure view is hidden before reloading; if the retry fails too, showLoadFailed
        // makes it visible again.
        ViewUtils.gone(getLoadingFailView());
        loadDetail(false);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_voucher_detail_buy:
                buyVoucher();
                break;
            case R.id.btn_loading_fail_again:
                retryLoad();
                break;
            default:
                break;
        }
    }

    /**
     * A null detail is what the view model sends on an error or failure. detailData is stored
     * before the rows are built so that any row click reads the new detail.
     */
    private void showDetail(@Nullable VoucherDetailDataBean detail) {
        if (detail == null) {
            showLoadFailed();
            return;
        }
        detailData = detail;
        getViews().setVisible(true, R.id.cl_voucher_detail_bottom);
        // The helper decides which rows appear from the voucher type together with the detail.
        adapter.setList(getDetailHelper().buildItems(getViewParams().getVoucherType(), detail));
        showStockOutStatus(detail.getIsStockOut());
        bindPrice(detail);
        updateTitle(detail.getVoucherShopName());
        // The helper is told last, after the list, price and title are already bound.
        getDetailHelper().onDetailLoaded(detail);
    }

    private void loadDetail(boolean showLoading) {
        // Each call observes a new LiveData from fetchDetail on the fragment's lifecycle, so the
        // result arrives only while the fragment is active.
        getViewModel().fetchDetail(showLoading).observe(this, this::showDetail);
    }

    /**
     * Coupon packages (type 1) use the package prices. Example: currency "£" and sale price "5.00"
     * give "£5.00" with the "£" drawn at 14dp; if the original price is also "5.00" the
     * struck-through line is hidden, though its text is still set.
     */
    private void bindPrice(@NonNull VoucherDetailDataBean bean) {
        String salePrice = getViewModel().isCouponPackage() ? bean.getCouponPackagePrice() : bean.getSalePrice();
        String originPrice = getViewModel().isCouponPackage() ? bean.getCouponPackageOriginalPrice() : bean.getOriginalPrice();

        SpannableStringBuilder price = new SpannableStringBuilder(bean.getCurrency());
        price.append(salePrice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        // The size span covers only the currency characters, so the number keeps the view's own
        // text size.
        price.setSpan(sizeSpan, 0, bean.getCurrency().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getViews().setText(R.id.tv_voucher_detail_sale_price, price);

        getViews().setVisible(!salePrice.equals(originPrice), R.id.tv_voucher_detail_origin_price);
        ViewUtils.setStrikethroughText(getViews().getView(R.id.tv_voucher_detail_origin_price), bean.getCurrency() + originPrice);
    }

    /**
     * The first failure installs the failure view as the adapter's empty view; later failures find
     * it already attached and only make it visible again, since retryLoad hid it.
     */
    private void showLoadFailed() {
        adapter.setList(null);
        if (adapter.hasEmptyView()) {
            ViewUtils.visible(getLoadingFailView());
        } else {
            adapter.setEmptyView(getLoadingFailView());
        }
    }

    private void updateTitle(String title) {
        // The title is only pushed for type 1, and only when the host is the container activity.
        if (getViewParams().getVoucherType() == 1 && getActivity() instanceof VoucherDetailContainerActivity) {
            ((VoucherDetailContainerActivity) getActivity()).setTitle(title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any request code whose result code is 2044 reloads the detail, with the blocking dialog
        // instead of the inline bar.
        if (resultCode == 2044) {
            loadDetail(true);
        }
    }

    /**
     * Besides disabling, it swaps in grey text and a grey background so the button looks inactive.
     */
    private void disableBuyButton(@StringRes int stringRes) {
        Button button = getViews().getView(R.id.btn_voucher_detail_buy);
        button.setText(stringRes);
        button.setEnabled(false);
        button.setTextColor(ContextCompat.getColor(getActivityCtx(), R.color.c_f7f8fb));
        button.setBackgroundResource(R.drawable.bg_rect_c2c3c7_radius_6);
    }

    private void callShop() {
        // Nothing happens when shop info is missing. A non-empty calling code is prefixed to the
        // number, so "44" and "123456" dial "44123456".
        if (detailData.getShopInfo() != null) {
            String code = detailData.getShopInfo().getCallingCode();
            String phone = detailData.getShopInfo().getShopServicePhone();
            DialUtils.callPhone(getActivity(), StringUtils.isNotEmpty(code) ? code + phone : phone);
        }
    }

    /**
     * Created once and scoped to this fragment; its messages are observed only at creation, so
     * repeated purchases do not add more observers.
     */
    private VoucherCheckoutViewModel getCheckoutViewModel() {
        if (checkoutViewModel == null) {
            checkoutViewModel = new ViewModelProvider(this).get(VoucherCheckoutViewModel.class);
            checkoutViewModel.getViewAction().observe(this, action -> action.showMessage(this));
        }
        return checkoutViewModel;
    }
}
