/*
 * Carries the server's answer to creating a collection order: shop, amount, EMV-style message
 * fields, payload and order number, all stored as given with no checks. Instances cross Android
 * components as a Parcelable, so writeToParcel and the Parcel constructor form one format: base
 * class state, then nine values in a fixed order, eight strings and one int. Adding, removing or
 * reordering a field means changing both methods together, or every value read after the change
 * shifts.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * @description: app创建收款订单接口返回结果
 */
public class CreateQrPayOrderResultBean extends BaseDataBean {
    /**店铺名称*/
    private String shopName;
    /**金额,单位分*/
    private int amount;
    /**消息类型（动态静态）*/
    private String msgType;
    /**消息类型（初始化方式）*/
    private String msgId;
    /**商家面向的国家*/
    private String merchantCountry;
    /**商户分类码*/
    private String mcc;
    /**交易货币代码 3位字母代码（ISO 4217）*/
    private String trxCurrency;
    /**
     * 根据EMV规则组合的Payload字符串
     *     例：000201
     *     01 (以2个ASCII字符编码的值“01”)
     *     02 (为Payload区指定长度信息，0x32是字符2的十六进制字节编码)
     *     11 (实际有效载荷，0x31, 0x31 是两个字符 1 的十六进制字节编码)
     */
    private String payload;
    /**订单号*/
    private String orderSn;

    /**
     * An integer count of the smallest currency unit, so with a two-decimal currency 1250 stands
     * for 12.50; showing it as money means scaling by the currency's decimal places.
     */
    public int getAmount() {
        return amount;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMerchantCountry() {
        return merchantCountry;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayload() {
        return payload;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    /**
     * Stored without range checks, so zero or negative amounts pass through unchanged.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMerchantCountry(String merchantCountry) {
        this.merchantCountry = merchantCountry;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call comes first to match super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopName);
        // amount is the only int in the sequence; this writeInt must pair with readInt at the same
        // position when reading.
        dest.writeInt(this.amount);
        dest.writeString(this.msgType);
        dest.writeString(this.msgId);
        dest.writeString(this.merchantCountry);
        dest.writeString(this.mcc);
        dest.writeString(this.trxCurrency);
        dest.writeString(this.payload);
        dest.writeString(this.orderSn);
    }

    public CreateQrPayOrderResultBean() {
    }

    /**
     * Reads in exactly the write order; a null String written by writeString comes back as null
     * from readString.
     */
    protected CreateQrPayOrderResultBean(Parcel in) {
        super(in);
        this.shopName = in.readString();
        this.amount = in.readInt();
        this.msgType = in.readString();
        this.msgId = in.readString();
        this.merchantCountry = in.readString();
        this.mcc = in.readString();
        this.trxCurrency = in.readString();
        this.payload = in.readString();
        this.orderSn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator that Android finds by name to rebuild this bean from a Parcel or allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<CreateQrPayOrderResultBean> CREATOR = new Parcelable.Creator<CreateQrPayOrderResultBean>() {
        @Override
        public CreateQrPayOrderResultBean createFromParcel(Parcel source) {return new CreateQrPayOrderResultBean(source);}

        @Override
        public CreateQrPayOrderResultBean[] newArray(int size) {return new CreateQrPayOrderResultBean[size];}
    };
}
