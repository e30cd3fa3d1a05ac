/*
 * Collects the values of an order-creation request. The constructor sets platform to 1.
 * setVirtualData fills the cart, address and shop from an OrderVirtual: it drops products whose id
 * is 0, stores the rest as a JSON string, and copies the address and shop ids when they are
 * present. Other fields come from plain setters, except setRemark, which replaces an empty remark
 * with a space.
 */
package com.zalnonex.app.pandah4a.model.order.param;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.order.virtual.OrderVirtual;
import com.zalnonex.app.pandah4a.model.order.virtual.Product;
import com.zalnonex.app.pandah4a.model.order.virtual.Store;

import java.util.List;

public class OrderCreateParam extends ParamBaseModel {

    /**
     * productCartList :
     * shopId : 0
     * addressId : 0
     * deliveryType : 0
     * remark : string
     */

    private Long addressId;

    private String deliveryTime;

    private String deliveryType;

    private Boolean isOnlinePay;

    private Integer platform;

    private String productCartList;

    private String redUseSn;

    private String remark;

    private Long shopId;
    private Integer tablewareCount;

    /**
     * Every new instance starts with platform 1; a later setPlatform call can still overwrite it.
     */
    public OrderCreateParam() {
        setPlatform(1);
    }

    // 多余的空对象数据
    private void removeNullP(List<Product> lsd) {
        // Removes entries in place from the list it is given, so the OrderVirtual's own product
        // list changes as well. Expects a non-null list.
        for (int i = 0; i < lsd.size(); i++) {
            if (0L == lsd.get(i).getProductId()) {
                lsd.remove(i);
                // Steps back after a removal so that the element shifted into slot i is checked
                // too. For example, ids [0, 0, 5] remove index 0 twice and keep 5.
                i--;
            }
        }
    }

    public Long getAddressId() {
        return addressId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * Returns the raw Boolean, which is null until it is set; isOnlinePay maps that null to false.
     */
    public Boolean getOnlinePay() {
        return isOnlinePay;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getProductCartList() {
        return productCartList;
    }

    public String getRemark() {
        return remark;
    }

    public Long getShopId() {
        return shopId;
    }

    public Integer getTablewareCount() {
        return tablewareCount;
    }

    /**
     * A null (never set) flag gives false; otherwise the stored value is returned.
     */
    public boolean isOnlinePay() {
        if (getOnlinePay() == null) {
            return false;
        }
        return getOnlinePay();
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setOnlinePay(Boolean onlinePay) {
        isOnlinePay = onlinePay;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setProductCartList(String productCartList) {
        this.productCartList = productCartList;
    }

    /**
     * Unlike the other setters, returns this so that calls can be chained.
     */
    public OrderCreateParam setRedUseSn(String redUseSn) {
        this.redUseSn = redUseSn;
        return this;
    }

    public void setRemark(String remark) {
        // A null or empty remark is stored as a single space, so after this setter runs the remark
        // is never null or "". For example, setRemark(null) stores " ".
        if (TextUtils.isEmpty(remark)) {
            remark = " ";
        }
        this.remark = remark;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setTablewareCount(Integer tablewareCount) {
        this.tablewareCount = tablewareCount;
    }

    /**
     * A null orderVirtual leaves every field unchanged. Address and shop ids are copied only when
     * those objects exist, so earlier values survive a missing address or shop.
     */
    public void setVirtualData(OrderVirtual orderVirtual) {
        if (null != orderVirtual) {
            List<Product> lsd = orderVirtual.getProductCartList();
            // Filtering must run before toJson so that products with id 0 never reach the JSON
            // string.
            removeNullP(lsd);
            setProductCartList(JsonUtils.toJson(lsd));
            DeliveryAddress address = orderVirtual.getAddress();
            if (address != null) {
                setAddressId(address.getAddressId());
            }
            Store store = orderVirtual.getShop();
            if (store != null) {
                setShopId(store.getShopId());
            }
        }
    }
}
