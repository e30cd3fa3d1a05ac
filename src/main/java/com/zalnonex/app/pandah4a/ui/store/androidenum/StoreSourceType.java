/*
 * Source-retained annotation grouping two int store source constants, with NORMAL as 0 and SPECIAL
 * as 1.
 */
package com.zalnonex.app.pandah4a.ui.store.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StoreSourceType {

    int NORMAL = 0;
    int SPECIAL = 1;
}
