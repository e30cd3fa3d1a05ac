/*
 * Creates request objects for user-level endpoints such as sharing, invites, push binding,
 * polling, configuration, privacy popups, questionnaires and analytics sync. Most methods only
 * resolve a path with UrlHelper.absoluteUrl, attach inputs and return the request. A few also read
 * shared app state at build time, so the request reflects that state at the moment the method is
 * called. That state includes the LoginManager login flag, SensorsManager ids and properties, the
 * AppPreferences city, user and device ids, and the notification permission. Inputs go in as
 * fields, params, headers or a whole body object, and each chain ends with withPostBody,
 * withPostForm or withGet.
 */
package api2;

import android.content.Context;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryTextBean;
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
import com.zalnonex.app.pandah4a.ui.other.entity.bean.SdkReportCheckDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ShowItemBean;
import com.zalnonex.app.pandah4a.ui.other.entity.ShowSelectLanguageDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.StorePromotionalRedJumpDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteConfigDataBean;
import com.zalnonex.app.pandah4a.ui.other.privacy.entity.PrivacyPopupCheckDataBean;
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
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import app.flags.LoginManager;

import net.jalvovia.UrlHelper;

import app.request.BasicRequest;
import app.request.DataRequest;

import app.util3.AppEnvUtil;
import app.util3.PermissionSettingsHelper;

