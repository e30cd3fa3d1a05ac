/*
 * Value describing one adapter slot: its section, its row within that section, and whether it is
 * an item, header or footer. equals and hashCode both use all three fields, so two slots that
 * differ only in type are distinct.
 */
package com.zalnonex.app.pandah4a.base.adapter;

import java.util.Objects;

public class IndexPath {

    public int section;

    public int row;

    public int type;

    /**
     * The two-argument form always describes an ordinary item slot.
     */
    public IndexPath(int section, int row) {
        this(section, row, MkRvViewType.ITEM);
    }

    public IndexPath(int section, int row, int type) {
        this.section = section;
        this.row = row;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof IndexPath) {
            IndexPath that = (IndexPath) obj;
            return !(that.section != this.section || that.row != this.row || that.getType() != type);
        }
        return false;
    }

    public int getRow() {
        return row;
    }

    public int getSection() {
        return section;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(section, row, type);
    }
}
