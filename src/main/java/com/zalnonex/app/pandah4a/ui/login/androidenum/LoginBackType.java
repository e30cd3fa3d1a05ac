/*
 * Lists the int values allowed wherever a login return target is typed as LoginBackType; checked
 * only in source.
 */
package com.zalnonex.app.pandah4a.ui.login.androidenum;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoginBackType.NONE, LoginBackType.INDEX})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginBackType {

    int NONE = 0;

    int INDEX = 1;
}