public interface UserApi {
    /**
     * 获取活动分享内容
     * @param activityShareInfoRequestParams 参数
     * @return 结果
     */
    static DataRequest<ActivityShareInfoDataBean> getActivityShareInfo(ActivityShareInfoRequestParams activityShareInfoRequestParams) {
        // Attaches the params object with withBody before withPostBody, rather than through the
        // constructor; getUDeskUrl and saveQuestionnaireRecord use the same form.
        return new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/invite/common/activity/share/info"),
                ActivityShareInfoDataBean.class
        ).withBody(activityShareInfoRequestParams).withPostBody();
    }

    /**
     * 获取白名单
     */
    static DataRequest<ForeignAdvertiseWhiteDataBean> getWhitelist() {
        // Takes no input; the reply is typed ForeignAdvertiseWhiteDataBean.
        return new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/whitelist"), ForeignAdvertiseWhiteDataBean.class
        ).withPostBody();
    }

    /**
     * 获取安全购物弹窗文本
     */
    static DataRequest<SafeDeliveryTextBean> getSafeDeliveryText() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/safeDelivery/text"), SafeDeliveryTextBean.class)
                .withPostBody();
    }

    /**
     * 点击显示控制接口
     *
     * @param itemKey 参数
     */
    static DataRequest<ShowItemBean> getShowItem(String itemKey) {
        // Sends the single key unchanged under the field itemKey; the reply is typed ShowItemBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/itemKey/show"), ShowItemBean.class)
                .putField("itemKey", itemKey)
                .withPostBody();
    }

    /**
     * 获取拼单列表
     *
     * @param request 参数
     */
    static BasicRequest<StringRemoteBean> getShopSpellList(ShopListRequestParams request) {
        // Built on BasicRequest, with withGet called first and every input added by addParam.
        // categoryIdList is turned into one JSON string by JsonUtils, so the whole list travels as
        // a single param value. getSecondHalfShopList hits the same path but hands the list to
        // putField without that conversion.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/shop/spellList"), StringRemoteBean.class)
                .withGet()
                .addParam("orderSn", request.getOrderSn())
                .addParam("pageNo", request.getPageNo())
                .addParam("pageSize", request.getPageSize())
                .addParam("categoryIdList", JsonUtils.toJson(request.getCategoryIdList()));
    }

    /**
     * 上报用户信息
     *
     * @param userMemberSn 参数
     */
    static DataRequest<DefaultDataBean> sendSensorsUserInfo(String userMemberSn) {
        // The caller's member number is sent under the field name distinctId; the reply is typed
        // DefaultDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/sendSensorsdataUserInfo"), DefaultDataBean.class)
                .withPostBody()
                .putField("distinctId", userMemberSn);
    }

    /**
     * 标记为已查看
     *
     * @param appUpgradeId 参数
     * @return 返回布尔值
     */
    static BasicRequest<BooleanRemoteBean> increaseTestUpgrade(long appUpgradeId) {
        // The upgrade id goes out as a form parameter; the response is read as a boolean.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/v1/test/increase"), BooleanRemoteBean.class)
                .addParam("appUpgradeId", appUpgradeId)
                .withPostForm();
    }

    /**
     * 位置变化消息中心提醒
     *
     * @param requestParams 参数
     */
    static DataRequest<DefaultDataBean> changeLocationNotice(LocationNoticeRequestParams requestParams) {
        // Passes the location-change params object whole to the constructor; the reply is only a
        // DefaultDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/location/change/notice"),
                requestParams, DefaultDataBean.class).withPostBody();
    }

    /**
     * 获取分享库信息
     *
     * @param orderSn 参数
     * @return 返回data
     */
    static DataRequest<PaySuccessShareBean> getSharePacket(String orderSn) {
        // Ends with withGet, unlike most methods here, yet still attaches orderSn with putField as
        // the POST methods do.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/paySuccess/getSharePacket"), PaySuccessShareBean.class).
                putField("orderSn", orderSn).
                withGet();
    }

    /**
     * 网络状态监测
     */
    static DataRequest<CheckNetStatusDataBean> checkNetStatus() {
        // Uses the root-level /check_status path rather than an /api path, and takes no input.
        return new DataRequest<>(UrlHelper.absoluteUrl("/check_status"), CheckNetStatusDataBean.class)
                .withPostBody();
    }

    /**
     * 上报同意结果
     *
     * @param id     参数
     * @param agree1 参数
     */
    static DataRequest<DefaultDataBean> agreePrivacyPopup(long id, int agree1) {
        // The caller's id and agree1 are sent under different wire names, popupId and agreeStatus.
        // agree1 is a plain int, so which values count as agreement is left to the caller.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/privacy/popup/agree"), DefaultDataBean.class)
                .putField("popupId", id)
                .putField("agreeStatus", agree1)
                .withPostBody();
    }

    /**
     * 统计push点击
     *
     * @param targetMsgSn 参数
     * @return 默认响应实体
     */
    static DataRequest<DefaultDataBean> reportPushClick(String targetMsgSn) {
        // Sends one push message number under targetMsgSn so that the click can be counted.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/push/click"), DefaultDataBean.class)
                .putField("targetMsgSn", targetMsgSn)
                .withPostBody();
    }

    /**
     * Counterpart of bindPushInfo on the unbind path. Here the params object is sent as the caller
     * built it, without the push-state and preview device-number values that bindPushInfo sets.
     */
    static DataRequest<DefaultDataBean> unbindPushInfo(PushInfoRequestParams pushInfoRequestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/push/info/unbind"),
                pushInfoRequestParams, DefaultDataBean.class).withPostBody();
    }

    /**
     * 绑定邀请码
     *
     * @param inviteCode 参数
     */
    static DataRequest<InviteRedContainerDataBean> bindInvite(String inviteCode) {
        // The caller's invite code goes out under the field name code; the reply is typed
        // InviteRedContainerDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/invite/bind"),
                InviteRedContainerDataBean.class)
                .putField("code", inviteCode)
                .withPostBody();
    }

    /**
     * 邀请配置
     */
    static DataRequest<InviteConfigDataBean> getInviteConfig() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/invite/config/enter"),
                InviteConfigDataBean.class)
                .withPostBody();
    }

    /**
     * 设置同步sensor埋点信息
     * 更新用户信息
     */
    static DataRequest<DefaultDataBean> syncSensorsProperties() {
        // Chooses which id to report from the login state at the moment of the call:
        // SensorsManager's distinct id when logged in, its anonymous id otherwise.
        String distinctId;
        if (LoginManager.getInstance().isLoggedIn()) {
            distinctId = SensorsManager.getInstance().getDistinctId();
        } else {
            distinctId = SensorsManager.getInstance().getAnonymousId();
        }
        // Preset and super properties are read from SensorsManager now, when the request is built,
        // so properties registered after this call are not in this request.
        SyncSensorsRequestParams syncSensorsRequestParams = new SyncSensorsRequestParams(
                distinctId,
                SensorsManager.getInstance().getPresetProperties(),
                SensorsManager.getInstance().getSuperProperties()
        );
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/sensors/sync/properties"),
                syncSensorsRequestParams, DefaultDataBean.class).withPostBody();
    }

    /**
     * 获取原始链接
     *
     * @param url 短链
     */
    static DataRequest<OriginUrlBean> getOriginUrl(String url) {
        // The caller's url is sent under the field shortUrl, and the resolved link comes back
        // typed OriginUrlBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/common/get/origin/url"),
                OriginUrlBean.class).putField("shortUrl", url).withPostBody();
    }

    /**
     * 首页Tab
     */
    static DataRequest<ConfigDataBean> getIndexConfig() {
        // The city is read from AppPreferences when the request is built rather than taken from
        // the caller, so a city change made after this call is not reflected.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/index/config"),
                ConfigDataBean.class)
                .putField("cityName", AppPreferences.getInstance().getCurrentCity())
                .withPostBody();
    }

    /**
     * 店铺促销红包跳转位置
     */
    static DataRequest<StorePromotionalRedJumpDataBean> getPromotionJumpPosition(String promotionSn) {
        // Sends the caller's promotionSn unchanged; the reply is typed
        // StorePromotionalRedJumpDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/storePromotion/jumpPosition"),
                StorePromotionalRedJumpDataBean.class)
                .putField("promotionSn", promotionSn)
                .withPostBody();
    }

    /**
     * 获取客服链接
     */
    static DataRequest<UDeskUrlBean> getUDeskUrl(int platformType, int type, String orderSn) {
        AppPreferences preferences = AppPreferences.getInstance();
        String deviceId;
        // The id sent as deviceId depends on login state: a logged-in user sends the user id
        // concatenated into a string (user id 1024 becomes "1024"), while a guest sends the stored
        // device id.
        if (LoginManager.getInstance().isLoggedIn()) {
            deviceId = "" + preferences.getUserId();
        } else {
            deviceId = preferences.getDeviceId();
        }
        // platformType and type pass through unchanged alongside the derived deviceId.
        UDeskUrlRequestParams udeskUrlRequestParams = new UDeskUrlRequestParams(platformType,
                deviceId, type);
        // orderSn is optional: it is set only when StringUtilsKt.hasContent accepts it; otherwise
        // the params keep whatever their constructor gave them.
        if (StringUtilsKt.hasContent(orderSn)) {
            udeskUrlRequestParams.setOrderSn(orderSn);
        }
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/help/forwardingUrl"),
                UDeskUrlBean.class).withBody(udeskUrlRequestParams).withPostBody();
    }

    /**
     * 获取开屏广告数据
     */
    static DataRequest<GuideAdDataBean> getLaunchAd(long lastUpdate) {
        // lastUpdate goes out as lastUpdateTime together with the current city, which is read from
        // AppPreferences at build time.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/v1/launchAd/pull"),
                GuideAdDataBean.class)
                .putField("lastUpdateTime", lastUpdate)
                .putField("cityName", AppPreferences.getInstance().getCurrentCity())
                .withPostBody();
    }

    /**
     * 获取强制更新配置
     */
    static DataRequest<UpdateVersionBean> getForceUpdate(String versionCode) {
        // Version, role and type are sent as headers, not fields; role and type are always 1.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/page/update/forceUpdate"),
                UpdateVersionBean.class)
                .putHeader("version", versionCode)
                .putHeader("role", 1)
                .putHeader("type", 1).withGet();
    }

    /**
     * 检查隐私协议弹窗
     */
    static DataRequest<PrivacyPopupCheckDataBean> getPrivacyPopupPublished() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/privacy/popup/published"),
                PrivacyPopupCheckDataBean.class)
                .withPostBody();
    }

    /**
     * 扫码回调
     *
     * @param recordId 参数
     */
    static DataRequest<QRCodeBean> scanQrCode(String recordId) {
        // The caller's recordId is sent under the field name qrCode.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/qr/scanQrCode"),
                QRCodeBean.class)
                .putField("qrCode", recordId)
                .withPostBody();
    }

    /**
     * 订单问卷
     */
    static BasicRequest<BooleanRemoteBean> saveQuestionnaireRecord(SubmitQuestionnaireRequestParams dataBean) {
        // Built on BasicRequest with a BooleanRemoteBean reply; the questionnaire params object is
        // attached through withBody.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/questionnaire/record/save"),
                BooleanRemoteBean.class)
                .withBody(dataBean)
                .withPostBody();
    }

    /**
     * 设备安全检查
     */
    static DataRequest<DeviceSafeCheckBean> getDeviceSafeCheck() {
        return
                new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/risk/v1/safeCheck"),
                        DeviceSafeCheckBean.class).withPostBody();
    }

    /**
     * 选择语言
     *
     * @param fromTag 参数
     * @return 返回data
     */
    static DataRequest<ShowSelectLanguageDataBean> getShowSelectLanguage(String fromTag) {
        // The argument named fromTag goes out under the field name cityName.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/index/language/show"),
                ShowSelectLanguageDataBean.class)
                .putField("cityName", fromTag)
                .withPostBody();
    }

    /**
     * 检查sdk日志是否自动上报
     *
     * @return data
     */
    static DataRequest<SdkReportCheckDataBean> checkSdkReport() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/sdk/report/check"),
                SdkReportCheckDataBean.class)
                .withPostBody();
    }

    /**
     * 轮询普通消息
     *
     * @param lastTime 上一个消息的时间
     * @return data
     */
    static DataRequest<CommonMessageDataBean> pollCommonMessage(long lastTime) {
        // lastTime is sent unchanged; pollIndex is the parallel polling call, which sends its time
        // as lastReceivedTime.
        return new DataRequest<>(UrlHelper.absoluteUrl(
                "/api/app/user/message/polling"
        ), CommonMessageDataBean.class)
                .putField("lastTime", lastTime)
                .withPostBody();
    }

    /**
     * 保存客服弹窗暴露点击反馈
     */
    static DataRequest<DefaultDataBean> saveServicePush(Integer source) {
        // userAction is always 1 here. source is a boxed Integer, so a null source reaches
        // putField as null.
        return new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/service/push/save"),
                DefaultDataBean.class
        )
                .putField("source", source)
                .putField("userAction", 1)
                .withPostBody();
    }

    /**
     * 获取小卖部商品列表
     *
     * @param request 参数
     * @return data
     */
    static DataRequest<SecondHalfBean> getSecondHalfShopList(SecondHalfRequestParams request) {
        // Shares the spellList path with getShopSpellList but is typed SecondHalfBean and built on
        // DataRequest. It also sends shopId, and it gives categoryIdList to putField as the list
        // itself rather than as JSON text.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/shop/spellList"),
                SecondHalfBean.class)
                .withGet()
                .putField("shopId", request.getShopId())
                .putField("orderSn", request.getOrderSn())
                .putField("pageNo", request.getPageNo())
                .putField("pageSize", request.getPageSize())
                .putField("categoryIdList", request.getCategoryIdList());

    }

    /**
     * 提交极验验证token
     *
     * @param token 参数
     * @return 默认响应实体
     */
    static DataRequest<DefaultDataBean> submitGeeToken(String token) {
        // The caller's token is sent under the field geeToken.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/risk/v1/geeToken"), DefaultDataBean.class)
                .putField("geeToken", token)
                .withPostBody();
    }

    /**
     * 获取问卷详情
     *
     * @param questionnaireType 参数
     * @return 默认响应实体
     */
    static DataRequest<QuestionnaireDataBean> getQuestionnaireInfo(int questionnaireType) {
        // The int argument is sent under the field name type; the reply is typed
        // QuestionnaireDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/questionnaire/info"),
                QuestionnaireDataBean.class)
                .putField("type", questionnaireType)
                .withPostBody();
    }

    /**
     * 绑定推送信息
     *
     * @param pushInfoRequestParams 上送参数
     */
    static DataRequest<DefaultDataBean> bindPushInfo(PushInfoRequestParams pushInfoRequestParams) {
        // Changes the caller's params object before building: pushState becomes 1 when
        // notifications are enabled for the application and 0 otherwise, checked at the time of
        // the call.
        pushInfoRequestParams.setPushState(PermissionSettingsHelper.isNotificationEnabled(BaseApplication.getInstance()) ? 1 : 0);
        // Only in the preview environment is a device number set, taken from key_device_id in the
        // private userConfig preferences. If that key is absent, getString returns the null
        // default and null is set.
        if (AppEnvUtil.isPreviewEnv()) {
            String deviceId = AppEnvUtil.getAppContext()
                    .getSharedPreferences("userConfig", Context.MODE_PRIVATE)
                    .getString("key_device_id", null);
            pushInfoRequestParams.setPfDeviceNumber(deviceId);
        }
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/push/info/bind"),
                pushInfoRequestParams, DefaultDataBean.class).withPostBody();
    }

    /**
     * 获取配置属性
     *
     * @return PropertiesDataBean
     */
    static DataRequest<PropertiesDataBean> getProperties() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/getProperties"),
                PropertiesDataBean.class).withPostBody();
    }

    /**
     * 轮询首页消息
     *
     * @param minTime 消息时间
     */
    static DataRequest<ChatMessagePollDataBean> pollIndex(long minTime) {
        // minTime is sent under the field name lastReceivedTime.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/index/polling"),
                ChatMessagePollDataBean.class)
                .putField("lastReceivedTime", minTime)
                .withPostBody();
    }

    /**
     * 客服弹窗push
     */
    static DataRequest<AppOpenNotificationBean> getServicePushShow(Integer source) {
        // source is a boxed Integer, as in saveServicePush, which shares the service/push path
        // prefix; unlike that method, no userAction is sent here.
        return new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/service/push/show"),
                AppOpenNotificationBean.class
        )
                .putField("source", source)
                .withPostBody();
    }

}
