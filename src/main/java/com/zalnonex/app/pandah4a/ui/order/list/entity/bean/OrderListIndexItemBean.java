/*
 * One entry of the paged order list index. It holds an index type, an order number and three
 * optional payloads: a receipt order, a booking page for a group store order and a regular order,
 * each of them parcelable. The index type is a plain int, and nothing in this class links its
 * value to which payload is set.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean;
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean;

public class OrderListIndexItemBean extends BaseParcelableBean{

    /**
     * Stored and parcelled as given; no range is checked.
     */
    private int indexType;
    private String orderSn;
    private OrderListItemBean receiptOrderVO;
    private GroupStoreOrderBean bookingPageVO;
    private OrderListItemBean orderVO;

    public OrderListIndexItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GroupStoreOrderBean getBookingPageVO() {
        return bookingPageVO;
    }

    public int getIndexType() {
        return indexType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public OrderListItemBean getOrderVO() {
        return orderVO;
    }

    public OrderListItemBean getReceiptOrderVO() {
        return receiptOrderVO;
    }

    public void setBookingPageVO(GroupStoreOrderBean bookingPageVO) {
        this.bookingPageVO = bookingPageVO;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderVO(OrderListItemBean orderVO) {
        this.orderVO = orderVO;
    }

    public void setReceiptOrderVO(OrderListItemBean receiptOrderVO) {
        this.receiptOrderVO = receiptOrderVO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int and string go first, then the three payloads; writeParcelable records each
        // payload's class name, so a null payload is written as a null marker.
        dest.writeInt(this.indexType);
        dest.writeString(this.orderSn);
        dest.writeParcelable(this.receiptOrderVO, flags);
        dest.writeParcelable(this.bookingPageVO, flags);
        dest.writeParcelable(this.orderVO, flags);
    }

    protected OrderListIndexItemBean(Parcel in) {
        this.indexType = in.readInt();
        this.orderSn = in.readString();
        // Each payload is read with its own class's loader, in the same receipt, booking, order
        // sequence as written; a payload written as null reads back as null.
        this.receiptOrderVO = in.readParcelable(OrderListItemBean.class.getClassLoader());
        this.bookingPageVO = in.readParcelable(GroupStoreOrderBean.class.getClassLoader());
        this.orderVO = in.readParcelable(OrderListItemBean.class.getClassLoader());
    }

    /**
     * OrderListIndexRespBean hands this CREATOR to createTypedArrayList to rebuild each entry of
     * its order list.
     */
    public static final Creator<OrderListIndexItemBean> CREATOR = new Creator<OrderListIndexItemBean>() {
        @Override
        public OrderListIndexItemBean createFromParcel(Parcel source) {
            return new OrderListIndexItemBean(source);
        }

        @Override
        public OrderListIndexItemBean[] newArray(int size) {
            return new OrderListIndexItemBean[size];
        }
    };
}
