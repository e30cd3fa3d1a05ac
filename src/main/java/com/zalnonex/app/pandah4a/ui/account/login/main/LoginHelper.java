/*
 * Shared login-screen logic bound to one IBaseView: post-login processing, the resend-code
 * countdown, analytics events, soft-keyboard control, area-code display and routing of
 * verification-code errors to the right TextView. The login-success work is split into two steps.
 * processLoginSuccess4Before saves the token and refreshes global state such as the login-status
 * event, IM token, message centre and properties. processLoginSuccess4After binds any invite code,
 * then requests theme info and reloads the supply-reminder rules. The countdown uses a
 * TimerManager timer keyed by this class's simple name and observed with the activity as owner.
 * Error display reuses the text already shown, so a repeated message shakes its view instead of
 * being set again.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.manager.supply.RedSupplyReminderManager;
import com.zalnonex.app.pandah4a.manager.token.CountryTokenManager;
import com.zalnonex.app.pandah4a.ui.account.main.BusinessAccount;
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshCommon;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessThemeRed;
import app.chat.notify.ImManager;
import com.zalnonex.app.pandah4a.ui.other.select.BusinessSelectCountry;
import com.ixrotix.panda.android.lib.timer.TimerManager;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

import java.util.function.Consumer;

/**
 * description 登录逻辑处理
 */
public class LoginHelper {

    /**
     * Used for the register analytics event fired from processLoginSuccess4Before; the other send
     * methods take their view as an argument instead.
     */
    private final IBaseView<?> baseView;

