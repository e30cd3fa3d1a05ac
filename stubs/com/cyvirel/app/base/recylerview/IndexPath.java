// Stand-in for the in-house payment and list library whose glue sits in com.cyvirel (its jar is not in the tree).
// The place of a row in a sectioned list: its section, its row within the section and its kind.
package com.cyvirel.app.base.recylerview;

public class IndexPath {

    private final int section;
    private final int row;
    private final int type;

    public IndexPath(int section, int row) {
        this(section, row, MkRvViewType.ITEM);
    }

    public IndexPath(int section, int row, @MkRvViewType int type) {
        this.section = section;
        this.row = row;
        this.type = type;
    }

    public int getSection() {
        return section;
    }

    public int getRow() {
        return row;
    }

    @MkRvViewType
    public int getType() {
        return type;
    }
}
