/*
 * Redeems a points product for the user, who picks a delivery address, sets a quantity and submits
 * the exchange. bindData first hides the address block, then fetches product details. Those
 * details set the quantity widget to 1, cap it at the remaining stock and show the total points.
 * The chosen address comes back from the address list through handleActivityResult and is stored
 * in the address field. submitExchange reads that field and the widget's current number, sends the
 * exchange request and, on success, redirects to the exchange record screen. Quantity changes
 * recompute the total from the cached proDetails.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.common.utils.SpannableTextUtil;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralProDetails;
import com.zalnonex.app.pandah4a.ui.account.intergral.exchange.IntegralExchangeViewModel;
import com.zalnonex.app.pandah4a.widget.NormalNumView;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.hungrypanda.waimai.R;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

@Route(path = "/app/ui/account/intergral/IntegralExchangeActivity")
public class IntegralExchangeActivity
        extends BaseActivity<IntegralDetailViewParams, IntegralExchangeViewModel> {

    /**
     * Cached product details used for the total-points figure. While it is null, showTotalIntegral
     * writes nothing.
     */
    private IntegralProDetails proDetails;
    /**
     * The currently chosen address. A null value, or one whose isAddressNull is true, means none
     * is chosen, and submitExchange then stops with a toast.
     */
    private DeliveryAddress address;
    private long productId;

    @Override
    public int getViewCode() {
        return 20075;
    }

    @Override
    protected Class<IntegralExchangeViewModel> getViewModelClass() {
        return IntegralExchangeViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        productId = getViewParams().getProductId();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickViews(R.id.titlebar_iv_return,
                R.id.ie_layout_address,
                R.id.ie_btn_commit,
                R.id.ie_layout_address);
        initNumListener();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        setTextRes(R.id.titlebar_tv_title, R.string.titlebar_积分兑换);
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel activityResultModel) {
        // The first argument equals the number getViewCode returns, and it is checked together
        // with the address-select result code before the bundle is read.
        if (activityResultModel.isResult(20075, ResultCodeConst.ADDRESS_LIST_SELECT_RETURN)) {
            activityResultModel.getBundleOp().ifPresent(bundle -> {
                // Reads the address stored under the key "object". If that yields null,
                // showAddress treats it as no selection.
                DeliveryAddress address = (DeliveryAddress) bundle.getSerializable("object");
                showAddress(address);
            });
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Starts with the "please select" prompt shown and the address block hidden until a
        // selection comes back.
        showAddress(null);
        loadProDetails();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                processBack();
                break;
            case R.id.ie_btn_commit:
                submitExchange();
                break;
            case R.id.ie_layout_address:
                // The selected address comes back to this screen through handleActivityResult.
                getNavi().navigate("/app/ui/account/address/list/AddressListActivity", new AddressListViewParams(1));
                break;
            default:
                break;
        }
    }

    private void showAddress(DeliveryAddress address) {
        this.address = address;
        // Null and isAddressNull both count as empty. The address block and the prompt are always
        // set to opposite visibility.
        boolean isNull = address == null || address.isAddressNull();
        setVisible(R.id.order_layout_address, !isNull);
        setVisible(R.id.order_tv_please_select, isNull);
        if (!isNull) {
            String name = getString(R.string.address_msg_name) + address.getAddConnect();
            setText(R.id.order_tv_addr_name, name);
            setText(R.id.order_tv_addr_phone, address.getAddConnTel());
            setText(R.id.order_tv_addr_details, address.getAddLocation());
        }
    }

    private void loadProDetails() {
        final long productId = this.productId;
        getMsgBox().showLoading();
        ApiClient.getInstance().getIntegralApi().getProductDetails(productId, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                getMsgBox().hideLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                if (isDestroyed()) {
                    return;
                }
                IntegralProDetails details = GsonUtils.fromJson(data, IntegralProDetails.class);
                showProDetails(details);
            }
        });
    }

    private void showProDetails(IntegralProDetails details) {
        proDetails = details;
        // This stays 0 when details are null, so the quantity widget's maximum becomes 0 in that
        // case.
        int curNum = 0;
        if (details != null) {
            // For example, 200 points gives "200", a space, then the unit string. That text, the
            // details' integral string and the colour 0xFFFF385C are passed to
            // SpannableTextUtil.highlight.
            String integral = details.getIntegral() + " " + getString(R.string.split_integral1);
            String remain = getString(R.string.integral_msg_remain_count)
                    + details.getCanSellStore();
            curNum = details.getCanSellStore();
            SpannableStringBuilder ssb = SpannableTextUtil.highlight(integral, details.getIntegralStr(),
                    0xFFFF385C);
            ImageView image = findViewById(R.id.item_sdv_logo);
            ImageLoader.getIns().with(this).load(details.getProductImg()).into(image);
            setText(R.id.item_tv_name, details.getProductName());
            setSpannableText(R.id.item_tv_integral, ssb);
            setText(R.id.item_tv_integral_count, remain);
        }
        NormalNumView numView = (NormalNumView) findView(R.id.item_num);
        // The widget is reset to 1 before the maximum is set. The total for 1 is then written by a
        // direct call below rather than left to the change listener.
        numView.setCurNumber(1, false);
        numView.setMaxNum(curNum);
        showTotalIntegral(1);
    }

    private void initNumListener() {
        NormalNumView numLayout = (NormalNumView) findView(R.id.item_num);
        numLayout.setOnNumChangedListener(new NormalNumView.OnNumChangedListener() {
            @Override
            public void onNumAdd(int type) {
            }

            @Override
            public void onNumChanged(int current, boolean user, boolean max) {
                // Every quantity change rewrites the total, and a change flagged as max also shows
                // the maximum-reached toast.
                showTotalIntegral(current);
                if (max) {
                    ToastUtils.show(R.string.数量已达到最大值);
                }
            }

            @Override
            public void onNumReduce(int current) {
            }

        });
    }

    private void submitExchange() {
        // Snapshots the id and address into finals before validation and the request, so a later
        // selection does not alter this submission.
        final long productId = this.productId;
        final DeliveryAddress address = this.address;
        if (address == null || address.isAddressNull()) {
            ToastUtils.show(R.string.请选择收货地址);
            return;
        }
        long addrId = address.getAddressId();
        NormalNumView numView = (NormalNumView) findView(R.id.item_num);
        int count = numView.getCurNumber();
        // A quantity below 1 is rejected locally and no request is sent.
        if (count < 1) {
            ToastUtils.show(R.string.数量不能为0);
            return;
        }
        getMsgBox().showLoading();
        ApiClient.getInstance().getIntegralApi().exchangeProduct(productId, addrId, count, new ResponseCallback() {
            @Override
            public void onFinish() {
                getMsgBox().hideLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                // As with the details load, a result that arrives after destruction does nothing.
                if (isDestroyed()) {
                    return;
                }
                ToastUtils.show(R.string.success_msg_integral_exchange);
                // On success, the user is sent on to the exchange record screen through a
                // redirection trigger with default view params.
                ActivityRedirectionTrigger trigger = new ActivityRedirectionTrigger(
                        "/app/ui/account/intergral/record/ExchangeRecordActivity", new DefaultViewParams());
                getNavi().sendTrigger(trigger);
            }
        });
    }

    private void showTotalIntegral(int count) {
        if (proDetails != null) {
            // The total is the unit points times the quantity. For example, 150 points with a
            // quantity of 3 gives 450.
            long totalInt = proDetails.getIntegral() * count;
            String totalStr = String.valueOf(totalInt);
            setText(R.id.ie_tv_all_price, totalStr);
        }
    }

}
