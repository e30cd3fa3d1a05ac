/*
 * Extends the Qiyu SDK's YSFUserInfo and fills its inherited userId and data fields from a
 * TokenInfo. userId comes from the token's username, and data holds a Gson-serialized list of
 * QiyuItem.
 */
package com.zalnonex.app.pandah4a.model.qiyu;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnonex.app.pandah4a.ui.login.model.TokenInfo;
import com.zalnonex.app.pandah4a.ui.other.customservice.entity.QiyuItem;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.ArrayList;
import java.util.List;

public class QiyuUserInfo extends YSFUserInfo {

    /**
     * With a null info, neither field is touched, so both keep the YSFUserInfo defaults.
     */
    public QiyuUserInfo(TokenInfo info) {
        if (info != null) {
            setUserInfo(info);
            // Stores the JSON of an empty list ("[]"), so a non-null info always leaves data set.
            setData(new ArrayList<>());
        }
    }


    public String getData() {
        return data;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEmpty() {
        // True when userId is null or empty.
        return TextUtils.isEmpty(getUserId());
    }

    public void setData(List<QiyuItem> items) {
        if (items != null) {
            // Builds a new Gson on each call; null items leave data unchanged.
            Gson gson = new GsonBuilder().create();
            data = gson.toJson(items);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A null info falls back to a fixed placeholder id. The constructor only passes a non-null
     * info, so this branch runs only when the method is called directly.
     */
    public void setUserInfo(TokenInfo info) {
        if (info != null) {
            setUserId(info.getUsername());
        } else {
            setUserId("\u672a\u77e5\u7528\u6237");
        }

    }

}
