/*
 * Builds the customer-service user profile for the Qiyu SDK from the logged-in user. The user id
 * comes from the login bean's username. The extra data is a JSON list of two crm_param entries,
 * country_code and user_id, both taken from UserSession. With null login info the constructor sets
 * nothing, so userId stays unset and isEmpty reports true. The country code normally comes from
 * getCountryAea, but Canadian names take a special value first.
 */
package com.zalnonex.app.pandah4a.ui.other.customservice.entity;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.ArrayList;
import java.util.List;

public class QiyuUserInfo extends YSFUserInfo{

    /**
     * Items are built in index order, 0 then 1, and serialized once at the end through setData.
     */
    public QiyuUserInfo(LoginInfoBean loginInfoBean ) {
        if (loginInfoBean != null) {
            setUserInfo(loginInfoBean);

            List<QiyuItem> items = new ArrayList<>();

            QiyuItem qiyuItem = new QiyuItem();
            qiyuItem.setIndex(0);
            qiyuItem.setType("crm_param");
            qiyuItem.setKey("country_code");
            qiyuItem.setLabel("国别码");
            String countryName = UserSession.getInstance().getCountryName();
            // Both 加拿大 and CAN get 128 here and never reach getCountryAea. Inside that switch, 加拿大
            // and CA would map to 1, so after this check only CA still gives 1.
            if(TextUtils.equals(countryName, "加拿大") || TextUtils.equals(countryName, "CAN")){
                qiyuItem.setValue("128");
            }else{
                qiyuItem.setValue(getCountryAea());
            }
            items.add(qiyuItem);

            qiyuItem = new QiyuItem();
            qiyuItem.setIndex(1);
            qiyuItem.setType("crm_param");
            qiyuItem.setKey("user_id");
            qiyuItem.setLabel("用户id");
            // This value comes from the session's user id, which is separate from the username
            // stored as this object's userId.
            qiyuItem.setValue(String.valueOf(UserSession.getInstance().getUserId()));
            items.add(qiyuItem);

            setData(items);
        }
    }

    /**
     * Maps the session's country name, two-letter code or numeric code to a numeric string. For
     * example, FR or 33 gives 33, and US or 1 gives 1. A null name is switched on as an empty
     * string, so null or any unlisted value falls to the default, 86.
     */
    private String getCountryAea(){
        String countryName = UserSession.getInstance().getCountryName();
        switch (countryName == null ? "" : countryName) {
            case "英国":
            case "GB":
            case "44": {
                return "44";
            }
            case "法国":
            case "FR":
            case "33": {
                return "33";
            }
            case "新西兰":
            case "NZ":
            case "64": {
                return "64";
            }
            case "意大利":
            case "IT":
            case "39": {
                return "39";
            }
            case "澳大利亚":
            case "AU":
            case "61": {
                return "61";
            }
            case "新加坡":
            case "SG":
            case "65": {
                return "65";
            }
            case "韩国":
            case "KR":
            case "82": {
                return "82";
            }
            case "美国":
            case "US":
            case "1":
            case "加拿大":
            case "CA": {
                return "1";
            }
            case "日本":
            case "JP":
            case "81": {
                return "81";
            }
            default: {
                return "86";
            }
        }
    }

    public String getData() {
        return data;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reports true when userId is null or empty, which is the case when the constructor got null
     * login info.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getUserId());
    }

    /**
     * Stores the items as one JSON array string in the inherited data field. A null list leaves
     * the previous data unchanged.
     */
    public void setData(List<QiyuItem> data) {
        if (data != null) {
            this.data = new GsonBuilder().create().toJson(data);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A null bean stores the fixed placeholder 未知用户 as the user id. The constructor never hits
     * this branch because it checks for null first.
     */
    public void setUserInfo(LoginInfoBean loginInfoBean) {
        if (loginInfoBean != null) {
            setUserId(loginInfoBean.getUsername());
        } else {
            setUserId("未知用户");
        }
    }
}
