package com.ixrotix.panda.android.lib.pay.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class YuansferPayBean extends BasePayBean {
  public static final Parcelable.Creator<YuansferPayBean> CREATOR = new Parcelable.Creator<YuansferPayBean>() {
    @Override
    public YuansferPayBean createFromParcel(Parcel source) {
      return new YuansferPayBean(source);
    }

    @Override
    public YuansferPayBean[] newArray(int size) {
      return new YuansferPayBean[size];
    }
  };

  private String payType;

  private String paymentUrl;

  private String termUrl;

  public YuansferPayBean() {
  }

  public String getPayType() {
    return payType;
  }

  public String getPaymentUrl() {
    return paymentUrl;
  }

  public String getTermUrl() {
    return termUrl;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setPaymentUrl(String paymentUrl) {
    this.paymentUrl = paymentUrl;
  }

  public void setTermUrl(String termUrl) {
    this.termUrl = termUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads in the same order writeToParcel writes: the base fields, paymentUrl, termUrl, payType.
   */
  public void readFromParcel(Parcel source) {
    setChannel(source.readInt());
    setOrderSn(source.readString());
    setPaySceneType(source.readInt());
    this.paymentUrl = source.readString();
    this.termUrl = source.readString();
    this.payType = source.readString();
  }

  /**
   * The BasePayBean state goes into the parcel first, then these three strings. Any change to the
   * order must be made in readFromParcel and the Parcel constructor too.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.paymentUrl);
    dest.writeString(this.termUrl);
    dest.writeString(this.payType);
  }

  /**
   * The read order must match writeToParcel exactly.
   */
  protected YuansferPayBean(Parcel in) {
    super(in);
    this.paymentUrl = in.readString();
    this.termUrl = in.readString();
    this.payType = in.readString();
  }
}
