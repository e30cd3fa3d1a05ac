/*
 * Carries the offers shown for a goods item, a list of coupons and an optional combination
 * promotion, and lets them cross Android component boundaries as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order: the base class fields first, then the
 * coupon list, then the combination bean.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsCombineBean;

import java.util.List;

public class GoodsFavorBean extends BaseDataBean {
    private List<FreshCouponBean> redPacketList;
    /**
     * 组合商品信息
     */
    private GoodsCombineBean promotionCombination;

    public List<FreshCouponBean> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<FreshCouponBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public GoodsCombineBean getPromotionCombination() {
        return promotionCombination;
    }

    public void setPromotionCombination(GoodsCombineBean promotionCombination) {
        this.promotionCombination = promotionCombination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a typed list so the constructor can rebuild it with FreshCouponBean.CREATOR.
        // A null list is written as a null marker and comes back as null rather than empty.
        dest.writeTypedList(this.redPacketList);
        dest.writeParcelable(this.promotionCombination, flags);
    }

    public GoodsFavorBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side would
     * misread every field that follows.
     */
    protected GoodsFavorBean(Parcel in) {
        super(in);
        this.redPacketList = in.createTypedArrayList(FreshCouponBean.CREATOR);
        // The class loader of GoodsCombineBean lets the parcel resolve the concrete Parcelable
        // type. A null bean round-trips as null.
        this.promotionCombination = in.readParcelable(GoodsCombineBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GoodsFavorBean> CREATOR = new Parcelable.Creator<GoodsFavorBean>() {
        @Override
        public GoodsFavorBean createFromParcel(Parcel source) {
            return new GoodsFavorBean(source);
        }

        @Override
        public GoodsFavorBean[] newArray(int size) {
            return new GoodsFavorBean[size];
        }
    };
}
