/*
 * Holds the inputs for a red packet list screen and travels between components as an Android
 * Parcelable under BaseViewParams. An instance can be made in two ways: through Builder, whose
 * constructor takes the required source, or through the no-argument constructor followed by the
 * setters. writeToParcel writes the superclass data first and then this class's fields in a fixed
 * order. The protected Parcel constructor reads the same fields back in that same order.
 * topUserCdkeyId has no Builder setter, so it can only be set on the built object.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailBean;

import java.util.List;

public class RedListViewParams extends BaseViewParams {
    /**
     * Possible values for source, which Builder takes as its single constructor argument: ME is 0,
     * ORDER is 1 and RED_URGE is 2.
     */
    public static final int ME = 0;
    public static final int ORDER = 1;
    public static final int RED_URGE = 2;
    private int source;
    private String deliveryFee;
    private String shopId;
    private int deliveryType;
    private String orderTotalPrice;
    private double delivery;
    private long addressId;
    private long fixPointId;
    /**
     * The single selected packet; redDataList below holds the full list that is carried along with
     * it.
     */
    private RedItemBean redPacket;
    protected String currency;
    private String topRedPacketId;
    private String topUserCdkeyId;
    private String couponTaskInfo;

    private List<RedItemBean> redDataList;
    private MemberBuyDetailBean memberBuyDetail;

    public RedListViewParams() {
    }

    /**
     * Copies each Builder field into the new object. topUserCdkeyId is not among them, so it stays
     * null until setTopUserCdkeyId is called. currency is read directly because it is a protected
     * field reachable from the enclosing class, while the other fields go through the static
     * accessors. Lists and beans are assigned by reference, so a later change to the list given to
     * the Builder also shows up here.
     */
    private RedListViewParams(Builder builder) {
        this.addressId = Builder.getAddressId2(builder);
        this.delivery = Builder.getDelivery2(builder);
        this.deliveryFee = Builder.getDeliveryFee2(builder);
        this.deliveryType = Builder.getDeliveryType2(builder);
        this.orderTotalPrice = Builder.getOrderTotalPrice2(builder);
        this.shopId = Builder.getShopId2(builder);
        this.source = Builder.getSource2(builder);
        this.fixPointId = Builder.getFixPointId2(builder);
        this.redPacket = Builder.getRedPacket2(builder);
        this.redDataList = Builder.getRedDataList2(builder);
        this.memberBuyDetail = Builder.getMemberBuyDetail2(builder);
        this.currency = builder.currency;
        this.topRedPacketId = Builder.getTopRedPacketId2(builder);
        this.couponTaskInfo = Builder.getCouponTaskInfo2(builder);
    }

    public long getAddressId() {
        return addressId;
    }

    public String getCouponTaskInfo() {
        return couponTaskInfo;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDelivery() {
        return delivery;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public long getFixPointId() {
        return fixPointId;
    }

    public MemberBuyDetailBean getMemberBuyDetail() {
        return memberBuyDetail;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public List<RedItemBean> getRedDataList() {
        return redDataList;
    }

    public RedItemBean getRedPacket() {
        return redPacket;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSource() {
        return source;
    }

    public String getTopRedPacketId() {
        return topRedPacketId;
    }

    public String getTopUserCdkeyId() {
        return topUserCdkeyId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCouponTaskInfo(String couponTaskInfo) {
        this.couponTaskInfo = couponTaskInfo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFixPointId(long fixPointId) {
        this.fixPointId = fixPointId;
    }

    public void setMemberBuyDetail(MemberBuyDetailBean memberBuyDetail) {
        this.memberBuyDetail = memberBuyDetail;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public void setRedDataList(List<RedItemBean> redDataList) {
        this.redDataList = redDataList;
    }

    public void setRedPacket(RedItemBean redPacket) {
        this.redPacket = redPacket;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTopRedPacketId(String topRedPacketId) {
        this.topRedPacketId = topRedPacketId;
    }

    public void setTopUserCdkeyId(String topUserCdkeyId) {
        this.topUserCdkeyId = topUserCdkeyId;
    }

    /**
     * Android calls this to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor. newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RedListViewParams> CREATOR = new Parcelable.Creator<RedListViewParams>() {
        @Override
        public RedListViewParams createFromParcel(Parcel source) {
            return new RedListViewParams(source);
        }

        @Override
        public RedListViewParams[] newArray(int size) {
            return new RedListViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no special objects, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, so every field of this class follows whatever
        // BaseViewParams writes.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.source);
        dest.writeString(this.deliveryFee);
        dest.writeString(this.shopId);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.orderTotalPrice);
        dest.writeDouble(this.delivery);
        dest.writeLong(this.addressId);
        dest.writeLong(this.fixPointId);
        // writeParcelable accepts null and writes a marker, so an unset redPacket round-trips as
        // null.
        dest.writeParcelable(this.redPacket, flags);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.redDataList);
        dest.writeString(this.topRedPacketId);
        dest.writeString(this.topUserCdkeyId);
        dest.writeString(this.couponTaskInfo);
        dest.writeParcelable(this.memberBuyDetail, flags);
        dest.writeString(this.currency);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without doing the same on the other shifts every later value.
     * For example, a double would then be read from the bytes of a long.
     */
    protected RedListViewParams(Parcel in) {
        this.source = in.readInt();
        this.deliveryFee = in.readString();
        this.shopId = in.readString();
        this.deliveryType = in.readInt();
        this.orderTotalPrice = in.readString();
        this.delivery = in.readDouble();
        this.addressId = in.readLong();
        this.fixPointId = in.readLong();
        // The RedItemBean class loader is needed so readParcelable can resolve the concrete
        // Parcelable type it finds in the stream.
        this.redPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.redDataList = in.createTypedArrayList(RedItemBean.CREATOR);
        this.topRedPacketId = in.readString();
        this.topUserCdkeyId = in.readString();
        this.couponTaskInfo = in.readString();
        this.memberBuyDetail = in.readParcelable(MemberBuyDetailBean.class.getClassLoader());
        this.currency = in.readString();
    }

    /**
     * A fluent builder: each setter returns this so calls can be chained, and builder() produces
     * the params object. deliveryFee can be set only here, because the outer class has no setter
     * for it.
     */
    public static class Builder {
        private int source;
        private String deliveryFee;
        private String shopId;
        private int deliveryType;
        private String orderTotalPrice;
        private double delivery;
        private long addressId;
        private long fixPointId;
        private RedItemBean redPacket;
        protected String currency;
        private String topRedPacketId;
        private String couponTaskInfo;
        private List<RedItemBean> redDataList;
        private MemberBuyDetailBean memberBuyDetail;

        public Builder(int source) {
            this.source = source;
        }

        /**
         * Each call creates a new RedListViewParams from the Builder's current values, so one
         * Builder can produce several objects.
         */
        public RedListViewParams builder() {
            return new RedListViewParams(this);
        }


        /**
         * The setter for redPacket, named selRedPacket rather than set-prefixed.
         */
        public Builder selRedPacket(RedItemBean redPacket) {
            this.redPacket = redPacket;
            return this;
        }


        public Builder setAddressId(long addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder setCouponTaskInfo(String couponTaskInfo) {
            this.couponTaskInfo = couponTaskInfo;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setDelivery(double delivery) {
            this.delivery = delivery;
            return this;
        }

        public Builder setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
            return this;
        }

        public Builder setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
            return this;
        }

        public Builder setFixPointId(long fixPointId) {
            this.fixPointId = fixPointId;
            return this;
        }

        public Builder setMemberBuyDetail(MemberBuyDetailBean memberBuyDetail) {
            this.memberBuyDetail = memberBuyDetail;
            return this;
        }

        public Builder setOrderTotalPrice(String orderTotalPrice) {
            this.orderTotalPrice = orderTotalPrice;
            return this;
        }

        public Builder setRedDataList(List<RedItemBean> redDataList) {
            this.redDataList = redDataList;
            return this;
        }

        public Builder setShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setTopRedPacketId(String topRedPacketId) {
            this.topRedPacketId = topRedPacketId;
            return this;
        }

        /**
         * These static accessors let the outer private constructor read the Builder's private
         * fields one by one.
         */
        static int getSource2(Builder builder) {
            return builder.source;
        }

        static String getDeliveryFee2(Builder builder) {
            return builder.deliveryFee;
        }

        static String getShopId2(Builder builder) {
            return builder.shopId;
        }

        static int getDeliveryType2(Builder builder) {
            return builder.deliveryType;
        }

        static String getOrderTotalPrice2(Builder builder) {
            return builder.orderTotalPrice;
        }

        static double getDelivery2(Builder builder) {
            return builder.delivery;
        }

        static long getAddressId2(Builder builder) {
            return builder.addressId;
        }

        static long getFixPointId2(Builder builder) {
            return builder.fixPointId;
        }

        static RedItemBean getRedPacket2(Builder builder) {
            return builder.redPacket;
        }

        static String getTopRedPacketId2(Builder builder) {
            return builder.topRedPacketId;
        }

        static String getCouponTaskInfo2(Builder builder) {
            return builder.couponTaskInfo;
        }

        /**
         * Returns a raw List, which is assigned to the typed redDataList field as an unchecked
         * conversion. Its elements are RedItemBean only because setRedDataList accepts nothing
         * else.
         */
        static List getRedDataList2(Builder builder) {
            return builder.redDataList;
        }

        static MemberBuyDetailBean getMemberBuyDetail2(Builder builder) {
            return builder.memberBuyDetail;
        }
    }
}
