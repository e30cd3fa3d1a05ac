/*
 * Integer constants choosing the web page return style; the annotation itself is kept only in
 * source.
 */
package com.zalnonex.app.pandah4a.common.androidenum.web;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WebType {
    /**
     * 这个就是普通返回
     */
    int NORMAL = 0;
    /**
     * 这个是透明效果返回
     */
    int ALPHA = 1;
}
