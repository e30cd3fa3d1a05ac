/*
 * Shows one voucher's detail page inside a view pager. On each visit it asks the view model for
 * the detail, turns the result into list rows through the model factory, and fills in the bottom
 * price bar and buy button. The loaded bean is kept in detailDataBean, which the store, phone and
 * buy handlers read, skipping their work while it is null. Buying first requires login, then loads
 * a checkout through a separate checkout view model. That either prompts about an unpaid order or
 * opens the checkout screen. Clicks and browsing are reported to the tracker only when the host
 * activity is an analytics activity.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import com.zalnonex.app.pandah4a.databinding.FragmentVoucherDetailBinding;
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.VoucherCheckoutViewModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.GroupVoucherDetailAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.GroupVoucherServiceDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper.GroupRecyclerViewScrollHelper;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.view.VoucherFixedAndMoveLayout;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import voucher2.VoucherTracker;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.voucher.detail.VoucherDetailStyler;
import app.voucher.detail.VoucherDetailModelFactory;

import app.flags.LoginManager;
import login.LoginHelper;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 代金券详情
 *
 */
@Route(path = GroupVoucherDetailFragment.PATH)
public class GroupVoucherDetailFragment extends BaseViewPagerFragment<GroupVoucherDetailViewParams, GroupVoucherDetailViewModel> {
    /**
     * page path
     */
    public static final String PATH = "/app/ui/sale/voucher/detail/GroupVoucherDetailFragment";
    /**
     * Item view cache size for the detail list; it is public, static and non-final, so a change
     * made before initView runs is picked up.
     */
    public static int RECYCLER_ITEM_VIEW_MAX_CACHE = 20;
    /**
     * Set in createContentView; every later access to the list and the loading layout goes through
     * it.
     */
    private FragmentVoucherDetailBinding binding;
    /**
     * Error view inflated on the first failure and reused for every later failure.
     */
    private View vNetError;
    private GroupVoucherDetailAdapter detailAdapter;
    private GroupRecyclerViewScrollHelper scrollHelper;
    /**
     * Kept so getCurrentTabIsFixed can answer the host; it stays null until initView.
     */
    private VoucherFixedAndMoveLayout vfamLayou;
    private VoucherDetailModelFactory voucherDetailHelper;
    private VoucherCheckoutViewModel checkoutViewModel;
    /**
     * Last successful detail; null until the first load succeeds, and a failed reload keeps the
     * earlier value because processDetailReturn returns before assigning it.
     */
    private VoucherDetailDataBean detailDataBean;
    private VoucherDetailStyler groupBuyVoucherHelper;

    private String voucherTabName;

    /**
     * Set by the host and passed to browse tracking together with the container's current tab
     * name.
     */
    private int voucherPosition;


    /**
     * Created lazily with the activity; requireActivity throws if the fragment is not attached
     * yet.
     */
    public VoucherDetailModelFactory getVoucherDetailHelper() {
        if (voucherDetailHelper == null) {
            voucherDetailHelper = new VoucherDetailModelFactory(requireActivity());
        }
        return voucherDetailHelper;
    }

    @Override
    protected Class<GroupVoucherDetailViewModel> getViewModelClass() {
        return GroupVoucherDetailViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_voucher_detail;
    }

    @Override
    public View createContentView() {
        this.binding = FragmentVoucherDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        vfamLayou = getViews().getView(ViewIds.vfam_layout);
        binding.rvVoucherDetail.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        groupBuyVoucherHelper = new VoucherDetailStyler(getViews());
        groupBuyVoucherHelper.styleBuyButton();
        // The larger cache keeps already-bound rows, such as the fixed tab layout, from being
        // rebound while the page scrolls.
        binding.rvVoucherDetail.setItemViewCacheSize(RECYCLER_ITEM_VIEW_MAX_CACHE);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers the buy button so its clicks reach onViewClick.
        getViews().setOnClick(ViewIds.btn_voucher_detail_buy);
        // The helper ties the list to the tab bar and reports the key of each tapped tab; the
        // callback must return a value, so null is returned after forwarding the key to tracking.
        scrollHelper = new GroupRecyclerViewScrollHelper(binding.rvVoucherDetail,
            getViews().getView(ViewIds.cl_voucher_tb),
            key -> {
                sendContentTabClickEvent(key);
                return null;
            });
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        detailAdapter = new GroupVoucherDetailAdapter(true);
        // Listeners are attached before the adapter is set on the list, so the first rows shown
        // already respond to clicks.
        initAdapterClick();
        binding.rvVoucherDetail.setAdapter(detailAdapter);
    }

