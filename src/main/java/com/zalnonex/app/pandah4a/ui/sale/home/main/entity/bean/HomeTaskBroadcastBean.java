/*
 * Groups three task snapshots for the home page broadcast, each an OrderTaskDetailDataBean:
 * completed, in progress and waiting. It passes them through a Parcel. Each snapshot may be null
 * on its own, because writeParcelable records null and readParcelable returns it as null. The
 * three writes and the three reads share one order, and that order is all that ties these
 * same-typed fields to their slots.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;

/**
 * 首页任务播报
 */
public class HomeTaskBroadcastBean extends BaseParcelableBean {
    /**
     * The three fields share one type, so nothing but their position in the parcel tells them
     * apart.
     */
    private OrderTaskDetailDataBean completeTask;
    private OrderTaskDetailDataBean processingTask;
    private OrderTaskDetailDataBean waitTask;

    public OrderTaskDetailDataBean getCompleteTask() {
        return completeTask;
    }

    public void setCompleteTask(OrderTaskDetailDataBean completeTask) {
        this.completeTask = completeTask;
    }

    public OrderTaskDetailDataBean getProcessingTask() {
        return processingTask;
    }

    public void setProcessingTask(OrderTaskDetailDataBean processingTask) {
        this.processingTask = processingTask;
    }

    public OrderTaskDetailDataBean getWaitTask() {
        return waitTask;
    }

    public void setWaitTask(OrderTaskDetailDataBean waitTask) {
        this.waitTask = waitTask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping two of these writes would still parse cleanly but would put the wrong task into
        // each slot on read.
        dest.writeParcelable(this.completeTask, flags);
        dest.writeParcelable(this.processingTask, flags);
        dest.writeParcelable(this.waitTask, flags);
    }

    public HomeTaskBroadcastBean() {
    }

    protected HomeTaskBroadcastBean(Parcel in) {
        // Each read uses the OrderTaskDetailDataBean class loader so the nested object can be
        // instantiated from the class name stored with it.
        this.completeTask = in.readParcelable(OrderTaskDetailDataBean.class.getClassLoader());
        this.processingTask = in.readParcelable(OrderTaskDetailDataBean.class.getClassLoader());
        this.waitTask = in.readParcelable(OrderTaskDetailDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeTaskBroadcastBean> CREATOR = new Parcelable.Creator<HomeTaskBroadcastBean>() {
        @Override
        public HomeTaskBroadcastBean createFromParcel(Parcel source) {
            return new HomeTaskBroadcastBean(source);
        }

        @Override
        public HomeTaskBroadcastBean[] newArray(int size) {
            return new HomeTaskBroadcastBean[size];
        }
    };
}
