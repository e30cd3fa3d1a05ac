/*
 * Shows the result page after an order is paid or created, with a countdown that keeps the
 * order-detail button disabled for three seconds. The "type" extra picks the titles. Type 0 also
 * fetches a share red packet for the order; the reply decides whether the share and invite images
 * are shown and stores the packet that shareSession later sends to WeChat. The countdown helper is
 * created in initView and released either when it ends or in onDestroy, whichever comes first.
 * Each navigation button opens another screen and closes this one.
 */
package com.zalnonex.app.pandah4a.ui.pay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.CountDownUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.ShareUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.mine.InviteModel;
import com.zalnonex.app.pandah4a.model.pay.PaySuccessSharePacket;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.white.lib.utils.ToastUtil;

import java.io.ByteArrayOutputStream;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    private String mOrderSn;
    private int mType;
    private int payType;
    private CountDownUtils utils;
    private ImageView imageView_invite;
    private ImageView imageView_share;
    private SharePacket sharePacket;
    private int isOpenInvite;

    @Override
    public void findView() {
        imageView_invite = (ImageView) getView(R.id.image_pocket_invite);
        imageView_share = (ImageView) getView(R.id.image_pocket_share);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // orderSn falls back to an empty string, while type and payType fall back to 0, so a
        // missing type takes the payment-success branch.
        mOrderSn = bundle.getString("orderSn", "");
        mType = bundle.getInt("type");
        payType = bundle.getInt("payType");

    }

    @Override
    public void initView() {
        // Type 0 is the only case that loads the share packet; type 1 only changes the two titles,
        // and other values keep the layout's own text. The countdown starts for every type.
        switch (mType) {
            case 0:
                setTvText(R.id.titlebar_tv_title, R.string.支付成功);
                setTvText(R.id.ps_tv_title, R.string.支付成功);
                getSharePacket(mOrderSn);
                break;
            case 1:
                setTvText(R.id.titlebar_tv_title, R.string.订单结果页);
                setTvText(R.id.ps_tv_title, R.string.订单创建成功);
                break;
            default:
                break;
        }
        initCountDown();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen, and the home page is then opened as
        // well.
        super.onBackPressed();
        ActivityJumpUtils.actHomePager(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_return:
                ActivityJumpUtils.actHomePager(this);
                finish();
                break;
            case R.id.ps_btn_order_detail:
                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                finish();
                break;
            case R.id.ps_btn_shopping:
                ActivityJumpUtils.actHomePager(this);
                finish();
                break;
            case R.id.image_pocket_invite:
                // The invite data is requested for page 1, and on success the parsed InviteModel
                // is passed as JSON to the invite screen. If the activity was destroyed before the
                // reply, nothing is opened, and onFinish still hides the loading dialog.
                PagingParam pagingParam = new PagingParam();
                pagingParam.setCurrentPage(1);
                showLoadingDialog();
                App.getService().getUserService().getInvite(pagingParam, new DefaultServiceListener() {
                    @Override
                    public void onSuccess(int code, JsonElement jsonData, JsonElement extraData) {
                        super.onSuccess(code, jsonData, extraData);
                        if (isDestroyed()) {
                            return;
                        }
                        InviteModel model = JsonUtils.fromJson(jsonData, InviteModel.class);
                        ActivityJumpUtils.actRedRemmand(getActivity(), model.toJson());

                        hideLoadingDialog();
                    }

                    @Override
                    public boolean onOther(int code, JsonElement rspData) {
                        hideLoadingDialog();
                        return super.onOther(code, rspData);
                    }

                    @Override
                    public void onFinish() {
                        hideLoadingDialog();
                        super.onFinish();
                    }
                });

                break;
            case R.id.image_pocket_share:
                // The share uses the sharePacket stored by getSharePacket; the share image is only
                // made visible when that packet is present.
                shareSession();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This covers leaving before the countdown ends. countDownOver sets utils to null too, so
        // the check keeps the helper from being released twice.
        if (utils != null) {
            utils.onDestroy();
            utils = null;
        }
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.ps_btn_order_detail);
        setClickListener(R.id.ps_btn_shopping);
        setClickListener(R.id.image_pocket_invite);
        setClickListener(R.id.image_pocket_share);
    }


    private void initCountDown() {
        utils = CountDownUtils.getInstance(this);
        // The time is in milliseconds, so the button stays locked for three seconds.
        utils.setTime(3000);
        utils.setCountDownListener(new CountDownUtils.CountDownListener() {
            @Override
            public void countDownPre() {

            }

            @Override
            public void countDownStart(long millisUntilFinished) {
                // The remaining seconds are rounded up. For example, 2400 ms gives 2 with a
                // remainder of 400, so the button shows "3S", while exactly 2000 ms shows "2S".
                // The button stays disabled while counting.
                long millis = millisUntilFinished / 1000;

                String text = (millisUntilFinished % 1000 == 0 ? millis : millis + 1) + "S";
                setWatchOrderDetailsBtnText(text, false);
            }

            @Override
            public void countDownOver() {
                // At the end the button gets its normal label and is enabled, and the helper is
                // released at once, so onDestroy finds utils already null.
                String text = getString(R.string.查看订单);
                setWatchOrderDetailsBtnText(text, true);
                if (utils != null) {
                    utils.onDestroy();
                    utils = null;
                }
            }
        });
        utils.start();
    }

    private void setWatchOrderDetailsBtnText(String text, boolean enable) {
        // The null check skips the update when the button cannot be found in the layout.
        Button btn = (Button) getView(R.id.ps_btn_order_detail);
        if (btn != null) {
            btn.setText(text);
            btn.setEnabled(enable);
        }
    }

    /**
     * 获取分享红包
     */
    private void getSharePacket(final String orderSn) {
        showLoadingDialog();
        App.getService().getUserService().getSharePacket(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement jsonData) {
                super.onSuccess(code, jsonData);

                // The packet is kept for shareSession. The share image is shown only when the
                // reply holds a packet, and the invite image only when isOpenInvite equals 1.
                PaySuccessSharePacket model = JsonUtils.fromJson(jsonData, PaySuccessSharePacket.class);
                sharePacket = model.getSharePacket();
                isOpenInvite = model.getIsOpenInvite();

                if (null != sharePacket) {
                    imageView_share.setVisibility(View.VISIBLE);
                } else {
                    imageView_share.setVisibility(View.GONE);
                }

                if (isOpenInvite == 1) {
                    imageView_invite.setVisibility(View.VISIBLE);
                } else {
                    imageView_invite.setVisibility(View.GONE);
                }
                // The loading dialog is hidden on success, on failure and on other reply codes, so
                // it cannot stay open after the request.
                hideLoadingDialog();
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int code, JsonElement rspData) {
                hideLoadingDialog();
                return super.onOther(code, rspData);
            }
        });
    }

    /**
     * 微信分享
     */
    private void shareSession() {
        // A WeChat API object is created on each click using the app id from AppContext. If WeChat
        // is not installed, only a toast is shown; otherwise the packet's title, content and URL,
        // plus the thumbnail bytes from getThumbData, go to ShareUtils.shareWXl.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, AppContext.getWxAppId(), true);
        if (iwxapi.isWXAppInstalled()) {
            ShareUtils.shareWXl(sharePacket.getInviteTitle(), sharePacket.getInviteContent(), getThumbData(), sharePacket.getInviteUrl(), iwxapi);
        } else {
            ToastUtil.show("未安装微信");
        }
    }

    private byte[] getThumbData() {
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        // An inSampleSize of 2 decodes the icon at half its width and height, a quarter of the
        // pixels, before any JPEG compression.
        options1.inSampleSize = 2;

        // 需要转换的图片，压缩到32K以下
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.new_red_packet_ic, options1);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A first JPEG at quality 100 is measured. While it is above 32 KB, the loop recompresses
        // at the current quality and then lowers it by 10. Traced out, the passes use 100, 90 and
        // so on down to 20; after the pass at 20, options becomes 10 and the loop stops. Quality
        // 20 is therefore the lowest tried, and that output is returned even if it is still above
        // 32 KB.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 质量压缩起始值
        int options = 100;

        // 开始压缩的阀值
        while (baos.toByteArray().length > 32 * 1024 && options != 10) {

            // 清空baos
            baos.reset();

            // 循环压缩
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        // The bitmap is recycled only after the last compression, and the bytes are copied out
        // before the stream is closed.
        bmp.recycle();
        byte[] result = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
