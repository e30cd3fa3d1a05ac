/*
 * Holds one store shown in a special topic: its long id, name, logo, int label and two praise-rate
 * texts. It is a plain holder, and the praise values stay strings, so nothing here parses them or
 * checks them as numbers.
 */
package com.zalnonex.app.pandah4a.model.special;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class SpecialStore extends BaseModel {
    private String praise;//好评率
    private String praiseToFiveStr;//好评率（5星好评率）
    /**
     * HotSale keeps a list of these stores beside its SpecialProduct entries.
     */
    private long shopId;//店铺
    private String shopImg;//店铺logo
    private int shopLabel;//店家标签
    private String shopName;//店铺名称

    public String getPraise() {
        return praise;
    }

    public String getPraiseToFiveStr() {
        return praiseToFiveStr;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public int getShopLabel() {
        return shopLabel;
    }

    public String getShopName() {
        return shopName;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setPraiseToFiveStr(String praiseToFiveStr) {
        this.praiseToFiveStr = praiseToFiveStr;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
