/*
 * Carries the cart subtotal figures, packing charge, estimated discount and discount details to
 * another screen through Android's Parcelable mechanism. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types, and CREATOR is what the
 * platform uses to rebuild an instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartDiscountDetailBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnStoreCartSubtotalViewParams extends BaseViewParams {
    //商品原价
    private int orgPrice;
    //订单最终价格
    private int totalPrice;
    //打包费
    private int packingCharges;
    //预估优惠金额
    private int estimatedDiscount;
    //优惠明细集合
    private List<ShopCartDiscountDetailBean> discountDetails;
    //优惠明细弹窗顶部提示语
    private String discountDetailsTips;
    //是否显示券后提示
    private boolean showAfterCouponTip;

    public EnStoreCartSubtotalViewParams() {
    }

    /**
     * Lombok names a boolean getter isShowAfterCouponTip; this adds the get-prefixed form.
     */
    public boolean getShowAfterCouponTip() {
        return showAfterCouponTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orgPrice);
        dest.writeInt(this.totalPrice);
        dest.writeInt(this.packingCharges);
        dest.writeInt(this.estimatedDiscount);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.discountDetails);
        dest.writeString(this.discountDetailsTips);
        // The boolean travels as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.showAfterCouponTip ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the seven fields back in the order writeToParcel writes them; a new field has to go at
     * the same position in both methods.
     */
    protected EnStoreCartSubtotalViewParams(Parcel in) {
        this.orgPrice = in.readInt();
        this.totalPrice = in.readInt();
        this.packingCharges = in.readInt();
        this.estimatedDiscount = in.readInt();
        this.discountDetails = in.createTypedArrayList(ShopCartDiscountDetailBean.CREATOR);
        this.discountDetailsTips = in.readString();
        this.showAfterCouponTip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EnStoreCartSubtotalViewParams> CREATOR = new Parcelable.Creator<EnStoreCartSubtotalViewParams>() {
        @Override
        public EnStoreCartSubtotalViewParams createFromParcel(Parcel source) {
            return new EnStoreCartSubtotalViewParams(source);
        }

        @Override
        public EnStoreCartSubtotalViewParams[] newArray(int size) {
            return new EnStoreCartSubtotalViewParams[size];
        }
    };
}
