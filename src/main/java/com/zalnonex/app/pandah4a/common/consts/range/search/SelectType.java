/*
 * Source-retained int flags for a yes/no selection, where 0 means no and 1 means yes.
 */
package com.zalnonex.app.pandah4a.common.consts.range.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectType {
    /**
     * 否
     */
    int NO = 0;
    /**
     * 是
     */
    int YES = 1;

}
