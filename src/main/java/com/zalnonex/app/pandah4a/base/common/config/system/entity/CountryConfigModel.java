/*
 * Holds one country's configuration, mostly endpoint URLs, their replacement variants, tracking
 * settings and country and currency codes, plus one boolean flag, and carries it between Android
 * components as a Parcelable. Plain getters and setters expose every field. writeToParcel and the
 * protected Parcel constructor share one positional field order. CREATOR uses that constructor to
 * rebuild an instance. Adding or reordering a field therefore means changing both methods in the
 * same way.
 */
package com.zalnonex.app.pandah4a.base.common.config.system.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * <p>
 * 国家相关配置
 */
public class CountryConfigModel extends BaseParcelableModel {

    /**
     * App接口地址
     */
    private String appUrl;

    /**
     * App接口替换地址
     */
    private String appReplaceUrl;

    /**
     * 神策数据接口地址
     */
    private String sensorsUrl;

    /**
     * 神策数据自动埋点接口地址
     */
    private String sensorsAutoTrackUrl;

    /**
     * 神策数据接口国家后缀
     */
    private String sensorsCountrySuffix;

    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 沙箱国家码
     */
    private String countryCodeSandbox;

    /**
     * 货币码
     */
    private String currencyCode;

    /**
     * 数据共享页面地址
     */
    private String dataShareWebViewUrl;

    /**
     * 数据共享页面替换地址
     */
    private String dataShareWebViewReplaceUrl;

    /**
     * H5应用包下载地址前缀
     */
    private String h5PackageUrlPrefix;

    /**
     * H5应用包替换下载地址前缀
     */
    private String h5PackageUrlReplacePrefix;

    /**
     * 阿里云跟踪项目
     */
    private String aliYunTrackProject;

    /**
     * 阿里云跟踪接口地址
     */
    private String aliYunTrackUrl;

    /**
     * 微信小程序id
     */
    private String weChatMiniProgramId;

    /**
     * H5专题页面链接
     */
    private String h5TopicUrl;

    /**
     * H5专题页面替换链接
     */
    private String h5TopicReplaceUrl;

    /**
     * Fresh App地址
     */
    private String freshAppUrl;

    /**
     * Fresh App替换地址
     */
    private String freshAppReplaceUrl;

    private String smUrl;

    /**
     * 自发曝光上报接口地址
     */
    private String selfSendExposureUrl;

    /**
     * These three values are the last strings written to the parcel, in the order service id,
     * workspace, endpoint, and the Parcel constructor reads them back in that same order.
     */
    private String aliRumServiceId;
    private String aliRumWorkspace;
    private String aliRumEndpoint;

    /**
     * Whether the country pays in-store bills through a payment agent; false when the country's
     * config has no such key.
     */
    private boolean agentPaymentRegion;

    public String getAliRumEndpoint() {
        return aliRumEndpoint;
    }

    public String getAliRumServiceId() {
        return aliRumServiceId;
    }

    public String getAliRumWorkspace() {
        return aliRumWorkspace;
    }

    public String getAliYunTrackProject() {
        return aliYunTrackProject;
    }

    public String getAliYunTrackUrl() {
        return aliYunTrackUrl;
    }

