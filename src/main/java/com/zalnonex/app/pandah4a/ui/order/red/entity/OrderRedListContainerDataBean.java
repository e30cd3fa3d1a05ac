/*
 * Carries two lists of RedItemBean, one named invalidList and one named validList, together with a
 * single RedPkgTipsBean, and makes them Parcelable. The parcel holds the BaseDataBean fields
 * first, then invalidList, validList and tips. The Parcel constructor reads them back in exactly
 * that sequence.
 */
package com.zalnonex.app.pandah4a.ui.order.red.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean;

import java.util.List;

public class OrderRedListContainerDataBean extends BaseDataBean {
    private List<RedItemBean> invalidList;
    private List<RedItemBean> validList;
    private RedPkgTipsBean tips;

    public List<RedItemBean> getInvalidList() {
        return invalidList;
    }

    public void setInvalidList(List<RedItemBean> invalidList) {
        this.invalidList = invalidList;
    }

    public List<RedItemBean> getValidList() {
        return validList;
    }

    public void setValidList(List<RedItemBean> validList) {
        this.validList = validList;
    }

    public RedPkgTipsBean getTips() {
        return tips;
    }

    public void setTips(RedPkgTipsBean tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both lists share RedItemBean.CREATOR, so swapping their order on only one side would not
        // fail at runtime. Valid items would simply land in invalidList and the reverse; keep this
        // order identical in the Parcel constructor.
        dest.writeTypedList(this.invalidList);
        dest.writeTypedList(this.validList);
        // writeParcelable records the class name with the data, so tips may be null and still
        // round-trip. On the read side, readParcelable needs a class loader that can resolve
        // RedPkgTipsBean, which is why that class's own loader is passed.
        dest.writeParcelable(this.tips, flags);
    }

    public OrderRedListContainerDataBean() {
    }

    protected OrderRedListContainerDataBean(Parcel in) {
        super(in);
        this.invalidList = in.createTypedArrayList(RedItemBean.CREATOR);
        this.validList = in.createTypedArrayList(RedItemBean.CREATOR);
        this.tips = in.readParcelable(RedPkgTipsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderRedListContainerDataBean> CREATOR = new Parcelable.Creator<OrderRedListContainerDataBean>() {
        @Override
        public OrderRedListContainerDataBean createFromParcel(Parcel source) {
            return new OrderRedListContainerDataBean(source);
        }

        @Override
        public OrderRedListContainerDataBean[] newArray(int size) {
            return new OrderRedListContainerDataBean[size];
        }
    };
}
