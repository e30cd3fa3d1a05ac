/*
 * Int modes for AnimRefreshLayout's XML attribute, choosing pull-refresh and load-more; kept in
 * source only.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AnimRefreshInitType {

    // 下拉刷新和上拉加载更多
    int NORMAL = 0;

    // 仅上拉加载更多
    int UN_REFRESH = 1;

    // 仅下拉刷新
    int UN_LOADMORE = 2;

    // 无刷新
    int NONE = 3;

}