    public String getAppReplaceUrl() {
        return appReplaceUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeSandbox() {
        return countryCodeSandbox;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDataShareWebViewReplaceUrl() {
        return dataShareWebViewReplaceUrl;
    }

    public String getDataShareWebViewUrl() {
        return dataShareWebViewUrl;
    }

    public String getFreshAppReplaceUrl() {
        return freshAppReplaceUrl;
    }

    public String getFreshAppUrl() {
        return freshAppUrl;
    }

    public String getH5PackageUrlPrefix() {
        return h5PackageUrlPrefix;
    }

    public String getH5PackageUrlReplacePrefix() {
        return h5PackageUrlReplacePrefix;
    }

    public String getH5TopicReplaceUrl() {
        return h5TopicReplaceUrl;
    }

    public String getH5TopicUrl() {
        return h5TopicUrl;
    }

    public String getSelfSendExposureUrl() {
        return selfSendExposureUrl;
    }

    public String getSensorsAutoTrackUrl() {
        return sensorsAutoTrackUrl;
    }

    public String getSensorsCountrySuffix() {
        return sensorsCountrySuffix;
    }

    public String getSensorsUrl() {
        return sensorsUrl;
    }

    public String getSmUrl() {
        return smUrl;
    }

    public String getWeChatMiniProgramId() {
        return weChatMiniProgramId;
    }

    /**
     * An instance built with the no-argument constructor reports false until the setter is called,
     * because a boolean field starts as false.
     */
    public boolean isAgentPaymentRegion() {
        return agentPaymentRegion;
    }

    public void setAgentPaymentRegion(boolean agentPaymentRegion) {
        this.agentPaymentRegion = agentPaymentRegion;
    }

    public void setAliRumEndpoint(String aliRumEndpoint) {
        this.aliRumEndpoint = aliRumEndpoint;
    }

    public void setAliRumServiceId(String aliRumServiceId) {
        this.aliRumServiceId = aliRumServiceId;
    }

    public void setAliRumWorkspace(String aliRumWorkspace) {
        this.aliRumWorkspace = aliRumWorkspace;
    }

    public void setAliYunTrackProject(String aliYunTrackProject) {
        this.aliYunTrackProject = aliYunTrackProject;
    }

    public void setAliYunTrackUrl(String aliYunTrackUrl) {
        this.aliYunTrackUrl = aliYunTrackUrl;
    }

    public void setAppReplaceUrl(String appReplaceUrl) {
        this.appReplaceUrl = appReplaceUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryCodeSandbox(String countryCodeSandbox) {
        this.countryCodeSandbox = countryCodeSandbox;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDataShareWebViewReplaceUrl(String dataShareWebViewReplaceUrl) {
        this.dataShareWebViewReplaceUrl = dataShareWebViewReplaceUrl;
    }

    public void setDataShareWebViewUrl(String dataShareWebViewUrl) {
        this.dataShareWebViewUrl = dataShareWebViewUrl;
    }

    public void setFreshAppReplaceUrl(String freshAppReplaceUrl) {
        this.freshAppReplaceUrl = freshAppReplaceUrl;
    }

    public void setFreshAppUrl(String freshAppUrl) {
        this.freshAppUrl = freshAppUrl;
    }

    public void setH5PackageUrlPrefix(String h5PackageUrlPrefix) {
        this.h5PackageUrlPrefix = h5PackageUrlPrefix;
    }

    public void setH5PackageUrlReplacePrefix(String h5PackageUrlReplacePrefix) {
        this.h5PackageUrlReplacePrefix = h5PackageUrlReplacePrefix;
    }

    public void setH5TopicReplaceUrl(String h5TopicReplaceUrl) {
        this.h5TopicReplaceUrl = h5TopicReplaceUrl;
    }

    public void setH5TopicUrl(String h5TopicUrl) {
        this.h5TopicUrl = h5TopicUrl;
    }

    public void setSelfSendExposureUrl(String selfSendExposureUrl) {
        this.selfSendExposureUrl = selfSendExposureUrl;
    }

    public void setSensorsAutoTrackUrl(String sensorsAutoTrackUrl) {
        this.sensorsAutoTrackUrl = sensorsAutoTrackUrl;
    }

    public void setSensorsCountrySuffix(String sensorsCountrySuffix) {
        this.sensorsCountrySuffix = sensorsCountrySuffix;
    }

    public void setSensorsUrl(String sensorsUrl) {
        this.sensorsUrl = sensorsUrl;
    }

    public void setSmUrl(String smUrl) {
        this.smUrl = smUrl;
    }

    public void setWeChatMiniProgramId(String weChatMiniProgramId) {
        this.weChatMiniProgramId = weChatMiniProgramId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and one byte, with no file descriptors
        // or other special objects that would need a flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 24 strings and then one byte, and this order is the only record of which value is
        // which. The Parcel constructor reads by position, so one field out of step shifts every
        // later field. For example, a string missing here would make the constructor read the next
        // field's string into it. Null strings are fine, since Parcel.writeString accepts null and
        // readString returns it.
        dest.writeString(this.appUrl);
        dest.writeString(this.appReplaceUrl);
        dest.writeString(this.sensorsUrl);
        dest.writeString(this.sensorsAutoTrackUrl);
        dest.writeString(this.sensorsCountrySuffix);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryCodeSandbox);
        dest.writeString(this.currencyCode);
        dest.writeString(this.dataShareWebViewUrl);
        dest.writeString(this.dataShareWebViewReplaceUrl);
        dest.writeString(this.h5PackageUrlPrefix);
        dest.writeString(this.h5PackageUrlReplacePrefix);
        dest.writeString(this.aliYunTrackProject);
        dest.writeString(this.aliYunTrackUrl);
        dest.writeString(this.weChatMiniProgramId);
        dest.writeString(this.h5TopicUrl);
        dest.writeString(this.h5TopicReplaceUrl);
        dest.writeString(this.freshAppUrl);
        dest.writeString(this.freshAppReplaceUrl);
        dest.writeString(this.smUrl);
        dest.writeString(this.selfSendExposureUrl);
        dest.writeString(this.aliRumServiceId);
        dest.writeString(this.aliRumWorkspace);
        dest.writeString(this.aliRumEndpoint);
        // The flag is stored as a single byte, 1 for true and 0 for false, after all the strings.
        dest.writeByte(this.agentPaymentRegion ? (byte) 1 : (byte) 0);
    }

    /**
     * All strings start as null and the flag as false; callers fill the fields through the
     * setters.
     */
    public CountryConfigModel() {
    }

    /**
     * Must read values in exactly the order writeToParcel wrote them, the 24 strings first and the
     * flag byte last, because Parcel reads are positional and carry no field names.
     */
    protected CountryConfigModel(Parcel in) {
        this.appUrl = in.readString();
        this.appReplaceUrl = in.readString();
        this.sensorsUrl = in.readString();
        this.sensorsAutoTrackUrl = in.readString();
        this.sensorsCountrySuffix = in.readString();
        this.countryCode = in.readString();
        this.countryCodeSandbox = in.readString();
        this.currencyCode = in.readString();
        this.dataShareWebViewUrl = in.readString();
        this.dataShareWebViewReplaceUrl = in.readString();
        this.h5PackageUrlPrefix = in.readString();
        this.h5PackageUrlReplacePrefix = in.readString();
        this.aliYunTrackProject = in.readString();
        this.aliYunTrackUrl = in.readString();
        this.weChatMiniProgramId = in.readString();
        this.h5TopicUrl = in.readString();
        this.h5TopicReplaceUrl = in.readString();
        this.freshAppUrl = in.readString();
        this.freshAppReplaceUrl = in.readString();
        this.smUrl = in.readString();
        this.selfSendExposureUrl = in.readString();
        this.aliRumServiceId = in.readString();
        this.aliRumWorkspace = in.readString();
        this.aliRumEndpoint = in.readString();
        // Any nonzero byte becomes true, and writeToParcel writes only 0 or 1, so true and false
        // round-trip unchanged.
        this.agentPaymentRegion = in.readByte() != 0;
    }

    /**
     * Parcelable classes must have this static CREATOR, which Android uses to rebuild instances
     * from a Parcel. It hands each parcel to the protected constructor, so the reading logic lives
     * in one place.
     */
    public static final Parcelable.Creator<CountryConfigModel> CREATOR = new Parcelable.Creator<CountryConfigModel>() {
        @Override
        public CountryConfigModel createFromParcel(Parcel source) {
            return new CountryConfigModel(source);
        }

        @Override
        public CountryConfigModel[] newArray(int size) {
            // Allocates an array of the requested length with every element null; Android fills it
            // when it reads a parcelled array of this type.
            return new CountryConfigModel[size];
        }
    };
}
