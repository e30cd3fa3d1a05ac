/*
 * Shows the result of a balance top-up and can share a promotional image through WeChat. It reads
 * the order number and amount from the view params, shows the amount, and requests the recharge
 * result for that order. If the parsed result says to show it, a share image is made visible and
 * loaded. Tapping that image opens a share dialog; the dialog's result picks one of two share
 * calls, which run on a new thread that downloads the result's icon and compresses it to JPEG
 * bytes first. Back, the title arrow and the finish button all pop back to the recharge screen
 * with code 2040.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.common.utils.ShareUtils;
import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.data.api.service.RechargeApi;
import com.zalnonex.app.pandah4a.model.pay.BalanceRechargeSuccessBean;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.success.BalanceRechangeSuccessViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.success.entity.BalanceRechangeSuccessViewParams;
import com.hungrypanda.waimai.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

@Route(path = "/app/ui/pay/balance/actvity/BalanceRechangeSuccessActivity")
public class BalanceRechangeSuccessActivity extends BaseActivity<BalanceRechangeSuccessViewParams, BalanceRechangeSuccessViewModel> {
    @BindView(R.id.icon_logo)
    ImageView iconLogo;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.brs_rechange_amount)
    TextView brsRechangeAmount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.brs_finish)
    Button brsFinish;
    @BindView(R.id.titlebar_iv_return)
    ImageView titlebarIvReturn;
    @BindView(R.id.titlebar_tv_title)
    TextView titlebarTvTitle;
    @BindView(R.id.superMarket_search)
    ImageView superMarketSearch;
    @BindView(R.id.titlebar_tv_action)
    TextView titlebarTvAction;
    @BindView(R.id.title_bar)
    RelativeLayout titlebar;
    /**
     * Order number used as the key for the recharge result request.
     */
    private String orderSn;
    /**
     * Amount string shown as is, without formatting.
     */
    private String amount;
    /**
     * Stays null until the result request succeeds and parses; the share dialog callback checks it
     * before sharing.
     */
    private BalanceRechargeSuccessBean rechargeResult;


    @Override
    protected Class<BalanceRechangeSuccessViewModel> getViewModelClass() {
        return BalanceRechangeSuccessViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Starts the result request as soon as data binding runs; the share image is shown only
        // after it returns.
        getRechargeStatus(); //获取是否显示分享图片
    }


    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        orderSn = getViewParams().getOrderSn();
        amount = getViewParams().getAmount();
    }

    @Override
    public void initView(@NonNull Bundle bundle){
        // Relies on initVariable having filled amount before initView runs.
        tvMoney.setText(amount); //设置充值金额
    }

    /**
     * Back and finish both go through onBackPressed, so all three exits take the same route.
     */
    @OnClick({R.id.brs_finish, R.id.titlebar_iv_return, R.id.iv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brs_finish:
                onBackPressed();
                break;
            case R.id.titlebar_iv_return:
                onBackPressed();
                break;
            case R.id.iv_recharge:
                openShareDialog();
                break;
        }
    }

    /**
     * 打开分享对话框
     */
    private void openShareDialog() {
        // The callback's result value is passed on as the share choice; the request code and
        // intent are not used.
        getNavi().openDialogForResultWithDefaults("/app/ui/other/wxapi/share/WxShareDialogFragment",
                (requestCode, result, intent) -> {
            // If the request has not returned or has failed, tapping share does nothing.
            if (rechargeResult != null) {
                shareRechargeImage(rechargeResult.getIcon(), result);
            }
        });
    }

    /**
     * 分享充值图片
     *
     * @param url
     */
    private void shareRechargeImage(String url, int result) {
        // Download and compression run on a new thread per call, so each tap starts its own
        // download.
        new Thread(() -> {
            URL picUrl = null;
            //利用url下载图片资源
            try {
                picUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // A malformed URL has already been logged; returning here means nothing is shared.
            if (picUrl == null) {
                return;
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) picUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // decodeStream yields null when the bytes are not an image, and nothing is shared
                // then.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                if (bitmap == null) {
                    return;
                }
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 2;

                byte[] bytes;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // First encodes at quality 100 to get a starting size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                int options = 100;
                // Traced: while the output is over 32768 bytes it re-encodes at 100, 90, 80 and so
                // on down to 20; after the pass at 20, options is 10 and the loop ends even if the
                // data is still too large.
                while (output.toByteArray().length > 32 * 1024) {  //循环判断如果压缩后图片是否大于32kb,大于继续压缩
                    if (options == 10) {
                        break;
                    }
                    output.reset();//重置output即清空output
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);//这里压缩options%，把压缩后的数据存放到output中
                    options -= 10;
                }
                // The bitmap is recycled once the bytes are taken, since only the compressed array
                // is needed for sharing.
                bitmap.recycle();
                bytes = output.toByteArray();
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Creates the WeChat API with the app id from AppConfig.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(getBaseContext(), AppConfig.getInstance().getWxAppId(), true);
                // Result 1 and result 2 pick different share calls; any other value downloads the
                // image but shares nothing.
                if (result == 1) {
                    ShareUtils.shareWXl(rechargeResult.getTitle(), rechargeResult.getContent(), bytes, rechargeResult.getUrl(), wxApi);
                } else if (result == 2) {
                    ShareUtils.shareWX2(rechargeResult.getTitle(), rechargeResult.getContent(), bytes, rechargeResult.getUrl(), wxApi);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 获取充值状态
     */
    private void getRechargeStatus() {
        getMsgBox().showLoading();
        // Shows the loading indicator, runs the request on the io scheduler, delivers on the main
        // thread, and disposes the subscription at ON_DESTROY, so callbacks do not reach views of
        // a destroyed screen.
        HttpServiceFactory.getInstance().create(RechargeApi.class).getRechargeResult(orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException e) {
                        getMsgBox().hideLoading();
                    }

                    @Override
                    public void onSuccess(String respBody, NetResult<String> rawResponse) {
                        getMsgBox().hideLoading();
                        // Parses the raw body into the result bean; a null result leaves the
                        // image's visibility unchanged.
                        rechargeResult = JSON.parseObject(respBody, BalanceRechargeSuccessBean.class);
                        if (rechargeResult != null) {
                            // isShowStatus decides whether the share image is shown and loaded
                            // (with a default banner placeholder) or hidden with GONE.
                            if (rechargeResult.isShowStatus()) {
                                ivRecharge.setVisibility(View.VISIBLE);
                                ImageLoader.loadImage(BalanceRechangeSuccessActivity.this, rechargeResult.getImgUrl(), R.drawable.icon_banner_default_1, ivRecharge);
                            } else {
                                ivRecharge.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public int getViewCode() {
        return 20119;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_rechange_success;
    }

    @Override
    public void showTitleBar(@NonNull Bundle titleBar) {
        titlebarTvTitle.setText(getString(R.string.充值结果));
    }

    @Override
    public void onViewClick(View view) {
        // Clicks delivered through the base class go to ViewClickDispatcher; the three
        // ButterKnife-bound views use onViewClicked instead.
        ViewClickDispatcher.dispatch(this, view);
    }

    @Override
    public void onBackPressed() {
        // Returns to the recharge screen with code 2040 instead of simply finishing this one.
        getNavi().popToWithCode("/app/ui/pay/balance/actvity/BalanceRechargeActivity", 2040);
    }

}
