/*
 * Holds one membership benefit entry on top of what BaseCurrencyBean carries: a type code, an
 * amount stored as a double, a delivery voucher count and its limit, a description, a quantity and
 * coupon text. It is Parcelable: writeToParcel writes the parent's part and then the seven fields,
 * and the Parcel constructor reached through CREATOR reads them back in the same order. The two
 * field lists must always change together.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class OpenVipBenefitTypeBean extends BaseCurrencyBean implements Parcelable {

    /**
     * 权益类型
     */
    private int benefitType;

    /**
     * 金额（超级会员券展示）
     */
    private double benefitAmount;

    /**
     * VIP配送券数量
     */
    private int deliveryUseNum;

    /**
     * VIP配送券数量上限
     */
    private int deliveryUseNumLimit;

    /**
     * 会员权益描述
     */
    private String benefitDesc;

    /**
     * 数量
     */
    private int quantity;

    /**
     * 超级会员优惠券文案
     */
    private String superCouponContent;

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType( int benefitType ) {
        this.benefitType = benefitType;
    }

    /**
     * The amount is a double, and writeDouble/readDouble carry its exact bits through the parcel
     * without rounding.
     */
    public double getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount( double benefitAmount ) {
        this.benefitAmount = benefitAmount;
    }

    public int getDeliveryUseNum() {
        return deliveryUseNum;
    }

    public void setDeliveryUseNum( int deliveryUseNum ) {
        this.deliveryUseNum = deliveryUseNum;
    }

    /**
     * The bean does not tie deliveryUseNum to deliveryUseNumLimit; the setters accept any pair of
     * values as given.
     */
    public int getDeliveryUseNumLimit() {
        return deliveryUseNumLimit;
    }

    public void setDeliveryUseNumLimit( int deliveryUseNumLimit ) {
        this.deliveryUseNumLimit = deliveryUseNumLimit;
    }

    public String getBenefitDesc() {
        return benefitDesc;
    }

    public void setBenefitDesc( String benefitDesc ) {
        this.benefitDesc = benefitDesc;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity( int quantity ) {
        this.quantity = quantity;
    }

    public String getSuperCouponContent() {
        return superCouponContent;
    }

    public void setSuperCouponContent( String superCouponContent ) {
        this.superCouponContent = superCouponContent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The parent's part goes first so that super(in) in the Parcel constructor consumes it
        // before the subclass reads start.
        super.writeToParcel( dest, flags );
        // The order is benefitType, benefitAmount, deliveryUseNum, deliveryUseNumLimit,
        // benefitDesc, quantity, superCouponContent. Reordering here without the same change below
        // shifts every later value, for example a double read where an int was written.
        dest.writeInt( this.benefitType );
        dest.writeDouble( this.benefitAmount );
        dest.writeInt( this.deliveryUseNum );
        dest.writeInt( this.deliveryUseNumLimit );
        dest.writeString( this.benefitDesc );
        dest.writeInt( this.quantity );
        dest.writeString( this.superCouponContent );
    }

    public OpenVipBenefitTypeBean() {
    }

    protected OpenVipBenefitTypeBean( Parcel in ) {
        // This must run before the field reads so the parcel position sits just past the parent's
        // data.
        super( in );
        this.benefitType = in.readInt();
        this.benefitAmount = in.readDouble();
        this.deliveryUseNum = in.readInt();
        this.deliveryUseNumLimit = in.readInt();
        this.benefitDesc = in.readString();
        this.quantity = in.readInt();
        this.superCouponContent = in.readString();
    }

    public static final Parcelable.Creator<OpenVipBenefitTypeBean> CREATOR = new Parcelable.Creator<OpenVipBenefitTypeBean>() {
        @Override
        public OpenVipBenefitTypeBean createFromParcel( Parcel source ) {
            // Hands the parcel to the protected constructor; newArray returns an array of nulls of
            // the given size.
            return new OpenVipBenefitTypeBean( source );
        }

        @Override
        public OpenVipBenefitTypeBean[] newArray( int size ) {
            return new OpenVipBenefitTypeBean[size];
        }
    };
}