    /**
     * adapter 内部点击事件
     */
    private void initAdapterClick() {
        if (null == detailAdapter) {
            return;
        }
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (view.getId() == ViewIds.cl_group_buy_shop) {
                processStoreClickEvent();
                getNavi().navigate("/app/ui/group/store/GroupStoreDetailActivity", new GroupStoreViewParams(detailDataBean.getShopId()));
            }
        });

        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // The dialog uses the view model's copy of the detail. Tracking runs even when no
            // detail has loaded and no dialog opens.
            if (id == ViewIds.tv_item_voucher_detail_info_service_tip) {
                if (getViewModel().getDetailDataBean() != null) {
                    getNavi().showDialog("/app/ui/sale/voucher/detail/dialog/GroupVoucherServiceInfoDialogFragment", new GroupVoucherServiceDialogViewParams(getViewModel().getDetailDataBean().getRuleItemList()));
                }
                if (getActivity() instanceof BaseAnalyticsActivity) {
                    BaseAnalyticsActivity analyticsActivity = (BaseAnalyticsActivity) getActivity();
                    analyticsActivity.getAnaly().trackEvent("vouchers_service");
                }
            } else if (id == ViewIds.iv_shop_phone) {
                callStorePhone();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 2044 triggers a reload, with the blocking loading dialog; the request
        // code and any other result code are ignored.
        if (resultCode == 2044) {
            requestData(true);
        }
    }

    @Override
    protected void onReVisit() {
        // Hides an inline loading layout that may still be visible from an earlier visit.
        ViewUtils.setViewsGone(binding.loadingLayout);
        // Old observers are removed before observing again, so returning to the page does not show
        // each message twice.
        getViewModel().getViewAction().removeObservers(getViewLifecycleOwner());
        getViewModel().getViewAction().observe(getViewLifecycleOwner(), action -> action.showMessage(this));
        // Loads when the view model has never finished a request, or when the adapter holds rows
        // and has no empty view set.
        if (!getViewModel().isLoaded() || isUnShowView()) {
            requestData(false);
        }
    }

    private boolean isUnShowView() {
        return !detailAdapter.hasEmptyView() && CollectionUtils.isNotEmpty(detailAdapter.getData());
    }

    private void requestData(boolean showLoading) {
        // Each call gets a new LiveData from the view model, so every request has its own observer
        // tied to the fragment's lifecycle.
        getViewModel().loadDetail(showLoading).observe(this, this::processDetailReturn);
    }

    private void processDetailReturn(@Nullable VoucherDetailDataBean detailDataBean) {
        // The view model posts null for both failure and error, so either one shows the error
        // view.
        if (detailDataBean == null) {
            showNetErrorView();
            return;
        }

        this.detailDataBean = detailDataBean;
        getViews().setVisible(true, ViewIds.cl_voucher_detail_bottom);
        // The rows depend on the voucher type from this page's params as well as on the loaded
        // bean.
        List<BaseVoucherBinderModel> list = getVoucherDetailHelper().getModels(getViewParams().getVoucherType(), detailDataBean);
        detailAdapter.setList(list);

        processBuyView(detailDataBean.getIsStockOut());
        showBottomPriceView(detailDataBean);
        // Binding and scrollHelper.refresh run after setList so they work with the new rows.
        binding.rvVoucherDetail.bindFixedLayout(1, (VoucherFixedAndMoveLayout) getViews().getView(ViewIds.vfam_layout));
        scrollHelper.refresh();
        // Browsing is tracked only when the host is both an analytics activity and the container
        // activity, which supplies the tab name.
        if (getActivity() != null && getActivity() instanceof BaseAnalyticsActivity && getActivity() instanceof GroupVoucherDetailContainerActivity) {
            String tabName = ((GroupVoucherDetailContainerActivity) getActivity()).getCurrentTabName();
            VoucherTracker.trackCouponBrowse((BaseAnalyticsActivity) getActivity(), detailDataBean, tabName, getVoucherPosition());
        }
    }

    private void showBottomPriceView(@NonNull VoucherDetailDataBean detailDataBean) {
        String salePrice = detailDataBean.getSalePrice();
        String originalPrice = detailDataBean.getOriginalPrice();

        // Both prices are formatted before the later comparison, so prices that format to the same
        // string count as equal.
        salePrice = StringUtilsKt.formatPrice(salePrice);
        originalPrice = StringUtilsKt.formatPrice(originalPrice);

        //当前价格
        SpannableStringBuilder sb = new SpannableStringBuilder(detailDataBean.getCurrency());
        sb.append(salePrice);
        // Only the currency prefix is sized to 14dp; the second argument makes the size
        // density-independent. With currency "£" and price "12.50", only the first character gets
        // the span.
        sb.setSpan(new AbsoluteSizeSpan(14, true), 0, detailDataBean.getCurrency().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getViews().setText(ViewIds.tv_voucher_detail_sale_price, sb);

        //原始价格
        getViews().setVisible(!salePrice.equals(originalPrice), ViewIds.tv_voucher_detail_origin_price);
        // The struck-through text is set even while hidden. Equal prices such as "10.00" and
        // "10.00" hide the view.
        ViewUtils.setStrikethroughText(getViews().getView(ViewIds.tv_voucher_detail_origin_price), detailDataBean.getCurrency() + originalPrice);
    }

    private void processBuyView(int isStockOut) {
        // Value 1 shows the sold-out text and value 2 shows the removed text; any other value
        // leaves the button as styled in initView. Nothing here enables the button again.
        if (isStockOut == 1) {
            groupBuyVoucherHelper.disableBuyButton(StringIds.group_voucher_sold_out);
        } else if (isStockOut == 2) {
            groupBuyVoucherHelper.disableBuyButton(StringIds.has_been_removed);
        }
    }

    private void showNetErrorView() {
        // Rows are cleared first so the empty view can show. The first failure installs the error
        // view, and later failures make it visible again after processClickLoadAgain hid it.
        detailAdapter.setList(null);
        if (detailAdapter.hasEmptyView()) {
            ViewUtils.setViewsVisible(getNetErrorView());
        } else {
            detailAdapter.setEmptyView(getNetErrorView());
        }
    }

    private View getNetErrorView() {
        if (null == vNetError) {
            vNetError = getLayoutInflater().inflate(LayoutIds.layout_loading_fail, null, false);
            // The retry click goes to this fragment's onViewClick and then to
            // processClickLoadAgain.
            vNetError.findViewById(ViewIds.btn_loading_fail_again).setOnClickListener(this);
        }
        return vNetError;
    }

    @Override
    public void onViewClick(View v) {
        // The click is reported before it is dispatched, for every id handled below.
        TrackInstrument.trackViewOnClick(getClass(), v);
        int id = v.getId();
        if (id == ViewIds.btn_voucher_detail_buy) {
            processBuyClick();
        } else if (id == ViewIds.btn_loading_fail_again) {
            processClickLoadAgain();
        }
    }

    private VoucherCheckoutViewModel getCheckoutViewModel() {
        if (checkoutViewModel == null) {
            // Scoped to this fragment and created on the first buy tap.
            checkoutViewModel = new ViewModelProvider(this).get(VoucherCheckoutViewModel.class);
        }
        return checkoutViewModel;
    }

    private void processBuyClick() {
        // Taps made before any detail has loaded are ignored.
        if (detailDataBean == null) {
            return;
        }

        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.navigateToLogin(this);
            return;
        }

        sendClickEvent("\u7acb\u5373\u8d2d\u4e70");

        // Requests a checkout for this page's voucher sn, with the second argument fixed at 1.
        LiveData<VoucherCheckoutBean> loadCheckout = getCheckoutViewModel().loadCheckout(this.getViewParams().getVoucherSn(), 1);
        // The message observer is added only once; without this check, repeated taps would stack
        // observers and repeat messages.
        if (!getCheckoutViewModel().getViewAction().hasObservers()) {
            getCheckoutViewModel().getViewAction().observe(this, action -> action.showMessage(this));
        }
        // Every tap observes a fresh LiveData, so each tap's result is handled once.
        loadCheckout.observe(this, this::performCheckOutResult);
    }

    private void performCheckOutResult(VoucherCheckoutBean checkoutBean) {
        if (detailDataBean == null) {
            return;
        }

        // 有未付款订单提示去付款
        if (StringUtilsKt.hasContent(checkoutBean.getUnPayOrderSn())) {
            showUnPayOrderDialogTip(checkoutBean.getUnPayOrderSn());
            return;
        }
        // The checkout params combine the checkout result, the voucher type from the detail, and
        // the source type and shop id from this page's params.
        VoucherCheckoutViewParams voucherCheckoutViewParams = new VoucherCheckoutViewParams(checkoutBean);
        voucherCheckoutViewParams.setVoucherType(detailDataBean.getVoucherType());
        voucherCheckoutViewParams.setSourceType(getViewParams().getJumpInType());
        voucherCheckoutViewParams.setShopId(getViewParams().getShopId());
        getNavi().navigate("/app/ui/sale/voucher/checkout/ConsumerCouponsCheckOutActivity", voucherCheckoutViewParams);
    }

    private void showUnPayOrderDialogTip(String unPayOrderSn) {
        BasePromptDialogViewParams pv = new PromptDialogViewParams()
            .setContentStrRes(StringIds.voucher_check_out_un_pay_hint)
            .setNegativeBtnTextRes(StringIds.voucher_not_pay)
            .setPositiveBtnTextRes(StringIds.do_pay);

        // Only result code 2052 from the prompt opens the unpaid order's detail; any other result
        // just closes the dialog.
        getNavi().showDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", pv,
            (requestCode, resultCode, data) -> {
                if (resultCode == 2052) {
                    getNavi().navigate("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", new VoucherOrderDetailViewParams(unPayOrderSn, true));
                }
            });
    }

    private void processClickLoadAgain() {
        // The error view is hidden before retrying and shown again only if the new request fails.
        ViewUtils.setViewsGone(getNetErrorView());
        requestData(false);
    }

    private void sendClickEvent(String elementName) {
        if (this.getActivity() != null && this.getActivity() instanceof BaseAnalyticsActivity) {
            IBaseView analyticsView = (IBaseView) this.getActivity();
            VoucherTracker.trackElementClick(analyticsView, getViewParams().getShopId(), elementName);
        }
    }

    private void processStoreClickEvent() {
        if (detailDataBean == null) {
            return;
        }

        // The shop click and the element click are sent only for an analytics host; the cast to
        // IBaseView relies on that host implementing it.
        if (this.getActivity() != null && this.getActivity() instanceof BaseAnalyticsActivity) {
            IBaseView analyticsView = (IBaseView) this.getActivity();
            VoucherTracker.trackShopClick(analyticsView, detailDataBean.getShopInfo(), detailDataBean.getShopId());
            sendClickEvent("\u5546\u5bb6\u5165\u53e3");
        }
    }

    private void sendContentTabClickEvent(String key) {
        String eventName = null;
        // Keys other than the three listed send no event.
        switch (key) {
            case "tab_image_text":
                eventName = "\u56fe\u6587\u4ecb\u7ecd";
                break;
            case "tab_detail_key":
                eventName = "\u5957\u9910\u8be6\u60c5";
                break;
            case "tab_buy_tips_key":
                eventName = "\u8d2d\u4e70\u987b\u77e5";
                break;
            default:
                break;
        }
        if (eventName != null) {
            sendClickEvent(eventName);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The first bind reuses the revisit path, so the first load and later returns share one
        // decision.
        onReVisit();
    }

    public boolean getCurrentTabIsFixed() {
        // Before initView the layout is unset, so the tab is reported as not fixed.
        if (vfamLayou == null) {
            return false;
        }

        return vfamLayou.isFixed();
    }

    /**
     * 拨打门店电话
     */
    private void callStorePhone() {
        if (detailDataBean == null) {
            return;
        }
        sendClickEvent("\u62e8\u6253\u7535\u8bdd");
        // Without shop info, only the click event is sent and no call is made.
        if (detailDataBean.getShopInfo() != null) {
            String callingCode = detailDataBean.getShopInfo().getCallingCode();
            String shopServicePhone = detailDataBean.getShopInfo().getShopServicePhone();

            // The calling code is prepended only when it is non-empty; calling code "44" and phone
            // "123" dial "44123".
            PhoneUtils.callPhone(getActivity(),
                StringUtilsKt.isNotEmpty(callingCode) ? callingCode + shopServicePhone : shopServicePhone);
        }
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Created once. The non-blocking path in the view model calls onLoadingShown and
        // onCancelled, which toggle this page's inline loading layout instead of a dialog.
        if (messageBox == null) {
            messageBox = new LoadingBoxPresenter(this) {
                @Override
                public void onCancelled() {
                    ViewUtils.setViewsGone(binding.loadingLayout);
                }

                @Override
                public void onLoadingShown() {
                    ViewUtils.setViewsVisible(binding.loadingLayout);
                }
            };
        }

        return messageBox;
    }

    @Nullable
    public VoucherDetailDataBean getDetailDataBean() {
        return detailDataBean;
    }

    public int getVoucherPosition() {
        return voucherPosition;
    }

    public void setVoucherPosition(int voucherPosition) {
        this.voucherPosition = voucherPosition;
    }

    public String getVoucherTabName() {
        return voucherTabName;
    }

    public void setVoucherTabName(String voucherTabName) {
        this.voucherTabName = voucherTabName;
    }

    @Override
    public int getViewCode() {
        // Fixed view code that identifies this page.
        return 20004;
    }

    @Override
    public String getScreenName() {
        return "\u6d88\u8d39\u5238\u8be6\u60c5\u9875";
    }
}
