/*
 * Builds the app's general-purpose HTTP requests as static factory methods. Each one joins a path
 * resolved through IAppHost.app with a response type, then adds parameters, a body or headers and
 * an HTTP method. Nothing is sent here: callers get back an unsent Request or OldRequest and run
 * it themselves. Several factories read shared singletons while they build: UserConfig for the
 * current city, user id and device id, UserManager for login state, and SensorsManager for
 * analytics ids and properties. The values captured are therefore those current when the factory
 * is called. OldRequest is used where the reply is a StringRemoteBean or BooleanRemoteBean.
 */
package com.zalnonex.app.pandah4a.ui.other.common.api;

import android.content.Context;

import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import app.util3.PermissionSettingsHelper;
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity.AppOpenNotificationBean;
import com.zalnonex.app.pandah4a.ui.order.second.entity.ShopListRequestParams;
import com.zalnonex.app.pandah4a.ui.other.common.poll.entity.ChatMessagePollDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.LocationNoticeRequestParams;
import com.zalnonex.app.pandah4a.ui.other.entity.PushInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.other.entity.SyncSensorsRequestParams;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CheckNetStatusDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CommonMessageDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.DeviceSafeCheckBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ForeignAdvertiseWhiteDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.InviteRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ShowItemBean;
import com.zalnonex.app.pandah4a.ui.other.entity.ShowSelectLanguageDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.StorePromotionalRedJumpDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteConfigDataBean;
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireDataBean;
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.SubmitQuestionnaireRequestParams;
import com.zalnonex.app.pandah4a.ui.other.scan.entity.bean.QRCodeBean;
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdDataBean;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.OriginUrlBean;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoDataBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.SecondHalfRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessShareBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.AdIncreaseBean;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;

public interface ICommonApi {

    /**
     * orderSn is the only parameter, and the request goes out with GET.
     */
    static Request<PaySuccessShareBean> requestShareData(String orderSn) {
        return new Request<>(IAppHost.app("/api/user/paySuccess/getSharePacket"), PaySuccessShareBean.class)
                .add("orderSn", orderSn).setMethodGet();
    }

    /**
     * The reply stays wrapped in a StringRemoteBean. categoryIdList is turned into one JSON string
     * by ToolJson.list2Json instead of being passed as a list.
     */
    static OldRequest<StringRemoteBean> requestSecondOrderShopList(ShopListRequestParams requestParams) {
        return new OldRequest<>(IAppHost.app("/api/user/shop/spellList"), StringRemoteBean.class).setMethodGet()
                .add("orderSn", requestParams.getOrderSn())
                .add("pageNo", requestParams.getPageNo())
                .add("pageSize", requestParams.getPageSize())
                .add("categoryIdList", ToolJson.list2Json(requestParams.getCategoryIdList()));
    }

    static Request<ShowSelectLanguageDataBean> showLanguage(String cityName) {
        return new Request<>(IAppHost.app("/api/user/index/language/show"), ShowSelectLanguageDataBean.class)
                .add("cityName", cityName)
                .setMethodPost();
    }

    static Request<QRCodeBean> requestScanQrCode(String qrCode) {
        return new Request<>(IAppHost.app("/api/app/user/qr/scanQrCode"), QRCodeBean.class)
                .add("qrCode", qrCode)
                .setMethodPost();
    }

    static Request<DeviceSafeCheckBean> checkDeviceSafe() {
        return new Request<>(IAppHost.app("/api/app/user/risk/v1/safeCheck"), DeviceSafeCheckBean.class).setMethodPost();
    }

