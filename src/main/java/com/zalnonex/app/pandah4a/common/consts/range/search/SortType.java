package com.zalnonex.app.pandah4a.common.consts.range.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 排序类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SortType {
    /**
     * none
     */
    int NONE = -1;
    /**
     * 综合
     */
    int ZONGHE = 0;
    /**
     * 起送价
     */
    int QISONGJIA = 2;
    /**
     * 配送费
     */
    int PEISONG = 3;
    /**
     * 销量
     */
    int XIAOLIANG = 4;
    /**
     * 距离
     */
    int JULI = 5;
    /**
     * 优惠力度，从大到小
     */
    int PERCENTHL = 7;
    /**
     * 优惠力度，从小到大
     */
    int PERCENTLH = 8;
}
