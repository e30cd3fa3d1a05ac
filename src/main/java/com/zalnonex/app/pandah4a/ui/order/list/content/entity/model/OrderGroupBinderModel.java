/*
 * Group-order row model that adds a creation timestamp to the base row model.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity.model;

import android.os.SystemClock;

import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean;

public class OrderGroupBinderModel extends BaseOrderListItemBinderModel {
    /**
     * Taken from SystemClock.elapsedRealtime() when the object is built, so it counts milliseconds
     * since boot rather than wall-clock time; setCreateTime can overwrite it.
     */
    private long createTime = SystemClock.elapsedRealtime();

    public OrderGroupBinderModel(OrderListItemBean bean, int orderTabType, int indexType) {
        super(bean, orderTabType, indexType);
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
