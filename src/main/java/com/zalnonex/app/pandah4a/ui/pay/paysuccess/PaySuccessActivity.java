/*
 * Shows the screen reached after a payment. It combines an order button that stays locked through
 * a three-second countdown, a list of recommended shops with category chips, a share-packet entry
 * and, as a fallback, voucher shops. bindData loads one combined data model. handleDataModel then
 * picks at most one popup, stores the share packet and passes the shop data to handleSecondHalf.
 * That method either renders shops through updateShopItems or, on the first page with nothing to
 * show, requests voucher shops. Refresh, load-more and category taps all go through
 * requestShopList, which builds its request from the shared pageNo and categoryIdList fields, so
 * callers set those first.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.manager.track.event.EventParams;
import com.zalnonex.app.pandah4a.base.manager.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import app.flags.ActivityStack;
import com.white.lib.utils.ToastUtil;
import com.zalnonex.app.pandah4a.common.service.TimeCountDownService;
import com.zalnonex.app.pandah4a.core.config.GlobalConfig;
import com.zalnonex.app.pandah4a.base.timer.CountDownHelper;
import com.zalnonex.app.pandah4a.model.store.shop.CategoryModel;
import com.zalnonex.app.pandah4a.model.store.shop.ShopModel;
import com.zalnonex.app.pandah4a.module.net.service.voucher.VoucherHttpService;
import com.zalnonex.app.pandah4a.module.util.helper.ClickTracker;
import com.zalnonex.app.pandah4a.module.util.helper.HomeNavigator;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.OrderDetailsActivity;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.other.second.entity.SecondHalfPriceViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.invite.entity.InviteWebViewParams;
import com.zalnonex.app.pandah4a.ui.pay.adapter.CategoryKindAdapter;
import com.zalnonex.app.pandah4a.ui.pay.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.entity.VoucherShopListRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.order.PayActivity;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.adapter.PaySuccessAdapter;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.dialog.entity.SpellLuckViewParams;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.SecondHalfRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.PaySuccessSharePacketBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.VoucherShopItemBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.VoucherShopListBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model.PaySuccessDataModel;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.helper.PaySuccessHelper;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.share.SharePacketDialog;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.entity.HomeAdViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;
import com.zalnonex.app.pandah4a.widget.recycleview.PandaHeader;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay success page
 */
