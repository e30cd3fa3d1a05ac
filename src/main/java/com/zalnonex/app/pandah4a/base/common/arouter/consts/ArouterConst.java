/*
 * Bit flags and priorities shared by the routing code. The two ignore flags are separate bits, so
 * they can be ORed: IGNORE_LOGIN_NET_ERROR is 0x3, with both set. ROUTER_EXTRA lets lint check
 * that an int holds one of the three.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.consts;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ArouterConst {

    int IGNORE_LOGIN = 0x1;

    int IGNORE_NET_ERROR = 0x2;

    int IGNORE_LOGIN_NET_ERROR = IGNORE_LOGIN | IGNORE_NET_ERROR;

    int POSTCARD_TAG_INTERCEPTOR_LOGIN =  0x1;

    int INTERCEPTOR_PRIORITY_ENGLISH_UN_SUPPORT_ACTIVITY_CHECKER = 7;

    int INTERCEPTOR_PRIORITY_VIEW_PARAMETER_CHECKER = 6;

    int INTERCEPTOR_PRIORITY_ACTIVITY_EXTRA_CHECKER = 8;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            IGNORE_LOGIN,
            IGNORE_NET_ERROR,
            IGNORE_LOGIN_NET_ERROR,
    })
    @interface ROUTER_EXTRA{
    }

}
