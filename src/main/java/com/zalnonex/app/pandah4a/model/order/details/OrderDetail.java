/*
 * Describes one line item of an order (product, SKU, price, count, stall, tags and display names)
 * that can be passed between Android components through a Parcel. writeToParcel writes the fields
 * in a fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order, so the three must always change together. A copy constructor builds a new item from a
 * subset of another item's fields.
 */
package com.zalnonex.app.pandah4a.model.order.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses BaseParcelableBean and overrides writeToParcel and describeContents, supplying the
 * Parcelable write side.
 */
public class OrderDetail extends BaseParcelableBean {
    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects;
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<OrderDetail> CREATOR = new Parcelable.Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel source) {
            return new OrderDetail(source);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };

    /**
     * 订单明细id
     */
    private long orderDetailId;
    /**
     * 订单ID
     */
    private long orderId;
    /**
     * 订单单号
     */
    private String orderSn;
    /**
     * 商品ID
     */
    private long productId;
    /**
     * 商品sku的ID
     */
    private long productSkuId;
    /**
     * 商品单价金额
     */
    private String productPrice;

    private String productPriceStr;
    /**
     * 数量
     */
    private int productCount;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品图标
     */
    private String productImg;
    /**
     * 商品小计
     */
    private String productTotal;

    private String orgProductTotal;
    /**
     * 档口ID
     */
    private long stallId;
    /**
     * 档口名称
     */
    private String stallName;
    /**
     * 是否是档口商品
     */
    private boolean isStall;
    /**
     * 商品标签
     */
    private int productLabel;

    /**
     * 标签列表
     */
    private List<Long> tags;

    /**
     * 规格与标签列表
     */
    private List<String> skuAndTagList;

    /** 订单的描述 */
    private String orderProductName;
    /** 标签ID字符串 */
    private String tagIds;
    /**
     * 订单详情页的每个商品的一些描述，例如：加热级别、Picante/Original
     */
    private String orderSkuName = "";

    /**
     * tagName is carried through the copy constructor and the parcel but has no documented meaning
     * here.
     */
    private String tagName;

    /**
     * Leaves every field at its default: 0 or false for primitives, null for lists and Strings,
     * except orderSkuName, which starts as an empty String.
     */
    public OrderDetail() {
    }

    /** 复制另一条明细的部分字段 */
    public OrderDetail(OrderDetail detail) {
        // skuAndTagList, tagIds, orderProductName and orderSkuName are not copied, so the new item
        // has null for the first three and "" for orderSkuName whatever the source held.
        orderDetailId = detail.getOrderDetailId();
        orderId = detail.getOrderId();
        orderSn = detail.getOrderSn();
        productId = detail.getProductId();
        productSkuId = detail.getProductSkuId();
        productPrice = detail.getProductPrice();
        productPriceStr = detail.getProductPriceStr();
        productCount = detail.getProductCount();
        createTime = detail.getCreateTime();
        productName = detail.getProductName();
        productImg = detail.getProductImg();
        stallId = detail.getStallId();
        stallName = detail.getStallName();
        isStall = detail.isStall();
        productTotal = detail.getProductTotal();
        productLabel = detail.getProductLabel();
        // Assigns the source's list reference, so both items then share one tags list and a change
        // through either is seen by the other.
        tags = detail.getTags();
        tagName = detail.getTagName();
        orgProductTotal = detail.getOrgProductTotal();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; both prices and several names
     * are Strings, so swapping two reads would not fail but would silently swap their values.
     */
    protected OrderDetail(Parcel in) {
        orderDetailId = in.readLong();
        orderId = in.readLong();
        orderSn = in.readString();
        productId = in.readLong();
        productSkuId = in.readLong();
        productPrice = in.readString();
        productPriceStr = in.readString();
        productCount = in.readInt();
        createTime = in.readLong();
        productName = in.readString();
        productImg = in.readString();
        productTotal = in.readString();
        orgProductTotal = in.readString();
        stallId = in.readLong();
        stallName = in.readString();
        // The boolean travels as one byte: true is written as 1 and read back as 1 != 0, giving
        // true, while 0 gives false.
        isStall = in.readByte() != 0;
        productLabel = in.readInt();
        // Reads into a fresh ArrayList, so after unparceling tags is a new list rather than the
        // sender's object.
        tags = new ArrayList<>();
        in.readList(tags, Long.class.getClassLoader());
        // createStringArrayList builds a new list from what writeStringList wrote, so
        // skuAndTagList is never the sender's object.
        skuAndTagList = in.createStringArrayList();
        tagIds = in.readString();
        orderProductName = in.readString();
        orderSkuName = in.readString();
        tagName = in.readString();
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getOrderDetailId() {
        return orderDetailId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderProductName() {
        return orderProductName;
    }

    public String getOrderSkuName() {
        return orderSkuName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrgProductTotal() {
        return orgProductTotal;
    }

    public int getProductCount() {
        return productCount;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public int getProductLabel() {
        return productLabel;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductPriceStr() {
        return productPriceStr;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductTotal() {
        return productTotal;
    }

    public List<String> getSkuAndTagList() {
        return skuAndTagList;
    }

    public long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTagName() {
        return tagName;
    }

    public List<Long> getTags() {
        return tags;
    }

    public boolean isStall() {
        return isStall;
    }

    /**
     * Repeats the Parcel constructor's reads on an existing instance and overwrites every field,
     * including replacing tags with a new list; its order must match writeToParcel just as the
     * constructor's does.
     */
    public void readFromParcel(Parcel in) {
        orderDetailId = in.readLong();
        orderId = in.readLong();
        orderSn = in.readString();
        productId = in.readLong();
        productSkuId = in.readLong();
        productPrice = in.readString();
        productPriceStr = in.readString();
        productCount = in.readInt();
        createTime = in.readLong();
        productName = in.readString();
        productImg = in.readString();
        productTotal = in.readString();
        orgProductTotal = in.readString();
        stallId = in.readLong();
        stallName = in.readString();
        isStall = in.readByte() != 0;
        productLabel = in.readInt();
        tags = new ArrayList<>();
        in.readList(tags, Long.class.getClassLoader());
        skuAndTagList = in.createStringArrayList();
        tagIds = in.readString();
        orderProductName = in.readString();
        orderSkuName = in.readString();
        tagName = in.readString();
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderDetailId(long orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderProductName(String orderProductName) {
        this.orderProductName = orderProductName;
    }

    /**
     * Unlike the field's initial "", this setter accepts null, and a null here is also what the
     * parcel will carry.
     */
    public void setOrderSkuName(String orderSkuName) {
        this.orderSkuName = orderSkuName;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrgProductTotal(String orgProductTotal) {
        this.orgProductTotal = orgProductTotal;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductLabel(int productLabel) {
        this.productLabel = productLabel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductTotal(String productTotal) {
        this.productTotal = productTotal;
    }

    public void setSkuAndTagList(List<String> skuAndTagList) {
        this.skuAndTagList = skuAndTagList;
    }

    public void setStall(boolean stall) {
        isStall = stall;
    }

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTags(List<Long> tags) {
        this.tags = tags;
    }

    /**
     * Defines the wire order that both readers follow: longs, Strings and ints are interleaved, so
     * adding a field means adding its write here and the matching read at the same place in the
     * Parcel constructor and readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderDetailId);
        dest.writeLong(orderId);
        dest.writeString(orderSn);
        dest.writeLong(productId);
        dest.writeLong(productSkuId);
        dest.writeString(productPrice);
        dest.writeString(productPriceStr);
        dest.writeInt(productCount);
        dest.writeLong(createTime);
        dest.writeString(productName);
        dest.writeString(productImg);
        dest.writeString(productTotal);
        dest.writeString(orgProductTotal);
        dest.writeLong(stallId);
        dest.writeString(stallName);
        // Parcel has no boolean write used here, so the flag is written as a byte, 1 for true and
        // 0 for false.
        dest.writeByte(isStall ? (byte) 1 : 0);
        dest.writeInt(productLabel);
        // tags goes through writeList, while skuAndTagList uses writeStringList; each must be read
        // with its matching method, readList and createStringArrayList.
        dest.writeList(tags);
        dest.writeStringList(skuAndTagList);
        dest.writeString(tagIds);
        dest.writeString(orderProductName);
        dest.writeString(orderSkuName);
        dest.writeString(tagName);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
