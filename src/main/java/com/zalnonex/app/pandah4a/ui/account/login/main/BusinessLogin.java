/*
 * Static login helpers with no state of their own: opening the login screen from the current
 * activity, reading the default country, sending a logout request whose result is ignored, setting
 * up the shared-axis transition, showing the agreement tip bubble and reading the
 * agreement-combine flag. goToLogin() inspects the current activity before delegating to
 * goToLogin(IBaseView). It therefore does nothing when no suitable activity is in front, or when
 * the login screen itself is already showing.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import com.google.android.material.transition.platform.MaterialSharedAxis;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.ui.account.common.api.IAccountApi;
import com.zalnonex.app.pandah4a.ui.other.select.BusinessSelectCountry;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolText;

/**
 * description 登录业务
 */
public class BusinessLogin {

    /**
     * 前往登录
     */
    public static void goToLogin() {
        Activity activity = MyActivityManager.getInstance().getCurrentActivity();
        // Both checks are needed: isGoToLogin rejects null, finishing and login activities, and
        // the cast below requires IBaseView; if either fails, the request is dropped silently.
        if (isGoToLogin(activity) && activity instanceof IBaseView) {
            BusinessLogin.goToLogin((IBaseView<?>) activity);
        }
    }

    private static boolean isGoToLogin(Activity activity) {
        // 有当前的resume的activity 且不是跳去登录的Activity
        return null != activity && !activity.isFinishing() && isNotLoginActivity(activity);
    }

    private static boolean isNotLoginActivity(Activity activity) {
        // Simple class names are compared ignoring case, so any class named LoginActivity, in any
        // package, counts as the login screen.
        return !ToolText.equalsIgnoreCase(activity.getClass().getSimpleName(), LoginActivity.class.getSimpleName());
    }

    /**
     * 前往登录
     *
     * @param baseView base view
     */
    public static void goToLogin(IBaseView<?> baseView) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing LoginActivity in the task forward
        // instead of stacking a second instance on top.
        baseView.getNavi().go("/app/ui/account/login/main/LoginActivity", new LoginViewParams(), card -> card.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

    }

    /**
     * 获取当前地区
     *
     * @param context 上下文
     * @return 地区
     */
    public static String getCountryCode(Context context) {
        return BusinessSelectCountry.getDefaultCountrySelect(context);
    }

    /**
     * 登出
     */
    public static void requestLogout() {
        // Only the request is sent: onSuccess is empty, the caller gets no result back, and no
        // local login state is changed here.
        Http.get(IAccountApi.logout())
                .subscribe(new NoToastNetObserver<StringRemoteBean>() {

                    @Override
                    protected void onSuccess(StringRemoteBean stringRemoteBean) {
                    }
                });
    }

    /**
     * 初始化转场动画
     *
     * @param sharedAxis 需要添加转场动画的局部变量
     */
    public static void initSharedAxisParams(MaterialSharedAxis sharedAxis) {
        sharedAxis.setInterpolator(new AccelerateInterpolator());
        // The duration is in milliseconds, so the transition lasts half a second and speeds up
        // toward its end.
        sharedAxis.setDuration(500);
    }

    /**
     * 显示未选择同意一事项气泡
     *
     * @param context 上下文
     * @param ivSel   同意选框
     * @return 气泡
     */
    public static PopupWindow showUnSelAgreementPop(Context context, ImageView ivSel) {
        // Inflated with a null parent, so the popup's size comes from the WRAP_CONTENT values
        // passed below.
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_login_un_sel_agreement_pop, null, false);

        // The final false makes the popup non-focusable, so keyboard input and the back key keep
        // going to the screen underneath.
        PopupWindow tipPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Because the dp values are negated, x becomes +6dp and y becomes -50dp, which shifts the
        // bubble 6dp right and 50dp up from its usual spot just below the checkbox. The caller
        // owns the returned window and must dismiss it.
        PopupWindowCompat.showAsDropDown(tipPop, ivSel, -ToolSize.dp2px(-6), -ToolSize.dp2px(50), Gravity.NO_GRAVITY);
        return tipPop;
    }

    /**
     * 是否合并用户协议
     *
     * @return true：合并，false：分开
     */
    public static boolean isUserAgreementCombine() {
        // Returns false while the properties are null, so the agreements default to being shown
        // separately.
        return PropertiesConfig.getProperties() != null && PropertiesConfig.getProperties().isUserAgreementCombine();
    }
}
