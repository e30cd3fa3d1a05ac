/*
 * Source-only int flag constants, with NO as 0 and YES as 1.
 */
package com.zalnonex.app.pandah4a.ui.search.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectType {
    /**
     * no
     */
    int NO = 0;
    /**
     * yes
     */
    int YES = 1;
}