    public LoginHelper(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    public void processLoginSuccess4After() {
        // With no invite code, binding is skipped and theme info is requested straight away.
        processLoginSuccess4After(null);
    }

    public void processLoginSuccess4After(String inviteCode) {
        // 绑定邀请码
        processInviteCode(inviteCode, () -> BusinessThemeRed.INSTANCE.requestThemeInfo(null, 4, null));
        // Reminder data is cleared before the rules are requested again, and this order has to be
        // kept.
        RedSupplyReminderManager.Companion.getInstance().clearAllData(false);
        RedSupplyReminderManager.Companion.getInstance().requestRules();

        // 同步到生鲜app平台
        if (ToolAppExt.isProductFreshWrap()) {
            BusinessFreshCommon.syncFreshAppUserInfo();
        }
    }

    public void processLoginSuccess4Before(LoginInfoBean infoBean, String phoneAreaCode, String phoneNumber) {
        // The given area code and phone number overwrite the bean's country code and username
        // before it is serialised into the saved token.
        infoBean.setCountryCode(phoneAreaCode);
        infoBean.setUsername(phoneNumber);
        // 保存用户信息
        CountryTokenManager.Companion.getIns().saveCountryToken(ToolJson.object2Json(infoBean));
        // 保存模拟登录状态
        CountryTokenManager.Companion.getIns().simulationLogin(false);
        BusinessAccount.changeUserExperimentalGroup();

        // 神策注册
        if (infoBean.getIsRegister() == 1) {
            // Fires only when isRegister equals 1; baseView may be null at this point, and
            // sendSensorRegisterEvent checks for that.
            sendSensorRegisterEvent(baseView, infoBean.getUserId());
        }

        // 刷新登录状态
        GlobalLiveDataManager.getInstance().with("event_key_refresh_login_status", Integer.class).setValue(1);
        // 请求IM token
        ImManager.INSTANCE.scheduleLogin();
        // 请求消息中心
        BusinessCommon.requestMessageCenter();
        // 请求属性
        BusinessCommon.requestProperties();
    }

    private void processInviteCode(String inviteCode, Runnable requestOverRunnable) {
        // A null or empty invite code runs the callback synchronously and sends no bind request.
        if (ToolText.isNullOrEmpty2(inviteCode)) {
            requestOverRunnable.run();
            return;
        }

        // 绑定邀请码
        BusinessCommon.bindUserInvite(inviteCode, requestOverRunnable);
    }

    /**
     * 倒计时
     *
     * @param tvCountdown     倒计时展示View
     * @param activity        页面Activity
     * @param getCodeConsumer 获取验证码Consumer
     */
    public void timeCountDown(TextView tvCountdown, AppCompatActivity activity, Consumer<TextView> getCodeConsumer) {
        // The default countdown is 30000 ms, which is 30 seconds.
        timeCountDown(tvCountdown, activity, 30000L, getCodeConsumer);
    }

    /**
     * 倒计时
     *
     * @param tvCountdown     倒计时展示View
     * @param activity        页面Activity
     * @param countTime       倒计时总时长
     * @param getCodeConsumer 获取验证码Consumer
     */
    public void timeCountDown(TextView tvCountdown, AppCompatActivity activity, long countTime, Consumer<TextView> getCodeConsumer) {
        // The view is disabled before the timer starts so that a second code cannot be requested
        // during the countdown. Nothing in this class enables it again; that is left to
        // getCodeConsumer when the time runs out.
        showCountdownStyle(tvCountdown);

        // The timer ticks every 1000 ms under a key taken from the simple class name, and the
        // activity is passed as the observer's lifecycle owner.
        TimerManager.getInstance()
                .start(getClass().getSimpleName(), countTime, 1000)
                .observe(activity, returnTime -> processMilliSecond(tvCountdown, returnTime, getCodeConsumer));
    }

    /**
     * 显示倒计时样式
     *
     * @param tvCountdown 显示倒计时View
     */
    private void showCountdownStyle(TextView tvCountdown) {
        tvCountdown.setTextColor(ContextCompat.getColor(tvCountdown.getContext(), R.color.c_cccccc));
        tvCountdown.setClickable(false);
        tvCountdown.setEnabled(false);
    }

    /**
     * 处理剩余毫秒
     *
     * @param tvCountdown     显示倒计时时间View
     * @param millisecond     剩余毫秒
     * @param getCodeConsumer 获取验证码Consumer
     */
    private void processMilliSecond(TextView tvCountdown, long millisecond, Consumer<TextView> getCodeConsumer) {
        // At zero or below, the view goes to getCodeConsumer and its text is not updated, so the
        // last count shown stays on screen until the consumer changes it.
        if (millisecond <= 0) {
            getCodeConsumer.accept(tvCountdown);
            return;
        }

        // Integer division truncates, so 29500 ms left shows 29 and 999 ms shows 0.
        tvCountdown.setText(App.getInstance().getString(R.string.wait_second_retry, millisecond / 1000));
    }

    /**
     * 神策：登录-页面浏览
     */
    public void sendSensorPageBrow(IBaseView<?> baseView) {
        // 页面浏览
        baseView.getAnaly().sendEvent("page_browse");
    }

    /**
     * 神策：登录-点击元素
     *
     * @param eleName 元素名称
     */
    public void sendSensorClickElement(IBaseView<?> baseView, String eleName) {
        baseView.getAnaly().sendEvent("element_click",
                sensorsParamsJson -> sensorsParamsJson
                        .put("element_content", eleName)
        );
    }

    /**
     * 神策：登录-注册
     */
    public void sendSensorRegisterEvent(IBaseView<?> baseView, String userId) {
        // Guards against a missing view or missing analytics, unlike the other send methods, which
        // call getAnaly() directly.
        if (baseView == null || baseView.getAnaly() == null) {
            return;
        }
        baseView.getAnaly().sendEvent("registered_client_click",
                paramsJson -> paramsJson
                        .put("account", userId)
                        .put("success_ornot", true)
                        .put("failure_reason", "成功")
                        .put("device_safe_token", UserConfig.getInstance().getDeviceSafeToken()));
    }

    /**
     * 设置焦点，显示输入法
     */
    public void showSoftInputFromWindow(Activity activity, View view) {
        // The view is made focusable in touch mode so that requestFocus succeeds on a touch device
        // before the keyboard is asked to appear; flag 0 requests no extra show options.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInputFromWindow(Activity activity, View view) {
        // Focus is cleared first, and then the keyboard is hidden using the view's window token,
        // which is only valid while the view is attached.
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示错误
     *
     * @param textView 显示错误View
     * @param prompt   错误信息
     */
    public void showErrorPrompt(TextView textView, String prompt) {
        // The error red is applied every time, because the same view may have shown text in
        // another colour before.
        textView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.c_d5454b));
        textView.setText(prompt);
        textView.setVisibility(View.VISIBLE);
    }

    public Pair<String, String> setAreaCode(TextView textView) {
        // An empty area code makes the overload below fall back to the default country.
        return setAreaCode(textView, "");
    }

