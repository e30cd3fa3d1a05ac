/*
 * Lays out the body as grid rows: each RecyclerView body row groups up to getSpanCount items from
 * the body list, and convertGridRow binds that group.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import com.zalnonex.app.pandah4a.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHasTopGridListRvAdapter<TopData, BodyData> extends BaseHasTopListRvAdapter<TopData, BodyData> {

    /**
     * Each body row holds up to spanCount items taken from the body list.
     */
    @Override
    public void convertBody(AutoViewHolder helper, int position, BodyData item) {
        // The item passed in is getBodyItem at the row index, used by the parent only for its null
        // check; the row's own items are read again from the body list here.
        int spanCount = this.getSpanCount();
        List<BodyData> subItem = new ArrayList<>();
        // Example: with spanCount 3, row 2 starts at body item 6 and asks for items 6, 7 and 8.
        int startPosition = position * spanCount;
        BodyData bodyData;
        for (int i = 0; i < spanCount; i++) {
            bodyData = ListUtils.get(this.getBodyList(), startPosition + i);
            // Items that ListUtils.get gives as null are left out, so a row can hold fewer than
            // spanCount items.
            if (bodyData != null) {
                subItem.add(bodyData);
            }
        }

        this.convertGridRow(helper, position, spanCount, subItem);
    }


    /**
     * 获取Span Count
     *
     * @return
     */
    public abstract int getSpanCount();

    public abstract void convertGridRow(AutoViewHolder holder, int position, int size, List<BodyData> subItem);

    @Override
    public int getBodyCount() {
        return this.getBodyList() == null ? 0 : ListUtils.getLine(this.getBodyList(), getSpanCount());
    }

    public BaseHasTopGridListRvAdapter() {
        super();
    }

    public BaseHasTopGridListRvAdapter(TopData topData, List<BodyData> dataList) {
        super(topData, dataList);
    }

    public BaseHasTopGridListRvAdapter(List<BodyData> dataList) {
        super(dataList);
    }
}
