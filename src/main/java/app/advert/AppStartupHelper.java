package app.advert;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.geetest.core.GeeGuard;
import com.geetest.core.GeeGuardReceipt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryDetailsBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.params.MessageEntryRequestParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.LocationNoticeRequestParams;
import com.zalnonex.app.pandah4a.ui.other.entity.SaveStationMsgRecordModel;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CheckNetStatusDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ForeignAdvertiseWhiteDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.InviteRedBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.InviteRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ShowItemBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteConfigDataBean;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WeChatMiniProgramParamsModel;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StorePromotionRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.ixrotix.panda.android.lib.event.tracker.EventTracker;
import com.ixrotix.panda.android.lib.event.tracker.TrackerConfig;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.shortcut.AppState;
import app.shortcut.RumInitializer;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import kotlin.Unit;

import app.flags.ActivityStack;
import app.flags.DeviceIdManager;
import app.flags.LanguageManager;
import app.flags.LiveDataCache;
import app.flags.LoginManager;
import app.flags.SearchTracker;

import com.zalnonex.app.pandah4a.ui.other.common.poll.ChatMessagePollManager;

import app.resources3.DrawableIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.chat.notify.ImManager;

import app.util3.AppEnvUtil;

import net.jalvovia.RequestHelper;
import net.jalvovia.ViewActionHost;

import api2.UserApi;

import app.api2.VoucherIntegralApi;

import app.order.dialog.OrderCheckoutManager;

import location.LocationCache;

import exposure.ExposureTracker;

import scheduler.TaskScheduler;


import scheduler.SchedulerProvider;

import app.config2.PropertiesConfig;

import app.config3.CountryConfigHelper;

import app.country.CountryTokenCache;

import app.home.helper.HomeHelper;

import app.share.miniprogram.WeChatMiniProgramShare;

import app.store.label.StoreLabels;

import app.store.promotion.PromotionCollectionCache;

import push.PushManager;

import shop.api.ShopApi;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

public class AppStartupHelper {

    public static void requestCommonConfig() {
        // The flag passed to bindPush is true here and false in the forced variant, which also
        // switches the endpoint from bind to unbind. The response is handed to an observer that
        // overrides nothing.
        PushManager.bindPush(true, params -> RequestHelper.dispatch(UserApi.bindPushInfo(params))
                .subscribe(new CommonConfigObserver()));
    }

    public static void requestCommonConfigForced() {
        PushManager.bindPush(false, params -> RequestHelper.dispatch(UserApi.unbindPushInfo(params))
                .subscribe(new ForcedCommonConfigObserver()));
    }

    public static void requestDefaultData() {
        RequestHelper.requestWithHeaders(UserApi.syncSensorsProperties()).subscribe(new SimpleObserver<DefaultDataBean>() {
            @Override
            protected void onSuccess(@NonNull DefaultDataBean bean) {
            }
        });
    }

    /**
     * 刷新 VIP Domain 状态
     */
    public static void refreshVipDomainStatus(@Nullable Runnable runnable) {
        SearchTracker.INSTANCE.setEnabled(true);

        RequestHelper.dispatch(UserApi.checkNetStatus())
                .subscribeOn(SchedulerProvider.main())
                .subscribe(new SimpleObserver<CheckNetStatusDataBean>() {
                    @Override
                    protected void onLastCall(boolean success, @Nullable CheckNetStatusDataBean bean, @Nullable Throwable throwable) {
                        // A failed or logically rejected response leaves the tracker disabled. The
                        // runnable still runs either way.
                        if (null != bean && bean.isLogicOk()) {
                            if (!bean.isVipDomainOpen()) {
                                SearchTracker.INSTANCE.setEnabled(true);
                            }
                        }
                        if (null != runnable) {
                            runnable.run();
                        }
                    }
                });
        // This runs as soon as the request is subscribed, so the tracker is switched off while the
        // status check is in flight. The response turns it back on only when the VIP domain is
        // reported closed.
        SearchTracker.INSTANCE.setEnabled(false);

    }

    /**
     * 获取极验 GEETEST
     */
    public static void fetchGeeTokenConfig() {
        fetchGeeToken(token -> {
            // An empty token from a missing receipt is never submitted.
            if (StringUtilsKt.hasContent(token)) {
                RequestHelper.dispatch(UserApi.submitGeeToken(token))
                        .subscribe(new GeeTokenObserver());
            }

        });
    }

    public static void fetchGeeToken(Consumer<String> consumer) {
        // fetchReceipt runs on its own thread so the caller is not held up. The consumer is then
        // called on the background executor, never on the calling thread.
        new Thread(() -> {
            GeeGuardReceipt receipt = GeeGuard.fetchReceipt(AppEnvUtil.getAppContext(), null);
            // A missing receipt is passed on as "" rather than null, so consumers only need an
            // emptiness check.
            TaskScheduler.BackgroundExecutor.getInstance().execute(() -> consumer.accept(null != receipt ? receipt.geeToken : ""));
        }).start();
    }


    // 获取海外广告白名单
    private static void fetchForeignAdvertiseWhite() {
        RequestHelper.dispatch(UserApi.getWhitelist())
                .subscribe(new SimpleObserver<ForeignAdvertiseWhiteDataBean>() {
                    @Override
                    protected void onSuccess(@NonNull ForeignAdvertiseWhiteDataBean bean) {
                        SearchTracker.INSTANCE.setKeywords(bean.getList());
                    }
                });
    }


