/*
 * One invited user's row: order number, head image and phone string, plus a check for whether a
 * phone is present.
 */
package com.zalnonex.app.pandah4a.model.mine;

public class InviteUser {
    String orderSn;
    String headImg;
    String userPhone;

    public String getHeadImg() {
        return headImg;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Only an exactly empty string counts as no phone. null and any other value, including
     * whitespace, return true.
     */
    public boolean hasPhone(){
        return !"".equals(userPhone);
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


}
