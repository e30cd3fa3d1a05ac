/*
 * Result holder with one field per WeChat payment route: NiHao, ICB, Fusion, PayLinx, Fomo, Lati
 * and a common SDK block, each a nested parcelable. writeToParcel writes all seven in a fixed
 * order after the base fields. The Parcel constructor used by CREATOR reads them back in that same order, passing the
 * class loader of each slot's declared type. Any slot may be null, and a null comes back as null,
 * so every getter may return null.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class WechatPayResultBean extends BasePayBean {

    private NiHaoPayBean nihaoPayData;

    /**
     * Unlike the other routes, this slot holds a WechatPayBean directly rather than a wrapper
     * type.
     */
    private WechatPayBean icbPayData;

    private FusionPayBean fusionPayData;

    private PayLinxPayData paylinxPayData;
    private FomoPayBean fomoPayData;

    private LatiPayBean latiPayData;
    /**
     * The common SDK block nests its WechatPayBean one level deeper, inside CommonWeChatPayData.
     */
    private CommonWeChatPayData commonSdkData;

    public NiHaoPayBean getNihaoPayData() {
        return nihaoPayData;
    }

    public void setNihaoPayData(NiHaoPayBean nihaoPayData) {
        this.nihaoPayData = nihaoPayData;
    }

    public WechatPayBean getIcbPayData() {
        return icbPayData;
    }

    public void setIcbPayData(WechatPayBean icbPayData) {
        this.icbPayData = icbPayData;
    }

    public FusionPayBean getFusionPayData() {
        return fusionPayData;
    }

    public void setFusionPayData(FusionPayBean fusionPayData) {
        this.fusionPayData = fusionPayData;
    }

    public PayLinxPayData getPaylinxPayData() {
        return paylinxPayData;
    }

    public void setPaylinxPayData(PayLinxPayData paylinxPayData) {
        this.paylinxPayData = paylinxPayData;
    }

    public FomoPayBean getFomoPayData() {
        return fomoPayData;
    }

    public void setFomoPayData(FomoPayBean fomoPayData) {
        this.fomoPayData = fomoPayData;
    }

    public LatiPayBean getLatiPayData() {
        return latiPayData;
    }

    public void setLatiPayData(LatiPayBean latiPayData) {
        this.latiPayData = latiPayData;
    }

    public CommonWeChatPayData getCommonSdkData() {
        return commonSdkData;
    }

    public void setCommonSdkData(CommonWeChatPayData commonSdkData) {
        this.commonSdkData = commonSdkData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each writeParcelable writes the object's class name, or a null marker, before its
        // contents. That lets the reader pick the right CREATOR and recognise an empty slot.
        dest.writeParcelable(this.nihaoPayData, flags);
        dest.writeParcelable(this.icbPayData, flags);
        dest.writeParcelable(this.fusionPayData, flags);
        dest.writeParcelable(this.paylinxPayData, flags);
        dest.writeParcelable(this.fomoPayData, flags);
        dest.writeParcelable(this.latiPayData, flags);
        dest.writeParcelable(this.commonSdkData, flags);
    }

    public WechatPayResultBean() {
    }

    protected WechatPayResultBean(Parcel in) {
        super(in);
        // Reads must follow writeToParcel line for line. A new route added after latiPayData in
        // one method must also go after it in the other, or every later slot reads the wrong
        // bytes.
        this.nihaoPayData = in.readParcelable(NiHaoPayBean.class.getClassLoader());
        // The class loader must match the type stored in this slot, which is a plain WechatPayBean
        // rather than a wrapper.
        this.icbPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
        this.fusionPayData = in.readParcelable(FusionPayBean.class.getClassLoader());
        this.paylinxPayData = in.readParcelable(PayLinxPayData.class.getClassLoader());
        this.fomoPayData = in.readParcelable(FomoPayBean.class.getClassLoader());
        this.latiPayData = in.readParcelable(LatiPayBean.class.getClassLoader());
        this.commonSdkData = in.readParcelable(CommonWeChatPayData.class.getClassLoader());
    }

    public static final Parcelable.Creator<WechatPayResultBean> CREATOR = new Parcelable.Creator<WechatPayResultBean>() {
        @Override
        public WechatPayResultBean createFromParcel(Parcel source) {
            return new WechatPayResultBean(source);
        }

        @Override
        public WechatPayResultBean[] newArray(int size) {
            return new WechatPayResultBean[size];
        }
    };
}
