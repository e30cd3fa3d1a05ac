/*
 * Source-retained annotation holding int selection states: none is -1, unchecked is 0, checked is
 * 1.
 */
package com.zalnonex.app.pandah4a.ui.store.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CheckboxStatus {
    int STATE_NONE = -1;
    int STATE_UNCHECKED = 0;
    int STATE_CHECKED = 1;
}
