/*
 * Handles voucherDetail deep links. It fetches the voucher's details from the server first,
 * because the target screen depends on the voucher type in the response. parse works out an entry
 * type from hiddenTopTab. requestVoucherType then sends the request and observes the result on the
 * app scheduler, and onLastCall either passes the result to jumpVoucherDetail or shows a toast.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.TakeOutOnlineVoucherViewParams;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import scheduler.SchedulerProvider;

import api.VoucherApi;

import net.jalvovia.RequestHelper;

import com.white.lib.utils.ToastUtil;

/**
 * @describe Voucher Detail
 */
public class VoucherDetailParser extends BaseDeepLinkParser {


    /**
     * When hiddenTopTab equals this value, the entry type is 4. Any other value, including a
     * missing one, gives 5.
     */
    private static final String NO_TAB = "1";

    @NonNull
    @Override
    public String getProtocolName() {
        return "voucherDetail";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> externalInfoMap) {
        String voucherSn = UriUtils.getQueryParamValue(uri.toString(), "voucherSn");
        String notab = UriUtils.getQueryParamValue(uri.toString(), "hiddenTopTab");
        int jumpTypeFrom = NO_TAB.equals(notab) ? 4
                : 5;
        requestVoucherType(voucherSn, jumpTypeFrom);

    }

    /**
     * The call is asynchronous: it returns before any navigation happens, and the jump happens
     * later in onLastCall. Callers that already know the voucher sn and entry type can call it
     * directly.
     */
    public void requestVoucherType(final String voucherSn, final int jumpTypeFrom) {

        RequestHelper.dispatch(VoucherApi.fetchVoucherDetail(voucherSn))
                .observeOn(SchedulerProvider.getScheduler())
                .subscribe(new SimpleObserver<VoucherDetailDataBean>() {

                    @Override
                    protected void onSuccess(@NonNull VoucherDetailDataBean data) {
                    }

                    @Override
                    protected void onLastCall(boolean doNext, @Nullable VoucherDetailDataBean data,
                            @Nullable Throwable error) {
                        // onLastCall handles every outcome. A logically OK result navigates. A
                        // result that is not OK shows the server's error message. An error with no
                        // data shows the exception message, and the "" + means a null message
                        // prints as "null". If there is neither data nor an error, nothing
                        // happens.
                        if (data != null && data.isLogicOk()) {
                            jumpVoucherDetail(data, voucherSn, jumpTypeFrom);
                        } else if (data != null) {
                            ToastUtil.show(data.getErrorMsg());
                        } else if (error != null) {
                            ToastUtil.show("" + error.getMessage());
                        }
                    }
                });
    }

    private void jumpVoucherDetail(final VoucherDetailDataBean body, final String voucherSn,
            final int jumpTypeFrom) {
        // Voucher type 3 opens the takeout online voucher screen, passing only the sn and the
        // entry type. Every other type opens the group voucher detail screen, with the type passed
        // through.
        if (body.getVoucherType() == 3) {
            // 跳转外卖线上预约
            go("/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity",
                    new TakeOutOnlineVoucherViewParams(voucherSn, jumpTypeFrom));
        } else {
            go("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity",
                    new GroupVoucherDetailViewParams.Builder(voucherSn)
                            .setJumpInType(jumpTypeFrom)
                            .setVoucherType(body.getVoucherType())
                            .builder());
        }
    }
}
