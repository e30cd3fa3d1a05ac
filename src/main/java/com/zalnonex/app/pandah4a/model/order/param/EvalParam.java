/*
 * Holds the values sent when an order, identified by orderSn, is evaluated: integer scores for the
 * order and its delivery, taste and manner, plus free-text remarks, a delivery time and an image
 * field. Each value has a plain getter and setter with no checks.
 */
package com.zalnonex.app.pandah4a.model.order.param;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

public class EvalParam extends ParamBaseModel {

    /**
     * Int scores default to 0 until set, so an unset score reads back as 0.
     */
    private int composite;

    private int deliveryComposite;

    private String orderSn;

    private String deliveryTime;

    private String remark;

    private String deliveryRemark;

    private int taste;

    private int manner;

    /**
     * Kept as one String rather than a list, so the caller must encode any list into it.
     */
    private String evaImgList;

    public int getComposite() {
        return composite;
    }

    public int getDeliveryComposite() {
        return deliveryComposite;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getEvaImgList() {
        return evaImgList;
    }

    public int getManner() {
        return manner;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRemark() {
        return remark;
    }

    public int getTaste() {
        return taste;
    }

    public void setComposite(int composite) {
        this.composite = composite;
    }

    public void setDeliveryComposite(int deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEvaImgList(String evaImgList) {
        this.evaImgList = evaImgList;
    }

    public void setManner(int manner) {
        this.manner = manner;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaste(int taste) {
        this.taste = taste;
    }
}
