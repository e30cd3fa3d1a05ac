package com.zalnonex.app.pandah4a.model.mine;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * One points exchange of the exchange record list: the product exchanged (id, name, image, price in
 * points), how many, and when (createTime, with its text form createTimeStr).
 */
public class ExchangeRecord extends BaseModel {

    private long productId;
    private String productName;
    private String productImg;
    private long productPrice;
    private int count;
    private long createTime;
    private String createTimeStr;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
