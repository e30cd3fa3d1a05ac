package com.zalnonex.app.pandah4a.base.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * item view type for {@link MkMultipleSourcesRvAdapter}
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MkRvViewType {
    // default type
    int ITEM = 0x0000;
    /**
     * Values must fit the low 4 bits that combineViewType packs, so 0 to 15.
     */
    int HEADER = 0x0001;
    int FOOTER = 0x0002;
}
