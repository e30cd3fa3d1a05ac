/*
 * Carries the voucher checkout screen's inputs between Android components as a Parcelable: the
 * checkout data, a source type, a voucher type and a shop id. writeToParcel flattens the fields,
 * and CREATOR rebuilds an instance through the Parcel constructor. That constructor reads the four
 * own fields in the order writeToParcel writes them (bean, source type, voucher type, shop id), so
 * a change on one side needs the same change on the other.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;

/**
 * <p>
 * 兑换券 结算页 view params
 */
public class VoucherCheckoutViewParams extends BaseViewParams {

    public static final Parcelable.Creator<VoucherCheckoutViewParams> CREATOR = new Parcelable.Creator<VoucherCheckoutViewParams>() {
        @Override
        public VoucherCheckoutViewParams createFromParcel(Parcel source) {
            return new VoucherCheckoutViewParams(source);
        }

        @Override
        public VoucherCheckoutViewParams[] newArray(int size) {
            return new VoucherCheckoutViewParams[size];
        }
    };
    private VoucherCheckoutBean checkoutBean;

    /**
     * Starts at -1, so either public constructor leaves -1 unless setSourceType is called; a
     * parcel always carries whatever value was set.
     */
    private int sourceType = -1;

    private int voucherType;

    private long shopId;

    public VoucherCheckoutViewParams() {
    }

    /**
     * Reads bean, int, int, long; this must match the write order below or values land in the
     * wrong fields.
     */
    protected VoucherCheckoutViewParams(Parcel in) {
        this.checkoutBean = in.readParcelable(VoucherCheckoutBean.class.getClassLoader());
        this.sourceType = in.readInt();
        this.voucherType = in.readInt();
        this.shopId = in.readLong();
    }

    /**
     * Sets only the bean, so source type stays -1 and voucher type and shop id stay 0.
     */
    public VoucherCheckoutViewParams(VoucherCheckoutBean checkoutBean) {
        this.checkoutBean = checkoutBean;
    }

    public VoucherCheckoutBean getCheckoutBean() {
        return checkoutBean;
    }

    public void setCheckoutBean(VoucherCheckoutBean checkoutBean) {
        this.checkoutBean = checkoutBean;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.checkoutBean, flags);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.voucherType);
        dest.writeLong(this.shopId);
    }
}
