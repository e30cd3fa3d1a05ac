/*
 * Holds one product line of an order, with ids, a price and total kept as strings, a count, a
 * stall, a label, tags and the SKU and tag texts, and carries it across Android Parcels.
 * writeToParcel sets a fixed field order that readFromParcel and the protected Parcel constructor
 * both read back in the same sequence, so any added field has to go into all three at the same
 * position. A copy constructor builds a new line from an existing one but copies only part of the
 * fields, and getTagIds turns the tag id list into a comma-separated string.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetail extends BaseParcelableBean {
    /**
     * orderSkuName starts as "" only on a new instance; reading from a Parcel overwrites it with
     * the written value, which may be null.
     */
    private String orderSkuName = "", orderProductName;
    private long orderDetailId, orderId, productId, productSkuId, createTime, stallId;
    private String orderSn, productPrice, productPriceStr, productTotal, productName;
    private String orgProductTotal, productImg, stallName, tagName;
    private int productCount;
    private boolean isStall;
    private int productLabel;
    /**
     * Filled as a fresh ArrayList on every Parcel read, so a list written as null comes back empty
     * rather than null.
     */
    private List<Long> tags;
    /**
     * Read with createStringArrayList, so unlike tags, a list written as null comes back as null.
     */
    private List<String> skuAndTagList;
    private String productTagIdExt;

    public OrderDetail() {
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

    public String getProductTagIdExt() {
        return productTagIdExt;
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

    public String getTagName() {
        return tagName;
    }

    public List<Long> getTags() {
        return tags;
    }

    /**
     * The product's tag ids joined by commas ("" without tags), as the older store page reads them.
     */
    public String getTagIds() {
        // Example: tags [3, 7] gives "3,7"; a comma goes in only once the builder already holds
        // text, so there is neither a leading nor a trailing comma.
        StringBuilder builder = new StringBuilder();
        // A null list and an empty list both give "".
        if (tags != null) {
            for (Long tag : tags) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(tag);
            }
        }
        return builder.toString();
    }

    public boolean isStall() {
        return isStall;
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor, in the order
     * that writeToParcel writes.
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
        // A single byte stands for the boolean, with any non-zero value read as true, which
        // matches the 1 or 0 that writeToParcel writes.
        isStall = (in.readByte() != 0);
        productLabel = in.readInt();
        // Replaces the current list with a new one instead of adding to it, so tags read from an
        // earlier Parcel do not build up.
        tags = new ArrayList<>();
        in.readList(tags, Long.class.getClassLoader());
        skuAndTagList = in.createStringArrayList();
        productTagIdExt = in.readString();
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

    public void setProductImg(String productImg) {
        this.productImg = productImg;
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

    public void setProductPriceStr(String productPriceStr) {
        this.productPriceStr = productPriceStr;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductTagIdExt(String productTagIdExt) {
        this.productTagIdExt = productTagIdExt;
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

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTags(List<Long> tags) {
        this.tags = tags;
    }

    /**
     * Fields are written in this order: ids and order number, price fields, count, creation time,
     * product name, image and totals, stall, label, tags, SKU and tag list, then the four trailing
     * strings. Both readers depend on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderDetailId);
        dest.writeLong(this.orderId);
        dest.writeString(this.orderSn);
        dest.writeLong(this.productId);
        dest.writeLong(this.productSkuId);
        dest.writeString(this.productPrice);
        dest.writeString(this.productPriceStr);
        dest.writeInt(this.productCount);
        dest.writeLong(this.createTime);
        dest.writeString(this.productName);
        dest.writeString(this.productImg);
        dest.writeString(this.productTotal);
        dest.writeString(this.orgProductTotal);
        dest.writeLong(this.stallId);
        dest.writeString(this.stallName);
        dest.writeByte(this.isStall ? (byte) 1 : (byte) 0);
        dest.writeInt(this.productLabel);
        // writeList writes the Long tags together with their types, which readList reads back
        // using the Long class loader.
        dest.writeList(this.tags);
        dest.writeStringList(this.skuAndTagList);
        dest.writeString(this.productTagIdExt);
        dest.writeString(this.orderProductName);
        dest.writeString(this.orderSkuName);
        dest.writeString(this.tagName);
    }

    /**
     * Copies only some of the source's fields; skuAndTagList, productTagIdExt and orderProductName
     * stay null, and orderSkuName stays "". A null source throws NullPointerException on the first
     * getter.
     */
    public OrderDetail(OrderDetail orderDetail) {
        this.orderDetailId = orderDetail.getOrderDetailId();
        this.orderId = orderDetail.getOrderId();
        this.orderSn = orderDetail.getOrderSn();
        this.productId = orderDetail.getProductId();
        this.productSkuId = orderDetail.getProductSkuId();
        this.productPrice = orderDetail.getProductPrice();
        this.productPriceStr = orderDetail.getProductPriceStr();
        this.productCount = orderDetail.getProductCount();
        this.createTime = orderDetail.getCreateTime();
        this.productName = orderDetail.getProductName();
        this.productImg = orderDetail.getProductImg();
        this.stallId = orderDetail.getStallId();
        this.stallName = orderDetail.getStallName();
        this.isStall = orderDetail.isStall();
        this.productTotal = orderDetail.getProductTotal();
        this.productLabel = orderDetail.getProductLabel();
        // The copy gets the same List object as the source, so tags added to or removed from one
        // line also show up in the other.
        this.tags = orderDetail.getTags();
        this.tagName = orderDetail.getTagName();
        this.orgProductTotal = orderDetail.getOrgProductTotal();
    }

    /**
     * Used by CREATOR; each read here must match the type and position of the matching write in
     * writeToParcel, or every later field will be read from the wrong bytes.
     */
    protected OrderDetail(Parcel in) {
        this.orderDetailId = in.readLong();
        this.orderId = in.readLong();
        this.orderSn = in.readString();
        this.productId = in.readLong();
        this.productSkuId = in.readLong();
        this.productPrice = in.readString();
        this.productPriceStr = in.readString();
        this.productCount = in.readInt();
        this.createTime = in.readLong();
        this.productName = in.readString();
        this.productImg = in.readString();
        this.productTotal = in.readString();
        this.orgProductTotal = in.readString();
        this.stallId = in.readLong();
        this.stallName = in.readString();
        this.isStall = in.readByte() != 0;
        this.productLabel = in.readInt();
        // A new list is needed because readList only adds elements to the list it is given.
        this.tags = new ArrayList<>();
        in.readList(this.tags, Long.class.getClassLoader());
        this.skuAndTagList = in.createStringArrayList();
        this.productTagIdExt = in.readString();
        this.orderProductName = in.readString();
        this.orderSkuName = in.readString();
        this.tagName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel when it unpacks an OrderDetail, and newArray when it unpacks
     * an array of them.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel source) {
            return new OrderDetail(source);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
