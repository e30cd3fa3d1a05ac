/*
 * Holds one user review of a shop order: three int scores, remark and image text, reward points,
 * the shop's reply with its update time, and the reviewer's id, name and picture. Times come both
 * as longs and as ready strings, and each is stored on its own with no conversion between them.
 * EvaluateShop keeps a list of these beside the shop-wide Evaluate summary.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class EvalDetails extends BaseModel {
    /**
     * Composite, manner and taste are int scores stored as given, with no range check here.
     */
    private int composite;
    /**
     * Kept apart from createTimeStr; setting one never updates the other.
     */
    private long createTime;
    private String createTimeStr;
    /**
     * Kept as text; getDeliveryTimeStr returns this same value.
     */
    private String deliveryTime;
    private long evaluationDetailId;//评价详情id
    private long evaluationId;//api_evaluation id商家评价表id
    private String evaluationImg;//评价图片
    /**
     * Stored as a long count; nothing here sums it or checks it.
     */
    private long integral;//积分奖励
    private int manner;
    private long orderId;//订单ID
    private String remark;//备注信息
    private long shopId;//店铺ID
    private String shopRemark;//店铺神评
    /**
     * Set independently of shopRemark, so updating the reply text does not touch it.
     */
    private long shopRemarkTime;//神评更新时间
    private int taste;
    private long userId;//用户ID
    private String userName;//用户名
    /**
     * Read and written through getUserImg and setUserImg; no accessor uses the name userPic.
     */
    private String userPic;//用户头像

    public int getComposite() {
        return composite;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Returns deliveryTime unchanged, with no formatting, so it always matches getDeliveryTime.
     */
    public String getDeliveryTimeStr() {
        return getDeliveryTime();
    }

    public long getEvaluationDetailId() {
        return evaluationDetailId;
    }

    public long getEvaluationId() {
        return evaluationId;
    }

    public String getEvaluationImg() {
        return evaluationImg;
    }

    public long getIntegral() {
        return integral;
    }

    public int getManner() {
        return manner;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopRemark() {
        return shopRemark;
    }

    public long getShopRemarkTime() {
        return shopRemarkTime;
    }

    public int getTaste() {
        return taste;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Accessor for the userPic field.
     */
    public String getUserImg() {
        return userPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setComposite(int composite) {
        this.composite = composite;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEvaluationDetailId(long evaluationDetailId) {
        this.evaluationDetailId = evaluationDetailId;
    }

    public void setEvaluationId(long evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setEvaluationImg(String evaluationImg) {
        this.evaluationImg = evaluationImg;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setManner(int manner) {
        this.manner = manner;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public void setShopRemarkTime(long shopRemarkTime) {
        this.shopRemarkTime = shopRemarkTime;
    }

    public void setTaste(int taste) {
        this.taste = taste;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Stores the given value in userPic, the same field getUserImg returns.
     */
    public void setUserImg(String userPic) {
        this.userPic = userPic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
