/*
 * Builds the request objects for account features: login, logout and third-party binding, profile
 * edits, avatar upload, collected stores, messages, invoices, membership, verification codes and
 * captchas. Every method is a static factory that returns a configured Request or OldRequest. Each
 * one has a path under IAppHost.app, the expected response class, and parameters added through
 * add, addHeader, setBody or the constructor. None of them sends anything; the caller must run the
 * returned object. Some methods also fill fields from shared state: MemoryDataManager's login
 * channel, UserConfig's stored phone, country code and city, and device brand and model from
 * ToolAppExt.
 */
package com.zalnonex.app.pandah4a.ui.account.common.api;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.manager.MemoryDataManager;
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.entity.CollectStoreListBean;
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.InvoiceHistoryListDataBean;
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.ResetEmailDataBean;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceListDataBean;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceRequestParams;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.OpenInvoiceRequestParams;
import com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.entity.BiometricsAuthModel;
import com.zalnonex.app.pandah4a.ui.account.login.code.entity.VoiceCodeInfoBean;
import com.zalnonex.app.pandah4a.ui.account.login.code.entity.VoiceCodeRequestParam;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.LoginInviteCheckBean;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.RequestCheckInviteCodeParams;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.BiometricLoginRequestParam;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.LoginRequestParam;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;
import com.zalnonex.app.pandah4a.ui.account.logoff.check.entity.LogoffBean;
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBalanceBean;
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.MemberCityResultBean;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberChangedTipDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipConvertRequestParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberBuyRecordBean;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberRefundInfoDataBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.params.MessageEntryRequestParams;
import com.zalnonex.app.pandah4a.ui.account.profile.phone.entity.ChangePhoneRequestParams;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.CheckVerifyCodeRequestParams;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams;
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageBean;
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UserInfoDataBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface IAccountApi {

    static Request<UserInfoDataBean> getUserId() {
        // Sent as GET with no parameters.
        return new Request<>(IAppHost.app("/api/oauth2/getUserId"), UserInfoDataBean.class).setMethodGet();
    }

    /**
     * 获取收藏店铺列表
     *
     * @param pageSize 每页记录数
     * @param pageNo   页码
     */
    static OldRequest<CollectStoreListBean> getUserShopCollect(int pageSize, int pageNo) {
        // pageSize and pageNo go out as HTTP headers, not as query or body fields.
        return new OldRequest<>(IAppHost.app("/api/user/collect"), CollectStoreListBean.class).addHeader("pageSize", pageSize).addHeader("pageNo", pageNo);
    }

    /**
     * Uses the profile package's UserInfoDataBean, a different class from the imported one
     * returned by getUserId, hence the fully qualified name.
     */
    static Request<com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean> getMyUserInfo() {
        return new Request<>(IAppHost.app("/api/user/userInfo"), com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean.class).setMethodGet();
    }

    static Request<DefaultDataBean> updateMyNickName(String userNick) {
        // userNick is the only field, sent with setMethodForm.
        return new Request<>(IAppHost.app("/api/user/nick/update"), DefaultDataBean.class).add("userNick", userNick).setMethodForm();
    }

    static OldRequest<StringRemoteBean> uploadImage(File iconFile) {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadType", "上传图片")
                .addFormDataPart("imageUrl", iconFile.getName(), RequestBody.create(MediaType.parse("image/*"), iconFile)).build();
        // The prebuilt multipart body goes straight to the OldRequest constructor, so no add calls
        // are used for this upload.
        return new OldRequest<>(IAppHost.app("/api/user/img/upload"), requestBody, StringRemoteBean.class);
    }

    static Request<DefaultDataBean> updateMyUserIcon(String iconUrl) {
        // Takes an image URL rather than a file and sends it as userPic.
        return new Request<>(IAppHost.app("/api/user/userInfo/pic/update"), DefaultDataBean.class).add("userPic", iconUrl).setMethodForm();
    }

    static Request<DefaultDataBean> updateMyEmail(String email) {
        // The single email field is sent with setMethodPost, while the nickname and avatar updates
        // use setMethodForm.
        return new Request<>(IAppHost.app("/api/user/email"), DefaultDataBean.class).add("email",email).setMethodPost();
    }

    static Request<UserBean> getUserInfo() {
        return new Request<>(IAppHost.app("/api/user/center"), UserBean.class).setMethodGet();
    }

    static Request<UserBalanceBean> getUserBalance() {
        return new Request<>(IAppHost.app("/api/user/balance"), UserBalanceBean.class).setMethodGet();
    }

    /**
     * 获取HOME消息中心数据
     */
    static Request<MessageEntryListBean> requestMessageCenter(MessageEntryRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/app/user/message/center"), requestParams, MessageEntryListBean.class).setMethodPost();
    }

    /*实验分组配置*/
    static OldRequest<StringRemoteBean> requestExperimentalGroupConfig() {
        // No setMethod call is made here, so the request uses whatever method OldRequest defaults
        // to.
        return new OldRequest<>(IAppHost.app("/api/app/user/experimentalGroup/config"), StringRemoteBean.class);
    }

    static Request<InvoiceListDataBean> requestInvoiceList(InvoiceRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/app/user/invoice/list"), requestParams, InvoiceListDataBean.class).setMethodPost();
    }

    static Request<DefaultDataBean> requestOpenInvoice(OpenInvoiceRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/app/user/invoice/toinvoice"), requestParams, DefaultDataBean.class).setMethodPost();
    }

    static Request<InvoiceHistoryListDataBean> requestInvoiceHistory(int pageNo) {
        // Only the page number is sent; no page size is set here.
        return new Request<>(IAppHost.app("/api/app/user/invoice/history"), InvoiceHistoryListDataBean.class).add("pageNo", pageNo).setMethodPost();
    }

    static Request<ResetEmailDataBean> reSendEmail(int id, String userEmail) {
        // Sends the record id and the target email as two separate fields.
        return new Request<>(IAppHost.app("/api/app/user/invoice/reSendEmail"), ResetEmailDataBean.class).add("userEmail", userEmail).add("id", id).setMethodPost();
    }

    static Request<DefaultDataBean> loadHistoryData() {
        return new Request<>(IAppHost.app("/api/app/user/invoice/downloadHistoryData"), DefaultDataBean.class).setMethodPost();
    }

    static OldRequest<MemberCityResultBean> getMemberCityList() {
        return new OldRequest<>(IAppHost.app("/api/user/getMemberCityList"), MemberCityResultBean.class).setMethodPost();
    }

    static Request<MemberChangedTipDataBean> requestRenewMemberChangedTip(int pageType) {
        return new Request<>(IAppHost.app("/api/app/user/member/renew/pop"), MemberChangedTipDataBean.class).add("pageType", pageType).setMethodPost();
    }

    static Request<DefaultDataBean> requestSetConfirmVipRenewStatus(int certainState) {
        // certainState is passed through as is; no range is checked here.
        return new Request<>(IAppHost.app("/api/app/user/member/renew/certain"), DefaultDataBean.class).add("certainState", certainState).setMethodPost();
    }

    /**
     * 会员转换
     */
    static Request<ConvertVipBean> requestConvertVip(String convertCode, long memberCityId, long addressConfigId) {
        // Uses the raw Request constructor assigned to a typed variable, which is an unchecked
        // assignment. The type argument only steers parsing into ConvertVipBean.
        Request<ConvertVipBean> request = new Request(IAppHost.app("/api/user/member/convertMember"), ConvertVipBean.class);
        OpenVipConvertRequestParams openVipConvertRequestParams = new OpenVipConvertRequestParams();
        openVipConvertRequestParams.setConvertCode(convertCode);
        openVipConvertRequestParams.setMemberCityId(memberCityId);
        // An addressConfigId of 0 counts as absent, so the setter is skipped and that field keeps
        // the params object's own default. For example, a call with id 12 and address 0 sets only
        // convertCode and memberCityId.
        if (addressConfigId != 0) {
            openVipConvertRequestParams.setAddressConfigId(addressConfigId);
        }
        return request.setBody(openVipConvertRequestParams).setMethodPost();
    }

    static Request<MemberDetailDataBean> memberDetail(String addressConfigId) {
        Request<MemberDetailDataBean> request = new Request(IAppHost.app("/api/user/member/memberCenterDetail"), MemberDetailDataBean.class).setMethodGet();
        // Here the id is a String, so both null and "0" count as absent. For "0" no
        // addressConfigId field is added at all.
        if (addressConfigId != null && !addressConfigId.equals("0")) {
            request.add("addressConfigId", addressConfigId);
        }
        return request;
    }

    static Request<OpenVipDetailBean> getOpenVipDetail(long addressConfigId) {
        Request<OpenVipDetailBean> request = new Request(IAppHost.app("/api/user/member/buyMemberDetail"), OpenVipDetailBean.class).setMethodGet();
        // Same rule as memberDetail but for a long: 0 leaves the field out, and any other value is
        // added.
        if (addressConfigId != 0) {
            request.add("addressConfigId", addressConfigId);
        }
        return request;
    }

    static Request<MemberBuyRecordBean> getMemberBuyRecord() {
        return new Request<>(IAppHost.app("/api/user/member/buyMemberRecord/list"), MemberBuyRecordBean.class).setMethodGet();
    }

    static Request<MemberRefundInfoDataBean> requestMemberRefundInfo(String memberOrderSn) {
        // Identifies the membership purchase by its order number alone.
        return new Request<>(IAppHost.app("/api/app/user/member/refund"), MemberRefundInfoDataBean.class).add("memberOrderSn", memberOrderSn).setMethodPost();
    }

    static Request<LoginInfoBean> userLogin(LoginRequestParam loginRequestParam) {
        // Mutates the caller's param object. Channel, device brand and device model are
        // overwritten just before the request is built, so any values the caller set for these
        // fields are lost.
        loginRequestParam.setChannel(MemoryDataManager.INSTANCE.getLoginChannel());
        loginRequestParam.setDeviceBrand(ToolAppExt.getPhoneBrand());
        loginRequestParam.setDeviceModel(ToolAppExt.getPhoneModel());
        return new Request<>(IAppHost.app("/api/user/combine/login"), LoginInfoBean.class).setBody(loginRequestParam).setMethodPost();
    }

    static OldRequest<StringRemoteBean> logout() {
        return new OldRequest<>(IAppHost.app("/api/oauth2/logout"), StringRemoteBean.class);
    }

    static Request<LoginInfoBean> userLoginThird(ThirdLoginRequestParams thirdLoginRequestParams) {
        thirdLoginRequestParams.setChannel(MemoryDataManager.INSTANCE.getLoginChannel());
        thirdLoginRequestParams.setDeviceBrand(ToolAppExt.getPhoneBrand());
        thirdLoginRequestParams.setDeviceModel(ToolAppExt.getPhoneModel());
        // The provider type becomes a path segment: a type of "t" gives /api/third/t/login, and a
        // null type gives /api/third/null/login through string concatenation.
        String absUrl = "/api/third/" + thirdLoginRequestParams.getType() + "/login";
        return new Request<>(IAppHost.app(absUrl), LoginInfoBean.class).setBody(thirdLoginRequestParams).setMethodPost();
    }

    static Request<DefaultDataBean> bindingThirdLogin(ThirdLoginRequestParams thirdLoginRequestParams) {
        // Unlike userLoginThird, binding does not set channel or device fields, so the params go
        // as the caller filled them.
        String absUrl = "/api/third/" + thirdLoginRequestParams.getType() + "/bind";
        return new Request<>(IAppHost.app(absUrl), DefaultDataBean.class).setBody(thirdLoginRequestParams).setMethodPost();
    }

    static Request<DefaultDataBean> unBindingThirdLogin(String type) {
        String absUrl = "/api/third/" + type + "/unbind";
        // Unbinding sends no body; the provider is identified only by the path.
        return new Request<>(IAppHost.app(absUrl), DefaultDataBean.class).setMethodPost();
    }

    static OldRequest<StringRemoteBean> syncMarketToken() {
        // Country code and phone are read from UserConfig when this method runs, so the values
        // sent are those stored at the moment the request is built.
        return new OldRequest<>(IAppHost.app("/api/oauth2/userTokenSync"), StringRemoteBean.class).add("areaCode", UserConfig.getInstance().getUserCountryCode())
                .add("account", UserConfig.getInstance().getUserPhone());
    }

    static Request<LogoffBean> accountLogout(String telephone, String captcha) {
        // Sends the phone number together with the captcha as two form fields.
        return new Request<>(IAppHost.app("/api/app/user/unregister"), LogoffBean.class).add("telephone", telephone).add("captcha", captcha).setMethodPost();
    }


    static OldRequest<StringRemoteBean> pwdReset(LoginRequestParam loginRequestParam) {
        // Copies only userName, verification and passwd from the login params; any other fields
        // set on that object are ignored.
        return new OldRequest<>(IAppHost.app("/api/user/pwd/reset"), StringRemoteBean.class).add("userName", loginRequestParam.getUserName())
                .add("verification", loginRequestParam.getVerification())
                .add("passwd", loginRequestParam.getPasswd());
    }

    static Request<VoiceCodeInfoBean> getVoiceCodeInfo(VoiceCodeRequestParam requestParam) {
        // Uses setBody, so the whole params object is sent rather than single fields added with
        // add.
        return new Request<>(IAppHost.app("/api/app/user/voice/captcha/info"), VoiceCodeInfoBean.class).setBody(requestParam).setMethodPost();
    }

    static Request<DefaultDataBean> changePhone(ChangePhoneRequestParams params) {
        return new Request<>(IAppHost.app("/api/app/user/userName/change"), DefaultDataBean.class).setBody(params).setMethodPost();
    }

    static Request<VerifyResultTokenBean> checkSMSCode(CheckVerifyCodeRequestParams params) {
        return new Request<>(IAppHost.app("/api/app/user/pay/checkCaptcha"), VerifyResultTokenBean.class).setBody(params).setMethodPost();
    }

    static Request<VerifyCodeBean> requestVerifyCode(VerifyCodeRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/app/user/sendVerificationCode"), VerifyCodeBean.class).setBody(requestParams).setMethodPost();
    }

    static Request<CaptchaImageBean> getCaptchaImage(CaptchaImageRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/app/user/captcha/getCaptchaImage"), CaptchaImageBean.class).setBody(requestParams).setMethodPost();
    }

    static Request<LoginInviteCheckBean> checkInviteCode(RequestCheckInviteCodeParams requestParams) {
        return new Request<>(IAppHost.app("/api/app/user/check/invite"), requestParams, LoginInviteCheckBean.class).setMethodPost();
    }

    static Request<LoginInfoBean> loginByBiometrics(BiometricsAuthModel biometricsAuthModel, String riskToken) {
        // Builds a new param object instead of taking one from the caller. Account and area code
        // come from the stored biometric model, city comes from UserConfig, and channel and device
        // data are filled the same way as in the other login methods. riskToken is passed through
        // unchanged.
        BiometricLoginRequestParam requestParam = new BiometricLoginRequestParam();
        requestParam.setAreaCode(biometricsAuthModel.getPhoneAreaCode());
        requestParam.setAccount(biometricsAuthModel.getPhoneNumber());
        requestParam.setCityName(UserConfig.getInstance().getCurrentCity());
        requestParam.setBioAuthToken(biometricsAuthModel.getBioAuthToken());
        requestParam.setChannel(MemoryDataManager.INSTANCE.getLoginChannel());
        requestParam.setRiskToken(riskToken);
        requestParam.setDeviceBrand(ToolAppExt.getPhoneBrand());
        requestParam.setDeviceModel(ToolAppExt.getPhoneModel());
        return new Request<>(IAppHost.app("/api/app/user/bio/login"), LoginInfoBean.class).setBody(requestParam).setMethodPost();
    }
}
