/*
 * Shows the body list as rows of getLineCount() items each, under the top section of the inherited
 * top-plus-list adapter. The row count comes from ListUtils.getLine. bindBodyData treats its
 * position as a row index, collects that row's slice of the flat body list and passes it to
 * bindLineBody.
 */
package com.zalnonex.app.pandah4a.base.adapter;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHasTopGridListRvAdapter<TopData, BodyData> extends BaseHasTopListRvAdapter<TopData, BodyData> {

    public BaseHasTopGridListRvAdapter() {
    }

    public BaseHasTopGridListRvAdapter(TopData topData) {
        super(topData);
    }

    public BaseHasTopGridListRvAdapter(List<BodyData> bodyData) {
        super(bodyData);
    }

    public BaseHasTopGridListRvAdapter(TopData topData, List<BodyData> bodyData) {
        super(topData, bodyData);
    }

    /**
     * 获取一行数据的个数
     *
     * @return 数量
     */
    public abstract int getLineCount();

    /**
     * 绑定底部列表数据
     *
     * @param holder holder
     * @param line line
     * @param lineCount 一行数据的个数
     * @param lineDatas lineDatas
     */
    public abstract void bindLineBody(AutoViewHolder holder, int line, int lineCount, List<BodyData> lineDatas);

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, BodyData bodyData) {
        // The position here counts rows, not items: with lineCount 3, row 2 starts at base 6 and
        // reads flat indexes 6, 7 and 8.
        int lineCount = getLineCount();
        List<BodyData> lineDatas = new ArrayList<>();
        int base = position * lineCount;
        for (int i = 0; i < lineCount; i++) {
            Object cur = ListUtils.get(getBodyData(), base + i);
            // Any slot that ListUtils.get returns null for is skipped, so lineDatas can hold fewer
            // than lineCount items.
            if (cur != null) {
                lineDatas.add((BodyData) cur);
            }
        }
        bindLineBody(holder, position, lineCount, lineDatas);
    }

    @Override
    public int getBodyItemCount() {
        // With no body list there are no rows, and getLineCount is never called.
        if (getBodyData() == null) {
            return 0;
        }
        // Reports rows, not items, so bindBodyData receives a row index rather than a flat index.
        return ListUtils.getLine(getBodyData(), getLineCount());
    }
}
