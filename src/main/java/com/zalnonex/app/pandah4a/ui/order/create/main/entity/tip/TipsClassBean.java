/*
 * Holds the data for one tip category and lets Android pass it between components as a Parcel. It
 * carries a currency symbol, an int mandatory flag, title and notice texts, and the lower bound,
 * upper bound and step for a custom tip with a notice for each bound. It also carries weather icon
 * texts, a nested delivery info bean, a list of tip rates and a nested extra charge. writeToParcel
 * writes the rate list first, then the scalars, with the two nested beans among them, and the
 * protected Parcel constructor reads them in the same sequence. CREATOR builds instances from a
 * Parcel through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 小费分类
 *
 */
public class TipsClassBean extends BaseParcelableBean {

    private String symbol;
    /**
     * Stored as an int, not a boolean, and moved through the Parcel with writeInt and readInt.
     */
    private int isMandatoryTip;
    private String titleDesc;
    private String noticeInfo;
    /**
     * The custom tip lower bound, upper bound and step are ints, each written with writeInt in
     * min, max, add order.
     */
    private int otherMinPrice;
    private int otherMaxPrice;
    private int otherAddPrice;
    /**
     * Notice texts that go with the lower and upper custom tip bounds; they are written right
     * after the three int bounds.
     */
    private String otherMinPriceNotice;
    private String otherMaxPriceNotice;
    private String iconNoticeInfo;
    /**
     * A nested Parcelable; a null value survives parcelling because writeParcelable records null
     * and readParcelable returns null for it.
     */
    private DeliveryInfoBean deliveryInfo;
    private String weatherIcon;
    private String weatherIconDesc;
    private int tipRearStatus;
    private String title;
    /**
     * May be null. writeTypedList writes -1 for a null list, and createTypedArrayList turns that
     * -1 back into null, so null and empty stay distinct after a round trip.
     */
    private List<TipRatesBean> tipRates;
    private ExtraAmountBean orderExtraCharge;

    public TipsClassBean() {
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getIconNoticeInfo() {
        return iconNoticeInfo;
    }

    public int getIsMandatoryTip() {
        return isMandatoryTip;
    }

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public ExtraAmountBean getOrderExtraCharge() {
        return orderExtraCharge;
    }

    public int getOtherAddPrice() {
        return otherAddPrice;
    }

    public int getOtherMaxPrice() {
        return otherMaxPrice;
    }

    public String getOtherMaxPriceNotice() {
        return otherMaxPriceNotice;
    }

    public int getOtherMinPrice() {
        return otherMinPrice;
    }

    public String getOtherMinPriceNotice() {
        return otherMinPriceNotice;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<TipRatesBean> getTipRates() {
        return tipRates;
    }

    public int getTipRearStatus() {
        return tipRearStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public String getWeatherIconDesc() {
        return weatherIconDesc;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setIconNoticeInfo(String iconNoticeInfo) {
        this.iconNoticeInfo = iconNoticeInfo;
    }

    public void setIsMandatoryTip(int isMandatoryTip) {
        this.isMandatoryTip = isMandatoryTip;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public void setOrderExtraCharge(ExtraAmountBean orderExtraCharge) {
        this.orderExtraCharge = orderExtraCharge;
    }

    public void setOtherAddPrice(int otherAddPrice) {
        this.otherAddPrice = otherAddPrice;
    }

    public void setOtherMaxPrice(int otherMaxPrice) {
        this.otherMaxPrice = otherMaxPrice;
    }

    public void setOtherMaxPriceNotice(String otherMaxPriceNotice) {
        this.otherMaxPriceNotice = otherMaxPriceNotice;
    }

    public void setOtherMinPrice(int otherMinPrice) {
        this.otherMinPrice = otherMinPrice;
    }

    public void setOtherMinPriceNotice(String otherMinPriceNotice) {
        this.otherMinPriceNotice = otherMinPriceNotice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setTipRates(List<TipRatesBean> tipRates) {
        this.tipRates = tipRates;
    }

    public void setTipRearStatus(int tipRearStatus) {
        this.tipRearStatus = tipRearStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setWeatherIconDesc(String weatherIconDesc) {
        this.weatherIconDesc = weatherIconDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The rate list goes first. Each element is written through its own writeToParcel, and the
        // constructor reads the list back with TipRatesBean.CREATOR in the same first position.
        dest.writeTypedList(this.tipRates);
        dest.writeString(this.symbol);
        dest.writeInt(this.isMandatoryTip);
        dest.writeString(this.titleDesc);
        dest.writeString(this.noticeInfo);
        dest.writeInt(this.otherMinPrice);
        dest.writeInt(this.otherMaxPrice);
        dest.writeInt(this.otherAddPrice);
        dest.writeString(this.otherMinPriceNotice);
        dest.writeString(this.otherMaxPriceNotice);
        dest.writeString(this.iconNoticeInfo);
        // writeParcelable writes the object's class name before its contents, and that name is
        // what readParcelable resolves on the way back in.
        dest.writeParcelable(this.deliveryInfo, flags);
        dest.writeString(this.weatherIcon);
        dest.writeString(this.weatherIconDesc);
        dest.writeInt(this.tipRearStatus);
        dest.writeString(this.title);
        // Written last, so the constructor must read it last.
        dest.writeParcelable(this.orderExtraCharge, flags);
    }

    protected TipsClassBean(Parcel in) {
        // createTypedArrayList returns a new ArrayList, so the restored bean never shares a list
        // instance with the bean that was written.
        this.tipRates = in.createTypedArrayList(TipRatesBean.CREATOR);
        this.symbol = in.readString();
        this.isMandatoryTip = in.readInt();
        this.titleDesc = in.readString();
        this.noticeInfo = in.readString();
        this.otherMinPrice = in.readInt();
        this.otherMaxPrice = in.readInt();
        this.otherAddPrice = in.readInt();
        this.otherMinPriceNotice = in.readString();
        this.otherMaxPriceNotice = in.readString();
        this.iconNoticeInfo = in.readString();
        // Passes DeliveryInfoBean's class loader so that the class name recorded by
        // writeParcelable can be resolved to its class and CREATOR.
        this.deliveryInfo = in.readParcelable(DeliveryInfoBean.class.getClassLoader());
        this.weatherIcon = in.readString();
        this.weatherIconDesc = in.readString();
        this.tipRearStatus = in.readInt();
        this.title = in.readString();
        // Read last, matching the final writeParcelable in writeToParcel.
        this.orderExtraCharge = in.readParcelable(ExtraAmountBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TipsClassBean> CREATOR = new Parcelable.Creator<TipsClassBean>() {
        @Override
        public TipsClassBean createFromParcel(Parcel source) {
            return new TipsClassBean(source);
        }

        @Override
        public TipsClassBean[] newArray(int size) {
            return new TipsClassBean[size];
        }
    };
}
