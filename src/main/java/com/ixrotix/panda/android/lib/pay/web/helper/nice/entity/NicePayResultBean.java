/*
 * Bundles a BasePayBean's fields with one NicePayBean for passing through a Parcel. writeToParcel
 * and the Parcel constructor must keep the same order: base state first, then the nested bean.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.nice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class NicePayResultBean extends BasePayBean {
  public static final Parcelable.Creator<NicePayResultBean> CREATOR = new Parcelable.Creator<NicePayResultBean>() {
    @Override
    public NicePayResultBean createFromParcel(Parcel source) {
      return new NicePayResultBean(source);
    }

    @Override
    public NicePayResultBean[] newArray(int size) {
      return new NicePayResultBean[size];
    }
  };

  /**
   * Null until setNicePayData is called; writeParcelable and readParcelable carry a null through
   * unchanged.
   */
  private NicePayBean nicePayData;

  public NicePayResultBean() {
  }

  public NicePayBean getNicePayData() {
    return nicePayData;
  }

  public void setNicePayData(NicePayBean nicePayData) {
    this.nicePayData = nicePayData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must come first, since super(in) in the constructor reads the base state before the nested
    // bean.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.nicePayData, flags);
  }

  protected NicePayResultBean(Parcel in) {
    super(in);
    this.nicePayData = in.readParcelable(NicePayBean.class.getClassLoader());
  }
}