    /**
     * 设置区号
     *
     * @param textView 显示区号view
     * @param areaCode 区号
     */
    public Pair<String, String> setAreaCode(TextView textView, String areaCode) {
        Pair<String, String> codeAndEmoji;
        // With no code, the default country pair is used; otherwise the first element is an empty
        // string and the given code is the second.
        if (ToolText.isEmptyOrNull(areaCode)) {
            codeAndEmoji = BusinessSelectCountry.getDefaultCountryWithEmoji(App.getInstance());
        } else {
            codeAndEmoji = new Pair<>("", areaCode);
        }

        // Only the second element is displayed, with a '+' prefix; a supplied code "44" shows as
        // "+44".
        textView.setText("+" + codeAndEmoji.second);
        return codeAndEmoji;
    }

    /**
     * 神策：登录-获取验证码
     *
     * @param getCount 获取验证码次数
     */
    public void sendGetCodeEVent(IBaseView<?> baseView, int getCount) {
        // get_location carries the number of code requests passed in as getCount.
        baseView.getAnaly().sendEvent("get_code",
                paramsJson -> paramsJson
                        .put("get_location", getCount)
                        .put("device_safe_token", UserConfig.getInstance().getDeviceSafeToken()));
    }

    /**
     * 显示错误信息
     *
     * @param baseView          baseview
     * @param dataBean          错误信息
     * @param phoneErrorMsg     手机号错误信息展示View
     * @param sendCodeErrorMsg  验证码错误信息展示View
     */
    public void showCodeErrorMsg(IBaseView<?> baseView, BaseDataBean dataBean, TextView phoneErrorMsg, TextView sendCodeErrorMsg) {
        // BaseDataBean supplies getSuperResultCode and StringRemoteBean supplies getResultCode;
        // both overloads reduce to the int-code version below.
        showCodeErrorMsg(baseView, dataBean.getSuperResultCode(), dataBean.getErrorMsg(), phoneErrorMsg, sendCodeErrorMsg);
    }

    public void showCodeErrorMsg(IBaseView<?> baseView, StringRemoteBean dataBean, TextView phoneErrorMsg, TextView sendCodeErrorMsg) {
        showCodeErrorMsg(baseView, dataBean.getResultCode(), dataBean.getErrorMsg(), phoneErrorMsg, sendCodeErrorMsg);
    }

    /**
     * 显示错误信息
     *
     * @param baseView          baseView
     * @param resultCode        错误值
     * @param msg               错误描述
     * @param phoneErrorMsg     手机号错误信息展示View
     * @param sendCodeErrorMsg  验证码错误信息展示View
     */
    public void showCodeErrorMsg(IBaseView<?> baseView, int resultCode, String msg, TextView phoneErrorMsg, TextView sendCodeErrorMsg) {
        // Codes 2011 and 2036 go to the code error view and 2026 and 2038 to the phone error view;
        // any other code shows a message box and hides both inline views. For example, 2026 shows
        // msg under the phone field and hides the code error.
        switch (resultCode) {
            case ServiceResultCode.PHONE_CODE_LOGIN_ERROR:
            case ServiceResultCode.PHONE_CODE_OVERRUN:
                showTextErrorMsgOrStartAnimation(baseView, sendCodeErrorMsg, msg);
                ToolView.showView(sendCodeErrorMsg);
                ToolView.hideView(phoneErrorMsg);
                break;
            case ServiceResultCode.PHONE_NUM_FORMAT_ERROR:
            case ServiceResultCode.PHONE_NUM_REGISTER_ERROR:
                showTextErrorMsgOrStartAnimation(baseView, phoneErrorMsg, msg);
                ToolView.showView(phoneErrorMsg);
                ToolView.hideView(sendCodeErrorMsg);
                break;
            default:
                baseView.getMsgBox().showMsg(msg);
                ToolView.hideView(phoneErrorMsg, sendCodeErrorMsg);
        }
    }

    /**
     * 显示或处理错误信息动画
     *
     * @param baseView baseview
     * @param textView 显示错误信息view
     * @param msg      错误信息
     */
    public void showTextErrorMsgOrStartAnimation(IBaseView<?> baseView, TextView textView, String msg) {
        ToolView.showView(textView);
        // If the view already shows this exact message, it is shaken so the repeat is noticed;
        // otherwise the new text is set without animation.
        if (textView.getText().toString().equals(msg)) {
            Animation shake = AnimationUtils.loadAnimation(baseView.getActivityCtx(), R.anim.shake);
            textView.startAnimation(shake);
        } else {
            textView.setText(msg);
        }
    }
}
