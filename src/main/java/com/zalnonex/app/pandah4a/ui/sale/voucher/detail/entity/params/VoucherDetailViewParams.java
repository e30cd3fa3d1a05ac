/*
 * Navigation parameters for opening the voucher detail screen: voucher serial, shop id, entry type
 * and voucher type. They are created either with the no-argument constructor and setters, or with
 * the Builder, which requires the serial. They travel between screens as a Parcelable through
 * writeToParcel and CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class VoucherDetailViewParams extends BaseViewParams {

    /**
     * 正常打开优惠券详情的入口
     */
    public static final int JUMP_IN_TYPE_FROM_NORMAL = 0;
    /**
     * web链接打开优惠券详情入口
     */
    public static final int JUMP_IN_TYPE_FROM_WEB = 1;
    /**
     * 从订单跳转到优惠券详情页面
     */
    public static final int JUMP_IN_TYPE_FROM_ORDER = 2;

    /**
     * 外卖券
     */
    public static final int VOUCHER_TYPE_TAKEAWAY = 1;

    /**
     * CREATOR rebuilds instances from a parcel through the protected Parcel constructor and sizes
     * arrays for the platform.
     */
    public static final Parcelable.Creator<VoucherDetailViewParams> CREATOR = new Parcelable.Creator<VoucherDetailViewParams>() {
        @Override
        public VoucherDetailViewParams createFromParcel(Parcel in) {
            return new VoucherDetailViewParams(in);
        }

        @Override
        public VoucherDetailViewParams[] newArray(int size) {
            return new VoucherDetailViewParams[size];
        }
    };

    private String voucherSn;

    private long shopId;

    /**
     * Holds one of the JUMP_IN_TYPE_* values; if left unset it is 0, which is
     * JUMP_IN_TYPE_FROM_NORMAL.
     */
    private int jumpInType;

    /**
     * Takes VOUCHER_TYPE_TAKEAWAY (1) for takeaway vouchers; it is 0 when never set.
     */
    private int voucherType;

    public VoucherDetailViewParams() {
    }

    public int getJumpInType() {
        return jumpInType;
    }

    public long getShopId() {
        return shopId;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setJumpInType(int jumpInType) {
        this.jumpInType = jumpInType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(voucherSn);
        dest.writeLong(shopId);
        dest.writeInt(jumpInType);
        dest.writeInt(voucherType);
    }

    /**
     * Private, so only Builder.builder() reaches it; it copies all four builder values.
     */
    private VoucherDetailViewParams(Builder builder) {
        jumpInType = builder.jumpInType;
        shopId = builder.shopId;
        voucherSn = builder.voucherSn;
        voucherType = builder.voucherType;
    }

    /**
     * Reads voucherSn, shopId, jumpInType and voucherType in the order writeToParcel writes them;
     * reordering one side alone would hand values to the wrong fields.
     */
    protected VoucherDetailViewParams(Parcel in) {
        voucherSn = in.readString();
        shopId = in.readLong();
        jumpInType = in.readInt();
        voucherType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        private int jumpInType;

        private long shopId;

        private String voucherSn;

        private int voucherType;

        /**
         * The serial is the only required value; shop id, entry type and voucher type default to
         * 0.
         */
        public Builder(String voucherSn) {
            this.voucherSn = voucherSn;
        }

        public VoucherDetailViewParams builder() {
            return new VoucherDetailViewParams(this);
        }

        public Builder setJumpInType(int jumpInType) {
            this.jumpInType = jumpInType;
            return this;
        }

        public Builder setShopId(long shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setVoucherType(int voucherType) {
            this.voucherType = voucherType;
            return this;
        }
    }
}
