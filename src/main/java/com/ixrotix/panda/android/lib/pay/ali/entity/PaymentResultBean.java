/*
 * Carries the outcome of a payment order across Android components as a Parcelable: the scene
 * type, order number, channel and need-code value, plus one slot per payment provider holding that
 * provider's data bean. writeToParcel writes the four plain values and then the nine nested beans
 * in a fixed order, and the protected Parcel constructor reads them back in exactly that order;
 * CREATOR hands that constructor to the framework. Provider slots are written with
 * writeParcelable, so any of them may be null and comes back null.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.alpha.AlphaPayBean;
import com.ixrotix.panda.android.lib.pay.ali.entity.dynamic.DynamicPayBean;
import com.ixrotix.panda.android.lib.pay.ali.entity.icb.IcbPayBean;
import com.ixrotix.panda.android.lib.pay.ali.entity.lati.LatiPayBean;
import com.ixrotix.panda.android.lib.pay.ali.entity.nihao.NiHaoPayBean;
import com.ixrotix.panda.android.lib.pay.ali.entity.wallet.LanlatiaPayData;
import com.ixrotix.panda.android.lib.pay.ali.entity.wallet.ChinaPayDataBean;

/**
 * pay data
 *
 */

public class PaymentResultBean implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named this way; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<PaymentResultBean> CREATOR = new Creator<PaymentResultBean>() {
        @Override
        public PaymentResultBean createFromParcel(Parcel parcel) {
            return new PaymentResultBean(parcel);
        }

        @Override
        public PaymentResultBean[] newArray(int i) {
            // Returns an array of i null references, as the Parcelable contract expects for typed
            // array reads.
            return new PaymentResultBean[i];
        }
    };
    /**
     * payScenesType
     */
    private int                   paySceneType;
    private String                orderSn;
    /**
     * Channel is kept as a String here, while BasePayBean stores its channel as an int.
     */
    private String                channel;
    private int                   needCode;
    /**
     * Same AliPayBean type that AlphaPayBean and IcbPayBean wrap as their only field.
     */
    private AliPayBean            aliGlobalPayData;
    private AlphaPayBean          alphaPayData;
    private LatiPayBean           latiPayData;
    private NiHaoPayBean          nihaoPayData;
    private QuiTrustPayBean       quiTrustPayData;
    private ChinaPayDataBean      chinaPayPayData;
    private DynamicPayBean        dynamicPayData;
    private LanlatiaPayData      lanlatiaPayData;
    private IcbPayBean            icbPayData;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getNeedCode() {
        return needCode;
    }

    /**
     * Stores the value as given; no range check is made on the need code.
     */
    public void setNeedCode(int need_code) {
        this.needCode = need_code;
    }

    public ChinaPayDataBean getChinaPayPayData() {
        return chinaPayPayData;
    }

    public void setChinaPayPayData(ChinaPayDataBean chinaPayData) {
        this.chinaPayPayData = chinaPayData;
    }

    public AlphaPayBean getAlphaPayData() {
        return alphaPayData;
    }

    public void setAlphaPayData(AlphaPayBean alphaPayData) {
        this.alphaPayData = alphaPayData;
    }

    public NiHaoPayBean getNihaoPayData() {
        return nihaoPayData;
    }

    public void setNihaoPayData(NiHaoPayBean nihaoPayData) {
        this.nihaoPayData = nihaoPayData;
    }

    public QuiTrustPayBean getQuiTrustPayData() {
        return quiTrustPayData;
    }

    public void setQuiTrustPayData(QuiTrustPayBean quiTrustPayData) {
        this.quiTrustPayData = quiTrustPayData;
    }

    public AliPayBean getAliGlobalPayData() {
        return aliGlobalPayData;
    }

    public void setAliGlobalPayData(AliPayBean aliGlobalPayData) {
        this.aliGlobalPayData = aliGlobalPayData;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public LatiPayBean getLatiPayData() {
        return latiPayData;
    }

    public void setLatiPayData(LatiPayBean latiPayData) {
        this.latiPayData = latiPayData;
    }

    public DynamicPayBean getDynamicPayData() {
        return dynamicPayData;
    }

    public void setDynamicPayData(DynamicPayBean dynamicPayData) {
        this.dynamicPayData = dynamicPayData;
    }

    public LanlatiaPayData getLanlatiaPayData() {
        return lanlatiaPayData;
    }

    public void setLanlatiaPayData(LanlatiaPayData lanlatiaPayData) {
        this.lanlatiaPayData = lanlatiaPayData;
    }

    public IcbPayBean getIcbPayData() {
        return icbPayData;
    }

    public void setIcbPayData(IcbPayBean icbPayData) {
        this.icbPayData = icbPayData;
    }

    /**
     * Leaves both ints at 0 and every String and provider slot null.
     */
    public PaymentResultBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the wire format: it must match the reads in the Parcel constructor one
        // for one, so a new field has to be added at the same position in both places, or every
        // later read gets shifted data.
        parcel.writeInt(this.paySceneType);
        parcel.writeString(this.orderSn);
        parcel.writeString(this.channel);
        parcel.writeInt(this.needCode);
        // The flags value i is passed on so each nested bean is written with the same flags.
        parcel.writeParcelable(this.aliGlobalPayData, i);
        parcel.writeParcelable(this.alphaPayData, i);
        parcel.writeParcelable(this.latiPayData, i);
        parcel.writeParcelable(this.nihaoPayData, i);
        parcel.writeParcelable(this.quiTrustPayData, i);
        parcel.writeParcelable(this.chinaPayPayData, i);
        parcel.writeParcelable(this.dynamicPayData, i);
        parcel.writeParcelable(this.lanlatiaPayData, i);
        parcel.writeParcelable(this.icbPayData, i);
    }

    protected PaymentResultBean(Parcel parcel) {
        this.paySceneType = parcel.readInt();
        this.orderSn = parcel.readString();
        this.channel = parcel.readString();
        this.needCode = parcel.readInt();
        // Each nested bean is read with its own class's loader so the framework can load that
        // class while rebuilding it; a slot written as null reads back as null.
        this.aliGlobalPayData = parcel.readParcelable(AliPayBean.class.getClassLoader());
        this.alphaPayData = parcel.readParcelable(AlphaPayBean.class.getClassLoader());
        this.latiPayData = parcel.readParcelable(LatiPayBean.class.getClassLoader());
        this.nihaoPayData = parcel.readParcelable(NiHaoPayBean.class.getClassLoader());
        this.quiTrustPayData = parcel.readParcelable(QuiTrustPayBean.class.getClassLoader());
        this.chinaPayPayData = parcel.readParcelable(ChinaPayDataBean.class.getClassLoader());
        this.dynamicPayData = parcel.readParcelable(DynamicPayBean.class.getClassLoader());
        this.lanlatiaPayData = parcel.readParcelable(LanlatiaPayData.class.getClassLoader());
        this.icbPayData = parcel.readParcelable(IcbPayBean.class.getClassLoader());
    }
}
