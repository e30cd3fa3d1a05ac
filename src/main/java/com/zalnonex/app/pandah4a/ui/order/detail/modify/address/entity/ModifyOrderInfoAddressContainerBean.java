/*
 * Groups the data for changing an order's delivery address: a title, the shop id, an int flag, the
 * addresses split into deliverable and undeliverable lists, and the delivery info. Values arrive
 * through the setters or are rebuilt from a Parcel by CREATOR, which calls the protected Parcel
 * constructor. writeToParcel and that constructor handle the fields in one shared order after the
 * base bean data, so the two must be changed together.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean;

import java.util.List;

public class ModifyOrderInfoAddressContainerBean extends BaseDataBean {
    /**
     * 标题
     */
    private String title;

    /**
     * 店铺ID
     */
    private long shopId;
    /**
     * 配送地址标识
     */
    private int deliveryAddressFlag;
    /**
     * 可配送地址
     */
    private List<DeliveryAddress> deliverableAddressList;
    /**
     * 无法配送的地址
     */
    private List<DeliveryAddress> undeliverableAddressList;
    /**
     * 配送信息
     */
    private OrderDetailDeliveryInfoBean deliveryInfoVO;

    /**
     * The no-argument constructor leaves both address lists, the title and deliveryInfoVO null.
     * Code reading the getters must handle null until the setters run.
     */
    public ModifyOrderInfoAddressContainerBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取deliverableAddressList
     *
     * @return deliverableAddressList
     */
    public List<DeliveryAddress> getDeliverableAddressList() {
        // Returns the stored list itself, so changes made through it also change this bean.
        return deliverableAddressList;
    }

    /**
     * 获取deliveryAddressFlag
     *
     * @return deliveryAddressFlag
     */
    public int getDeliveryAddressFlag() {
        return deliveryAddressFlag;
    }

    /**
     * 获取deliveryInfoVO
     *
     * @return deliveryInfoVO
     */
    public OrderDetailDeliveryInfoBean getDeliveryInfoVO() {
        return deliveryInfoVO;
    }

    /**
     * 获取shopId
     *
     * @return shopId
     */
    public long getShopId() {
        return shopId;
    }

    /**
     * 获取title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取undeliverableAddressList
     *
     * @return undeliverableAddressList
     */
    public List<DeliveryAddress> getUndeliverableAddressList() {
        return undeliverableAddressList;
    }

    /**
     * 设置deliverableAddressList
     *
     * @param deliverableAddressList
     */
    public void setDeliverableAddressList(List<DeliveryAddress> deliverableAddressList) {
        this.deliverableAddressList = deliverableAddressList;
    }

    /**
     * 设置deliveryAddressFlag
     *
     * @param deliveryAddressFlag
     */
    public void setDeliveryAddressFlag(int deliveryAddressFlag) {
        this.deliveryAddressFlag = deliveryAddressFlag;
    }

    /**
     * 设置deliveryInfoVO
     *
     * @param deliveryInfoVO
     */
    public void setDeliveryInfoVO(OrderDetailDeliveryInfoBean deliveryInfoVO) {
        this.deliveryInfoVO = deliveryInfoVO;
    }

    /**
     * 设置shopId
     *
     * @param shopId
     */
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * 设置title
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置undeliverableAddressList
     *
     * @param undeliverableAddressList
     */
    public void setUndeliverableAddressList(List<DeliveryAddress> undeliverableAddressList) {
        this.undeliverableAddressList = undeliverableAddressList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first, then title, shopId, deliveryAddressFlag, both lists and
        // deliveryInfoVO. The Parcel constructor must read in exactly this order, since any swap
        // would shift every later value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeLong(this.shopId);
        dest.writeInt(this.deliveryAddressFlag);
        // writeTypedList writes each DeliveryAddress through its own writeToParcel without a class
        // name. That is why the reading side must name the type through DeliveryAddress.CREATOR.
        dest.writeTypedList(this.deliverableAddressList);
        dest.writeTypedList(this.undeliverableAddressList);
        dest.writeParcelable(this.deliveryInfoVO, flags);
    }

    protected ModifyOrderInfoAddressContainerBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.shopId = in.readLong();
        this.deliveryAddressFlag = in.readInt();
        // createTypedArrayList builds new DeliveryAddress objects with the given CREATOR, so after
        // unparceling the lists hold new objects, not the instances that were written.
        this.deliverableAddressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
        this.undeliverableAddressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
        // The class loader of OrderDetailDeliveryInfoBean is passed so readParcelable can resolve
        // the class name it wrote and create the object.
        this.deliveryInfoVO = in.readParcelable(OrderDetailDeliveryInfoBean.class.getClassLoader());
    }

    public static final Creator<ModifyOrderInfoAddressContainerBean> CREATOR = new Creator<ModifyOrderInfoAddressContainerBean>() {
        @Override
        public ModifyOrderInfoAddressContainerBean createFromParcel(Parcel source) {
            return new ModifyOrderInfoAddressContainerBean(source);
        }

        @Override
        public ModifyOrderInfoAddressContainerBean[] newArray(int size) {
            return new ModifyOrderInfoAddressContainerBean[size];
        }
    };
}
