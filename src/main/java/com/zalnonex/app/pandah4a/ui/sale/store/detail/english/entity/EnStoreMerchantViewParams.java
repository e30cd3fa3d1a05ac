/*
 * Carries one store-detail info object as view parameters so it can travel inside an Android
 * Parcel between screens. writeToParcel lets the base params write their part first and then
 * appends the info object, and the CREATOR rebuilds an instance from a Parcel through the
 * protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean;

public class EnStoreMerchantViewParams extends BaseViewParams {

    private StoreDetailInfoBean baseInfo;


    /**
     * Stores the reference as given; a null info is allowed, and writeParcelable records it as a
     * null marker that reads back as null.
     */
    public EnStoreMerchantViewParams(StoreDetailInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public StoreDetailInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(StoreDetailInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.baseInfo, flags);
    }

    public EnStoreMerchantViewParams() {
    }

    protected EnStoreMerchantViewParams(Parcel in) {
        // Passing StoreDetailInfoBean's class loader lets readParcelable find that class and its
        // CREATOR when the object is rebuilt.
        this.baseInfo = in.readParcelable(StoreDetailInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EnStoreMerchantViewParams> CREATOR = new Parcelable.Creator<EnStoreMerchantViewParams>() {
        @Override
        public EnStoreMerchantViewParams createFromParcel(Parcel source) {
            return new EnStoreMerchantViewParams(source);
        }

        @Override
        public EnStoreMerchantViewParams[] newArray(int size) {
            return new EnStoreMerchantViewParams[size];
        }
    };
}
