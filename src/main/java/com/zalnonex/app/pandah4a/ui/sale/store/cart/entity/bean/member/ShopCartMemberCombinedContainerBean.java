/*
 * Pairs two ShopCartMemberCombinedBean values, one under delivery and one under pickup, as the
 * response type of requestCartMemberCombined in IShopApi. It is Parcelable: the BaseDataBean
 * fields are written first, then delivery, then pickup. The Parcel constructor reads them back in
 * that order using the nested bean's class loader.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ShopCartMemberCombinedContainerBean extends BaseDataBean {

    private ShopCartMemberCombinedBean delivery;
    private ShopCartMemberCombinedBean pickup;

    public ShopCartMemberCombinedBean getDelivery() {
        return delivery;
    }

    public void setDelivery(ShopCartMemberCombinedBean delivery) {
        this.delivery = delivery;
    }

    public ShopCartMemberCombinedBean getPickup() {
        return pickup;
    }

    public void setPickup(ShopCartMemberCombinedBean pickup) {
        this.pickup = pickup;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The receiving side reads the two beans by position only, so swapping these lines would
        // swap delivery and pickup after unparcelling.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.delivery, flags);
        dest.writeParcelable(this.pickup, flags);
    }

    public ShopCartMemberCombinedContainerBean() {
    }

    /**
     * super(in) must run first to consume the BaseDataBean fields before the two nested beans are
     * read.
     */
    protected ShopCartMemberCombinedContainerBean(Parcel in) {
        super(in);
        this.delivery = in.readParcelable(ShopCartMemberCombinedBean.class.getClassLoader());
        this.pickup = in.readParcelable(ShopCartMemberCombinedBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopCartMemberCombinedContainerBean> CREATOR = new Parcelable.Creator<ShopCartMemberCombinedContainerBean>() {
        @Override
        public ShopCartMemberCombinedContainerBean createFromParcel(Parcel source) {
            return new ShopCartMemberCombinedContainerBean(source);
        }

        @Override
        public ShopCartMemberCombinedContainerBean[] newArray(int size) {
            return new ShopCartMemberCombinedContainerBean[size];
        }
    };
}
