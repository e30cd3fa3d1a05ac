/*
 * Carries the voucher data for the voucher-choosing screen (usable and unusable voucher lists,
 * shop logo, currency, range text and the checkout order) and lets it travel inside a Parcel.
 * Values come in through the four-argument constructor or the setters. writeToParcel writes the
 * base class data and then six fields in a fixed order. CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads those six fields back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel;

import java.util.List;

public class OrderChooseVoucherViewParams extends BaseViewParams {

    /**
     * The two voucher lists have no access modifier, so code in the same package can read and
     * replace them without going through the getters.
     */
    List<CreateOrderVoucherModel> availableVouchers;
    List<VoucherInfoBean> unAvailableVouchers;
    private String shopLogo;
    private String currency;
    private String voucherRangeContent;

    private CheckOutOrderBean orderBean;

    public OrderChooseVoucherViewParams() {
    }

    public List<CreateOrderVoucherModel> getAvailableVouchers() {
        return availableVouchers;
    }

    public String getCurrency() {
        return currency;
    }

    public CheckOutOrderBean getOrderBean() {
        return orderBean;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public List<VoucherInfoBean> getUnAvailableVouchers() {
        return unAvailableVouchers;
    }

    public String getVoucherRangeContent() {
        return voucherRangeContent;
    }

    public void setAvailableVouchers(List<CreateOrderVoucherModel> availableVouchers) {
        this.availableVouchers = availableVouchers;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrderBean(CheckOutOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setUnAvailableVouchers(List<VoucherInfoBean> unAvailableVouchers) {
        this.unAvailableVouchers = unAvailableVouchers;
    }

    public void setVoucherRangeContent(String voucherRangeContent) {
        this.voucherRangeContent = voucherRangeContent;
    }

    /**
     * Only the two lists, the logo and the currency are filled here; orderBean and
     * voucherRangeContent stay null until their setters are called.
     */
    public OrderChooseVoucherViewParams(List<CreateOrderVoucherModel> availableVouchers, List<VoucherInfoBean> unAvailableVouchers, String shopLogo, String currency) {
        this.availableVouchers = availableVouchers;
        this.unAvailableVouchers = unAvailableVouchers;
        this.shopLogo = shopLogo;
        this.currency = currency;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: both typed lists, logo,
     * currency, order bean, then range text. Moving a field on one side only would make every
     * later read pick up the wrong value. createTypedArrayList rebuilds each element with that
     * type's own CREATOR.
     */
    protected OrderChooseVoucherViewParams(Parcel in) {
        this.availableVouchers = in.createTypedArrayList(CreateOrderVoucherModel.CREATOR);
        this.unAvailableVouchers = in.createTypedArrayList(VoucherInfoBean.CREATOR);
        this.shopLogo = in.readString();
        this.currency = in.readString();
        this.orderBean = in.readParcelable(CheckOutOrderBean.class.getClassLoader());
        this.voucherRangeContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first, ahead of this class's six fields.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.availableVouchers);
        dest.writeTypedList(this.unAvailableVouchers);
        dest.writeString(this.shopLogo);
        dest.writeString(this.currency);
        dest.writeParcelable(this.orderBean, flags);
        dest.writeString(this.voucherRangeContent);
    }

    /**
     * Android uses this creator to turn a received Parcel back into an instance and to size arrays
     * of this type.
     */
    public static final Parcelable.Creator<OrderChooseVoucherViewParams> CREATOR = new Parcelable.Creator<OrderChooseVoucherViewParams>() {
        @Override
        public OrderChooseVoucherViewParams createFromParcel(Parcel in) {
            return new OrderChooseVoucherViewParams(in);
        }

        @Override
        public OrderChooseVoucherViewParams[] newArray(int size) {
            return new OrderChooseVoucherViewParams[size];
        }
    };
}
