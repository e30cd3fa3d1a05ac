/*
 * Carries one AddCartRecommendBean as the parameter object handed to a view. It is flattened to an
 * Android Parcel and rebuilt from one through CREATOR and the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean;

public class AddCartRecommendViewParams extends BaseViewParams {
    /**
     * May be null, because writeParcelable and readParcelable carry a null bean through the parcel
     * and hand back null.
     */
    private AddCartRecommendBean addCartRecommendBean;

    public AddCartRecommendViewParams(AddCartRecommendBean addCartRecommendBean) {
        this.addCartRecommendBean = addCartRecommendBean;
    }

    public AddCartRecommendBean getAddCartRecommendBean() {
        return addCartRecommendBean;
    }

    public void setAddCartRecommendBean(AddCartRecommendBean addCartRecommendBean) {
        this.addCartRecommendBean = addCartRecommendBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The caller's flags are passed on so the nested bean is written in the same write
        // context.
        dest.writeParcelable(this.addCartRecommendBean, flags);
    }

    protected AddCartRecommendViewParams(Parcel in) {
        // Uses the bean class's own loader so the nested Parcelable type can be resolved when the
        // parcel is read back.
        this.addCartRecommendBean = in.readParcelable(AddCartRecommendBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when unparceling; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AddCartRecommendViewParams> CREATOR = new Parcelable.Creator<AddCartRecommendViewParams>() {
        @Override
        public AddCartRecommendViewParams createFromParcel(Parcel source) {
            return new AddCartRecommendViewParams(source);
        }

        @Override
        public AddCartRecommendViewParams[] newArray(int size) {
            return new AddCartRecommendViewParams[size];
        }
    };
}
