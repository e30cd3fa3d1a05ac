/*
 * Adds two int voucher flags, one for products and one for shops, to the base data bean and
 * carries them through a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SearchDataProphecyBean extends BaseDataBean {

    public static final Parcelable.Creator<SearchDataProphecyBean> CREATOR = new Parcelable.Creator<SearchDataProphecyBean>() {
        @Override
        public SearchDataProphecyBean createFromParcel(Parcel source) {
            return new SearchDataProphecyBean(source);
        }

        @Override
        public SearchDataProphecyBean[] newArray(int size) {
            return new SearchDataProphecyBean[size];
        }
    };

    /**
     * Kept as int rather than boolean, so whatever value the data holds passes through unchanged.
     */
    private int hasVoucherProduct;
    private int hasVoucherShop;

    public int getHasVoucherProduct() {
        return hasVoucherProduct;
    }

    public void setHasVoucherProduct(int hasVoucherProduct) {
        this.hasVoucherProduct = hasVoucherProduct;
    }

    public int getHasVoucherShop() {
        return hasVoucherShop;
    }

    public void setHasVoucherShop(int hasVoucherShop) {
        this.hasVoucherShop = hasVoucherShop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first and the Parcel constructor calls super(in) before its own
        // reads. The two ints therefore follow the base data in the parcel, and both sides must
        // keep this order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hasVoucherProduct);
        dest.writeInt(this.hasVoucherShop);
    }

    public SearchDataProphecyBean() {
        super();
    }

    protected SearchDataProphecyBean(Parcel in) {
        super(in);
        this.hasVoucherProduct = in.readInt();
        this.hasVoucherShop = in.readInt();
    }
}