    /***
     * 获取邀请配置
     */
    public static void fetchInviteConfig() {
        RequestHelper.dispatch(UserApi.getInviteConfig())
                .subscribe(new SimpleObserver<InviteConfigDataBean>() {
                    @Override
                    protected void onSuccess(@NonNull InviteConfigDataBean inviteConfigDataBean) {
                        AppState.INSTANCE.setInviteConfig(inviteConfigDataBean);
                        LiveDataCache.getInstance()
                                .getTypedLiveData("event_key_invite_config", Integer.class)
                                .postValue(1);
                    }
                });
    }

    /**
     * 上报用户实时选中子地址
     */
    public static void reportLocationNotice(String imgName, String imgUrl) {
        // Both values are required. If either is null or empty, nothing is reported.
        if (StringUtilsKt.isNullOrEmpty(imgUrl) || StringUtilsKt.isNullOrEmpty(imgName)) {
            return;
        }

        LocationNoticeRequestParams params = new LocationNoticeRequestParams(imgUrl, imgName);
        // The last coordinates are added only when the stored home address parses. Otherwise the
        // request goes out without them.
        AddressBean addressBean = BaseBusinessCommon.parseObject(AppPreferences.getInstance().getHomeAddress(), AddressBean.class);
        if (null != addressBean) {
            params.setLastLatitude(addressBean.getAddLatitude());
            params.setLastLongitude(addressBean.getAddLongitude());
        }

        RequestHelper.requestWithHeaders(UserApi.changeLocationNotice(params)).subscribe(new SimpleObserver<DefaultDataBean>() {
        });
    }

