/*
 * Update codes run 1 to 3, then BETA_TEST jumps to 10; @IntDef makes lint reject other literals at
 * source level.
 */
package com.zalnonex.app.pandah4a.common.consts.range.other;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({UpdateType.MUST_UPDATE, UpdateType.CAN_UPDATE, UpdateType.UN_UPDATE, UpdateType.BETA_TEST})
@Retention(RetentionPolicy.SOURCE)
/**
 * 版本更新
 */
public @interface UpdateType {
    int MUST_UPDATE = 1;
    int CAN_UPDATE = 2;
    int UN_UPDATE = 3;
    int BETA_TEST = 10;
}
