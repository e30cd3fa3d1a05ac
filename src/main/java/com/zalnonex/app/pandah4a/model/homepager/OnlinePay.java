/*
 * Holds the name and picture of an online payment offer as two strings; accessors only store and
 * return them.
 */
package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class OnlinePay extends BaseModel {

    /**
     * onlinePayName : 10元优惠券
     */

    private String onlinePayName;
    /**
     * Null until setOnlinePayPic is called; nothing here checks its form.
     */
    private String onlinePayPic;

    public String getOnlinePayName() {
        return onlinePayName;
    }

    public void setOnlinePayName(String onlinePayName) {
        this.onlinePayName = onlinePayName;
    }

    public String getOnlinePayPic() {
        return onlinePayPic;
    }

    public void setOnlinePayPic(String onlinePayPic) {
        this.onlinePayPic = onlinePayPic;
    }
}
