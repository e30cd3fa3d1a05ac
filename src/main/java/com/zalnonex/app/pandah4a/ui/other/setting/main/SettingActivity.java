/*
 * Drives the settings screen. initView reads login state, app config and preferences to decide
 * which rows are shown and what they say, and onViewClick sends each tapped row to navigation, a
 * dialog or an action. Dialog results come back through callbacks that act only on specific result
 * codes, such as logging out, storing the notification flag or changing the country code. Update
 * checks go either through InAppUpdateChecker or through SettingViewModel, whose LiveData is
 * observed in bindData and handed back to an InAppUpdateChecker. Environment switching and country
 * toggling restart home in a cleared task, and cache clearing runs Glide's disk clear off the main
 * thread before the size label is refreshed.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.bumptech.glide.Glide;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginUrlBuilder;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams;
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.InAppUpdateChecker;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;

import app.advert.AppStartupHelper;

import app.web.WebNavigator;

import app.flags.LoginManager;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.config3.AppNetConfig;

import app.network.RetrofitManager;

import app.util3.AppEnvUtil;
import app.util3.PermissionSettingsHelper;

import scheduler.TaskScheduler;


import scheduler.SchedulerProvider;

import app.react.navigation.ReactPageNavigator;

import app.qualalix.AppPreferences;

import launchconfig.PageLaunchConfig;

@Route(extras = 3, path = SettingActivity.PATH)
public class SettingActivity extends BaseAnalyticsActivity<SettingViewParams, SettingViewModel> {
    public static final String PATH = "/app/ui/other/setting/main/SettingActivity";

    /**
     * Assigned in initVariable with checkUpdate as its callback. onViewClick dereferences it, so
     * initVariable must have run before any click arrives.
     */
    private InAppUpdateChecker updateHelper;

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_setting;

    }

    @Override
    protected Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // This activity is the lifecycle owner, so values arrive only while the screen is active.
        // Every bean the view model posts ends up in showUpdateDialog.
        getViewModel().getUpdateVersionLiveData().observe(this, this::showUpdateDialog);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        super.initVariable(savedInstanceState);
        // 注册应用更新状态监听器
        updateHelper = new InAppUpdateChecker(this, this::checkUpdate);

    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // 绑定所有点击事件
        getViews().setOnClickListener(
                ViewIds.tv_setting_about,
                ViewIds.tv_setting_logout,
                ViewIds.tv_setting_update,
                ViewIds.tv_setting_user_detail,
                ViewIds.tv_setting_user_account_and_soft,
                ViewIds.tv_switch_country_code,
                ViewIds.tv_switch_country,
                ViewIds.tv_setting_user_agreement,
                ViewIds.tv_setting_user_privacy_agreement,
                ViewIds.tv_switch_dev_environment,
                ViewIds.tv_no_password_pay_setting,
                ViewIds.tv_setting_notification,
                ViewIds.tv_clear_cache
        );
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The version label comes from app config and the installed version code; see
        // buildVersionText.
        getViews().setText(ViewIds.tv_setting_version, buildVersionText());

        // Profile and account rows appear only for a logged-in user.
        getViews().setVisible(LoginManager.getInstance().isLoggedIn(), ViewIds.group_user_item);
        // The pay-country row appears only when logging is enabled in app config.
        // showSelectPayCountryDialog checks the same condition again.
        getViews().setVisible(AppEnvUtil.getAppConfig().isLogEnabled(), ViewIds.group_switch_country_code);

        getViews().setText(ViewIds.tv_switch_country_code_value, AppPreferences.getInstance().getSelectedCountry());
        // The country switch row is hidden in safe mode. Its radio button mirrors the stored
        // isLoggedIn preference, which toggleCountrySwitch flips.
        getViews().setVisible(!AppEnvUtil.getAppConfig().isSafeMode(), ViewIds.group_switch_country);
        getCountrySwitchButton().setChecked(AppPreferences.getInstance().isLoggedIn());

        // Outside safe mode the dev environment row becomes visible and shows getDeviceId.
        // getTargetEnvName also reads that value to pick the next environment.
        if (!AppEnvUtil.getAppConfig().isSafeMode()) {
            getViews().setVisible(true, ViewIds.tv_switch_dev_environment);
            getViews().setVisible(true, ViewIds.tv_switch_dev_environment_value);
            getViews().setText(ViewIds.tv_switch_dev_environment_value, AppEnvUtil.getAppConfig().getDeviceId());
        }

        // The no-password pay row appears only when the launch params carry exactly 1; 0 or any
        // other value hides it.
        boolean isShowPay = 1 == getViewParams().getIsShowNoPasswordList();
        getViews().setVisible(isShowPay, ViewIds.tv_no_password_pay_setting);

        // Both refreshes run again later: the notification status after dialog results, and the
        // cache size after clearing.
        refreshNotificationViews();
        refreshCacheSize();
    }

    private void refreshNotificationViews() {
        // The notification rows and their divider are visible only when isChinaVivoOrOppo is true.
        // refreshNotificationStatus does nothing in the other case.
        boolean isChina = AppStartupHelper.isChinaVivoOrOppo();
        getViews().setVisible(isChina,
                ViewIds.tv_setting_notification,
                ViewIds.tv_setting_notification_status,
                ViewIds.v_setting_line_notification);
        refreshNotificationStatus();
    }

    private void refreshCacheSize() {
        // Measures Glide's photo cache folder. When Glide returns null, the label shows a size of
        // zero.
        File cacheDir = Glide.getPhotoCacheDir(this);
        long size = 0;
        if (cacheDir != null) {
            size = getDirSize(cacheDir);
        }
        // 1024 * 1024.0 is the number of bytes in a megabyte, matching the MB suffix; for example,
        // 3,145,728 bytes is 3 MB.
        getViews().setText(ViewIds.tv_cache_size, DoubleUtils.format(size, 1024 * 1024.0, 2) + "MB");
    }

    /**
     * 刷新通知状态
     */
    private void refreshNotificationStatus() {
        if (AppStartupHelper.isChinaVivoOrOppo()) {
            //设置是否开通通知
            int notificationState;
            // The status reads "on" only when the system allows notifications and the saved flag
            // is non-zero. If either is off, it reads "off".
            if (PermissionSettingsHelper.isNotificationEnabled(this) && AppPreferences.getInstance().getSettingNotificationStatus() != 0) {
                //开启通知
                notificationState = StringIds.start_status;
            } else {
                //关闭通知
                notificationState = StringIds.stop_status;
            }
            getViews().setText(ViewIds.tv_setting_notification_status, notificationState);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        // The click is reported to the RUM SDK before any branch runs, so every tapped view is
        // tracked even when no branch matches.
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        int vId = v.getId();
        if (vId == ViewIds.tv_setting_about) {
            trackElementClick("关于");
            getNavi().go("/app/ui/other/setting/about/AboutComposeActivity");

        } else if (vId == ViewIds.tv_setting_update) {
            trackElementClick("检测更新");
            // When a market is available, the in-app update flow starts directly. Otherwise the
            // server check in SettingViewModel runs, and its result reaches showUpdateDialog
            // through the LiveData observed in bindData.
            if (updateHelper.isMarketAvailable()) {
                updateHelper.updateNow();
            } else {
                getViewModel().checkUpdate();
            }

        } else if (vId == ViewIds.tv_setting_logout) {
            // Logout does not happen here. It happens only in onLogoutConfirmed, after the prompt
            // returns result code 2052.
            showLogoutDialog();

        } else if (vId == ViewIds.tv_setting_user_detail) {
            trackElementClick("个人资料");
            getNavi().go("/app/ui/account/profile/UserInfoActivity");

        } else if (vId == ViewIds.tv_setting_user_account_and_soft) {
            trackElementClick("账户和安全");
            getNavi().go("/app/ui/account/profile/safety/UserAccountSafeActivity");

        } else if (vId == ViewIds.tv_setting_user_agreement) {
            trackElementClick("用户协议");
            WebNavigator.openWebView(this, new LoginUrlBuilder().getSecondaryUrl());

        } else if (vId == ViewIds.tv_setting_user_privacy_agreement) {
            trackElementClick("用户隐私协议");
            ReactPageNavigator.openReactOn(this, "privacyPolicy");

        } else if (vId == ViewIds.tv_no_password_pay_setting) {
            getNavi().go("/app/ui/other/setting/pay/NoPasswordCyleRoActivity");

        } else if (vId == ViewIds.tv_switch_country_code) {
            showSelectPayCountryDialog();

        } else if (vId == ViewIds.tv_switch_country) {
            toggleCountrySwitch();

        } else if (vId == ViewIds.tv_switch_dev_environment) {
            // Only a confirmation prompt opens here; the switch itself runs in
            // onEnvSwitchConfirmed.
            getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                    new PromptDialogViewParams()
                            .setContent("切换 dev/test 环境")
                            .setNegativeBtnTextRes(StringIds.cancel),
                    this::onEnvSwitchConfirmed
            );

        } else if (vId == ViewIds.tv_setting_notification) {
            showNotificationDialog();

        } else if (vId == ViewIds.tv_clear_cache) {
            // Glide's clearDiskCache must run off the main thread, so the emitter runs on the io
            // scheduler and results return on the main thread to touch views. AutoDispose drops
            // the subscription at ON_DESTROY, so no callback reaches a destroyed screen.
            Observable.create(this::clearDiskCacheAsync)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                            this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe((u) -> onCacheCleared(u), this::onCacheClearError);
            // This is logged as soon as the work is scheduled, not after it finishes, so it counts
            // taps rather than completed clears.
            LogReporter.getInstance().info("pd_setting_clear_cache_click");
        }
    }

    /**
     * 根据文件目录获取目录下的文件大小
     *
     * @param dir 文件目录
     * @return 文件大小
     */
    public static long getDirSize(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read. That branch then
        // adds 0 instead of failing.
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        } else {
            long size = 0;
            for (File subFile : files) {
                // Files add their length and folders recurse. For example, a folder holding a
                // 100-byte file and a subfolder with a 50-byte file gives 150.
                size += subFile.isFile() ? subFile.length() : getDirSize(subFile);
            }
            return size;
        }
    }

    /**
     * 获取切换国家按钮
     *
     * @return 切换国家按钮
     */
    private RadioButton getCountrySwitchButton() {
        // The cast assumes the view with this id is a RadioButton; any other widget type throws
        // ClassCastException.
        return (RadioButton) getViews().findView(ViewIds.rdo_btn_switch_country);
    }

    private String getTargetEnvName() {
        // Picks the other environment: a device id of "test" gives "dev", and any other value,
        // including "dev" or null, gives "test".
        return "test".equals(AppEnvUtil.getAppConfig().getDeviceId())
                ? "dev" : "test";
    }


    private void showUpdateDialog(UpdateVersionBean updateVersionBean) {
        // Uses a fresh checker built with only the activity, not the updateHelper field, to
        // present the bean's update information.
        new InAppUpdateChecker(this).checkUpdateVersion(this, updateVersionBean);
    }

    /**
     * The intent extra key under which the pay country dialog returns the chosen code.
     */
    private static final String EXTRA_SELECT_COUNTRY = "select_country";

    /**
     * 选择支付国家
     */
    private void showSelectPayCountryDialog() {
        // Repeats the visibility rule from initView, so the dialog cannot open while logging is
        // disabled even if a click arrives.
        if (!AppEnvUtil.getAppConfig().isLogEnabled()) {
            return;
        }
        getNavi().showDialogForResult("/app/ui/other/setting/country/SelectPayCountryDialogFragment", this::onSelectCountryResult);
    }

    /**
     * 选择支付国家结果回调
     *
     * @param requestCodeUnused unused
     * @param resultCode        结果码
     * @param data              结果数据
     */
    private void onSelectCountryResult(int requestCodeUnused, int resultCode, Intent data) {
        // Any result code other than 2052, or a null intent, leaves the current country unchanged.
        if (resultCode == 2052 && data != null) {
            String countryCode = data.getStringExtra(EXTRA_SELECT_COUNTRY);
            // The new code goes to AppStartupHelper before the label is updated.
            AppStartupHelper.onCountryChanged(countryCode);
            // 更新国码显示
            getViews().setText(ViewIds.tv_switch_country_code_value, countryCode);
        }
    }

    private void showLogoutDialog() {
        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams()
                        .setContentStrRes(StringIds.setting_logout_tip)
                        .setNegativeBtnTextRes(StringIds.cancel),
                this::onLogoutConfirmed);
    }

    /**
     * 显示通知弹层
     */
    private void showNotificationDialog() {
        // Uses the same two conditions as refreshNotificationStatus, so the dialog offered matches
        // the status text on screen.
        if (PermissionSettingsHelper.isNotificationEnabled(this) //系统通知可用时
                && AppPreferences.getInstance().getSettingNotificationStatus() != 0) {
            //通知已开启时，弹出关闭确认弹层
            getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                    new PromptDialogViewParams()
                            .setContentStrRes(StringIds.close_notification_title)
                            .setDescriptionStrRes(StringIds.close_notification_tip) //简介 内容
                            .setNegativeBtnTextRes(StringIds.close_notification_btn) //负向按钮 内容
                            .setPositiveBtnTextRes(StringIds.retain_notification_btn),//正向按钮 内容
                    this::onNotificationCloseResult);
        } else {
            //通知未开启时，弹出开启提示弹层
            getNavi().showDialogForResult("/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment",
                    this::onNotificationOpenResult);
        }
    }

    /**
     * 打开通知 回调
     *
     * @param requestCodeUnused unused
     * @param resultCode        结果码
     * @param data              结果数据
     */
    private void onNotificationOpenResult(int requestCodeUnused, int resultCode, Intent data) {
        // Only 2052 stores the flag as 1. The system permission is not changed here, so the status
        // reads "on" only if the system also allows notifications.
        if (resultCode == 2052) {
            //设置flag 为 允许 开启通知
            AppPreferences.getInstance().setSettingNotificationStatus(1).apply();
            //更新 ui
            refreshNotificationStatus();
        }
    }

    /**
     * 关闭通知回调
     *
     * @param requestCodeUnused unused
     * @param resultCode        结果码
     * @param data              结果数据
     */
    private void onNotificationCloseResult(int requestCodeUnused, int resultCode, Intent data) {
        // Only 2053 clears the flag; any other result keeps it as it was.
        if (resultCode == 2053) {
            //设置flag 为 禁止 开启通知
            AppPreferences.getInstance().setSettingNotificationStatus(0).apply();
            //更新 ui
            refreshNotificationStatus();
        }
    }

    private void checkUpdate() {
        getViewModel().checkUpdate();
    }

    private void logout() {
        // Tracks the click first, then calls LoginManager.logout(true), then finishes this screen
        // with result code 2001 for the caller.
        getAnaly().trackClick("logout_click");
        LoginManager.getInstance().logout(true);
        getNavi().finishWithCode(2001);
    }

    private void onLogoutConfirmed(int requestCodeUnused, int resultCode, Intent data) {
        if (resultCode == 2052) {
            logout();
        }
    }

    /**
     * 点击切换国家
     */
    private void toggleCountrySwitch() {
        //切换选择的国家
        boolean loggedIn = !getCountrySwitchButton().isChecked();
        // Stores the opposite of the button's current checked state. Each click therefore flips
        // the preference that initView uses to check the button.
        AppPreferences.getInstance().setLoggedIn(loggedIn);

        // NEW_TASK together with CLEAR_TASK removes every existing activity, including this one,
        // so home starts fresh with the new preference.
        getNavi().go("/app/ui/sale/home/container/HomeContainerActivity", new HomeViewParams(),
                param -> param.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );
    }

    /**
     * 环境切换
     *
     * @param requestCodeUnused unused
     * @param resultCode        结果码
     * @param data              返回的数据
     */
    private void onEnvSwitchConfirmed(int requestCodeUnused, int resultCode, Intent data) {
        // Any result other than 2052 cancels the switch.
        if (resultCode != 2052) {
            return;
        }
        switchEnvironment();
    }

    private void switchEnvironment() {
        String targetEnvName = getTargetEnvName();
        getMsgBox().showToast("开始切换 " + targetEnvName + " 环境");
        // Runs applyEnvironment after 2000 ms on the background executor. The target name is
        // computed now, before the scene type changes.
        TaskScheduler.BackgroundExecutor.getInstance().postDelayed(2000L, () -> applyEnvironment(targetEnvName));
    }

    /**
     * The steps run in order: set the scene type, log out, relaunch home, reset Retrofit, then
     * finish this screen. The cast requires the config object to be a PageLaunchConfig; otherwise
     * it throws ClassCastException.
     */
    private void applyEnvironment(String envName) {
        // The activity may be gone by the time the delay ends; an inactive screen skips the whole
        // switch.
        if (!isActive()) {
            return;
        }
        ((PageLaunchConfig) AppEnvUtil.getAppConfig()).setSceneType(envName);

        //切换环境后退出登录
        LoginManager.getInstance().logout(true);

        // Relaunches home in a cleared task after logout, so every existing activity is removed.
        getNavi().go("/app/ui/sale/home/container/HomeContainerActivity", new HomeViewParams(),
                param -> param.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );

        //重置服务场景
        RetrofitManager.getInstance().reset();
        finish();
    }

    /**
     * 清理磁盘异步
     *
     * @param emitter 发射器
     * @throws Exception ex
     */
    private void clearDiskCacheAsync(ObservableEmitter<Object> emitter) throws Exception {
        // clearDiskCache does blocking disk work, which is why this runs on the io scheduler. It
        // emits one placeholder and then completes, so onCacheCleared runs once.
        Glide.get(this).clearDiskCache();
        emitter.onNext(new Object());
        emitter.onComplete();
    }

    /**
     * Re-measures the cache folder so the label shows the size left after clearing.
     */
    private void onCacheCleared(Object u) throws Exception {
        refreshCacheSize();
    }

    /**
     * Runs on failure too, so the label never keeps a stale size after an attempt.
     */
    private void onCacheClearError(Throwable throwable) throws Exception {
        //调用一次，避免异常导致没调用的问题
        refreshCacheSize();
    }

    private void trackElementClick(String content) {
        // Sends element_click with the given label as element_content; the labels come from the
        // click branches in onViewClick.
        getAnaly().trackEvent("element_click", param -> {
            param.put("element_content", content);
        });
    }

    @Override
    public String getScreenName() {
        return "设置";
    }

    @Override
    public int getViewCode() {
        return 20020;
    }

    /**
     * 构建版本文本
     *
     * @return 版本文本
     */
    private String buildVersionText() {
        AppNetConfig config = AppEnvUtil.getAppConfig();
        // For example, if getSplashUrl returns A, getH5Url returns B and the version code is 120,
        // the label reads A(B,120).
        return config.getSplashUrl() + "(" + config.getH5Url() + "," + AppUtilsKt.getVersionCode(this) + ")";
    }
}
