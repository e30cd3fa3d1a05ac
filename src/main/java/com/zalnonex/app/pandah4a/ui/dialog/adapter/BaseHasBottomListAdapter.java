/*
 * Lays out a RecyclerView list as top rows, body rows and an optional single bottom row, extending
 * the top-and-body adapter with a footer. getItemViewType returns type 0 for positions before
 * getTopCount(), type 2 for the last position when a bottom layout id is set, and type 1
 * otherwise. createAutoViewHolder inflates the layout for that type, and bindViewHolder sends the
 * holder to convertTop, bindBottomView or convertBody. The footer is bound with the same object
 * returned by getTopData(), so top and bottom share one data source.
 */
package com.zalnonex.app.pandah4a.ui.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;

/**
 * @param <AllData>  数据
 * @param <BodyData> 中间列表
 * describe 底部带额外视图的适配器
 */
public abstract class BaseHasBottomListAdapter<AllData, BodyData> extends BaseHasTopListRvAdapter<AllData, BodyData> {
    public int getBodyItemCount() {
        // Keeps the parent's item count, before any footer, so getItemCount can add the bottom row
        // on top of it.
        return super.getItemCount();
    }

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                AllData allData = getTopData();
                if (allData != null) {
                    convertTop(holder, position, allData);
                }
                break;
            case 2:
                AllData data = getTopData();
                // When getTopData() is null the footer is left unbound and keeps whatever its view
                // already showed.
                if (data != null) {
                    bindBottomView(holder, position, data);
                }
                break;
            default:
                //中间身体部分 下标需要把顶部去掉
                int bodyIndex = position - getTopCount();
                BodyData bodyData = getBodyItem(bodyIndex);
                if (bodyData != null) {
                    convertBody(holder, bodyIndex, bodyData);
                }
                break;
        }
    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = inflateView(parent, getTopLayoutId());
                break;
            case 2:
                view = inflateView(parent, getBottomLayoutResId());
                break;
            default:
                view = inflateView(parent, getBodyLayoutId());
                break;
        }
        return new AutoViewHolder(view);
    }

    /**
     * Example: if getBodyItemCount() returns 4 and a bottom layout id is set, the count is 5 and
     * position 4 becomes the footer.
     */
    @Override
    public int getItemCount() {
        // 头   主体滚动条目 尾
        return getBodyItemCount() + getBottomItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The top check runs first, so a position in the top range is never taken as the footer;
        // with getTopCount() 1 and 5 items, positions 1 to 3 are body rows with body indexes 0 to
        // 2.
        if (position < getTopCount()) {
            return 0;
        } else if (getBottomItemCount() > 0 && position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 底部开关 当底部布局id不为0 则存在
     */
    public int getBottomItemCount() {
        // A layout id of 0 turns the footer off, which also removes it from getItemCount and from
        // type 2 in getItemViewType.
        if (getBottomLayoutResId() == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * 底部布局id
     */
    public abstract int getBottomLayoutResId();

    /**
     * 底部视图绑定数据
     * @param holder      vh
     * @param position    下标
     * @param mOperateDto data
     */
    public abstract void bindBottomView(AutoViewHolder holder, int position, AllData mOperateDto);
}