    static Request<UDeskUrlBean> getUDeskUrlRequest(int serviceType, int businessType, String orderSn) {
        UserConfig userConfig = UserConfig.getInstance();
        // The customer is identified by user id when UserManager holds a token, otherwise by the
        // device id. Appending "" turns the user id into a String whatever its type.
        String uniqueCode = UserManager.getInstance().hasToken() ? userConfig.getUserId() + "" : userConfig
                .getOrCreateDeviceId();
        UDeskUrlRequestParams uDeskUrlRequestParams = new UDeskUrlRequestParams(serviceType, uniqueCode, businessType);
        // orderSn is set only when ToolText.isNotEmpty2 accepts it. Otherwise the params keep
        // whatever orderSn their constructor left.
        if (ToolText.isNotEmpty2(orderSn)) {
            uDeskUrlRequestParams.setOrderSn(orderSn);
        }
        return new Request<>(IAppHost.app("/api/app/user/help/forwardingUrl"), UDeskUrlBean.class)
                .setBody(uDeskUrlRequestParams).setMethodPost();
    }

    /**
     * Sends the caller's lastUpdateTime together with the city read from UserConfig at the moment
     * this method runs.
     */
    static Request<GuideAdDataBean> pullLaunchAd(long lastUpdateTime) {
        return new Request<>(IAppHost.app("/api/user/v1/launchAd/pull"), GuideAdDataBean.class)
                .add("lastUpdateTime", lastUpdateTime)
                .add("cityName", UserConfig.getInstance().getCurrentCity())
                .setMethodPost();
    }

    /**
     * The city goes under the key city here, while pullLaunchAd and requestIndexConfig send the
     * same UserConfig value as cityName.
     */
    static Request<AdIncreaseBean> requestAdIncrease() {
        return new Request<>(IAppHost.app("/api/app/user/ad/increase"), AdIncreaseBean.class)
                .add("city", UserConfig.getInstance().getCurrentCity())
                .setMethodPost();
    }

    /**
     * Uses the same path as requestSecondOrderShopList, with three differences: the reply is
     * parsed into SecondHalfBean, shopId is sent as well, and categoryIdList is handed to add
     * as-is instead of being converted to JSON first.
     */
    static Request<SecondHalfBean> requestSecondHalf(SecondHalfRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/user/shop/spellList"), SecondHalfBean.class)
                .setMethodGet()
                .add("shopId", requestParams.getShopId())
                .add("orderSn", requestParams.getOrderSn())
                .add("pageNo", requestParams.getPageNo())
                .add("pageSize", requestParams.getPageSize())
                .add("categoryIdList", requestParams.getCategoryIdList());
    }

    /**
     * lastReceivedTime is passed through untouched. This factory keeps no polling state, so the
     * caller must track the value between polls.
     */
    static Request<ChatMessagePollDataBean> requestPoll(long lastReceivedTime) {
        return new Request<>(IAppHost.app("/api/app/user/index/polling"), ChatMessagePollDataBean.class)
                .add("lastReceivedTime", lastReceivedTime)
                .setMethodPost();
    }

    /**
     * The invite code is sent under the key code, not inviteCode.
     */
    static Request<InviteRedContainerDataBean> requestInviteBind(String inviteCode) {
        return new Request<>(IAppHost.app("/api/app/user/invite/bind"), InviteRedContainerDataBean.class)
                .add("code", inviteCode).setMethodPost();
    }

    static Request<InviteConfigDataBean> requestInviteConfig() {
        return new Request<>(IAppHost.app("/api/app/user/invite/config/enter"), InviteConfigDataBean.class).setMethodPost();
    }

    /**
     * 短链接 url 解析
     */
    static Request<OriginUrlBean> requestOriginUrl(String shortUrl) {
        return new Request<>(IAppHost.app("/api/app/user/common/get/origin/url"), OriginUrlBean.class)
                .add("shortUrl", shortUrl)
                .setMethodPost();
    }

    /**
     * 获取活动分享信息
     */
    static Request<ActivityShareInfoDataBean> requestActivityShareInfo(ActivityShareInfoRequestParams activityShareInfo) {
        // The whole params object becomes the request body instead of individual parameters.
        return new Request<>(IAppHost.app("/api/app/user/invite/common/activity/share/info"), ActivityShareInfoDataBean.class)
                .setBody(activityShareInfo)
                .setMethodPost();
    }

