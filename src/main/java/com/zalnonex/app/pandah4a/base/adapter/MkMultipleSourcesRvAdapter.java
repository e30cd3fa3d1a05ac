/*
 * Abstract RecyclerView adapter that flattens sections into one position list, where each section
 * is an optional header, its rows and an optional footer. Subclasses describe the layout through
 * the section, header, footer and row-count hooks, and these hooks are read again on every count,
 * type and bind call. getItemViewType packs the section and slot kind into one int, which
 * onCreateViewHolder unpacks to choose a view factory. onBindViewHolder turns a position into an
 * IndexPath and uses it to pick a bind hook.
 */
package com.zalnonex.app.pandah4a.base.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cyvirel.app.base.recylerview.MkBaseRvAdapter;
import com.cyvirel.app.base.recylerview.MkViewHolder;

/**
 * 多类数据的sectionAdapter
 */
public abstract class MkMultipleSourcesRvAdapter extends MkBaseRvAdapter {

    /**
     * Holds the section of the position last resolved by getIndexPathWithPostion, which overwrites
     * it on every lookup, including lookups made during binding.
     */
    int curSelect = 0;

    /**
     * Gives no footer view by default, so a subclass whose hasFooter returns true needs to
     * override this.
     */
    public View onCreateFooter(ViewGroup parent, int section) {
        return null;
    }

    public abstract View onCreateView(ViewGroup parent, int section);

    public View onCreateHeader(ViewGroup parent, int section) {
        return null;
    }

    public int getSectionsCount() {
        return 1;
    }

    public boolean hasHeader(int section) {
        return false;
    }

    public boolean hasFooter(int section) {
        return false;
    }

    public abstract int getRowsCountInSection(int section);

    public void onBindHeaderHolder(MkViewHolder holder, int section) {

    }

    public void onBindFooterHolder(MkViewHolder holder, int section) {

    }

    /**
     * Receives only ITEM slots, and row is zero-based within the section with the header slot
     * excluded.
     */
    public abstract void onBindViewHolder(MkViewHolder holder, IndexPath indexPath);

    /**
     * Walks the sections in order, with preSizeCount marking where the current section ends, and
     * returns as soon as position falls inside it. Smaller positions were already caught by
     * earlier sections, which is why bare less-than tests are enough. Example: one section with a
     * header, two rows and a footer maps positions 0, 1..2 and 3 to HEADER, ITEM and FOOTER.
     */
    @Override
    public int getItemViewType(int position) {
        int preSizeCount = 0; // 初始化之前总的size
        int sectionCount = getSectionsCount();
        for (int section = 0; section < sectionCount; section++) {
            boolean hasHeader = hasHeader(section);
            boolean hasFooter = hasFooter(section);
            int rowsCount = getRowsCountInSection(section);
            if (hasHeader) rowsCount++; // 头部
            // 索引计算
            preSizeCount += rowsCount;

            // 头部
            if (hasHeader) {
                if (position == preSizeCount - rowsCount) {
                    return combineViewType(section, MkRvViewType.HEADER);
                }
            }

            // 尾部
            if (hasFooter) {
                preSizeCount++;
                if (position < preSizeCount - 1) {
                    return combineViewType(section, MkRvViewType.ITEM);
                } else if (position < preSizeCount) {
                    return combineViewType(section, MkRvViewType.FOOTER);
                }
            } else {
                if (position < preSizeCount) {
                    return combineViewType(section, MkRvViewType.ITEM);
                }
            }
        }

        // A position past the end yields 0, which decodes as an ITEM of section 0.
        return 0;
    }

    // 高位存 section，低 4 位存类型
    private int combineViewType(int section, @MkRvViewType int type) {
        // The type must stay below 16 to fit the low four bits. For example, section 3 with HEADER
        // gives (3 << 4) | 1 = 49.
        return (section << 4) | type;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        int sectionCount = getSectionsCount();
        for (int section = 0; section < sectionCount; section++) {
            int rowsCount = getRowsCountInSection(section);
            if (hasHeader(section)) rowsCount++; // 头部
            if (hasFooter(section)) rowsCount++; // 尾部

            size += rowsCount;
        }
        return size;
    }

    @Override
    public MkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        // Reverses combineViewType: shifting right by 4 recovers the section, and the mask in the
        // switch keeps the slot type.
        int section = viewType >> 4;
        Log.d("tag", "viewType:" + viewType + "section:" + section);

        // type == 0 的时候肯定是默认类型

        switch ((0x0f & viewType)) {
            case MkRvViewType.HEADER:
                view = onCreateHeader(parent, section);
                return new MkViewHolder(view);
            case MkRvViewType.FOOTER:
                view = onCreateFooter(parent, section);
                return new MkViewHolder(view);
            case MkRvViewType.ITEM:
                view = onCreateView(parent, section);
                return new MkViewHolder(view);
            default:
                break;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(MkViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        long start = System.nanoTime();
        // Position must be below getItemCount, because the lookup returns null outside the section
        // layout. The timing around the call only feeds the debug log.
        IndexPath indexPath = getIndexPathWithPostion(position);
        long end = System.nanoTime();
        Log.d("tag", "getIndexPath(" + (end - start) + "ns)");
        switch (indexPath.getType()) {
            case MkRvViewType.HEADER:
                onBindHeaderHolder(holder, indexPath.getSection());
                break;
            case MkRvViewType.FOOTER:
                onBindFooterHolder(holder, indexPath.getSection());
                break;
            case MkRvViewType.ITEM:
                onBindViewHolder(holder, indexPath);
                break;
            default:
                break;

        }
    }

    /**
     * Uses the same walk as getItemViewType, but returns the slot itself. oldPreSizeCount is the
     * section's first position and preSizeCount is one past its last. Example: a section starting
     * at 4 with a header, three rows and a footer covers positions 4..8. Position 4 is the header,
     * and 6 becomes row 6 - 4 - 1 = 1. Position 8 is the footer because the pre-decrement turns 9
     * into 8. Header and footer slots report row 0.
     */
    public IndexPath getIndexPathWithPostion(int position) {
        int preSizeCount = 0; // 初始化之前总的size
        int sectionCount = getSectionsCount();
        for (int section = 0; section < sectionCount; section++) {
            boolean hasHeader = hasHeader(section);
            boolean hasFooter = hasFooter(section);
            int rowsCount = getRowsCountInSection(section);
            if (hasHeader) rowsCount++; // 头部
            if (hasFooter) rowsCount++; // 尾部

            // 索引计算
            int oldPreSizeCount = preSizeCount;
            preSizeCount += rowsCount;

            if (position >= oldPreSizeCount && position < preSizeCount) {
                curSelect = section;
                int row;

                // 头部
                if (hasHeader) {
                    row = position - oldPreSizeCount - 1;
                    if (position == oldPreSizeCount) {
                        return new IndexPath(section, 0, MkRvViewType.HEADER);
                    }
                } else {
                    row = position - oldPreSizeCount;
                }

                // 尾部
                if (hasFooter) {
                    if (position == --preSizeCount) {
                        return new IndexPath(section, 0, MkRvViewType.FOOTER);
                    } else {
                        return new IndexPath(section, row);
                    }
                } else {
                    return new IndexPath(section, row);
                }
            }
        }

        // Returns null for a negative position or one at or beyond the total slot count.
        return null;
    }

}
