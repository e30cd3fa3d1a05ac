/*
 * Describes one sub-task attached to an order: two string identifiers, two ints and an optional
 * nested award. It sends the whole tree through Android Parcels. writeToParcel writes the scalars
 * and then delegates the award to OrderTaskAwardBean, which in turn nests
 * OrderTaskAwardMemberBean, so one call flattens three levels. The protected constructor reads the
 * same sequence and resolves the nested award by the class name stored in the parcel. Getters and
 * setters only store and return values.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderSubTaskDetailBean extends BaseParcelableBean {
    private String subTaskId;
    private String subTaskSn;
    private int type;
    private int orderNum;
    /**
     * May be null; writeParcelable and readParcelable carry a null award through as null.
     */
    private OrderTaskAwardBean taskAward;

    public OrderSubTaskDetailBean() {
    }

    public String getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(String subTaskId) {
        this.subTaskId = subTaskId;
    }

    public String getSubTaskSn() {
        return subTaskSn;
    }

    public void setSubTaskSn(String subTaskSn) {
        this.subTaskSn = subTaskSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public OrderTaskAwardBean getTaskAward() {
        return taskAward;
    }

    public void setTaskAward(OrderTaskAwardBean taskAward) {
        this.taskAward = taskAward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subTaskId);
        dest.writeString(this.subTaskSn);
        dest.writeInt(this.type);
        dest.writeInt(this.orderNum);
        // Unlike writeTypedList, writeParcelable stores the class name before the object, so the
        // award can be rebuilt without naming its CREATOR here. The flags are passed on so nested
        // beans get the same write flags.
        dest.writeParcelable(this.taskAward, flags);
    }

    protected OrderSubTaskDetailBean(Parcel in) {
        this.subTaskId = in.readString();
        this.subTaskSn = in.readString();
        this.type = in.readInt();
        this.orderNum = in.readInt();
        // The class loader is used to look up the class name written above. Passing
        // OrderTaskAwardBean's loader lets it find app classes that the default loader may not
        // see.
        this.taskAward = in.readParcelable(OrderTaskAwardBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderSubTaskDetailBean> CREATOR =
            new Parcelable.Creator<OrderSubTaskDetailBean>() {
                @Override
                public OrderSubTaskDetailBean createFromParcel(Parcel source) {
                    return new OrderSubTaskDetailBean(source);
                }

                @Override
                public OrderSubTaskDetailBean[] newArray(int size) {
                    return new OrderSubTaskDetailBean[size];
                }
            };
}
