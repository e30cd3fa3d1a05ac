/*
 * Source-retained annotation grouping int constants for the store tabs: MENU 0, EVAL 1, BUSINESS
 * 2.
 */
package com.zalnonex.app.pandah4a.ui.store.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StoreTabType {
    int MENU = 0;
    int EVAL = 1;
    int BUSINESS = 2;

}
