package com.zalnonex.app.pandah4a.ui.account.member.dialog.open.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.List;

/**
 * 开通会员确认弹窗的参数：会员卡类型与价格、支付方式、协议、节省提示、来源，以及是否来自兑换、是否自动续费
 */
public class MemberCenterOpenTipViewParams extends BaseViewParams {
    private int cardType;
    private String title;
    private String price;
    private List<PayItemBean> payItemList;
    private String protocolUrl;
    private String saveTitle;
    private String savePriceValue;
    private String source;
    private boolean fromConvert;
    private boolean autoRenew;

    public MemberCenterOpenTipViewParams() {
    }

    protected MemberCenterOpenTipViewParams(Parcel in) {
        this.cardType = in.readInt();
        this.title = in.readString();
        this.price = in.readString();
        this.payItemList = in.createTypedArrayList(PayItemBean.CREATOR);
        this.protocolUrl = in.readString();
        this.saveTitle = in.readString();
        this.savePriceValue = in.readString();
        this.source = in.readString();
        this.fromConvert = in.readByte() != 0;
        this.autoRenew = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MemberCenterOpenTipViewParams> CREATOR = new Parcelable.Creator<MemberCenterOpenTipViewParams>() {
        @Override
        public MemberCenterOpenTipViewParams createFromParcel(Parcel in) {
            return new MemberCenterOpenTipViewParams(in);
        }

        @Override
        public MemberCenterOpenTipViewParams[] newArray(int size) {
            return new MemberCenterOpenTipViewParams[size];
        }
    };

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<PayItemBean> getPayItemList() {
        return payItemList;
    }

    public void setPayItemList(List<PayItemBean> payItemList) {
        this.payItemList = payItemList;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getSaveTitle() {
        return saveTitle;
    }

    public void setSaveTitle(String saveTitle) {
        this.saveTitle = saveTitle;
    }

    public String getSavePriceValue() {
        return savePriceValue;
    }

    public void setSavePriceValue(String savePriceValue) {
        this.savePriceValue = savePriceValue;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isFromConvert() {
        return fromConvert;
    }

    public void setFromConvert(boolean fromConvert) {
        this.fromConvert = fromConvert;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.cardType);
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeTypedList(this.payItemList);
        dest.writeString(this.protocolUrl);
        dest.writeString(this.saveTitle);
        dest.writeString(this.savePriceValue);
        dest.writeString(this.source);
        dest.writeByte(this.fromConvert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoRenew ? (byte) 1 : (byte) 0);
    }
}
