/*
 * Static helpers shared by the account screens. They mask phone numbers and refresh the experiment
 * group and user profile into the UserConfig singleton. They also show a member benefit dialog,
 * send the retain-renew request and drive a per-key countdown for the member limited-time price
 * text. The remaining helpers open or return to the balance home page. Network helpers subscribe
 * immediately and report through UserConfig, callbacks or LiveData, never through a return value,
 * apart from the LiveData one.
 */
package com.zalnonex.app.pandah4a.ui.account.main;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.ui.account.common.api.IAccountApi;
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberBenefitTipViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberChangedTipDataBean;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.other.react.BusinessReact;
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity;
import com.ixrotix.panda.android.lib.timer.TimerManager;
import com.ixrotix.panda.android.lib.tool.ToolDate;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolText;

import io.reactivex.android.schedulers.AndroidSchedulers;

public interface BusinessAccount {

    /**
     * Failure code that requestSetRetainVipRenew still forwards to its LiveData instead of
     * dropping it.
     */
    int CODE_NOT_SET_VIP_DETAIL = 160037;

    /**
     * 手机号码 脱敏
     * 取前两位数字和后三位数字，中间替换为*
     */
    static String hidePhoneNum(String phoneNumber) {
        if (phoneNumber == null) {
            // Null input yields a placeholder instead of throwing.
            return "-";
        }
        final String phoneTrim = phoneNumber.trim();
        // Five characters or fewer are returned unmasked, because keeping two head digits and
        // three tail digits would leave nothing to hide.
        if (phoneTrim.length() <= 5) {
            return phoneTrim;
        }
        final String head = phoneTrim.substring(0, 2);
        final String tail = phoneTrim.substring(phoneTrim.length() - 3);
        // Example: "13812345678" has 11 characters, so 6 stars give "13******678". Surrounding
        // spaces are trimmed first and are not counted.
        final int limit = phoneTrim.length() - 5;
        final StringBuilder append = new StringBuilder();
        for (int i = 0; i < limit; i++) {
            append.append("*");
        }
        return head + append + tail;
    }


    static void changeUserExperimentalGroup() {
        changeUserExperimentalGroup(null);
    }

    /**
     * The callback runs in onLastCall, which takes an error flag and an error, so the caller is
     * notified whether or not the request fails.
     */
    static void changeUserExperimentalGroup(Runnable overRunnable) {
        Http.postBody(IAccountApi.requestExperimentalGroupConfig())
                .subscribe(new NoToastNetObserver<StringRemoteBean>() {
                    @Override
                    protected void onSuccess(StringRemoteBean stringRemoteBean) {
                        // The setter is chained, and nothing is stored until apply() runs.
                        UserConfig.getInstance().setExperimentalGroup(stringRemoteBean.getResult()).apply();
                    }

                    @Override
                    protected void onLastCall(boolean isErrorCall, StringRemoteBean data, Throwable throwable) {
                        if (overRunnable != null) {
                            overRunnable.run();
                        }
                    }
                });
    }

    /**
     * 请求用户信息
     */
    static void requestUserInfo() {
        // Failures are silent and leave the cached profile untouched.
        Http.sendRequest4NoToast(IAccountApi.getUserInfo()).subscribe(new NoToastNetObserver<UserBean>() {
            @Override
            protected void onSuccess(UserBean data) {
                saveUserInfoLocal(data);
            }
        });
    }

    /**
     * Copies each profile field into UserConfig in one batch; data must be non-null.
     */
    static void saveUserInfoLocal(UserBean data) {
        UserConfig.getInstance()
                .setMember(data.getIsMember())
                .setOpenMember(data.getIsOpenMember())
                .setUserHeader(data.getUserPic())
                .setUserName(data.getUserName())
                .setUserNick(data.getUserNick())
                .setUserPhone(data.getUserPhone())
                .setCallingCoder(data.getCallingCode())
                .apply();
    }

    /**
     * 请求会员信息改变回显
     *
     * @param baseView baseView
     */
    static void requestMemberBenefitChanged(IBaseView<?> baseView) {
        // Logged-out users have no token, so no request is sent.
        if (!UserManager.getInstance().hasToken()) {
            return;
        }
        // Two specific view codes select page types 2 and 3; every other view sends type 1.
        int pageType = 1;
        if (baseView.getViewCode() == 20249) {
            pageType = 2;
        } else if (baseView.getViewCode() == 20097) {
            pageType = 3;
        }
        // Results are moved to the main thread because onSuccess may open a dialog.
        Http.postBody(IAccountApi.requestRenewMemberChangedTip(pageType)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoToastNetObserver<MemberChangedTipDataBean>() {
                    @Override
                    protected void onSuccess(MemberChangedTipDataBean memberChangedTipDataBean) {
                        // The dialog appears only when popState is exactly 1.
                        if (memberChangedTipDataBean.getPopState() == 1) {
                            baseView.getNavi().showDialog("/app/ui/account/member/dialog/tip/MemberBenefitTipDialogFragment", new MemberBenefitTipViewParams(memberChangedTipDataBean));
                        }
                    }
                });
    }

