/*
 * Shows the screen after an order is paid or created. It reads the order number and result type
 * from the view params, sets the titles from that type, and runs a countdown that keeps the order
 * button disabled until it ends. It also loads a voucher shop list into a RecyclerView that does
 * not scroll on its own. For a paid result it fetches share-packet data, which decides whether the
 * share banner, the invite banner or a spell-luck dialog appears. Banners, the order button and
 * back navigation lead through the router to invite pages, share dialogs, order detail, voucher
 * detail or home.
 */
package com.zalnonex.app.pandah4a.ui.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.timer.CountDownHelper;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.white.lib.utils.ToastUtil;
import com.zalnonex.app.pandah4a.core.config.GlobalConfig;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.api.helper.common.EventTracker;
import com.zalnonex.app.pandah4a.api.helper.common.HomeNavigator;
import com.zalnonex.app.pandah4a.api.service.sale.voucher.VoucherShopApi;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.PointOrderDetailsActivity;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.invite.entity.InviteWebViewParams;
import com.zalnonex.app.pandah4a.ui.pay.adapter.PaySuccessOldAdapter;
import com.zalnonex.app.pandah4a.ui.pay.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.entity.VoucherShopListRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.order.PayActivity;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.PaySuccessViewModel;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.dialog.entity.SpellLuckViewParams;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.PaySuccessSharePacketBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.VoucherShopItemBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.VoucherShopListBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.share.SharePacketDialog;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.helper.PaySuccessHelper;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/ui/pay/PaySuccessOldActivity")
public class PaySuccessOldActivity extends BaseActivity<PaySuccessViewParams, PaySuccessViewModel> implements View.OnClickListener {

    /**
     * Created in initAdapter; openVoucherDetail reads items back from it by click position.
     */
    private PaySuccessOldAdapter adapter;

