/*
 * Wraps a MarketStoreRecommendProductBean with a flag that tracks whether the add-cart
 * recommendation has already been shown for it. Both parts travel through a Parcel: the bean as a
 * nested Parcelable and the flag as one byte, read back in the same order by the protected
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendProductBean;

public class MarketStoreRecommendProductModel extends BaseParcelableModel {

   private MarketStoreRecommendProductBean productBean;

   private boolean shownAddCartRecommend;

   /**
    * shownAddCartRecommend starts false here and changes only through setShownAddCartRecommend or
    * when it is read back from a parcel.
    */
   public MarketStoreRecommendProductModel(MarketStoreRecommendProductBean productBean) {
      this.productBean = productBean;
   }

   public MarketStoreRecommendProductBean getProductBean() {
      return productBean;
   }

   public void setProductBean(MarketStoreRecommendProductBean productBean) {
      this.productBean = productBean;
   }

   public boolean isShownAddCartRecommend() {
      return shownAddCartRecommend;
   }

   public void setShownAddCartRecommend(boolean shownAddCartRecommend) {
      this.shownAddCartRecommend = shownAddCartRecommend;
   }

   public MarketStoreRecommendProductModel() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.productBean, flags);
      // The flag is stored as a byte, 1 for true and 0 for false, after the bean, so the reader
      // has to consume the bean first.
      dest.writeByte(this.shownAddCartRecommend ? (byte) 1 : (byte) 0);
   }

   protected MarketStoreRecommendProductModel(Parcel in) {
      this.productBean = in.readParcelable(MarketStoreRecommendProductBean.class.getClassLoader());
      // Any non-zero byte reads as true; the bean is resolved with its own class loader, and a
      // bean written as null comes back as null.
      this.shownAddCartRecommend = in.readByte() != 0;
   }

   public static final Parcelable.Creator<MarketStoreRecommendProductModel> CREATOR = new Parcelable.Creator<MarketStoreRecommendProductModel>() {
      @Override
      public MarketStoreRecommendProductModel createFromParcel(Parcel source) {
         return new MarketStoreRecommendProductModel(source);
      }

      @Override
      public MarketStoreRecommendProductModel[] newArray(int size) {
         return new MarketStoreRecommendProductModel[size];
      }
   };
}
