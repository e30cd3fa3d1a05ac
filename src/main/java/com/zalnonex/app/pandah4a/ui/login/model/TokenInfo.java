package com.zalnonex.app.pandah4a.ui.login.model;

import android.text.TextUtils;

/**
 * 登录凭证（旧版登录页）：由登录、刷新接口的 result 解析而来，用户名由登录页写入。
 */
public class TokenInfo {
    private String accessToken;
    private String refresh_token;
    /**
     * 过期时间（毫秒）
     */
    private long endTime;
    private String username;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 没有 accessToken 时视为空凭证
     */
    public boolean isNull() {
        return TextUtils.isEmpty(accessToken);
    }
}
