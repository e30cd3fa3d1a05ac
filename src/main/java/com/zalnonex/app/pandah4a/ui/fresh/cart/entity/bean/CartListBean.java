/*
 * Holds the cart response and lets it travel through a Parcel. It carries per-shop cart lists, the
 * exchange topic, totals, delivery and discount messages, coupon state and the delivery-fee
 * breakdown. writeToParcel lets the superclass write its part first and then appends these fields.
 * The Parcel constructor calls super(in) first and reads the fields back in the same order, and
 * that matching order is all that keeps the two in step. Nested beans and lists are rebuilt
 * through their own CREATORs or class loaders.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean;

import java.util.List;

/**
 * 购物车数据返回Bean
 */
public class CartListBean extends BaseDataBean {
    /**
     * 自营店购物车项列表
     */
    private List<NormalShopCartListBean> normalShopCartList;

    /**
     * 积分商城信息
     */
    private ExchangeTopicBean exchangeTopicDTO;

    /**
     * 商品总价
     */
    private String totalAmount;

    /**
     * 商品原总价
     */
    private String totalMarkingAmount;

    /**
     * This and the other text fields below are stored and parcelled as given; none is parsed or
     * checked here.
     */
    private String autoSubtractMsg;

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean freeShipping;

    private String deliveryMsg;

    private String preferentialDesc;
    /**
     * 购物车商品可使用优惠券数量
     */
    private int effectCouponsCount;

    /**
     * 优惠券使用状态 1:无可用优惠券;2:已购买多件商品且优惠券可用多件;3:已购买一件商品且优惠券可用多件;4:已购买多件商品且优惠券只可以用一件
     */
    private int useCouponState;

    /**
     * Coupon price lines, parcelled as a typed list. A null list is written as a size marker and
     * comes back null rather than empty.
     */
    private List<CartPriceDetailsBean> couponDetail;

    /**
     * 是否开启购物车按店分单,1:是 0 否
     */
    private int isShopCartMultiSettle;

    /**
     * 配送费详情
     */
    private OrderAmountFieldBean deliveryFeeDetail;

    public List<NormalShopCartListBean> getNormalShopCartList() {
        return normalShopCartList;
    }

    public void setNormalShopCartList(List<NormalShopCartListBean> normalShopCartList) {
        this.normalShopCartList = normalShopCartList;
    }

    public ExchangeTopicBean getExchangeTopicDTO() {
        return exchangeTopicDTO;
    }

    public void setExchangeTopicDTO(ExchangeTopicBean exchangeTopicDTO) {
        this.exchangeTopicDTO = exchangeTopicDTO;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalMarkingAmount() {
        return totalMarkingAmount;
    }

    public void setTotalMarkingAmount(String totalMarkingAmount) {
        this.totalMarkingAmount = totalMarkingAmount;
    }

    public String getAutoSubtractMsg() {
        return autoSubtractMsg;
    }

    public void setAutoSubtractMsg(String autoSubtractMsg) {
        this.autoSubtractMsg = autoSubtractMsg;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getDeliveryMsg() {
        return deliveryMsg;
    }

    public void setDeliveryMsg(String deliveryMsg) {
        this.deliveryMsg = deliveryMsg;
    }

    public String getPreferentialDesc() {
        return preferentialDesc;
    }

    public void setPreferentialDesc(String preferentialDesc) {
        this.preferentialDesc = preferentialDesc;
    }

    public int getEffectCouponsCount() {
        return effectCouponsCount;
    }

    public void setEffectCouponsCount(int effectCouponsCount) {
        this.effectCouponsCount = effectCouponsCount;
    }

    public int getUseCouponState() {
        return useCouponState;
    }

    public void setUseCouponState(int useCouponState) {
        this.useCouponState = useCouponState;
    }

    public List<CartPriceDetailsBean> getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(List<CartPriceDetailsBean> couponDetail) {
        this.couponDetail = couponDetail;
    }

    public int getIsShopCartMultiSettle() {
        return isShopCartMultiSettle;
    }

    public void setIsShopCartMultiSettle(int isShopCartMultiSettle) {
        this.isShopCartMultiSettle = isShopCartMultiSettle;
    }

    public OrderAmountFieldBean getDeliveryFeeDetail() {
        return deliveryFeeDetail;
    }

    public void setDeliveryFeeDetail(OrderAmountFieldBean deliveryFeeDetail) {
        this.deliveryFeeDetail = deliveryFeeDetail;
    }

    /**
     * No-argument constructor, for building an empty bean and filling it through the setters.
     */
    public CartListBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must come first, because the Parcel constructor calls super(in)
        // before reading any field of this class.
        super.writeToParcel(dest, flags);
        // writeTypedList records the size and then writes each element through its own
        // writeToParcel. createTypedArrayList in the constructor reverses this with
        // NormalShopCartListBean.CREATOR.
        dest.writeTypedList(this.normalShopCartList);
        // writeParcelable stores the concrete class name before the object, and readParcelable
        // resolves that name with the given class loader. A null value is written and read back as
        // null.
        dest.writeParcelable(this.exchangeTopicDTO, flags);
        dest.writeString(this.totalAmount);
        dest.writeString(this.totalMarkingAmount);
        dest.writeString(this.autoSubtractMsg);
        dest.writeByte(this.freeShipping ? (byte) 1 : (byte) 0);
        dest.writeString(this.deliveryMsg);
        dest.writeString(this.preferentialDesc);
        dest.writeInt(this.effectCouponsCount);
        dest.writeInt(this.useCouponState);
        dest.writeTypedList(this.couponDetail);
        dest.writeInt(this.isShopCartMultiSettle);
        // This is the last field written, so it must also be the last one read; any new field has
        // to be added at the same position in both methods.
        dest.writeParcelable(this.deliveryFeeDetail, flags);
    }

    protected CartListBean(Parcel in) {
        super(in);
        // May be null when a null list was written, since the size marker is then -1.
        this.normalShopCartList = in.createTypedArrayList(NormalShopCartListBean.CREATOR);
        this.exchangeTopicDTO = in.readParcelable(ExchangeTopicBean.class.getClassLoader());
        this.totalAmount = in.readString();
        this.totalMarkingAmount = in.readString();
        this.autoSubtractMsg = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.freeShipping = in.readByte() != 0;
        this.deliveryMsg = in.readString();
        this.preferentialDesc = in.readString();
        this.effectCouponsCount = in.readInt();
        this.useCouponState = in.readInt();
        this.couponDetail = in.createTypedArrayList(CartPriceDetailsBean.CREATOR);
        this.isShopCartMultiSettle = in.readInt();
        this.deliveryFeeDetail = in.readParcelable(OrderAmountFieldBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CartListBean> CREATOR = new Parcelable.Creator<CartListBean>() {
        @Override
        public CartListBean createFromParcel(Parcel source) {
            return new CartListBean(source);
        }

        @Override
        public CartListBean[] newArray(int size) {
            return new CartListBean[size];
        }
    };
}
