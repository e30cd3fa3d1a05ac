/*
 * Bundles the data for one refund detail: a CreateRefundBean, the list of RefundGoodsItemModel
 * goods, and a calculated refund amount. These are parcelled in that order, with no parent fields,
 * and read back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.CreateRefundBean;

import java.util.List;

public class RefundDetailItemModel extends BaseParcelableModel {
    private CreateRefundBean createRefundBean;
    private List<RefundGoodsItemModel> productList;
    /**
     * Starts at -1 rather than 0, so a newly created model holds -1 until setRefundCalculateAmount
     * is called. The value is parcelled as a plain int, so -1 also survives a round trip.
     */
    private int refundCalculateAmount = -1;

    public RefundDetailItemModel() {
        super();
    }

    /**
     * Does not call super(in), which matches writeToParcel writing no parent fields. The field
     * initializer's -1 runs first and is then overwritten by the value readInt returns here.
     */
    protected RefundDetailItemModel(Parcel in) {
        this.createRefundBean = in.readParcelable(CreateRefundBean.class.getClassLoader());
        this.productList = in.createTypedArrayList(RefundGoodsItemModel.CREATOR);
        this.refundCalculateAmount = in.readInt();
    }

    public CreateRefundBean getCreateRefundBean() {
        return createRefundBean;
    }

    public void setCreateRefundBean(CreateRefundBean createRefundBean) {
        this.createRefundBean = createRefundBean;
    }

    public List<RefundGoodsItemModel> getProductList() {
        return productList;
    }

    public void setProductList(List<RefundGoodsItemModel> productList) {
        this.productList = productList;
    }

    public int getRefundCalculateAmount() {
        return refundCalculateAmount;
    }

    public void setRefundCalculateAmount(int refundCalculateAmount) {
        this.refundCalculateAmount = refundCalculateAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name, so createRefundBean may be null. Reading needs
        // CreateRefundBean's class loader to locate its CREATOR.
        dest.writeParcelable(this.createRefundBean, flags);
        // The list is written with its length, so a null productList comes back null and an empty
        // one comes back as an empty ArrayList.
        dest.writeTypedList(this.productList);
        dest.writeInt(this.refundCalculateAmount);
    }

    public static final Parcelable.Creator<RefundDetailItemModel> CREATOR = new Parcelable.Creator<RefundDetailItemModel>() {
        @Override
        public RefundDetailItemModel createFromParcel(Parcel source) {
            return new RefundDetailItemModel(source);
        }

        @Override
        public RefundDetailItemModel[] newArray(int size) {
            return new RefundDetailItemModel[size];
        }
    };
}