    /**
     * 1 means the order was created and 0 that it was paid; any other value leaves the titles
     * unset and skips the share-packet request.
     */
    private int payResultType;
    /**
     * Copied from the share-packet response, and only the value 1 lets the invite banner show.
     */
    private int isOpenInvite;
    private String orderSn;
    private PaySuccessHelper paySuccessHelper;
    /**
     * Null until the share-packet request succeeds; both the share banner and the spell-luck
     * dialog require it to be non-null.
     */
    private SharePacket sharePacket;
    private PaySuccessSharePacketBean sharePacketBean;
    /**
     * Held so that onDestroy and onFinish can cancel it; it is set to null once cancelled.
     */
    private CountDownHelper countDown;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ps_btn_order_detail)
    Button btnOrderDetail;
    @BindView(R.id.titlebar_tv_title)
    TextView tvTitle;
    @BindView(R.id.ps_tv_title)
    TextView psTvTitle;
    @BindView(R.id.image_pocket_invite)
    ImageView ivInvite;
    @BindView(R.id.image_pocket_share)
    ImageView ivShare;
    @BindView(R.id.tv_voucher_title)
    ConstraintLayout tvVoucherTitle;

    @Override
    protected Class<PaySuccessViewModel> getViewModelClass() {
        return PaySuccessViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        loadVoucherShops();
    }

    @Override
    public void initAdapter(@NonNull Bundle extras) {
        adapter = new PaySuccessOldAdapter();
        // Returning false from canScrollVertically stops the list from scrolling vertically by
        // itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // Each click passes the adapter position, which openVoucherDetail turns into an item.
        adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> openVoucherDetail(index));
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setViewsClickListener(R.id.titlebar_iv_return, R.id.ps_btn_order_detail
                , R.id.ps_btn_shopping, R.id.image_pocket_invite, R.id.image_pocket_share);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // showTitleBar branches on payResultType and passes orderSn to the share-packet request,
        // so both rely on the values set here.
        orderSn = getViewParams().getOrderSn();
        payResultType = getViewParams().getPayResultType();
        paySuccessHelper = new PaySuccessHelper(this);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        startCountDown();
    }

    @Override
    public int getViewCode() {
        return 20118;
    }

    @Override
    public void onBackPressed() {
        // Back always leads home instead of to the previous screen, and the shopping button and
        // the title-bar return icon take the same path.
        HomeNavigator.navigateHome(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDown) {
            countDown.cancel();
            countDown = null;
        }
    }

    @Override
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.ps_btn_order_detail) {
            openOrderDetail();
        } else if (i == R.id.ps_btn_shopping || i == R.id.titlebar_iv_return) {
            onBackPressed();
        } else if (i == R.id.image_pocket_invite) {
            // Both banners read sharePacketBean, which loadSharePacket fills; the invite page URL
            // comes from it.
            getNavi().navigate("/app/ui/other/webview/InviteWebActivity", new InviteWebViewParams(sharePacketBean.getInvitationPage()));
            EventTracker.trackClick(getScreenName(), "\u5e7f\u544a2", "\u9080\u8bf7\u597d\u53cb");
        } else if (i == R.id.image_pocket_share) {
            EventTracker.trackClick(getScreenName(), "\u62fc\u624b\u6c14banner", "\u7ea2\u5305\u5206\u4eab");
            SharePacketDialog.show(this, getSupportFragmentManager(), sharePacketBean.getSharePacket());
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Type 1 gets only the order-created titles, type 0 gets the paid titles plus the
        // share-packet request, and any other value changes neither title.
        if (payResultType == 1) {
            tvTitle.setText(R.string.订单结果页);
            psTvTitle.setText(R.string.订单创建成功);
        } else if (payResultType == 0) {
            tvTitle.setText(R.string.支付成功);
            psTvTitle.setText(R.string.支付成功);
            loadSharePacket(orderSn);
        }
    }


    private void loadSharePacket(String orderSn) {
        // The loading indicator is hidden in each of the three callbacks, so an error, a failure
        // and a success all clear it.
        getMsgBox().showLoading();
        ApiClient.getInstance().getOrderApi().requestSharePacket(orderSn, new ResponseCallback() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getMsgBox().hideLoading();
            }

            @Override
            public boolean onFail(int code, JsonElement endpointData) {
                getMsgBox().hideLoading();
                return super.onFail(code, endpointData);
            }

            @Override
            public void onSuccess(int code, JsonElement endpointData) {
                super.onSuccess(code, endpointData);
                getMsgBox().hideLoading();

                sharePacketBean = GsonUtils.fromJson(endpointData, PaySuccessSharePacketBean.class);
                // The packet and the invite flag are stored in fields before the checks below run,
                // because canShowShareImage and canShowSpellLuck read sharePacket and
                // canShowInviteImage reads isOpenInvite, not the bean.
                sharePacket = sharePacketBean.getSharePacket();
                isOpenInvite = sharePacketBean.getIsOpenInvite();

                // Both images are loaded whatever the checks decide, and their visibility is set
                // afterwards.
                ImageLoader.getInstance().with(PaySuccessOldActivity.this).load(sharePacketBean.getShareRedPacketImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivShare);

                ImageLoader.getInstance().with(PaySuccessOldActivity.this).load(sharePacketBean.getInviteRedPacketImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivInvite);

                ViewUtils.setVisible(canShowShareImage(sharePacketBean), ivShare);

                ViewUtils.setVisible(canShowInviteImage(sharePacketBean), ivInvite);

                if (canShowSpellLuck(sharePacketBean)) {
                    showSpellLuckDialog();
                }
            }
        });
    }

    /**
     * True only when the invite flag is 1 and an invite image URL is present.
     */
    private boolean canShowInviteImage(PaySuccessSharePacketBean bean) {
        return isOpenInvite == 1 && StringUtils.isNotEmpty(bean.getInviteRedPacketImgUrl());
    }

    private boolean canShowShareImage(PaySuccessSharePacketBean bean) {
        // The share banner needs a packet, a share image URL and resource type 1. canShowSpellLuck
        // has the same first two checks but needs type 2, so one response never shows both the
        // banner and the dialog.
        return null != sharePacket && StringUtils.isNotEmpty(bean.getShareRedPacketImgUrl()) && bean.getResourceType() == 1;
    }


    private boolean canShowSpellLuck(PaySuccessSharePacketBean bean) {
        return null != sharePacket && StringUtils.isNotEmpty(bean.getShareRedPacketImgUrl()) && bean.getResourceType() == 2;
    }


    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // The helper is bound to this activity, and setInterval gets 3 * 1000L = 3000 ms.
        countDown = CountDownHelper.create(this);
        countDown.setInterval(3 * 1000L);
        countDown.setCallback(new CountDownHelper.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. For 2500 ms, the division gives 2
                // and the 500 ms remainder adds one, so the button shows 3S; exactly 2000 ms shows
                // 2S.
                long time = millisUntilFinished / 1000;
                if (millisUntilFinished % 1000 != 0) {
                    time++;
                }
                // The button stays disabled while the countdown ticks.
                setOrderButton(time + "S", false);
            }

            @Override
            public void onFinish() {
                // At the end the button becomes clickable and shows the order-view string. The
                // timer is then cancelled and dropped, so onDestroy has nothing left to cancel.
                String btnTitle = getString(R.string.查看订单);
                setOrderButton(btnTitle, true);
                if (null != countDown) {
                    countDown.cancel();
                    countDown = null;
                }
            }
        });
        countDown.start();
    }

    private void setOrderButton(String name, boolean enable) {
        // The button field can be null once the view binding has been cleared.
        if (btnOrderDetail != null) {
            btnOrderDetail.setText(name);
            btnOrderDetail.setEnabled(enable);
        }
    }

    private void openOrderDetail() {
        // Takes the screen below PayActivity; when it is not the point order detail, the else
        // branch opens order detail.
        Activity payActivity = ActivityStack.getInstance().findPreviousActivityOptional(
                (activity) -> activity instanceof PayActivity).orElse(null);

        if ((payActivity instanceof PointOrderDetailsActivity)) {
            // This branch opens the detail screen for a result with request code 2012 and passes
            // no params; the other branch passes the order number through
            // OrderDetailsViewParams(orderSn, 1).
            getNavi().navigateForResult("/app/ui/account/order/detail/main/PointOrderDetailsActivity", 2012);
        }else {
            getNavi().navigate("/app/ui/account/order/detail/main/PointOrderDetailsActivity", new OrderDetailsViewParams(orderSn, 1));
        }
    }

    private void openVoucherDetail(int index) {
        VoucherShopItemBean itemBean = adapter.getItem(index);
        // A null item skips navigation.
        if (itemBean != null) {
            VoucherDetailViewParams params = new VoucherDetailViewParams.Builder(itemBean.getVoucherSn())
                    .setShopId(itemBean.getShopId())
                    .builder();
            getNavi().navigate("/app/ui/sale/voucher/detail/VoucherDetailContainerActivity", params);
        }
    }

    private void loadVoucherShops() {
        getMsgBox().showLoading();
        // The city id from the global config is sent as text, together with the session's city
        // name.
        VoucherShopListRequestParams params = new VoucherShopListRequestParams(String.valueOf(GlobalConfig.cityId));
        final String cityName = UserSession.getInstance().getCityName();
        params.setCityName(cityName);

        HttpServiceFactory.getInstance().createService(VoucherShopApi.class)
                .getVoucherShopList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {

                    @Override
                    public void onFault(NetException cause) {
                        getMsgBox().hideLoading();
                        ToastUtil.show(cause.getMessage());
                    }

                    @Override
                    public void onSuccess(String response, NetResult<String> netResult) {
                        getMsgBox().hideLoading();
                        VoucherShopListBean bean = HomeNavigator.fromJson(response, VoucherShopListBean.class);
                        // The section title, list and footer are set only for a non-empty list; a
                        // null bean or an empty list leaves the voucher section as it was.
                        if (bean != null && CollectionUtils.isNotEmpty(bean.getList())) {
                            tvVoucherTitle.setVisibility(View.VISIBLE);
                            adapter.setList(bean.getList());
                            // The footer view comes from the helper created in initVariable.
                            adapter.setFooterView(paySuccessHelper.createView());
                        }
                    }

                });
    }

    private void showSpellLuckDialog() {
        getNavi().showDialog("/app/ui/pay/paysuccess/dialog/SpellLuckDialogFragment", new SpellLuckViewParams(sharePacketBean.getShareRedPacketImgUrl()), fragment -> fragment
                .show(getSupportFragmentManager(), (requestCode, resultCode, data) -> {
                    // Only result code 2052 from the dialog leads to a click event and the
                    // share-packet dialog; any other result does nothing.
                    if (resultCode == 2052) {
                        EventTracker.trackClick(getScreenName(), "\u652f\u4ed8\u6210\u529f\u9875\u5f39\u7a97", "\u7ea2\u5305\u5206\u4eab");
                        SharePacketDialog.show(this, getSupportFragmentManager(), sharePacketBean.getSharePacket());
                    }
                }));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pay_success_old;
    }
}