    /**
     * Like requestPoll, this keeps no state, and the caller supplies lastTime on every call.
     */
    static Request<CommonMessageDataBean> requestCommonMsgPoll(long lastTime) {
        return new Request<>(IAppHost.app("/api/app/user/message/polling"), CommonMessageDataBean.class)
                .add("lastTime", lastTime)
                .setMethodPost();
    }

    static Request<DefaultDataBean> requestLocationNotice(LocationNoticeRequestParams requestParams) {
        // requestParams goes in through the three-argument constructor, as in bindPush and
        // syncSensorsProperties, rather than through setBody.
        return new Request<>(IAppHost.app("/api/app/user/location/change/notice"), requestParams, DefaultDataBean.class)
                .setMethodPost();
    }

    static Request<DefaultDataBean> sendGeeToken(String geeToken) {
        return new Request<>(IAppHost.app("/api/app/user/risk/v1/geeToken"), DefaultDataBean.class)
                .add("geeToken", geeToken)
                .setMethodPost();
    }

    static Request<StorePromotionalRedJumpDataBean> requestStorePromotionJump(String promotionSn) {
        return new Request<>(IAppHost.app("/api/app/user/storePromotion/jumpPosition"), StorePromotionalRedJumpDataBean.class)
                .add("promotionSn", promotionSn)
                .setMethodPost();
    }

    static Request<CheckNetStatusDataBean> checkStatus() {
        // Uses the bare /check_status path under the app host, outside the /api tree, and carries
        // no parameters.
        return new Request<>(IAppHost.app("/check_status"), CheckNetStatusDataBean.class).setMethodPost();
    }

    /**
     * 获取外链白名单
     */
    static Request<ForeignAdvertiseWhiteDataBean> requestForeignAdvertiseWhiteList() {
        return new Request<>(IAppHost.app("/api/app/user/whitelist"), ForeignAdvertiseWhiteDataBean.class)
                .setMethodPost();
    }

    static Request<QuestionnaireDataBean> requestQuestionnaireInfo(int type) {
        // The int type is chosen by the caller and sent unchanged.
        return new Request<>(IAppHost.app("/api/app/user/questionnaire/info"), QuestionnaireDataBean.class)
                .add("type", type).setMethodPost();
    }