    /**
     * 刷新未看消息
     */
    public static void refreshUnreadMessageCount() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }

        RequestHelper.dispatch(app.api2.UserApi.getMessageCenter(buildMessageEntryRequestParams()))
                .subscribe(new SimpleObserver<MessageEntryListBean>() {
                    @Override
                    protected void onSuccess(@NonNull MessageEntryListBean messageEntryListModel) {
                        // The long total is narrowed to int here. The same number drives both the
                        // launch count and the unread event.
                        int messageCount = NumberUtils.toInt(getUnReadMessageCount(messageEntryListModel));
                        AppState.INSTANCE.setLaunchCount(messageCount);
                        LiveDataCache.getInstance().getTypedLiveData("event_key_un_read_msg_num", Integer.class)
                                .postValue(messageCount);
                        reportMessageEntries(messageEntryListModel);
                    }
                });
    }

    public static MessageEntryRequestParams buildMessageEntryRequestParams() {
        String records = AppPreferences.getInstance().getMessageEntryClickRecord();
        MessageEntryRequestParams params = new MessageEntryRequestParams();
        if (StringUtilsKt.isNotEmpty(records)) {
            // Only the first saved record whose user id matches the current user is used. With no
            // match, the params carry no entry details.
            jsonToList(records, SaveStationMsgRecordModel.class).stream()
                    .filter(model -> model.getUserId() == AppPreferences.getInstance().getUserId())
                    .findFirst().ifPresent(model -> params.setUserMessageEntryDetails(model.getRecordModelList()));
        }
        return params;
    }

    /**
     * Only entry types 1 to 3 have a channel name. Any other type gives "".
     */
    public static String getEntryChannelName(int entryType) {
        String channel = "";
        switch (entryType) {
            case 1:
                channel = "短信";
                break;
            case 3:
                channel = "天降红包";
                break;
            case 2:
                channel = "PUSH";
                break;
            default:

        }

        return channel;
    }

    /**
     * Entry types 2, 3 and 4 have fixed names whatever the message type. For any other entry type,
     * message types 1 to 4 decide the name, and anything else gives "".
     */
    private static String getMessageTypeName(int entryType, int messageEntryType) {
        String messageType = "";
        switch (entryType) {
            case 2:
                messageType = "订单状态通知";
                break;
            case 3:
                messageType = "服务进度通知";
                break;
            case 4:
                messageType = "客户服务通知";
                break;
            default:
                switch (messageEntryType) {
                    case 1:
                        messageType = "红包即将过期通知";
                        break;

                    case 2:
                        messageType = "会员即将过期通知";
                        break;

                    case 3:
                        messageType = "集单返红包到账通知";
                        break;

                    case 4:
                        messageType = "智能发券消息";
                        break;
                }
                break;
        }

        return messageType;
    }

    /**
     * 上报产品入口push/短信
     */
    private static void reportMessageEntryPush(@NonNull MessageEntryListBean messageEntryListModel) {
        // Events are only reported when the top activity is an analytics activity. It is then used
        // as a BaseView to reach the tracker.
        if (ActivityStack.getInstance().getTopActivity() instanceof BaseAnalyticsActivity) {
            IBaseView baseView = (IBaseView) ActivityStack.getInstance().getTopActivity();
            for (MessageEntryBean entry : messageEntryListModel.getMessageEntryList()) {
                if (CollectionUtils.isNotEmpty(entry.getMessageEntryDetails())) {
                    // Entry type 1 reports one event per detail with its own message type. Every
                    // other entry type is collapsed into a single summed event.
                    if (entry.getEntryType() != 1) {
                        reportMessageEntryCount(baseView, entry);
                        continue;
                    }
                    entry.getMessageEntryDetails().stream().forEach(detailsBean -> baseView.getAnaly().track("messages_center_push", builder -> builder.put("messages_type", getMessageTypeName(entry.getEntryType(), detailsBean.getMsgType())).put("messages_number", detailsBean.getTotalNum())));
                }
            }

            // IM entries are always reported as summed counts, never per detail.
            if (CollectionUtils.isNotEmpty(messageEntryListModel.getImList())) {
                for (MessageEntryBean entry : messageEntryListModel.getImList()) {
                    reportMessageEntryCount(baseView, entry);
                }
            }

        }
    }

    private static void reportMessageEntryCount(IBaseView<?> baseView, MessageEntryBean entry) {
        if (CollectionUtils.isNotEmpty(entry.getMessageEntryDetails())) {
            // Example: details with totals 2, 0 and 5 give one event with number 7. A sum of 0
            // sends nothing.
            int number = entry.getMessageEntryDetails().stream().mapToInt(MessageEntryDetailsBean::getTotalNum).sum();
            if (number > 0) {
                // Message type 0 matches none of the inner cases, so the name depends on the entry
                // type alone.
                baseView.getAnaly().track("messages_center_push", builder -> builder.put("messages_type", getMessageTypeName(entry.getEntryType(), 0)).put("messages_number", number));
            }
        }
    }

    /**
     * @param type  邀请活动
     * @param value 根据不同活动传值
     * @return String
     */
    public static String combineTypeAndValue(int type, String value) {
        // Example: type 3 with value "abc" gives "3@&abc".
        return type + "@&" + value;
    }

    /**
     * 上报消息
     */
    static void reportMessageEntries(MessageEntryListBean messageEntryListModel) {
        reportMessageEntryPush(messageEntryListModel);
    }

    /**
     * 返回全部未读消息
     */

    public static long getUnReadMessageCount(MessageEntryListBean messageEntryListModel) {
        // A null model or an empty entry list counts as 0 unread.
        if (null == messageEntryListModel || CollectionUtils.isEmpty(messageEntryListModel.getMessageEntryList())) {
            return 0;
        }

        int count = 0;
        // Only the message entry list is counted; the IM list is not. Example: entries with unread
        // 2 and 3 give 5.
        for (MessageEntryBean entry : messageEntryListModel.getMessageEntryList()) {
            if (CollectionUtils.isNotEmpty(entry.getMessageEntryDetails())) {
                count += entry.getMessageEntryDetails().stream().mapToInt(MessageEntryDetailsBean::getUnReadNum).sum();
            }
        }

        return count;
    }

    public static void goMessageCenter(IBaseView<?> baseView) {
        baseView.getNavi().navigate("/app/ui/account/message/MessageCenterActivity");
        AnalyticsEvents.trackMessagesCenter(baseView);
        // Unread state is cleared as soon as the message center is opened, not after the user
        // reads anything.
        resetUnreadMessageState();
    }

    /**
     * 尝试回到首页
     */
    public static void goHomeContainer(IBaseView<?> baseView) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // An exact class match is required, so a subclass on top does not count as home.
        if (null != activity && activity.getClass() == HomeContainerActivity.class) {
            return;
        }

        // An existing home activity is brought forward. Otherwise a fresh task is started,
        // clearing every other activity.
        if (ActivityStack.getInstance().containsActivity(HomeContainerActivity.class)) {
            baseView.getNavi().popTo("/app/ui/sale/home/container/HomeContainerActivity");
        } else {
            baseView.getNavi().navigate("/app/ui/sale/home/container/HomeContainerActivity", new HomeViewParams(),
                    builder -> builder.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    public static void goHomeTabFirst(IBaseView<?> baseView) {
        goHomeTab(baseView, 0);
    }

    public static void goHomeTab(IBaseView<?> baseView, int type) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // When home is already on top, the tab switches in place without navigation.
        if (null != activity && activity.getClass() == HomeContainerActivity.class) {
            ((HomeContainerActivity) activity).switchTab(type, false);
        } else if (ActivityStack.getInstance().containsActivity(HomeContainerActivity.class)) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("action", "action_go_back_home");
            // The tab index and action travel as extras under request code 2010 to the existing
            // home activity.
            baseView.getNavi().popToWithResult("/app/ui/sale/home/container/HomeContainerActivity", 2010, intent);
        } else {
            baseView.getNavi().navigate("/app/ui/sale/home/container/HomeContainerActivity", new HomeViewParams(),
                    builder -> builder.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    public static boolean isGooglePlayServicesAvailable2() {
        // Only SUCCESS counts. Any other status, such as an update being required, is treated as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.getInstance()) == ConnectionResult.SUCCESS;
    }

    /**
     * Clears all three unread signals together, so the red dot check sees no unread messages from
     * these sources.
     */
    public static void resetUnreadMessageState() {
        AppState.INSTANCE.setLaunchCount(0);
        ChatMessagePollManager.Companion.getInstance().setHasNewNotify(false);
        LiveDataCache.getInstance().getTypedLiveData("event_key_un_read_msg_num", Integer.class).postValue(0);
    }

    public static boolean isHomeContainerOpen() {
        return ActivityStack.getInstance().containsActivity(HomeContainerActivity.class);
    }

    /**
     * The seat number does not change the result. All three placeholder getters return the same
     * drawable.
     */
    public static int getPlaceholderRes(int seatNumber) {
        return DrawableIds.ic_default_width_height_equal;
    }

    public static int getDefaultImageRes(int seatNumber) {
        return DrawableIds.ic_default_width_height_equal;
    }

    public static int getDefaultPlaceholderIcon() {
        return DrawableIds.ic_default_width_height_equal;
    }

    /**
     * Rounds the image's corners by the given radius in dp.
     */
    public static Transformation<Bitmap> roundedCorners(int radiusDp) {
        return new RoundedCorners(DimenUtilsKt.dpToPx(radiusDp));
    }

    @StringRes
    public static int getAddressLabelRes(int labelType) {
        // Types 2 to 5 have their own labels. Any other value, including 0 and 1, falls back to
        // home.
        switch (labelType) {
            case 2:
                return StringIds.address_label_company;
            case 3:
                return StringIds.address_label_school;
            case 4:
                return StringIds.address_label_other;
            case 5:
                return StringIds.address_label_group;
            default:
                return StringIds.address_label_home;
        }
    }

    private static void openLocationSettings(IBaseView<?> baseView) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Some devices have no settings screen for this action, and starting an unresolved intent
        // throws. In that case a tip is shown instead.
        if (intent.resolveActivity(baseView.getActivityCtx().getPackageManager()) != null) {
            baseView.getActivityCtx().startActivity(intent);
        } else {
            baseView.getMsgBox().showMessageRes(StringIds.gps_un_open_tip);
        }
    }

    public static boolean isCountryChanged(String oldCountry, String newCountry) {
        // Countries are compared by configured country code, not by raw name. Two names that map
        // to the same code count as unchanged.
        String oldCode = CountryConfigHelper.transformConfig(oldCountry, CountryConfigModel::getCountryCode);
        String currentCode = CountryConfigHelper.transformConfig(newCountry, CountryConfigModel::getCountryCode);
        return !oldCode.equals(currentCode);
    }

    private static void refreshCountryState(@Nullable String newCountry) {
        if (LoginManager.getInstance().isLoggedIn()) {
            // When a token is cached for the new country, the switch is left to the token cache
            // rather than logging out here.
            if (hasLocalCountryCache(newCountry)) {
                return;
            }

            // Debug builds never log out on a country change.
            if (AppEnvUtil.getAppConfig().isDebug()) {
                return;
            }

            String oldCountry = AppPreferences.getInstance().getSelectedCountry();
            newCountry = StringUtilsKt.isEmptyOrNull(newCountry) ? "" : newCountry;
            boolean difference = isCountryChanged(oldCountry, newCountry);
            if (difference) {
                LoginManager.getInstance().logout(false);
            }
        }
    }

    private static boolean hasLocalCountryCache(@Nullable String newCountry) {
        return null != CountryTokenCache.Companion.getInstance().findTokenForCountry(newCountry);
    }

    public static void onCountryChanged(@Nullable String newCountry) {
        // The change is measured against the stored country before it is overwritten below.
        // refreshCountryState also reads the old value, so both must run before
        // setSelectedCountry.
        String oldCountry = AppPreferences.getInstance().getSelectedCountry();
        boolean difference = isCountryChanged(oldCountry, StringUtilsKt.isEmptyOrNull(newCountry) ? "" : newCountry);
        refreshCountryState(newCountry);
        // When the new country has a cached token and the country changed, the current token
        // session is logged out first. applyLoginFromToken below then picks up the cached token.
        if (difference && hasLocalCountryCache(newCountry)) {
            CountryTokenCache.Companion.getInstance().logout();
        }
        // An empty or null country is stored as "". It is stored before the config refresh and
        // everything that follows.
        AppPreferences.getInstance().setSelectedCountry(!StringUtilsKt.isEmptyOrNull(newCountry) ? newCountry : "").commit();
        AppEnvUtil.getAppConfig().resetHttpConnectionSystem();
        DeviceIdManager.Companion.getInstance().init(BaseApplication.getInstance(), newCountry);

        if (difference) {
            // The login swap and the VIP status check only run when the country code actually
            // changed.
            CountryTokenCache.Companion.getInstance().applyLoginFromToken(true);
            refreshVipDomainStatus(null);
        }
        AccountMainUtil.syncRemoteStringNow();
        SensorsManager.getInstance().resetServerUrl(newCountry);
        // Called after the new country is stored, so the tracker picks up the URL for that
        // country.
        initTrackerServerUrl();
        SensorsManager.getInstance().profileSet(map -> map.put("country", newCountry));
        fetchProperties();
        refreshUnreadMessageCount();
        fetchInviteConfig();
        ImManager.INSTANCE.scheduleLogin();
        fetchGeeTokenConfig();
        fetchForeignAdvertiseWhite();

        // The auto-refresh switch is only fetched for one brand in the domestic China environment.
        if (isChinaXiaomi()) {
            checkShowItem("TAKE_SLEF_TAB_SWITCH", AppState.INSTANCE::setAutoRefresh);
        }
    }

    public static void checkShowItem(String key, Consumer<Boolean> callback) {
        RequestHelper.dispatch(UserApi.getShowItem(key))
                .observeOn(SchedulerProvider.main())
                .subscribe(new SimpleObserver<ShowItemBean>() {
                    @Override
                    protected void onLastCall(boolean success, @Nullable ShowItemBean bean, @Nullable Throwable throwable) {
                        super.onLastCall(success, bean, throwable);
                        // The callback always fires exactly once on the main thread. A failure,
                        // null or rejected response reports false.
                        if (bean != null && bean.isLogicOk()) {
                            callback.accept(bean.isShow());
                            return;
                        }
                        callback.accept(Boolean.FALSE);
                    }
                });
    }

    public static void saveUserPackConfig(@Nullable ConfigDataBean bean) {
        if (bean != null) {
            AppPreferences.getInstance().setUserPackConfig(bean.isUserPackConfig());
        }
    }

    public static boolean shouldUseDefaultMap() {
        // The default map is used unless the map type is exactly "3". Missing properties or an
        // empty type also count as default.
        return null == PropertiesConfig.getProperties() || !StringUtilsKt.hasContent(PropertiesConfig.getProperties().getAppMapType()) || !"3".equals(PropertiesConfig.getProperties().getAppMapType());
    }

    // init event tracker
    public static void initEventTracker() {
        TrackerConfig event = new TrackerConfig(CountryConfigHelper.getSelfSendExposureUrl());
        event.setDebugMode(BaseApplication.getInstance().getAppConfig().isDebug());
        EventTracker.init(AppEnvUtil.getAppContext(), event);
    }

    /**
     * 初始化 tracker 服务地址，tracker 已存在时刷新并切换服务地址
     */
    private static void initTrackerServerUrl() {
        // With no tracker yet, it is created with the current URL and nothing is flushed.
        if (EventTracker.getTrackerOrNull() == null) {
            initEventTracker();
            return;
        }

        // Pending events are flushed before the server URL switches.
        EventTracker.getTracker().flush();
        EventTracker.getTracker().setServerUrl(CountryConfigHelper.getSelfSendExposureUrl());
    }

    private static void openNewcomerRedDialog(@NonNull IBaseView<?> baseView, @NonNull InviteRedContainerDataBean bean) {
        // The dialog is skipped only when the locale is not Chinese and no location is available.
        // Either one alone is enough to show it.
        if (!LanguageManager.getInstance().isAppLocaleChinese() && !LocationCache.isAvailable()) {
            return;
        }
        baseView.getNavi().navigateForResult(HomeHelper.getNewcomerDialogPath(), new HomeNewcomerViewParams(toNewcomerRedContainer(bean)), (requestCode, resultCode, data) -> {

        });
    }

    /**
     * 弹起新人红包弹窗
     */
    static void showInviteRedDialog(IBaseView<?> baseView, InviteRedContainerDataBean bean) {
        openNewcomerRedDialog(baseView, bean);
    }

    public static void fetchProperties() {
        RequestHelper.dispatch(UserApi.getProperties())
                .subscribeOn(SchedulerProvider.io())
                .subscribe(new SimpleObserver<PropertiesDataBean>() {
                    @Override
                    protected void onSuccess(@NonNull PropertiesDataBean propertiesDataBean) {
                        PropertiesConfig.saveProperties(propertiesDataBean);
                        RumInitializer.toggleRum(propertiesDataBean.isAlibabaCloudRUMSwitch());
                        // The pending callback runs once, after properties are saved, and is then
                        // cleared so later fetches do not repeat it.
                        if (AppState.INSTANCE.getCallback() != null) {
                            AppState.INSTANCE.getCallback().run();
                            AppState.INSTANCE.setCallback(null);
                        }
                    }
                });
    }

    /**
     * 拼团分享
     */
    public static void shareSpellGroupToWeChat(SpellShareRequestParams requestParams, String productId, IBaseView<?> baseView, ViewActionHost loadInterceptor, Runnable runnable) {
        // baseView must also be a LifecycleOwner or this cast throws. The share and runnable only
        // run once share info arrives, which happens only on success.
        fetchSpellShareInfo(requestParams, loadInterceptor).observe((LifecycleOwner) baseView, spellShareInfo -> {
            WeChatMiniProgramShare share = new WeChatMiniProgramShare(baseView);
            WeChatMiniProgramParamsModel model = new WeChatMiniProgramParamsModel(spellShareInfo.getTitle(), spellShareInfo.getProductImg(), WeChatMiniProgramShare.buildMiniProgramPath(productId, requestParams.getGroupSn(), spellShareInfo.getCity()));
            share.share(model);
            runnable.run();
        });
    }

    public static MutableLiveData<SpellShareInfoBean> fetchSpellShareInfo(SpellShareRequestParams requestParams, ViewActionHost loadInterceptor) {
        MutableLiveData<SpellShareInfoBean> liveData = new MutableLiveData<>();
        // The returned LiveData gets a value only on success. On failure it stays empty.
        RequestHelper.dispatchByMethod(VoucherIntegralApi.getSpellShareInfo(requestParams), loadInterceptor)
                .observeOn(SchedulerProvider.main())
                .subscribe(new LoadingObserver<SpellShareInfoBean>(loadInterceptor) {
                    @Override
                    protected void onSuccess(@NonNull SpellShareInfoBean bean) {
                        liveData.setValue(bean);
                    }
                });
        return liveData;
    }

    public static MutableLiveData<OrderTaskDetailDataBean> receiveOrderTask(String taskId, ViewActionHost loadInterceptor) {
        MutableLiveData<OrderTaskDetailDataBean> liveData = new MutableLiveData<>();
        RequestHelper.dispatchByMethod(VoucherIntegralApi.receiveTask(taskId), loadInterceptor)
                .observeOn(SchedulerProvider.main())
                .subscribe(new LoadingObserver<OrderTaskDetailDataBean>(loadInterceptor) {
                    @Override
                    protected void onLastCall(boolean success, @Nullable OrderTaskDetailDataBean bean, @Nullable Throwable throwable) {
                        super.onLastCall(success, bean, throwable);
                        IBaseView<?> topBaseView = ActivityStack.getInstance().getTopMvvmActivity();
                        if (bean != null && bean.isLogicOk()) {
                            // For status 4 the server's own toast is shown. null is posted only
                            // when a view is active; otherwise the LiveData gets no value.
                            if (bean.getStatus() == 4) {
                                if (topBaseView != null && topBaseView.isActive()) {
                                    topBaseView.getMsgBox().showMsg(bean.getToastContent());
                                    liveData.setValue(null);
                                }
                                return;
                            }
                            if (topBaseView != null && topBaseView.isActive()) {
                                topBaseView.getMsgBox().showMessageRes(StringIds.received_success);
                            }
                            // Success posts the bean even when no active view is there to show the
                            // toast.
                            liveData.setValue(bean);
                            return;
                        }
                        // Failure or a rejected response posts null.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    public static boolean hasLocationPermission(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Both fine and coarse location must be granted. The package name is fixed here rather
        // than taken from the context.
        boolean isLocationPermissionOpen = packageManager.checkPermission("android.permission.ACCESS_FINE_LOCATION", "com.hungrypanda.waimai") == PackageManager.PERMISSION_GRANTED;
        boolean isCoarseLocationPermissionOpen = packageManager.checkPermission("android.permission.ACCESS_COARSE_LOCATION", "com.hungrypanda.waimai") == PackageManager.PERMISSION_GRANTED;
        return isLocationPermissionOpen && isCoarseLocationPermissionOpen;
    }

    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // As a side effect this records the provider state in device info. Either provider being
        // on counts as enabled.
        SensorsManager.getInstance().profileSet("is_open_gps", isGpsProviderEnabled || isNetworkEnabled);
        return isGpsProviderEnabled || isNetworkEnabled;
    }

    /**
     * 弹窗权限请求框操作结果
     */
    public static void registerLocationSettingResult(IBaseView<?> baseView) {
        baseView.getNavi().navigateForResult("/app/ui/other/dialog/GoLocationSettingDialogFragment", (requestCode, resultCode, data) -> {
            // On result 2052, a missing permission is handled first. Location settings open only
            // when permission is granted but no provider is on.
            if (resultCode == 2052) {
                if (!hasLocationPermission(baseView.getActivityCtx())) {
                    PhoneUtils.openAppPermissionSettings(baseView.getActivityCtx());
                    return;
                }

                if (!AppStartupHelper.isLocationServiceEnabled(baseView.getActivityCtx())) {
                    openLocationSettings(baseView);
                }
            }
        });
    }

    /**
     * 构建skeleton
     */
    public static SkeletonScreen createListDividerBuilder(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, @LayoutRes int skeletonId) {
        // The shimmer is drawn at a 20 degree angle with a 1200 ms cycle. The grid builder below
        // uses the same values.
        return Skeleton.bind(recyclerView)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .color(ResourceIds.c_ccfafafa)
                .load(skeletonId)
                .show();
    }

    public static void updateRedDotVisibility(View redDot) {
        int chatUnreadSize = ImManager.INSTANCE.getUnreadCount();
        int launchCount = AppState.INSTANCE.getLaunchCount();
        // Any one source is enough to show the dot: IM unread, message launch count, or the poll
        // manager's unread flag.
        if (chatUnreadSize > 0 || launchCount > 0 || ChatMessagePollManager.Companion.getInstance().getHasNewNotify()) {
            ViewUtils.setViewsVisibleIf(true, redDot);
        } else {
            ViewUtils.setViewsVisibleIf(false, redDot);
        }
    }

    /**
     * 拼接店铺标签
     */
    public static String buildShopTagsKey(RecommendStoreBean data) {
        // Features come first, then promotions, each as "content_type|". Example: feature ("A", 1)
        // and promotion ("B", 2) give "A_1|B_2".
        StringBuilder featuresBuilder = new StringBuilder();
        if (CollectionUtils.isNotEmpty(data.getShopFeatureList())) {
            data.getShopFeatureList().forEach(item -> featuresBuilder
                    .append(item.getShowContent())
                    .append("_")
                    .append(item.getType())
                    .append("|")
            );
        }

        if (CollectionUtils.isNotEmpty(data.getShopPromoteList())) {
            data.getShopPromoteList().forEach(item -> featuresBuilder
                    .append(item.getShowContent())
                    .append("_")
                    .append(item.getType())
                    .append("|")
            );
        }
        // Drops the trailing "|". With no items at all, the result is "".
        if (featuresBuilder.length() > 0) {
            featuresBuilder.deleteCharAt(featuresBuilder.length() - 1);
        }

        return featuresBuilder.toString();
    }

    @Nullable
    public static String getPromotionTypeName(int promoteType) {
        // Only promote types 1 and 2 have names. Any other type returns null.
        String tag = null;
        switch (promoteType) {
            case 1:
                tag = "活动推广";
                break;
            case 2:
                tag = "广告售卖";
                break;
            default:
                break;

        }
        return tag;
    }

    public static void trackRecommendStoreExposure(@NonNull SpmParams spmParams, @NotNull BaseViewHolder holder, RecommendStoreBean bean) {
        ExposureTracker.trackExposure(holder.itemView, holder.getBindingAdapterPosition(), map -> {
            map.put("module_name", "推荐模块");
            map.put("shop_id", bean.getShopId());
            map.put("item_spm", SpmUtils.getSpm(spmParams));
            putLocationIntoParams(map);
            return Unit.INSTANCE;
        });
    }

    public static void trackSearchStoreExposure(@NonNull SpmParams spmParams, @NotNull BaseViewHolder holder, RecommendStoreBean bean, String moduleName, String searchKey) {
        ExposureTracker.trackExposure(holder.itemView, holder.getBindingAdapterPosition(), map -> {
            map.put("module_name", moduleName);
            map.put("item_spm", SpmUtils.getSpm(spmParams));
            // Delivery status 3 is reported as outside the delivery area (0). Every other status
            // counts as inside (1).
            map.put("in_deliveryarea", bean.getDeliveryStatus() == 3 ? 0 : 1);
            // The adapter position is taken again when the event is built, not reused from the
            // outer call.
            map.put("location", holder.getBindingAdapterPosition());
            PrivacyTextHelper.addVisibleTag(map);
            if (StringUtilsKt.hasContent(searchKey)) {
                map.put("search_categories", searchKey);
            }
            StoreLabels.helper.fillTrackParams(holder.itemView.getContext(), map, bean);
            return Unit.INSTANCE;
        });
    }

    public static void trackSearchProductExposure(@NonNull SpmParams spmParams, @NotNull BaseViewHolder holder, ProductBean bean) {
        ExposureTracker.trackExposure(holder.itemView, holder.getBindingAdapterPosition(), map -> {
            map.put("module_name", "搜索结果列表");
            map.put("item_id", bean.getProductId());
            map.put("shop_id", bean.getShopId());
            map.put("item_spm", SpmUtils.getSpm(spmParams));
            PrivacyTextHelper.addVisibleTag(map);
            putLocationIntoParams(map);
            return Unit.INSTANCE;
        });
    }


    /**
     * The module name as the tracker reads it: index 2 and "banner" give "2@&banner".
     */
    public static String appendModuleName(int index, String moduleName) {
        return index + "@&" + moduleName;
    }

    public static void putLocationIntoParams(Map<String, Object> map) {
        LocationModel currentLocation = AppPreferences.getInstance().getSelectedLocation();
        if (null != currentLocation) {
            map.put("longitude", currentLocation.getLongitude());
            map.put("latitude", currentLocation.getLatitude());
        }
    }

    public static String getDeliveryTimeText(Context context, RecommendStoreBean bean) {
        // Order of preference: make time for delivery-and-status 2, then the server's preformatted
        // text, then the predicted time. "" when none apply.
        if (bean.getDeliveryAndStatus() == 2 && bean.getMakeTime() > 0) {
            return context.getString(StringIds.store_delivery_time_pick_up, String.valueOf(bean.getMakeTime()));
        }

        if (StringUtilsKt.hasContent(bean.getPredictDeliveryTimeStr())) {
            return bean.getPredictDeliveryTimeStr();
        }

        if (bean.getPredictDeliveryTime() > 0) {
            return context.getString(StringIds.store_delivery_time, String.valueOf(bean.getPredictDeliveryTime()));
        }
        return "";
    }

    public static boolean isChinaVivoOrOppo() {
        return AppEnvUtil.isDomesticEnv() && "china".equalsIgnoreCase(AppEnvUtil.getAppConfig().getBuildFlavor())
                && ("vivo".equalsIgnoreCase(AppEnvUtil.getAppConfig().getMarketChannelName())
                || "oppo".equalsIgnoreCase(AppEnvUtil.getAppConfig().getMarketChannelName()));
    }

    public static boolean isChinaXiaomi() {
        return AppEnvUtil.isDomesticEnv() && "china".equalsIgnoreCase(AppEnvUtil.getAppConfig().getBuildFlavor())
                && ("xiaomi".equalsIgnoreCase(AppEnvUtil.getAppConfig().getMarketChannelName()));
    }

    /**
     * 检查是否为30天有效期
     */
    public static boolean isLastUpdateExpired() {
        long shownTime = AppPreferences.getInstance().getAppEvaluationShownTime();
        // A stored time of 0 means the prompt was never shown, which counts as expired.
        if (shownTime == 0) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long delta = currentTimeMillis - shownTime;
        // 30 天
        return delta > 2592000000L;
    }

    /**
     * 展示确认弹窗
     */
    public static void showConfirmDialog(IBaseView<?> baseView, String title, Consumer confirmCallback) {
        //提示确认弹框
        PromptDialogViewParams promptDialogViewParams = new PromptDialogViewParams();
        promptDialogViewParams.setContent(title);
        promptDialogViewParams.setPositiveBtnTextRes(StringIds.sure);
        promptDialogViewParams.setIsHighLightBtn(1);
        promptDialogViewParams.setUnCancelable(true);
        // The dialog cannot be cancelled, and the callback runs with null for every result code,
        // not only the positive button.
        baseView.getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", promptDialogViewParams, (requestCode, resultCode, data) -> {
            confirmCallback.accept(null);
        });
    }

    private static void showPrivacyRefuseDialog(IBaseView<?> baseView, @NonNull Runnable allowCallback) {
        //提示确认弹框
        PromptDialogViewParams promptDialogViewParams = new PromptDialogViewParams();
        promptDialogViewParams.setContentStrRes(StringIds.title_tips);
        promptDialogViewParams.setDescriptionStrRes(StringIds.privacy_un_allow_tip);
        promptDialogViewParams.setNegativeBtnTextRes(StringIds.quit_app);
        promptDialogViewParams.setPositiveBtnTextRes(StringIds.to_allow);
        promptDialogViewParams.setUnCancelable(true);
        baseView.getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", promptDialogViewParams, (requestCode, resultCode, data) -> {
            // Allow reopens the statement dialog. Any other result clears the cache with 0L
            // instead of returning to the statement.
            if (resultCode == 2052) {
                showPrivacyStatementDialog(baseView, allowCallback);
                return;
            }
            BaseApplication.getInstance().clearCache(0L);
        });
    }

    public static void showPrivacyStatementDialog(IBaseView<?> baseView, @NonNull Runnable allowCallback) {
        baseView.getNavi().navigateForResult("/app/ui/sale/home/popwindow/privacy/PrivacyStatementDialogFragment", (requestCode, resultCode, data) -> {
            // Declining the statement leads to the refuse dialog, which can loop back here until
            // the user allows or quits.
            if (resultCode == 2052) {
                allowCallback.run();
                return;
            }
            showPrivacyRefuseDialog(baseView, allowCallback);
        });
    }

    public static ViewSkeletonScreen createGridDividerBuilder(View recyclerView, @LayoutRes int skeletonId) {
        return Skeleton.bind(recyclerView)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .color(ResourceIds.c_ccfafafa)
                .load(skeletonId)
                .show();
    }

    @NonNull
    public static <T> List<T> jsonToList(String value, Class<T> cls) {
        // Declared non-null, so callers stream the result without a null check.
        return BaseBusinessCommon.parseArray(value, cls);
    }

    @Nullable
    public static <T> T jsonToObject(String value, Class<T> cls) {
        return BaseBusinessCommon.parseObject(value, cls);
    }

    public static Pair<String, String> getDistanceUnit() {
        // Miles are the default. Only a metric unit of exactly "km" switches to kilometers.
        if (PropertiesConfig.getProperties() != null && PropertiesConfig.getProperties().getMetricUnit() != null
                && "km".equals(PropertiesConfig.getProperties().getMetricUnit())) {
            return new Pair<>("kilometers", "km");
        }
        return new Pair<>("miles", "mile");
    }

    public static void fetchStorePromotionCollection(long shopId, int type,
            @Nullable ObservableEmitter<StorePromotionCollectionDateBean> emitter,
            @Nullable Consumer<StorePromotionCollectionDateBean> callback) {
        RequestHelper.dispatch(ShopApi.loadStorePromotions(new StorePromotionRequestParams(shopId, type, OrderCheckoutManager.getInstance().hasMemberBuyDetail())))
                .subscribe(new SimpleObserver<StorePromotionCollectionDateBean>() {
                    @Override
                    protected void onSuccess(@NonNull StorePromotionCollectionDateBean bean) {
                        // The cache is saved before the callback runs. The callback only runs on
                        // success.
                        PromotionCollectionCache.saveCollectionDate(shopId, bean);
                        if (callback != null) {
                            callback.accept(bean);
                        }
                    }

                    @Override
                    protected void onLastCall(boolean success, @Nullable StorePromotionCollectionDateBean bean,
                            @Nullable Throwable throwable) {
                        if (emitter != null) {
                            // The emitter gets exactly one value per request. An empty bean stands
                            // for failure, so subscribers never receive null.
                            emitter.onNext(bean == null ? new StorePromotionCollectionDateBean() : bean);
                        }
                    }
                });
    }

    public static void receiveInviteRedPacket(String inviteSn, @Nullable Runnable runnable) {
        RequestHelper.dispatch(UserApi.bindInvite(inviteSn)).subscribe(new SimpleObserver<InviteRedContainerDataBean>() {
            @Override
            protected void onLastCall(boolean succ, @Nullable InviteRedContainerDataBean bean, @Nullable Throwable throwable) {
                // The runnable runs after success or failure.
                if (null != runnable) {
                    runnable.run();
                }
            }

            @Override
            protected void onStart() {
                // The report flag is set before the request is sent.
                AppState.INSTANCE.setReportShown(true);
            }

            @Override
            protected void onSuccess(@NonNull InviteRedContainerDataBean bean) {
                // Dialog, toast and token update run on the main thread, not on the
                // observer's thread.
                SchedulerProvider.main().scheduleDirect(() -> {
                    IBaseView<?> topBaseView = ActivityStack.getInstance().getTopMvvmActivity();
                    if (null != topBaseView && topBaseView.isActive()) {
                        // A device flag of 1 or an empty packet list shows the repeat tip instead
                        // of the dialog.
                        if (bean.getDeviceIsGice() == 1 || CollectionUtils.isEmpty(bean.getInviteRedPacketVOS())) {
                            topBaseView.getMsgBox().showMessageRes(StringIds.receive_invite_red_repeat_tip);
                        } else {
                            showInviteRedDialog(topBaseView, bean);
                        }
                    }
                    if (StringUtilsKt.hasContent(bean.getDirectShopDeepLink())) {
                        // The deep link is written into the stored login info only when that info
                        // parses. Otherwise it is dropped.
                        LoginInfoBean loginInfoBean = AppStartupHelper.jsonToObject(AppPreferences.getInstance().getToken(), LoginInfoBean.class);
                        if (null != loginInfoBean) {
                            loginInfoBean.setDirectShopDeepLink(bean.getDirectShopDeepLink());
                            AppPreferences.getInstance().setToken(JsonUtils.toJson(loginInfoBean)).apply();
                        }
                    }
                });
            }
        });
    }

    private static NewcomerRedBean toNewcomerRedBean(InviteRedBean bean) {
        NewcomerRedBean newcomerRedBean = new NewcomerRedBean();
        newcomerRedBean.setRedPacketId(bean.getRedPacketId());
        newcomerRedBean.setRedPacketName(bean.getRedPacketName());
        // The invite price is copied into the penny price field without conversion.
        newcomerRedBean.setRedPacketPricePenny(bean.getRedPacketPrice());
        newcomerRedBean.setRedPacketTypeId(bean.getRedPacketType());
        newcomerRedBean.setDiscountRate(bean.getDiscountRate());
        newcomerRedBean.setThresholdPrice((int) bean.getThresholdPrice());
        newcomerRedBean.setUnitSendNum(bean.getCollectNum());
        newcomerRedBean.setCurrency(bean.getCurrency());
        return newcomerRedBean;
    }

    private static NewcomerRedContainerDataBean toNewcomerRedContainer(InviteRedContainerDataBean bean) {
        // At most 3 packets are shown. A null list becomes an empty one rather than null.
        List<NewcomerRedBean> newcomerRedPackets = null == bean.getInviteRedPacketVOS() ? new ArrayList<>() : bean.getInviteRedPacketVOS().stream().limit(3).map(AppStartupHelper::toNewcomerRedBean).collect(Collectors.toList());
        NewcomerRedContainerDataBean retBean = new NewcomerRedContainerDataBean();
        retBean.setRedPackets(newcomerRedPackets);
        retBean.setAmount(bean.getAmount());
        // The collect status is always 1 for converted invite packets.
        retBean.setCollectStatus(1);
        retBean.setCurrency(bean.getCurrency());
        return retBean;
    }

}
