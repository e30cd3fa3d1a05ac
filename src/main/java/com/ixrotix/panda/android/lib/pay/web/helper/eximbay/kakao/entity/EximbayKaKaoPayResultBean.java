/*
 * Wraps a BasePayBean's state and one EximbayKaKaoPayBean so they can travel through a Parcel. The
 * base fields are written first, then the nested object. The protected Parcel constructor, invoked
 * by CREATOR, reads them back in that order.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class EximbayKaKaoPayResultBean extends BasePayBean {
  public static final Parcelable.Creator<EximbayKaKaoPayResultBean> CREATOR = new Parcelable.Creator<EximbayKaKaoPayResultBean>() {
    @Override
    public EximbayKaKaoPayResultBean createFromParcel(Parcel source) {
      return new EximbayKaKaoPayResultBean(source);
    }

    @Override
    public EximbayKaKaoPayResultBean[] newArray(int size) {
      return new EximbayKaKaoPayResultBean[size];
    }
  };

  /**
   * Stays null after the no-argument constructor; a null value survives a round trip as null.
   */
  private EximbayKaKaoPayBean eximbayPayData;

  public EximbayKaKaoPayResultBean() {
  }

  public EximbayKaKaoPayBean getEximbayPayData() {
    return eximbayPayData;
  }

  public void setEximbayPayData(EximbayKaKaoPayBean eximbayPayData) {
    this.eximbayPayData = eximbayPayData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.eximbayPayData, flags);
  }

  protected EximbayKaKaoPayResultBean(Parcel in) {
    super(in);
    // EximbayKaKaoPayBean's loader is passed so readParcelable can locate its creator.
    this.eximbayPayData = in.readParcelable(EximbayKaKaoPayBean.class.getClassLoader());
  }
}
