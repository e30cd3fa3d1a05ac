/*
 * Handles the nonMember deep link, which either opens the member center or, with action=toPay,
 * leads toward buying a membership. The pay path requests the purchase detail and toasts the
 * server's error message when the response is not logically OK. On success it either opens the
 * member center for a logged-in member or builds payment parameters and navigates to the payment
 * page. Otherwise the turntable, convertCode and requireLogin query values fill
 * MemberCenterViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.member;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.api2.UserApi;

import app.flags.ActivityStack;
import app.flags.LoginManager;

import net.jalvovia.RequestHelper;

import app.qualalix.AppPreferences;

import scheduler.SchedulerProvider;

import com.white.lib.utils.ToastUtil;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.vip.OpenVipHelper;

public class MemberParser extends BaseDeepLinkParser {
    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> queryMap) {
        // The toPay action takes priority; when it matches, the other query values are never read.
        if (getAutoToPayParam(uri)) {
            getOpenVipDetail();
            return;
        }

        String turnTable = UriUtils.getQueryParamValue(uri.toString(), "turntable");
        // A missing turntable value becomes 0; only the value 1 turns on the convert-VIP view and
        // passes convertCode on as the VipCdKey.
        int turntableInt = StringUtilsKt.isNullOrEmpty(turnTable) ? 0 : NumberUtils.parseInt(turnTable);
        String convertCode = UriUtils.getQueryParamValue(uri.toString(), "convertCode");
        String requireLogin = UriUtils.getQueryParamValue(uri.toString(), "requireLogin");
        // Boolean.parseBoolean gives true only for "true" in any letter case, and false for null
        // or anything else.
        boolean isRequireLogin = Boolean.parseBoolean(requireLogin);
        MemberCenterViewParams viewParams = new MemberCenterViewParams();
        viewParams.setShowConvertVip(turntableInt == 1);
        if (turntableInt == 1) {
            viewParams.setActionFlag(1);
            viewParams.setVipCdKey(convertCode);
        }
        if (!isRequireLogin) {
            go("/app/ui/account/member/center/MemberCenterActivity", viewParams);
        } else {
            // The requireLogin variant differs only in setting extra 1 on the navigator.
            go("/app/ui/account/member/center/MemberCenterActivity", viewParams, navigator ->
                    navigator.setExtra(1));
        }
    }

    @Override
    public @NonNull String getProtocolName() {
        return "nonMember";
    }


    private boolean getAutoToPayParam(@NonNull Uri uri) {
        String action = UriUtils.getQueryParamValue(uri.toString(), "action");
        // The comparison ignores case, so toPay and TOPAY both match, and a null action returns
        // false.
        return "toPay".equalsIgnoreCase(action);
    }

    private void getOpenVipDetail() {
        RequestHelper.dispatch(UserApi.getBuyMemberDetail(0L))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new SimpleObserver<OpenVipDetailBean>() {

                    @Override
                    protected void onFirstCall(boolean isRequested, @Nullable OpenVipDetailBean response, @Nullable Throwable t) {
                        if (null != response && !response.isLogicOk() && StringUtilsKt.hasContent(response.getErrorMsg())) {
                            ToastUtil.showToast(response.getErrorMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(@NonNull OpenVipDetailBean response) {
                        goToMemberBuyPage(response);
                    }
                });
    }

    private void goToMemberBuyPage(@NonNull OpenVipDetailBean buyMemberBean) {
        Activity activity = ActivityStack.getInstance().getTopActivity();

        // A logged-in member skips payment and lands in the member center with default params.
        if (LoginManager.getInstance().isLoggedIn() && buyMemberBean.getIsMember() == 1) {
            go("/app/ui/account/member/center/MemberCenterActivity", new MemberCenterViewParams());
            return;
        }

        // Payment params are built from a BaseFrontOfPaymentActivity, so any other top activity
        // ends the flow without navigating.
        if (!(activity instanceof BaseFrontOfPaymentActivity)) {
            return;
        }

        MemberCardModel memberCardModel = new MemberCardModel();
        OpenVipHelper.fillMemberCardModel(activity, memberCardModel, buyMemberBean, Boolean.TRUE);
        PaymentViewParams paymentViewParams = new PaymentViewParams((BaseFrontOfPaymentActivity) activity);
        paymentViewParams.setAddressConfigId(buyMemberBean.getAddressConfigId() > 0 ? buyMemberBean.getAddressConfigId() : 0L);
        paymentViewParams.setMemberCityId(buyMemberBean.getMemberCityId());
        paymentViewParams.setMemberCardModel(memberCardModel);
        paymentViewParams.setPaymentChannel(2);
        paymentViewParams.setIsMember(buyMemberBean.getIsMember());
        // A guest gets check-member flag 1, and a logged-in user gets 0.
        paymentViewParams.setIsCheckMember(LoginManager.getInstance().isLoggedIn() ? 0 : 1);

        IBaseView baseView = (IBaseView) activity;
        // The request is asynchronous, so navigation also waits for isGranted and for the view to
        // still be active.
        if (AppPreferences.getInstance().isGranted() && baseView.isActive()) {
            baseView.getNavi().navigate("/app/ui/pay/main/PaymentActivity", paymentViewParams);
        }
    }
}
