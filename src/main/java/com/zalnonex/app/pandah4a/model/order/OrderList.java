/*
 * Represents one order row in a paged order list, with shop, status, price and time fields.
 * getOpList flattens the nested getOperationCode map into a cached list of operation codes. The
 * countdown methods turn createTime and serverTime into a deadline on the local clock, and
 * isRemainTime combines the codes and the countdown to decide whether the countdown applies.
 */
package com.zalnonex.app.pandah4a.model.order;

import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderList extends PagingBaseModel {

    private String orderSn;
    private long createTime;
    private int shopLabel;
    private String createTimeStr;
    private String orderStatusVaue;
    private int userCanDelete;
    /**
     * Maps each step to an inner map whose keys are the operation codes. getOpList reads only
     * those inner keys and ignores the inner values.
     */
    private Map<Integer, Map<Integer, Integer>> getOperationCode;

    private String shopName, country;
    private String shopLogo;
    private long serverTime;
    private int orderStatus;
    private int isEvaluate;
    private int isPending;
    private long remainTime;
    private long remainEndTime;
    private String orderProductName;
    private String fixedPrice;
    private String fixedPriceStr;
    /**
     * Built on the first getOpList call and reused after that, so later changes to
     * getOperationCode are not reflected.
     */
    private List<Integer> opList;

    private int totalBuyCount;

    public String getCountry() {
        return country;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public Map<Integer, Map<Integer, Integer>> getGetOperationCode() {
        return getOperationCode;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getIsPending() {
        return isPending;
    }

    public List<Integer> getOpList() {
        // The order follows the maps' iteration order, and a code found under two steps is added
        // twice. For example {1:{5008:0}, 2:{5008:1, 5010:0}} yields two 5008 entries and one
        // 5010.
        if (opList==null){
            opList = new ArrayList<>();
            Map<Integer, Map<Integer, Integer>> operation = getGetOperationCode();
            Set<Integer> bigStepSet = operation.keySet();
            // Flattens the inner keys of every step into one list of operation codes
            for (Integer bigStep : bigStepSet) {
                Map<Integer, Integer> littleStepMap = operation.get(bigStep);
                Set<Integer> littleStepSet = littleStepMap.keySet();
                for (Integer littleStep : littleStepSet) {
                    opList.add(littleStep);
                }
            }
        }
        return opList;
    }

    public String getOrderProductName() {
        return orderProductName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * getOrderStatusValue and getOrderStatusVaue both return the orderStatusVaue field.
     */
    public String getOrderStatusValue() {
        return orderStatusVaue;
    }

    public String getOrderStatusVaue() {
        return orderStatusVaue;
    }

    public long getRemainEndTime() {
        // 0 marks the deadline as not yet computed. It is worked out once and then cached.
        if (remainEndTime==0){
            // Takes the server-side time left (createTime plus 15 minutes, minus serverTime, all
            // in milliseconds) and adds it to the local clock, which removes the skew between the
            // two clocks. For example, createTime 1,000,000 and serverTime 1,300,000 leave 600,000
            // ms; with local time 5,000,000 the deadline is 5,600,000.
            remainEndTime = System.currentTimeMillis() + (getCreateTime() + 15 * 60 * 1000 - getServerTime());
        }
        return remainEndTime;
    }

    public long getRemainTime() {

        // Goes negative once the deadline passes, so 30 seconds after it this returns -30,000.
        return getRemainEndTime() - System.currentTimeMillis();
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getShopLabel() {
        return shopLabel;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getTotalBuyCount() {
        return totalBuyCount;
    }

    public int getUserCanDelete() {
        return userCanDelete;
    }

    public boolean isEvaluate() {
        // Only 1 counts as evaluated; 0 or any other value returns false.
        return getIsEvaluate() == 1;
    }

    public boolean isRemainTime() {
        // True only when 5008 is among the operation codes and the deadline is less than one
        // minute past. A remaining time of -59,000 ms passes, while -61,000 ms does not.
        return getOpList().contains(5008) && getRemainTime() > -60 * 1000;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public void setUserCanDelete(int userCanDelete) {
        this.userCanDelete = userCanDelete;
    }
}
