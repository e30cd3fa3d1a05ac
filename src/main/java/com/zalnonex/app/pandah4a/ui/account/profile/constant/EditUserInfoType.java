/*
 * Source-only int annotation that lint uses to limit edit-type values to EDIT_EMAIL (1) or
 * EDIT_NICKNAME (2); nothing of it is kept at runtime.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description 用户信息编辑类型
 */
@IntDef({EditUserInfoType.EDIT_EMAIL
        , EditUserInfoType.EDIT_NICKNAME})
@Retention(RetentionPolicy.SOURCE)
public @interface EditUserInfoType {

    int EDIT_EMAIL = 0X001;
    int EDIT_NICKNAME = 0X002;

}
