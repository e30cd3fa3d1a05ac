package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.consts;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 订单编辑按钮类型
 */


@IntDef({EditOrderInfoBtnType.NOT_DISPLAYED, EditOrderInfoBtnType.DISPLAY_UNABLE, EditOrderInfoBtnType.DISPLAY_ENABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface EditOrderInfoBtnType {
    /**
     * 不展示
     */
    int NOT_DISPLAYED = 0;
    /**
     * 展示不可点
     */
    int DISPLAY_UNABLE = 1;
    /**
     * 展示可点
     */
    int DISPLAY_ENABLE = 2;

}
