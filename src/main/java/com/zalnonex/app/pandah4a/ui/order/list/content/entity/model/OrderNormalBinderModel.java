/*
 * Normal-order row model that adds a creation timestamp to the base row model.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity.model;

import android.os.SystemClock;

import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean;

public class OrderNormalBinderModel extends BaseOrderListItemBinderModel {
    /**
     * Read from SystemClock.elapsedRealtime() at construction: milliseconds since boot, not a
     * calendar time, so compare it only with other elapsedRealtime values.
     */
    private long createTime = SystemClock.elapsedRealtime();

    public OrderNormalBinderModel(OrderListItemBean bean, int orderTabType, int indexType) {
        super(bean, orderTabType, indexType);
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
