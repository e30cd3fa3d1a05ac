/*
 * Mutable holder for one untyped tag, which stays null until setTag is called.
 */
package com.ixrotix.panda.android.view.binding.ext;

public class TagHolder {

    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
