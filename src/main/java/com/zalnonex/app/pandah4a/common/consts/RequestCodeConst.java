/*
 * Request codes formed as START_REQUEST_CODE plus an offset, for example 1000 + 3 = 1003 for
 * location settings.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface RequestCodeConst {
    /**
     * Start requestCode ，应用内跳转必须使用这个作为基点
     */
    int START_REQUEST_CODE = 1000;

    /**
     * 定位权限设置
     */
    int REQUEST_LOCATION_SOURCE_SETTINGS = START_REQUEST_CODE + 3;
    /**
     * 权限申请
     */
    int REQUEST_PERMISSIONS_SETTINGS = START_REQUEST_CODE + 4;


    int CAMERA_IMAGE = START_REQUEST_CODE + 5;
    int SYSTEM_IMAGE = START_REQUEST_CODE + 6;


    /**
     * A literal 10, not derived from START_REQUEST_CODE.
     */
    int UNION_PAY_REQUEST_CODE = 10;
}
