/*
 * Pairs the server's coupon-order result with the save-money red packet container it was made for,
 * so both travel together as one Parcelable, for example inside an Intent or Bundle. Each nested
 * bean is written with writeParcelable and restored by the Parcel constructor in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CreateCouponOrderModel extends BaseParcelableModel {

    /**
     * May be null. writeParcelable and readParcelable both carry a null value through the Parcel.
     */
    private CreateCouponOrderResponseBean responseBean;
    private UnionSaveMoneyRedContainerBean saveMoneyRedContainerBean;

    public CreateCouponOrderModel(CreateCouponOrderResponseBean responseBean, UnionSaveMoneyRedContainerBean saveMoneyRedContainerBean) {
        this.responseBean = responseBean;
        this.saveMoneyRedContainerBean = saveMoneyRedContainerBean;
    }

    public CreateCouponOrderResponseBean getResponseBean() {
        return responseBean;
    }

    public void setResponseBean(CreateCouponOrderResponseBean responseBean) {
        this.responseBean = responseBean;
    }

    public UnionSaveMoneyRedContainerBean getSaveMoneyRedContainerBean() {
        return saveMoneyRedContainerBean;
    }

    public void setSaveMoneyRedContainerBean(UnionSaveMoneyRedContainerBean saveMoneyRedContainerBean) {
        this.saveMoneyRedContainerBean = saveMoneyRedContainerBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These two writes must stay in the same order as the reads in the Parcel constructor.
        // Swapping one side alone would put each stored value into the wrong field.
        dest.writeParcelable(this.responseBean, flags);
        dest.writeParcelable(this.saveMoneyRedContainerBean, flags);
    }


    public CreateCouponOrderModel() {}

    protected CreateCouponOrderModel(Parcel in) {
        // Each class's own loader is passed so that readParcelable can resolve the class name
        // stored with the value.
        this.responseBean = in.readParcelable(CreateCouponOrderResponseBean.class.getClassLoader());
        this.saveMoneyRedContainerBean = in.readParcelable(UnionSaveMoneyRedContainerBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreateCouponOrderModel> CREATOR = new Parcelable.Creator<CreateCouponOrderModel>() {
        @Override
        public CreateCouponOrderModel createFromParcel(Parcel source) {
            return new CreateCouponOrderModel(source);
        }

        @Override
        public CreateCouponOrderModel[] newArray(int size) {
            return new CreateCouponOrderModel[size];
        }
    };
}
