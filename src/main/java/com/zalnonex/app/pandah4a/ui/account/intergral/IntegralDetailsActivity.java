/*
 * Shows one points-redeemable product and lets the user go on to redeem it. initVariable takes the
 * product id from the view params, and every onResume fetches the details again through the
 * integral API. The success callback parses the JSON and fills the image, name, description,
 * points text and remaining-stock line. The parsed result is kept in proDetails so the commit
 * button can stop redemption when stock is zero or below. Before any response arrives, proDetails
 * is null, and the button goes straight to the exchange screen with the same product id.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.IntegralDetailViewModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralProDetails;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.hungrypanda.waimai.R;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/account/intergral/IntegralDetailsActivity")
public class IntegralDetailsActivity extends BaseActivity<IntegralDetailViewParams, IntegralDetailViewModel> {

    /**
     * Last parsed details. This is null before the first successful load or when the response
     * parses to null, and then the sold-out check in onViewClick is skipped.
     */
    private IntegralProDetails proDetails;
    private long productId;

    @Override
    public int getViewCode() {
        return 20076;
    }

    @Override
    protected Class<IntegralDetailViewModel> getViewModelClass() {
        return IntegralDetailViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_integral_details;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickViews(R.id.titlebar_iv_return, R.id.integral_btn_commit);
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        productId = getViewParams().getProductId();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        setTextRes(R.id.titlebar_tv_title, R.string.titlebar_积分详情);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once on creation refreshes the stock figure each time the
        // screen comes back to the foreground, for example after returning from the exchange
        // screen.
        loadProDetails();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.integral_btn_commit:
                // A stock count of 0 or below shows the sold-out toast and does not navigate. Any
                // positive count, or details that have not loaded yet, lead to the exchange
                // screen.
                if (proDetails != null && proDetails.getCanSellStore() <= 0) {
                    ToastUtils.show(R.string.该积分商品已售罄);
                } else {
                    getNavi().navigate("/app/ui/account/intergral/IntegralExchangeActivity",
                            new IntegralDetailViewParams(productId));
                }
                break;
            case R.id.titlebar_iv_return:
                processBack();
                break;
            default:
                break;
        }
    }

    private void loadProDetails() {
        // Copies the id into a final local so the anonymous callback captures the value that was
        // sent with the request.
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
                // The response can arrive after the activity has been destroyed, and its views are
                // not touched in that case.
                if (isDestroyed()) {
                    return;
                }
                IntegralProDetails details = GsonUtils.fromJson(data, IntegralProDetails.class);
                showProDetails(details);
            }
        });
    }

    private void showProDetails(IntegralProDetails details) {
        // The field is assigned before the null check, so a failed parse also clears any earlier
        // details.
        proDetails = details;
        if (proDetails == null) {
            return;
        }
        // For example, a stock of 5 gives the label text, a space, then 5.
        String count = getString(R.string.integral_msg_count) + " " + details.getCanSellStore();
        loadImage(R.id.integral_sdv, details.getProductImg());
        setText(R.id.integral_tv_title, details.getProductName());
        setText(R.id.integral_tv_details, details.getDetails());
        setText(R.id.integral_tv_integral, details.getIntegralStr());
        setText(R.id.integral_tv_count, count);
    }

    private void loadImage(@IdRes int viewId, String url) {
        ImageView image = findViewById(viewId);
        // The null check lets a layout without this view skip the image load instead of failing on
        // a null target.
        if (image != null) {
            ImageLoader.getIns().with(this).load(url).into(image);
        }
    }
}
