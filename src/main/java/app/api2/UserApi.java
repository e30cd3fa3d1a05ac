/*
 * Static builders for account, login, membership, invoice and verification requests, each
 * returning an unsent DataRequest or BasicRequest with its path passed through
 * UrlHelper.absoluteUrl and its result bean class chosen. Several builders read shared app state
 * while building: AppPreferences for country code, phone and city, AppState for the channel, and
 * AppEnvUtil for device brand and model. The values captured are the ones current at build time.
 * The login builders write the channel and device data into the caller's params object before it
 * becomes the body, so that object is changed by the call. Third-party login, bind and unbind put
 * the account type into the path itself.
 */
package app.api2;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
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
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.SilentLoginPhoneDataBean;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.SilentLoginStartDatabean;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffPrecheckBean;
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBalanceBean;
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.MemberCityResultBean;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.entity.MemberConvertAutoRenewResDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberChangedTipDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipConvertRequestParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberBuyRecordBean;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberRefundInfoDataBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.params.MessageEntryRequestParams;
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean;
import com.zalnonex.app.pandah4a.ui.account.profile.phone.entity.ChangePhoneRequestParams;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.MemberBenefitShopListRequestParams;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplianceStoreContainerDateBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.CheckVerifyCodeRequestParams;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams;
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageBean;
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageRequestParams;

