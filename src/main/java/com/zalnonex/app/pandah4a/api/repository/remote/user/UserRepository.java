package com.zalnonex.app.pandah4a.api.repository.remote.user;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.model.mine.UserInfo;

import net.jalvovia.UrlHelper;
import app.request.DataRequest;

/**
 * 用户相关接口（旧版页面使用，返回 {@link UserInfo}）。
 */
public class UserRepository {

    /**
     * 获取用户信息，与 UserApi.getUserInfo 同一接口。
     */
    @NonNull
    public static DataRequest<UserInfo> getUserInfo() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/userInfo"), UserInfo.class).withGet();
    }
}
