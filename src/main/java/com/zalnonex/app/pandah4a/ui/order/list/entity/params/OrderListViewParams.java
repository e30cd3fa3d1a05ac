/*
 * Start-up arguments of the order list screen (/app/ui/order/list/OrderListActivity): the order tab
 * to open (type; the account page's comment entry passes 1, the order-list deep link 0 or 1). It is
 * written as a Parcelable holding type as one int (BaseViewParams writes nothing).
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OrderListViewParams extends BaseViewParams {

    private int type;

    public OrderListViewParams(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
    }

    protected OrderListViewParams(Parcel in) {
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<OrderListViewParams> CREATOR = new Parcelable.Creator<OrderListViewParams>() {
        @Override
        public OrderListViewParams createFromParcel(Parcel source) {
            return new OrderListViewParams(source);
        }

        @Override
        public OrderListViewParams[] newArray(int size) {
            return new OrderListViewParams[size];
        }
    };
}
