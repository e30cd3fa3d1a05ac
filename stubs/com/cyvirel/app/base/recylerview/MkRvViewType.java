// Stand-in for the in-house payment and list library whose glue sits in com.cyvirel (its jar is not in the tree).
// The row kinds of a sectioned list: section header, item, section footer.
package com.cyvirel.app.base.recylerview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({MkRvViewType.HEADER, MkRvViewType.ITEM, MkRvViewType.FOOTER})
public @interface MkRvViewType {
    int HEADER = 1;
    int ITEM = 2;
    int FOOTER = 3;
}
