/*
 * Carries a BasePayBean's state plus one nested BrainTreeV2PayBean across a Parcel. writeToParcel
 * writes the base fields, then the nested object. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class BrainTreePaymentBean extends BasePayBean {
  public static final Parcelable.Creator<BrainTreePaymentBean> CREATOR = new Parcelable.Creator<BrainTreePaymentBean>() {
    @Override
    public BrainTreePaymentBean createFromParcel(Parcel source) {
      return new BrainTreePaymentBean(source);
    }

    @Override
    public BrainTreePaymentBean[] newArray(int size) {
      return new BrainTreePaymentBean[size];
    }
  };

  /**
   * Null until set; writeParcelable records a null marker for it, so it comes back as null after a
   * round trip.
   */
  private BrainTreeV2PayBean brainTreePayData;

  public BrainTreePaymentBean() {
  }

  public BrainTreeV2PayBean getBrainTreePayData() {
    return brainTreePayData;
  }

  public void setBrainTreePayData(BrainTreeV2PayBean brainTreePayData) {
    this.brainTreePayData = brainTreePayData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.brainTreePayData, flags);
  }

  protected BrainTreePaymentBean(Parcel in) {
    super(in);
    // Uses the nested class's loader so its creator can be found when unparcelling.
    this.brainTreePayData = in.readParcelable(BrainTreeV2PayBean.class.getClassLoader());
  }
}
