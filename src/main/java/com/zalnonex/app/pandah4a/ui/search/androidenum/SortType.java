/*
 * Source-retained int constants for sort orders; the values run from 0 to 5, then 7 and 8, with
 * NONE as -1 below them all.
 */
package com.zalnonex.app.pandah4a.ui.search.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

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
     * 好评
     */
    int HAOPINT = 1;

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
     * 百分比从高到低
     */
    int PERCENTHL = 7;

    /**
     * 百分比从低到高
     */
    int PERCENTLH = 8;
}
