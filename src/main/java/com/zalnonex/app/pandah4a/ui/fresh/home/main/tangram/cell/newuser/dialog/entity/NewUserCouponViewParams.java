/*
 * Wraps a HomeNewUserThirdCouponBean as view parameters so the coupon data can travel in a Parcel.
 * writeToParcel lets BaseViewParams write its part first and then writes the bean. CREATOR
 * rebuilds the object through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class NewUserCouponViewParams extends BaseViewParams {

    private HomeNewUserThirdCouponBean thirdCouponBean;

    /**
     * Keeps the given reference as is; later changes to that bean are seen through this object.
     */
    public NewUserCouponViewParams(HomeNewUserThirdCouponBean thirdCouponBean) {
        this.thirdCouponBean = thirdCouponBean;
    }

    public HomeNewUserThirdCouponBean getThirdCouponBean() {
        return thirdCouponBean;
    }

    public void setThirdCouponBean(HomeNewUserThirdCouponBean thirdCouponBean) {
        this.thirdCouponBean = thirdCouponBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its fields, so readParcelable can
        // find the right CREATOR. A null bean is written as a null marker and restored as null.
        dest.writeParcelable(this.thirdCouponBean, flags);
    }

    public NewUserCouponViewParams() {
    }

    protected NewUserCouponViewParams(Parcel in) {
        this.thirdCouponBean = in.readParcelable(HomeNewUserThirdCouponBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewUserCouponViewParams> CREATOR = new Parcelable.Creator<NewUserCouponViewParams>() {
        @Override
        public NewUserCouponViewParams createFromParcel(Parcel source) {
            return new NewUserCouponViewParams(source);
        }

        @Override
        public NewUserCouponViewParams[] newArray(int size) {
            return new NewUserCouponViewParams[size];
        }
    };
}
