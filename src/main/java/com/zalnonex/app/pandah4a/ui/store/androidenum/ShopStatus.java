/*
 * Source-retained annotation grouping three int shop status constants, OPEN, UN_OPEN and CLOSE,
 * valued 0 to 2.
 */
package com.zalnonex.app.pandah4a.ui.store.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShopStatus {

    int OPEN = 0;
    int UN_OPEN = 1;
    int CLOSE = 2;
}
