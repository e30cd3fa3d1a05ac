package com.zalnonex.app.pandah4a.common.consts.range.other;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 相册/相机注解
 */
@IntDef({PhotoType.ALBUM, PhotoType.CAMERA})
@Retention(RetentionPolicy.SOURCE)
public @interface PhotoType {
    //相册
    int ALBUM = 0;
    //相机
    int CAMERA = 1;

}
