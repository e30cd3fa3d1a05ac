/*
 * Source-only int constants 0, 1 and 2 for a mini program's release, test or beta type; @IntDef
 * lets lint flag any other int passed where this annotation is used.
 */
package com.ixrotix.panda.android.lib.share.wechat.consts;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述: 微信小程序类型
 */
@IntDef({MiniProgramTypeConst.RELEASE, MiniProgramTypeConst.TEST, MiniProgramTypeConst.BETA})
@Retention(RetentionPolicy.SOURCE)
public @interface MiniProgramTypeConst {
    int RELEASE = 0;
    int TEST = 1;
    int BETA = 2;
}