    static MutableLiveData<DefaultDataBean> requestSetRetainVipRenew(BaseViewModel<?> viewModel) {
        // Returned at once and empty; it receives a value later on the main thread, or never if
        // the request fails with any other code.
        MutableLiveData<DefaultDataBean> resultLiveData = new MutableLiveData<>();
        Http.postBody(IAccountApi.requestSetConfirmVipRenewStatus(1)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AutoLoadingObserver<DefaultDataBean>(viewModel) {
                    @Override
                    protected void onSuccess(DefaultDataBean defaultDataBean) {
                        // The value is set before the success message is shown through the view
                        // model.
                        resultLiveData.setValue(defaultDataBean);
                        viewModel.callView((baseView) -> baseView.getMsgBox().showMsg(R.string.member_benefit_tip_update_success));
                    }

                    @Override
                    protected void onFailure(DefaultDataBean defaultDataBean) {
                        // Observers receive this failure bean too, so they must check its result
                        // code to tell it from a success.
                        if (defaultDataBean.getSuperResultCode() == CODE_NOT_SET_VIP_DETAIL) {
                            resultLiveData.setValue(defaultDataBean);
                        }
                    }
                });
        return resultLiveData;
    }

    /**
     * 会员限时特价倒计时
     */
    static void startMemberLimitedTimePrice(MemberLimitedPriceTimeParams memberLimitedPriceTimeParams) {
        // Nothing starts for a non-positive countdown, a missing view, an empty timer key or a
        // negative price. A price of exactly 0 passes and is shown as free.
        if (memberLimitedPriceTimeParams.getCountDown() <= 0L || memberLimitedPriceTimeParams.getBaseView() == null || ToolText.isNullOrEmpty2(memberLimitedPriceTimeParams.getTimeKey()) || ToolMath.lessThan(memberLimitedPriceTimeParams.getSalePrice(), 0D)) {
            return;
        }
        // Only views that are LifecycleOwners get a countdown, and its observer is tied to that
        // lifecycle; other views get none.
        if (memberLimitedPriceTimeParams.getBaseView() instanceof LifecycleOwner) {
            // Ticks come every 1000 units, and each tick value is divided by 1000 before being
            // split into the array read below.
            TimerManager.getInstance().start(memberLimitedPriceTimeParams.getTimeKey(), memberLimitedPriceTimeParams.getCountDown(), 1000)
                    .observe((LifecycleOwner) memberLimitedPriceTimeParams.getBaseView(), countTime -> {
                        int[] timeArr = ToolDate.getDayHourMinSecond(countTime / 1000L);
                        Context context = memberLimitedPriceTimeParams.getBaseView().getActivityCtx();
                        StringBuilder sbValue = new StringBuilder();
                        // The day part is added only when index 0 is positive; the three clock
                        // fields always appear.
                        if (timeArr[0] > 0) {
                            sbValue.append(timeArr[0]).append(context.getString(R.string.day));
                        }
                        sbValue.append(fillZero(timeArr[1])).append(":").append(fillZero(timeArr[2])).append(":").append(fillZero(timeArr[3]));
                        String priceValue;
                        // Positive prices are formatted with the currency; 0 falls to the free
                        // text.
                        if (ToolMath.greatThan(memberLimitedPriceTimeParams.getSalePrice(), 0D)) {
                            priceValue = BusinessPrice.parseMoneyWithCurrency(memberLimitedPriceTimeParams.getCurrency(), memberLimitedPriceTimeParams.getSalePrice());
                        } else {
                            priceValue = context.getString(R.string.free);
                        }
                        if (memberLimitedPriceTimeParams.getCountConsumer() != null) {
                            // The consumer is optional; without it the timer still runs and can
                            // still fire the end callback.
                            memberLimitedPriceTimeParams.getCountConsumer().accept(context.getString(R.string.member_limited_time_price_tip, priceValue, sbValue.toString()));
                        }
                        // The end callback runs on the tick that reaches zero or below, after that
                        // tick's text has been delivered.
                        if (countTime <= 0) {
                            if (memberLimitedPriceTimeParams.getEndRunnable() != null) {
                                memberLimitedPriceTimeParams.getEndRunnable().run();
                            }
                        }
                    });
        }
    }

    /**
     * Pads to two digits, for example 7 gives "07" and 12 stays "12".
     */
    static String fillZero(int num) {
        if (num < 10) {
            return "0" + num;
        }
        return String.valueOf(num);
    }

    /**
     * 跳转到余额首页
     *
     * @param baseView baseView
     */
    static void jump2BalanceHome(IBaseView<?> baseView) {
        jump2BalanceHome(baseView, 0);
    }

    /**
     * 跳转到余额首页
     *
     * @param baseView   baseView
     * @param rechargeId rechargeId
     */
    static void jump2BalanceHome(IBaseView<?> baseView, long rechargeId) {
        // Example: rechargeId 25 gives "giftCard?requireLogin=1&rechargeId=25". Zero or negative
        // ids add nothing.
        String rnPath = "giftCard?requireLogin=1";
        if (rechargeId > 0) {
            rnPath += "&rechargeId=" + rechargeId;
        }
        BusinessReact.go2RN(baseView, rnPath);
    }

    /**
     * 返回余额首页
     */
    static void goBack2BalanceHome(IBaseView<?> baseView, int resultCode) {
        // Passes a null result Intent.
        goBack2BalanceHome(baseView, resultCode, null);
    }

    /**
     * 返回余额首页，并带回结果
     */
    static void goBack2BalanceHome(IBaseView<?> baseView, int resultCode, Intent data) {
        // Goes back only when the activity manager finds a NormalReactActivity; otherwise the call
        // does nothing.
        if (MyActivityManager.getInstance().findActivity(activity -> activity instanceof NormalReactActivity) != null) {
            baseView.getNavi().goBackMoreWithResult("/app/ui/other/react/NormalReactActivity", resultCode, data);
        }
    }

}