import app.shortcut.AppState;
import net.jalvovia.UrlHelper;
import app.request.BasicRequest;
import app.request.DataRequest;
import app.qualalix.AppPreferences;
import app.util3.AppEnvUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserApi {
    @NonNull
    static DataRequest<DefaultDataBean> updateNick(String userNick) {
        // Sends the new nickname as a single form field rather than in a post body.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/nick/update"), DefaultDataBean.class)
                .putField("userNick", userNick)
                .withPostForm();
    }

    @NonNull
    static DataRequest<DefaultDataBean> updateUserPic(String userPic) {
        // Takes a string, not a file; raw image bytes go through uploadImage instead.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/userInfo/pic/update"), DefaultDataBean.class)
                .putField("userPic", userPic)
                .withPostForm();
    }

    static DataRequest<DefaultDataBean> updateUserName(ChangePhoneRequestParams params) {
        // Sends the phone-change params object whole through withBody to the userName change path.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/userName/change"), DefaultDataBean.class).withBody(params).withPostBody();
    }

    @NonNull
    static DataRequest<DefaultDataBean> updateEmail(String email) {
        // Email is a single field, but unlike the nickname and picture updates it goes in a post
        // body instead of a form.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/email"), DefaultDataBean.class)
                .putField("email", email)
                .withPostBody();
    }

    @NonNull
    static DataRequest<UserInfoDataBean> getUserInfo() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/userInfo"), UserInfoDataBean.class).withGet();
    }

    @NonNull
    static BasicRequest<MemberCityResultBean> getMemberCityList() {
        // Posts with no fields and no body; the path alone selects the data.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/getMemberCityList"), MemberCityResultBean.class).withPostBody();
    }

    @NonNull
    static BasicRequest<CollectStoreListBean> getCollectStoreList(int pageSize, int pageNo) {
        // Paging travels in headers, as in the address list, with pageSize set before pageNo.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/collect"), CollectStoreListBean.class).putHeader("pageSize", pageSize).putHeader("pageNo", pageNo).withGet();
    }

    @NonNull
    static DataRequest<LogoffPrecheckBean> preCheckUnregister() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/preCheck/unregister"), LogoffPrecheckBean.class).withPostBody();
    }

    @NonNull
    static DataRequest<DefaultDataBean> applyUnregister(String password, String code) {
        // The request carries a fixed type of 6 together with the code as post body fields.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/unregister/apply"), DefaultDataBean.class)
                .putField("type", 6)
                .putField("code", code)
                .withPostBody();
    }

    @NonNull
    static DataRequest<DefaultDataBean> cancelUnregister(String phoneNumber) {
        // Identifies the account by the phone number, sent under the field name telephone.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/unregister/cancel"), DefaultDataBean.class)
                .putField("telephone", phoneNumber)
                .withPostBody();
    }

    static DataRequest<UserBalanceBean> getBalance() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/balance"), UserBalanceBean.class).withGet();
    }

    @NonNull
    static DataRequest<UserBean> getUserCenter() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/center"), UserBean.class).withGet();
    }

    static DataRequest<com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UserInfoDataBean> getUserId() {
        // The home-container UserInfoDataBean shares its simple name with the profile bean
        // imported above, so the fully qualified name is needed to tell the two apart.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/oauth2/getUserId"),
                com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UserInfoDataBean.class).withGet();
    }

    static BasicRequest<StringRemoteBean> userTokenSync() {
        // Reads the country code and phone from AppPreferences at build time, so later preference
        // changes do not reach a request already built. No withGet or withPost call is chained, so
        // the request keeps its class default.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/oauth2/userTokenSync"), StringRemoteBean.class)
                .putField("areaCode", AppPreferences.getInstance().getCountryCode())
                .putField("account", AppPreferences.getInstance().getUserPhone());
    }

    @NonNull
    static BasicRequest<StringRemoteBean> getExperimentalGroupConfig() {
        // As with logout and userTokenSync, no HTTP method builder is chained here.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/experimentalGroup/config"), StringRemoteBean.class);
    }

    static DataRequest<OpenVipDetailBean> getBuyMemberDetail(long addressId) {
        DataRequest<OpenVipDetailBean> dataRequest = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/member/buyMemberDetail"), OpenVipDetailBean.class).withGet();
        // An address id of 0 means none, so the addressConfigId field is left out: 0 gives a bare
        // GET, while 15 adds addressConfigId 15.
        if (addressId != 0) {
            dataRequest.putField("addressConfigId", addressId);
        }
        return dataRequest;
    }

    @NonNull
    static DataRequest<MemberDetailDataBean> getMemberCenterDetail(String addressConfigId) {
        DataRequest<MemberDetailDataBean> dataRequest = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/member/memberCenterDetail"), MemberDetailDataBean.class).withGet();
        // The id arrives as a string, so null and the exact text 0 both skip the field. A value
        // such as 00, or an empty string, is still sent, because only an equals check against 0 is
        // made.
        if (addressConfigId != null && !addressConfigId.equals("0")) {
            dataRequest.putField("addressConfigId", addressConfigId);
        }
        return dataRequest;
    }

    static DataRequest<MemberBuyRecordBean> getBuyMemberRecord() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/member/buyMemberRecord/list"), MemberBuyRecordBean.class).withGet();
    }

    @NonNull
    static DataRequest<ConvertVipBean> convertMember(String memberCode, long memberCityId, long addressId) {
        // The request is created with no method set. The params are filled in first and then
        // attached with withBody, and the post body form is chosen, in one chain at the return.
        DataRequest<ConvertVipBean> dataRequest = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/member/convertMember"), ConvertVipBean.class);
        OpenVipConvertRequestParams params = new OpenVipConvertRequestParams();
        params.setConvertCode(memberCode);
        params.setMemberCityId(memberCityId);
        // An address id of 0 means no address, so setAddressConfigId is skipped and the params
        // keep their own default for that field.
        if (addressId != 0L){
            params.setAddressConfigId(addressId);
        }
        return dataRequest.withBody(params).withPostBody();
    }

    @NonNull
    static DataRequest<MemberConvertAutoRenewResDataBean> autoRenewConvertCode(String memberConvertCode) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/convertCode/autoRenew"), MemberConvertAutoRenewResDataBean.class)
                .putField("convertCode", memberConvertCode)
                .withPostBody();
    }

    static BasicRequest<StringRemoteBean> uploadImage(File file) {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadType", "上传图片")
                .addFormDataPart("imageUrl", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        // The finished multipart body is passed to the constructor, so the post carries it instead
        // of fields.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/img/upload"), requestBody, StringRemoteBean.class).withPostBody();
    }

    static DataRequest<LoginInfoBean> thirdLogin(ThirdLoginRequestParams params) {
        // Stamps the channel, device brand and device model onto the caller's params, so the
        // passed object is changed before it becomes the body.
        params.setChannel(AppState.INSTANCE.getChannel());
        params.setDeviceBrand(AppEnvUtil.getDeviceBrand());
        params.setDeviceModel(AppEnvUtil.getDeviceModel());
        // The login path is built from the params type: type abc gives /api/third/abc/login, and a
        // null type puts the text null into the path by Java string concatenation.
        String url = "/api/third/" + params.getType() + "/login";
        return new DataRequest<>(UrlHelper.absoluteUrl(url), LoginInfoBean.class).withBody(params).withPostBody();
    }

    static DataRequest<DefaultDataBean> bindThirdAccount(ThirdLoginRequestParams params) {
        // Uses the same path pattern ending in bind, but no channel or device data is stamped onto
        // the params here.
        String url = "/api/third/" + params.getType() + "/bind";
        return new DataRequest<>(UrlHelper.absoluteUrl(url), DefaultDataBean.class).withBody(params).withPostBody();
    }

    static DataRequest<DefaultDataBean> unbindThirdAccount(String type) {
        // The type string is sent only inside the path; the post has no fields and no body.
        String url = "/api/third/" + type + "/unbind";
        return new DataRequest<>(UrlHelper.absoluteUrl(url), DefaultDataBean.class).withPostBody();
    }

    @NonNull
    static DataRequest<LoginInfoBean> combineLogin(LoginRequestParam param) {
        // Does the same device stamping as thirdLogin, changing param in place, before param
        // becomes the body of the combined login post.
        param.setChannel(AppState.INSTANCE.getChannel());
        param.setDeviceBrand(AppEnvUtil.getDeviceBrand());
        param.setDeviceModel(AppEnvUtil.getDeviceModel());
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/combine/login"), LoginInfoBean.class).withBody(param).withPostBody();
    }

    @NonNull
    static BasicRequest<StringRemoteBean> resetPassword(LoginRequestParam param) {
        // Copies three values out of the login params into form fields, so only the user name,
        // verification code and password are posted, not the whole object.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/pwd/reset"), StringRemoteBean.class)
                .putField("userName", param.getUserName())
                .putField("verification", param.getVerification())
                .putField("passwd", param.getPasswd()).withPostForm();
    }

    static BasicRequest<StringRemoteBean> logout() {
        // Returned as constructed, with no fields and no method builder.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/oauth2/logout"), StringRemoteBean.class);
    }

    static DataRequest<InvoiceHistoryListDataBean> getInvoiceHistory(int pageNo) {
        // Unlike the header paging used elsewhere in this interface, the page number here is a
        // post body field.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/invoice/history"), InvoiceHistoryListDataBean.class)
                .putField("pageNo", pageNo).withPostBody();
    }

    static DataRequest<ResetEmailDataBean> resendInvoiceEmail(int id, String email) {
        // Both the email and the int id are sent as post body fields.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/invoice/reSendEmail"), ResetEmailDataBean.class)
                .putField("userEmail", email)
                .putField("id", id).withPostBody();
    }

    static DataRequest<DefaultDataBean> downloadHistoryData() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/invoice/downloadHistoryData"), DefaultDataBean.class).withPostBody();
    }

    static DataRequest<MemberRefundInfoDataBean> applyMemberRefund(String memberOrderSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/refund"), MemberRefundInfoDataBean.class)
                .putField("memberOrderSn", memberOrderSn)
                .withPostBody();
    }

    static DataRequest<VoiceCodeInfoBean> getVoiceCodeInfo(VoiceCodeRequestParam param) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voice/captcha/info"), VoiceCodeInfoBean.class).withBody(param).withPostBody();
    }

    static DataRequest<DefaultDataBean> renewCertain(int certainState) {
        // The certain state int is passed through unchanged as the only body field.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/renew/certain"), DefaultDataBean.class)
                .putField("certainState", certainState).withPostBody();
    }

    /**
     * This is the only request in this interface with its own timeout (5L).
     */
    static DataRequest<SilentLoginPhoneDataBean> getLastSilentLoginPhone() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/silent-login/last-phone"), SilentLoginPhoneDataBean.class)
                .withTimeout(5L).withPostBody();
    }

    static DataRequest<SilentLoginStartDatabean> silentLoginStart(LoginRequestParam param) {
        param.setChannel(AppState.INSTANCE.getChannel());
        param.setDeviceBrand(AppEnvUtil.getDeviceBrand());
        param.setDeviceModel(AppEnvUtil.getDeviceModel());
        // Stamps the same three values as combineLogin onto param before posting it to the
        // silent-login start path.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/silent-login/start"), SilentLoginStartDatabean.class).withBody(param).withPostBody();
    }

    static DataRequest<InvoiceListDataBean> getInvoiceList(@NonNull InvoiceRequestParams params) {
        // The params object is handed to the constructor and becomes the post body.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/invoice/list"), params, InvoiceListDataBean.class).withPostBody();
    }

    static DataRequest<DefaultDataBean> toInvoice(@NonNull OpenInvoiceRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/invoice/toinvoice"), params, DefaultDataBean.class).withPostBody();
    }

    static DataRequest<VerifyCodeBean> sendVerificationCode(VerifyCodeRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/sendVerificationCode"), VerifyCodeBean.class).withBody(params).withPostBody();
    }

    static DataRequest<VerifyResultTokenBean> checkCaptcha(CheckVerifyCodeRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/checkCaptcha"), VerifyResultTokenBean.class).withBody(requestParams).withPostBody();
    }

    static DataRequest<LoginInviteCheckBean> checkInviteCode(RequestCheckInviteCodeParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/check/invite"), params, LoginInviteCheckBean.class).withPostBody();
    }

    static DataRequest<LoginInfoBean> bioLogin(@NonNull BiometricsAuthModel authModel, String riskTokenId) {
        // Builds a fresh params object instead of taking one from the caller. The phone area code,
        // number and biometric token come from the auth model, the city from AppPreferences, the
        // channel from AppState, the device data from AppEnvUtil, and the risk token is used as
        // passed in.
        BiometricLoginRequestParam param = new BiometricLoginRequestParam();
        param.setAreaCode(authModel.getPhoneAreaCode());

        param.setAccount(authModel.getPhoneNumber());
        param.setCityName(AppPreferences.getInstance().getCurrentCity());

        param.setBioAuthToken(authModel.getBioAuthToken());
        param.setChannel(AppState.INSTANCE.getChannel());

        param.setRiskToken(riskTokenId);
        param.setDeviceBrand(AppEnvUtil.getDeviceBrand());
        param.setDeviceModel(AppEnvUtil.getDeviceModel());
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/bio/login"), LoginInfoBean.class).withBody(param).withPostBody();
    }

    @NonNull
    static DataRequest<RedApplianceStoreContainerDateBean> getMemberBenefitShopList(int pageNo, @NonNull MemberBenefitShopListRequestParams requestParams) {
        // Mixes two carriers: the filter params form the body, while the page number travels in a
        // header.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/member/benefit/shopList"), requestParams, RedApplianceStoreContainerDateBean.class)
                .putHeader("pageNo", pageNo)
                .withPostBody();
    }

    static DataRequest<CaptchaImageBean> getCaptchaImage(CaptchaImageRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/captcha/getCaptchaImage"), CaptchaImageBean.class).withBody(params).withPostBody();
    }

    static DataRequest<MessageEntryListBean> getMessageCenter(MessageEntryRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/message/center"), params, MessageEntryListBean.class).withPostBody();
    }

    static DataRequest<MemberChangedTipDataBean> getRenewPop(int pageType) {
        // Sends the int pageType as the only post body field.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/renew/pop"), MemberChangedTipDataBean.class)
                .putField("pageType", pageType)
                .withPostBody();
    }
}
