/*
 * Holds a shop's review summary: int composite, manner and taste scores, matching five-star
 * strings, and praise-average values. getET, getMT and getTT format the int scores on each call
 * through NumberUtils.keepDecimalZero, while the five-star strings are stored separately and are
 * not derived from the ints. EvaluateShop holds one of these as its summary.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.ixrotix.panda.android.lib.tool.NumberUtils;

public class Evaluate extends BaseModel {
    private int composite;//综合评分
    private long evaluationId;//api_evaluation id商家评价表id
    private int manner;//服务态度评分
    private int taste;//口味评分
    /**
     * Text stored as given; setComposite does not change it.
     */
    private String compositeToFiveStr;//综合评分5星好评
    private String mannerToFiveStr;//服务态度5星好评
    private String tasteToFiveStr;//口味评分5星好评
    private long shopId;//店铺ID
    private String praiseAverageToFiveStr;//返回好评率
    /**
     * Read and written through getPraiseVverage and setPraiseVverage.
     */
    private String praiseAverage;


    public int getComposite() {
        return composite;
    }

    public String getCompositeToFiveStr() {
        return compositeToFiveStr;
    }

    /**
     * Formats composite on each call rather than storing a result, so it follows every
     * setComposite call.
     */
    public String getET() {
        return NumberUtils.keepDecimalZero(getComposite());
    }

    public long getEvaluationId() {
        return evaluationId;
    }

    /**
     * Formats manner the same way getET formats composite.
     */
    public String getMT() {
        return NumberUtils.keepDecimalZero(getManner());
    }

    public int getManner() {
        return manner;
    }

    public String getMannerToFiveStr() {
        return mannerToFiveStr;
    }

    public String getPraiseAverageToFiveStr() {
        return praiseAverageToFiveStr;
    }

    /**
     * Returns praiseAverage as stored, separate from praiseAverageToFiveStr.
     */
    public String getPraiseVverage() {
        return praiseAverage;
    }

    public long getShopId() {
        return shopId;
    }

    /**
     * Formats taste the same way getET formats composite.
     */
    public String getTT() {
        return NumberUtils.keepDecimalZero(getTaste());
    }

    public int getTaste() {
        return taste;
    }

    public String getTasteToFiveStr() {
        return tasteToFiveStr;
    }

    public void setComposite(int composite) {
        this.composite = composite;
    }

    public void setCompositeToFiveStr(String compositeToFiveStr) {
        this.compositeToFiveStr = compositeToFiveStr;
    }

    public void setEvaluationId(long evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setManner(int manner) {
        this.manner = manner;
    }

    public void setMannerToFiveStr(String mannerToFiveStr) {
        this.mannerToFiveStr = mannerToFiveStr;
    }

    public void setPraiseAverageToFiveStr(String praiseAverageToFiveStr) {
        this.praiseAverageToFiveStr = praiseAverageToFiveStr;
    }

    public void setPraiseVverage(String praiseAverage) {
        this.praiseAverage = praiseAverage;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setTaste(int taste) {
        this.taste = taste;
    }

    public void setTasteToFiveStr(String tasteToFiveStr) {
        this.tasteToFiveStr = tasteToFiveStr;
    }
}