@Route(path = "/app/ui/pay/paysuccess/PaySuccessActivity")
public class PaySuccessActivity extends BaseActivity<PaySuccessViewParams, PaySuccessViewModel> implements
        OnRefreshLoadMoreListener, View.OnClickListener{

    @BindView(R.id.titlebar_tv_title)
    TextView tvTitle;

    @BindView(R.id.header_view)
    PandaHeader pandaHeader;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.second_half_time_down_view)
    RelativeLayout secondHalfView;

    @BindView(R.id.hint_tv_view)
    FrameLayout flTimeDownHintView;

    @BindView(R.id.second_half_time_down_tv)
    TextView timeDownTv;

    /**
     * Horizontal category strip; the scroll listener in initListener shows it only after the main
     * list has scrolled past its first two rows.
     */
    @BindView(R.id.item_category_List_recycle)
    RecyclerView categoryListRecycle;

    /**
     * Id of the last chosen category, 0 until one is tapped; it is passed to both the category
     * adapter and the list builder so they can mark the selection.
     */
    private long categoryId;

    /**
     * Read once from the view params; 0 and 1 choose the title in updateTitle, and the main
     * adapter also receives it.
     */
    private int payResultType;

    /**
     * Accumulates shops across pages; updateShopItems clears it only when pageNo is 1, so later
     * pages append.
     */
    private List<ShopModel> shopList;

    private PaySuccessHelper shopListBuilder;

    private PaySuccessAdapter adapter;

    /**
     * Last non-null shop response, kept so updateShopItems and hasSecondHalfData can read it
     * between requests.
     */
    private SecondHalfBean secondHalfBean;

    private PaySuccessSharePacketBean sharePacketBean;

    /**
     * Created in initVariable, registered in initListener and unregistered in releaseResources, so
     * those three must run in that order.
     */
    private BroadcastReceiver countDownReceiver;

    /**
     * Non-null only while the order-button countdown runs; it is set to null on finish and on
     * release so it is cancelled at most once.
     */
    private CountDownHelper countDown;

    /**
     * One-based page number for the next shop request: refresh and category selection reset it to
     * 1, load-more increments it, and several branches read it to tell the first page from later
     * ones.
     */
    private int pageNo;

    private LinearLayoutManager layoutManager;

    private AlertDialog secondHalfDialog;

    /**
     * Set as soon as the dialog is built, so shouldShowSecondHalfDialog refuses any later request
     * to show it again.
     */
    private boolean secondHalfShown;

    private CategoryKindAdapter categoryAdapter;

    /**
     * Array text sent with every shop request; "[]" means no category filter, and a category tap
     * replaces it with a single id, so id 7 gives "[7]".
     */
    private String categoryIdList = "[]";

    @Override
    protected Class<PaySuccessViewModel> getViewModelClass() {
        return PaySuccessViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20124;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // payResultType is read here because initRecyclerView later hands it to the adapter.
        payResultType = getViewParams().getPayResultType();
        pageNo = 1;

        shopList = new ArrayList<>();

        shopListBuilder = new PaySuccessHelper(this);

        // A receiver registered with registerReceiver runs on the main thread, so updateCountDown
        // can touch views directly.
        countDownReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateCountDown(intent);
            }
        };
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        initRecyclerView();
        initCategoryList();
    }

    private void initRecyclerView() {
        // Kept in a field because the scroll listener needs its first visible position.
        layoutManager = new LinearLayoutManager(this);

        adapter = new PaySuccessAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setPayResultType(payResultType);

        initItemChildClick();

        initItemClick();

        initAdapterCallback();
    }

    private void initCategoryList(){
        // This local manager shadows the field, so the main list's manager stays in place.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        categoryListRecycle.setLayoutManager(layoutManager);
        categoryAdapter = new CategoryKindAdapter(this);
        categoryListRecycle.setAdapter(categoryAdapter);
        // Chip taps use the same handler as category clicks that come from the main list's adapter
        // callback.
        categoryAdapter.setOnCategoryClickListener((model, position) -> onCategorySelected(model));
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("second_half_count_down");
        registerReceiver(countDownReceiver, filter);

        setClickListeners(R.id.titlebar_iv_return, R.id.second_half_time_down_view);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // First visible position 0 or 1 hides the strip and 2 or more shows it; after scrolling so
        // that item 3 is at the top, the strip appears.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pisition = layoutManager.findFirstVisibleItemPosition();
                if (pisition >= 2) {
                    categoryListRecycle.setVisibility(View.VISIBLE);
                } else {
                    categoryListRecycle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        pandaHeader.setHeaderViewBg(ContextCompat.getColor(this, R.color.color_main_blue));

        updateTitle();

        // The countdown starts before any data arrives; updateOrderButton tolerates the button not
        // existing yet.
        startCountDown();
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // This loading indicator is hidden in handleDataModel once the combined data arrives.
        getMsgBox().showLoading();

        SecondHalfRequestParams params = buildSecondHalfRequest();

        // The observer is bound to this activity's lifecycle, so results are not delivered after
        // it ends.
        getViewModel()
                .loadPaySuccessData(params)
                .observe(this, this::handleDataModel);
    }

    @Override
    protected void releaseResources() {
        // Cancels the countdown, dismisses any open dialog and drops the receiver; each field is
        // nulled so a repeat call does not act on it twice.
        if (null != countDown) {
            countDown.cancel();
            countDown = null;
        }

        if (null != secondHalfDialog) {
            secondHalfDialog.dismiss();
            secondHalfDialog = null;
        }

        unregisterReceiver(countDownReceiver);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes updateShopItems clear the accumulated shops instead of
        // appending.
        pageNo = 1;
        requestShopList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so it carries the next page, for example going from 2 to
        // 3.
        pageNo += 1;
        requestShopList(false);
    }

    /* private method */
    private void startCountDown() {
        countDown = CountDownHelper.create(this);
        countDown.setDuration(3 * 1000L);

        countDown.setListener(new CountDownHelper.CountDownListener() {
            @Override
            public void onFinish() {
                String orderHint = getString(R.string.查看订单);
                // When the countdown ends the button gets its final text and becomes enabled.
                updateOrderButton(orderHint, true);

                // The field is cleared here so releaseResources does not cancel a finished timer.
                if (null != countDown) {
                    countDown.cancel();
                    countDown = null;
                }
            }

            @Override
            public void onTick(long timeLeft) {
                // Rounds up to whole seconds: 2300 ms gives 2, then 3 because the remainder is
                // non-zero, while 2000 ms stays 2. The button therefore shows 3S, 2S, 1S and never
                // shows 0S mid-count.
                long remainingSeconds = timeLeft / 1000L;
                if (timeLeft % 1000L != 0) {
                    remainingSeconds++;
                }
                String hint = remainingSeconds + "S";
                // The button stays disabled while the countdown is running.
                updateOrderButton(hint, false);
            }

            @Override
            public void onCancel() {
                // do nothing
            }
        });

        countDown.start();
    }

    @Override
    public void onViewClick(@NonNull View v) {

        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                onBackPressed();
                break;

            case R.id.second_half_time_down_view:
                // Opens the second-half price page for this order number.
                getNavi().navigate("/app/ui/account/order/other/SecondHalfPriceActivity", new SecondHalfPriceViewParams(getViewParams().getOrderSn()));
                break;

            default:
                // do nothing
                break;
        }
    }

    private void openOrderDetail() {

        // If an OrderDetailsActivity is already on the stack, the app returns to it instead of
        // stacking a second copy; otherwise a new one opens with this order number.
        if (ActivityStack.getInstance().findActivity(activity -> activity instanceof OrderDetailsActivity).orElse(null) instanceof OrderDetailsActivity) {
            getNavi().backTo("/app/ui/account/order/detail/main/OrderDetailsActivity", 2012);
        } else {
            getNavi().navigate("/app/ui/account/order/detail/main/OrderDetailsActivity", new OrderDetailsViewParams(getViewParams().getOrderSn(), 1));
        }
    }

    private void openStoreDetail(ShopModel shop, int postion) {
        // Opens the chosen shop for this order, then logs a merchant_click event with the shop's
        // figures and its list position.
        StoreDetailViewParams storeDetailViewParams = new StoreDetailViewParams.Builder(shop.getShopId())
                .setOrderSn(getViewParams().getOrderSn())
                .setType(3)
                .builder();

        getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity", storeDetailViewParams);
        EventTracker.getInstance().track("merchant_click", obj -> {
            EventParams event = (EventParams) obj;
            event.putString("pagename", getScreenName());
            event.putString("merchant_name", shop.getShopName());
            event.putLong("merchant_id", shop.getShopId());
            event.putString("merchant_score", shop.getPraiseAverage());
            // Both fees are divided by 100 before they are logged.
            event.putLong("seeding_fee", shop.getStartSendMoney() / 100);
            event.putLong("shipping_fee", shop.getSendMoney() / 100);
            event.putString("delivery_distance", shop.getDistance());
            event.putLong("delivery_time", shop.getPredictDeliveryTime());
            // The delivery type is logged as panda_delivery only when getIsShowDelivery returns 1;
            // every other value logs merchant_delivery.
            event.putString("delivery_type", shop.getIsShowDelivery() == 1 ? "panda_delivery" : "merchant_delivery");
            event.putInt("location", postion);
        });
    }

    private SecondHalfRequestParams buildSecondHalfRequest() {
        // Reads pageNo and categoryIdList at call time with a fixed page size of 10, so callers
        // must update those fields before building the request.
        return new SecondHalfRequestParams()
                .setShopId(GlobalConfig.shopId)
                .setOrderSn(getViewParams().getOrderSn())
                .setPageNo(pageNo)
                .setPageSize(10)
                .setCategoryIdList(categoryIdList);
    }

    private void handleDataModel(PaySuccessDataModel dataModel) {
        // The order matters: the popup is chosen first, then the share packet triggers a list
        // rebuild, and finally the shop data is applied.
        getMsgBox().hideLoading();

        showPopupIfNeeded(dataModel);

        updateSharePacket(dataModel.getPaySuccessSharePacketBean());

        handleSecondHalf(dataModel.getSecondHalfBean());
    }

    private void requestShopList(boolean isRefresh) {
        // The lambda parameter shadows the field; handleSecondHalf stores it only when the
        // remaining time is positive.
        SecondHalfRequestParams params = buildSecondHalfRequest();

        getViewModel().requestSecondHalf(params)
                .observe(this, secondHalfBean -> {
                    // Ends whichever refresh or load-more animation started this request.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }

                    if (secondHalfBean.getRemainTime() > 0) {
                        // Hides the loading shown by onCategorySelected; on the other branch,
                        // loadVoucherShops shows and hides its own.
                        getMsgBox().hideLoading();
                        handleSecondHalf(secondHalfBean);
                    } else {
                        // 二段半已结束 推荐优惠券店铺
                        loadVoucherShops();
                    }
                });
    }

    private void loadVoucherShops() {
        // Requests voucher shops for the current shop id and the user's city, parsing the raw
        // response string into a VoucherShopListBean.
        getMsgBox().showLoading();

        VoucherShopListRequestParams requestParams = new VoucherShopListRequestParams(String.valueOf(GlobalConfig.shopId));
        requestParams.setCityName(UserSession.getInstance().getCityName());

        // Auto-disposed at ON_DESTROY, so neither callback runs after the activity is destroyed.
        HttpServiceFactory.getInstance()
                .create(VoucherHttpService.class)
                .getVoucherShopList(requestParams)
                .subscribeOn(h.a.e0.a.b())
                .observeOn(h.a.x.b.a.a())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        getMsgBox().hideLoading();
                        ToastUtil.show(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(String responseString, NetResult<String> result) {
                        getMsgBox().hideLoading();

                        VoucherShopListBean shopListBean = HomeNavigator.parseJson(responseString, VoucherShopListBean.class);

                        // Only a non-empty list changes the screen; an empty or unparseable
                        // response just hides the loading.
                        if (null != shopListBean && CollectionUtils.isNotEmpty(shopListBean.getList())) {
                            updateShopItems(shopListBean.getList());

                            // The voucher list is the end of the page, so load-more is turned off
                            // and a footer is added.
                            refreshLayout.setEnableLoadMore(false);
                            adapter.setFooterView(shopListBuilder.createFooterView());
                        }
                    }
                });
    }

    /**
     * 处理二段半数据
     *
     * @param secondHalfBean 二段半实体类
     */
    private void handleSecondHalf(@Nullable SecondHalfBean secondHalfBean) {
        // A null response falls back to voucher shops only on the first page; on later pages it
        // simply stops.
        if (null == secondHalfBean) {
            if (pageNo == 1) {
                loadVoucherShops();
            }
            return;
        }
        // Stored before use because updateShopItems reads the field, not the parameter.
        this.secondHalfBean = secondHalfBean;

        List<ShopModel> shopIndexList = secondHalfBean.getShopIndexList();
        // The timer service starts only if shops exist and time remains, as checked in
        // startTimeCountDownService.
        startTimeCountDownService(shopIndexList, secondHalfBean.getRemainTime());

        if (CollectionUtils.isEmpty(shopIndexList)) {
            if (pageNo == 1) {
                // 二段半活动结束 推荐优惠券店铺
                loadVoucherShops();
            }
        } else {
            // Here the list is never empty, so handleShopResult always takes its else branch from
            // this call.
            handleShopResult(shopIndexList, secondHalfBean, categoryIdList);
        }
    }

    /**
     * 更新列表数据
     */
    private void updateShopItems(List<VoucherShopItemBean> voucherShopList) {

        // Rebuilds the whole item list on every call. Callers other than loadVoucherShops pass
        // null for voucherShopList.
        if (null != secondHalfBean) {
            // The fee percent is 0 when the response carries no spell activity.
            adapter.setFeePercent(null == secondHalfBean.getSpellActivity() ? 0 : secondHalfBean.getSpellActivity().getFeePercent());

            if (CollectionUtils.isNotEmpty(secondHalfBean.getShopIndexList())) {

                // Page 1 replaces the shops and later pages append: 10 shops on page 1 plus 10 on
                // page 2 give 20.
                if (pageNo == 1) {
                    shopList.clear();
                }

                shopList.addAll(secondHalfBean.getShopIndexList());
            }
        }

        // Before any shop response arrives, an empty category list is used.
        List<CategoryModel> categoryList = null != secondHalfBean ? secondHalfBean.getCategoryList() : new ArrayList<>();

        adapter.setList(shopListBuilder.buildItems(shopList, categoryList, sharePacketBean, categoryId, voucherShopList));
    }

    /**
     * 更新分享红包数据
     */
    private void updateSharePacket(@Nullable PaySuccessSharePacketBean sharePacketBean) {
        // A null packet leaves the previous one in place; the list is rebuilt either way, so the
        // packet shows even before any shop data.
        if (null != sharePacketBean) {
            this.sharePacketBean = sharePacketBean;
        }

        updateShopItems(null);
    }

    private void showSecondHalfDialog() {
        // The flag is set before the dialog is built, so a second call is refused even if this one
        // never reaches show().
        secondHalfShown = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_theme);

        View view1 = LayoutInflater.from(PaySuccessActivity.this).inflate(R.layout.dialog_second_half, null);
        ImageView close = view1.findViewById(R.id.close_second_half);
        ImageView img_place_meal = view1.findViewById(R.id.place_meal_img);
        builder.setView(view1);
        secondHalfDialog = builder.create();

        // The dialog is created and kept in the field even when not shown, so releaseResources can
        // still dismiss it.
        if(isActive()) {
            secondHalfDialog.show();
        }

        // Both the close icon and the meal image only dismiss the dialog.
        close.setOnClickListener(p -> {
            secondHalfDialog.dismiss();
        });

        img_place_meal.setOnClickListener(p -> {
            secondHalfDialog.dismiss();
        });
    }

    /**
     * 邀请好友
     */
    private void inviteFriend(int itemPosition) {
        // Casts the adapter item at this position to the share-packet bean, and navigates only if
        // canShareInvite accepts it.
        PaySuccessSharePacketBean sharePacketEntity = (PaySuccessSharePacketBean) adapter.getItem(itemPosition);
        if (canShareInvite(sharePacketEntity)) {
            getNavi().navigate("/app/ui/other/webview/InviteWebActivity", new InviteWebViewParams(sharePacketEntity.getInvitationPage()));
            ClickTracker.trackClick(getScreenName(), "\u5e7f\u544a2", "\u9080\u8bf7\u597d\u53cb");
        }
    }

    /* private method */
    private void updateTitle() {
        // Values other than 0 and 1 leave the layout's default title.
        switch (payResultType) {
            case 0:
                tvTitle.setText(R.string.支付成功);
                break;
            case 1:
                tvTitle.setText(R.string.订单结果页);
                break;
            default:
                // do nothing
                break;
        }
    }

    /* private method */
    private void updateOrderButton(String hint, boolean enabled) {
        // The button is looked up on every call and may be absent; when it is missing the update
        // is silently skipped.
        Button button = findViewById(R.id.btn_order_detail);
        if (null == button) {
            return;
        }
        button.setText(hint);
        button.setEnabled(enabled);
    }

    /**
     * 拼手气活动弹框
     */
    private void showSpellLuckDialog(PaySuccessSharePacketBean sharePacketBean) {
        // Opens the spell-luck dialog with the packet image. Only result code 2052 leads on to
        // tracking and the share dialog.
        SpellLuckViewParams params = new SpellLuckViewParams(sharePacketBean.getShareRedPacketImgUrl());

        getNavi().openDialog("/app/ui/pay/paysuccess/dialog/SpellLuckDialogFragment", params,
                f -> {
                    f.showWithResult(getSupportFragmentManager(), (requestCode, resultCode, data) -> {
                        if (resultCode == 2052) {
                            ClickTracker.trackClick(getScreenName(), "\u652f\u4ed8\u6210\u529f\u9875\u5f39\u7a97", "\u7ea2\u5305\u5206\u4eab");
                            SharePacketDialog.show(this, getSupportFragmentManager(), sharePacketBean.getSharePacket());
                        }
                    });
                });
    }

    /**
     * 是否展示二段半弹框
     */
    private boolean shouldShowSecondHalfDialog(SecondHalfBean secondHalfBean) {
        // All four conditions must hold: a response, at least one shop, positive remaining time
        // and no earlier showing.
        return null != secondHalfBean
                && CollectionUtils.isNotEmpty(secondHalfBean.getShopIndexList())
                && secondHalfBean.getRemainTime() > 0
                && !secondHalfShown;
    }

    private void updateCategoryList(List<CategoryModel> categoryList) {
        // categoryId is passed along so the adapter can mark the current selection.
        categoryAdapter.setCategoryList(categoryList, categoryId);
    }

    /**
     * 广告弹窗
     */
    private void showHomeAdDialog(@NonNull HomeAdDataBean homeAdDataBean) {
        HomeAdViewParams homeAdViewParams;
        // Params are built only for a valid ad; otherwise nothing is shown.
        if (isValidHomeAd(homeAdDataBean)) {
            homeAdViewParams = new HomeAdViewParams(homeAdDataBean.getBgImg());
            homeAdViewParams.setWebUrl(homeAdDataBean.getUrl());
        } else {
            homeAdViewParams = null;
        }

        if (null != homeAdViewParams) {
            // The user target is copied onto the params before the dialog opens.
            homeAdViewParams.setUserTarget(homeAdDataBean.getUserTarget());

            getNavi().showDialog("/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment", homeAdViewParams);
        }
    }

    /**
     * 广告弹窗 判断是否有效
     */
    private boolean isValidHomeAd(@NonNull HomeAdDataBean homeAdDataBean) {
        // An ad is valid only when its type is 2 and its destination is 1 or 2.
        return homeAdDataBean.getType() == 2
                && (homeAdDataBean.getDestination() == 2 || homeAdDataBean.getDestination() == 1);
    }

    /**
     * 拼手气活动弹框 判断是否有效
     */
    private boolean isSpellLuckResource(PaySuccessSharePacketBean sharePacketBean) {
        // Returns true only for a non-null packet whose resource type is 2.
        return null != sharePacketBean
                && sharePacketBean.getResourceType() == 2;
    }

    /**
     * 可以邀请好友
     */
    private boolean canShareInvite(PaySuccessSharePacketBean sharePacketEntity) {
        // Both the share packet and a non-empty invitation page are needed before the invite can
        // open.
        return null != sharePacketEntity
                && null != sharePacketEntity.getSharePacket()
                && StringUtils.isNotEmpty(sharePacketEntity.getInvitationPage());
    }

    private boolean hasSecondHalfData() {
        // Because && binds tighter than ||, an active category filter alone makes this true even
        // without a stored response or shops.
        return secondHalfBean != null
                && CollectionUtils.isNotEmpty(secondHalfBean.getShopIndexList())
                && secondHalfBean.getShopIndexList().size() > 0 || !"[]".equals(categoryIdList);
    }

    private void updateCountDown(Intent intent) {
        // 刷新二段半计时器
        String timeLeft = intent.getStringExtra("time_count_down");
        boolean hint = intent.getBooleanExtra("is_hint", false);
        timeDownTv.setText(timeLeft);

        // The hint needs both is_hint and data, while the timer bar needs only data; is_hint false
        // with shops shows the bar without the hint.
        ViewUtils.setVisible(hint && hasSecondHalfData(), flTimeDownHintView);
        ViewUtils.setVisible(hasSecondHalfData(), secondHalfView);
    }

    private void openVoucherDetail(int position) {
        // Casts the adapter item to a voucher shop and opens its voucher detail with the shop id;
        // a null item does nothing.
        VoucherShopItemBean shopItemBean = (VoucherShopItemBean) adapter.getItem(position);
        if (null != shopItemBean) {
            VoucherDetailViewParams voucherDetailViewParams = new VoucherDetailViewParams.Builder(shopItemBean.getVoucherSn())
                    .setShopId(shopItemBean.getShopId())
                    .builder();

            getNavi().navigate("/app/ui/sale/voucher/detail/VoucherDetailContainerActivity", voucherDetailViewParams);
        }
    }

    private void startTimeCountDownService(List<ShopModel> shopModelList, long times) {
        // The remaining time is handed to the service as an extra, and only when shops exist and
        // time is positive.
        if (CollectionUtils.isNotEmpty(shopModelList) && times > 0) {
            Intent intent = new Intent(PaySuccessActivity.this, TimeCountDownService.class);
            intent.putExtra("second_time_count_down", times);
            startService(intent);
        }
    }

    /**
     * 推荐的店铺
     */
    private void handleShopResult(List<ShopModel> shopIndexList, SecondHalfBean secondHalfBean, String categoryIdList) {
        // Every branch rebuilds the items. The category strip is left alone only when a later page
        // comes back empty with no category filter.
        if (CollectionUtils.isEmpty(shopIndexList) && pageNo != 1) {
            if (!StringUtils.equals("[]", categoryIdList)) {
                updateShopItems(null);
                updateCategoryList(secondHalfBean.getCategoryList());
            } else {
                updateShopItems(null);
            }
        } else {
            updateShopItems(null);
            updateCategoryList(secondHalfBean.getCategoryList());
        }
    }

    /**
     * 点击分类列表的逻辑
     */
    private void onCategorySelected(CategoryModel obj){

        // The filter is replaced rather than added to, so only one category is ever active; id 12
        // gives "[12]".
        categoryIdList = "[" + obj.getCategoryId() + "]";

        categoryId = obj.getCategoryId();

        // Restarts at page 1 for the new filter, and updateShopItems then clears the previous
        // shops.
        getMsgBox().showLoading();
        pageNo = 1;
        requestShopList(true);
    }

    /**
     * Shows at most one popup, checked in order: ad first, then spell luck, then the second-half
     * dialog.
     */
    private void showPopupIfNeeded(PaySuccessDataModel dataModel) {
        // 广告弹窗
        if (dataModel.getHomeAdDataBean() != null
                && StringUtils.isNotEmpty(dataModel.getHomeAdDataBean().getBgImg())) {
            showHomeAdDialog(dataModel.getHomeAdDataBean());
        }
        // 拼手气
        else if (isSpellLuckResource(dataModel.getPaySuccessSharePacketBean())) {
            showSpellLuckDialog(dataModel.getPaySuccessSharePacketBean());
        }
        // 二段半
        else if (shouldShowSecondHalfDialog(dataModel.getSecondHalfBean())) {
            showSecondHalfDialog();
        }
    }

    private void initItemChildClick() {
        // Dispatches taps on child views inside list items by view id.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            switch (view.getId()) {
                // 查看订单
                case R.id.btn_order_detail:
                    openOrderDetail();
                    break;

                // 邀请好友
                case R.id.image_pocket_invite:
                    inviteFriend(position);
                    break;

                case R.id.image_pocket_share:
                    ClickTracker.trackClick(getScreenName(), "\u62fc\u624b\u6c14banner", "\u7ea2\u5305\u5206\u4eab");
                    // Uses the stored sharePacketBean field, not the tapped item.
                    SharePacketDialog.show(this, getSupportFragmentManager(), sharePacketBean.getSharePacket());
                    break;
                default:
                    // do nothing
                    break;
            }
        });
    }

    private void initItemClick() {
        // Dispatches whole-item taps; a voucher card opens voucher detail and a shop view opens
        // store detail at that position.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cl_voucher:
                    openVoucherDetail(position);
                    break;

                case R.id.shop_view:
                    openStoreDetail((ShopModel) quickAdapter.getItem(position), position);
                    break;

                default:
                    // do nothing
                    break;
            }
        });
    }

    private void initAdapterCallback() {
        // Shop and category callbacks from the adapter reuse the same handlers as the item clicks
        // and the category strip.
        adapter.setItemListener(new PaySuccessAdapter.OnItemClickListener() {
            @Override
            public void onShopClick(ShopModel data, int position) {
                openStoreDetail(data, position);
            }

            @Override
            public void onCategoryClick(CategoryModel data) {
               onCategorySelected(data);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is handed to HomeNavigator.goBack without calling super, so this screen never just
        // finishes itself.
        HomeNavigator.goBack(PaySuccessActivity.this);
    }
}