    static OldRequest<BooleanRemoteBean> submitQuestionnaireInfo(SubmitQuestionnaireRequestParams params) {
        // The params object is the body, and the reply comes back as a BooleanRemoteBean through
        // OldRequest.
        return new OldRequest<>(IAppHost.app("/api/app/user/questionnaire/record/save"), BooleanRemoteBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 查询是否需要强制更新
     */
    static Request<UpdateVersionBean> forceUpdate(String version) {
        // version, role and type are sent as headers rather than parameters, with role and type
        // fixed at 1. No HTTP method is set, so whatever Request uses by default applies.
        return new Request<>(IAppHost.app("/api/page/update/forceUpdate"), UpdateVersionBean.class)
                .addHeader("version", version)
                .addHeader("role", 1)
                .addHeader("type", 1);
    }

    /**
     * 通知服务器更改内测用户版本
     */
    static OldRequest<BooleanRemoteBean> increaseTestUser(long appUpgradeId) {
        // appUpgradeId is sent as given.
        return new OldRequest<>(IAppHost.app("/api/user/v1/test/increase"), BooleanRemoteBean.class)
                .add("appUpgradeId", appUpgradeId)
                .setMethodPost();
    }

    /**
     * 同步神策属性
     */
    static Request<DefaultDataBean> syncSensorsProperties() {
        String distinctId;
        // A logged-in user is synced under the SensorsManager distinct id; otherwise the anonymous
        // id is used.
        if (UserManager.getInstance().hasToken()) {
            distinctId = SensorsManager.getInstance().getDistinctId();
        } else {
            distinctId = SensorsManager.getInstance().getAnonymousId();
        }
        // Preset and super properties are read from SensorsManager while the request is built, so
        // they reflect its state at call time, not at execution time.
        SyncSensorsRequestParams requestParams = new SyncSensorsRequestParams(distinctId, SensorsManager.getInstance().getPresetProperties(), SensorsManager.getInstance().getSuperProperties());
        return new Request<>(IAppHost.app("/api/user/sensors/sync/properties"), requestParams, DefaultDataBean.class)
                .setMethodPost();
    }

    static Request<DefaultDataBean> sendSensorsUserInfo(String distinctId) {
        // Here the caller supplies distinctId, whereas syncSensorsProperties reads it from
        // SensorsManager itself.
        return new Request<>(IAppHost.app("/api/user/sendSensorsdataUserInfo"), DefaultDataBean.class).setMethodPost()
                .add("distinctId", distinctId);
    }

    /**
     * 获取配置属性
     */
    static Request<PropertiesDataBean> requestProperties() {
        return new Request<>(IAppHost.app("/api/app/user/getProperties"), PropertiesDataBean.class)
                .setMethodPost();
    }

    /**
     * 查询配置项是否展示
     */
    static Request<ShowItemBean> isShowItem(String itemKey) {
        // itemKey names the config item whose visibility is queried.
        return new Request<>(IAppHost.app("/api/app/user/itemKey/show"), ShowItemBean.class)
                .add("itemKey", itemKey).setMethodPost();
    }

    /**
     * 获取首页配置项
     */
    static Request<ConfigDataBean> requestIndexConfig() {
        // The city is read from UserConfig when this method runs.
        return new Request<>(IAppHost.app("/api/app/user/index/config"), ConfigDataBean.class)
                .add("cityName", UserConfig.getInstance().getCurrentCity()).setMethodPost();
    }

    static Request<DefaultDataBean> bindPush(PushInfoRequestParams requestParams) {
        // Mutates the caller's requestParams before building. pushState becomes 1 when
        // notifications are enabled for the application and 0 otherwise, so it reflects the moment
        // of binding.
        requestParams.setPushState(PermissionSettingsHelper.isNotificationEnabled(App.getInstance()) ? 1 : 0);

        // Only when ToolAppExt.isProductFreshWrap() is true is the value stored under
        // key_device_id in the private userConfig SharedPreferences copied into pfDeviceNumber. If
        // that key is absent, getString returns null, and null is what gets set.
        if (ToolAppExt.isProductFreshWrap()) {
            requestParams.setPfDeviceNumber(ToolAppExt.getAppContext().getSharedPreferences("userConfig", Context.MODE_PRIVATE).getString("key_device_id", null));
        }
        return new Request<>(IAppHost.app("/api/app/user/push/info/bind"), requestParams, DefaultDataBean.class)
                .setMethodPost();
    }

    static Request<DefaultDataBean> unBindPush(PushInfoRequestParams requestParams) {
        // Uses the params exactly as given. Unlike bindPush, it does not refresh pushState or
        // pfDeviceNumber first.
        return new Request<>(IAppHost.app("/api/app/user/push/info/unbind"), requestParams, DefaultDataBean.class)
                .setMethodPost();
    }

    static Request<DefaultDataBean> notifyPushClick(String targetMsgSn) {
        // Reports a tap by sending only the caller's targetMsgSn.
        return new Request<>(IAppHost.app("/api/app/user/push/click"), DefaultDataBean.class)
                .add("targetMsgSn", targetMsgSn)
                .setMethodPost();
    }

    /**
     * 获取引导开启app通知相关文案
     */
    static Request<AppOpenNotificationBean> getOpenAppNotificationHint(Integer source) {
        // source is a boxed Integer passed straight to add, the same as in
        // recordCloseAppNotificationHint.
        return new Request<>(IAppHost.app("/api/app/user/service/push/show"), AppOpenNotificationBean.class)
                .add("source", source)
                .setMethodPost();
    }

    /**
     * 记录关闭app通知引导
     */
    static Request<DefaultDataBean> recordCloseAppNotificationHint(Integer source) {
        // userAction is fixed at 1 on every call; only source varies.
        return new Request<>(IAppHost.app("/api/app/user/service/push/save"), DefaultDataBean.class)
                .add("source", source)
                .add("userAction", 1)
                .setMethodPost();
    }
}
