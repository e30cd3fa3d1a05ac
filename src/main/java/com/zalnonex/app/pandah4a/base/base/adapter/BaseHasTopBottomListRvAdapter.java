/*
 * Adds an optional footer row after the header and body rows of the parent adapter. A footer
 * exists only when getBottomLayoutId is non-zero, and it is bound with the same top data as the
 * header. View types are 0 for the header, 1 for a body row and 2 for the footer, and
 * createAutoViewHolder inflates the matching layout for each.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseHasTopBottomListRvAdapter<TopData, BodyData> extends BaseHasTopListRvAdapter<TopData, BodyData> {

    /**
     * The older adapters give it as getBottomItemResId().
     */
    public int getBottomLayoutId() {
        return getBottomItemResId();
    }

    /**
     * The older adapters bind the footer in bindBottomData.
     */
    public void convertBottom(AutoViewHolder helper, int position, TopData item) {
        bindBottomData(helper, position, item);
    }

    public int getBottomItemResId() {
        return 0;
    }

    public void bindBottomData(AutoViewHolder holder, int position, TopData topData) {
    }

    /**
     * 获取 Bottom count
     *
     * @return
     */
    public int getBottomCount() {
        // A layout id of 0 means no footer, so a subclass that overrides neither getBottomLayoutId
        // nor getBottomItemResId gets none.
        return this.getBottomLayoutId() == 0 ? 0 : 1;
    }

    /**
     * 获取 Top + BodyData count
     *
     * @return
     */
    public int getBodyCount2() {
        return super.getItemCount();
    }


    @Override
    public int getItemCount() {
        // Example: a header, 5 body rows and a footer give 1 + 5 + 1 = 7.
        return getBodyCount2() + getBottomCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getTopCount()) {
            return 0;
        } else if (getBottomCount() > 0 && position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void bindViewHolder(AutoViewHolder helper, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                TopData topData = getTopData();
                if (topData != null) {
                    convertTop(helper, position, topData);
                }
                break;
            case 1:
            default:
                // The body index leaves out the header, so with a header position 1 becomes body
                // index 0.
                int index = position - getTopCount();
                BodyData item = getBodyItem(index);
                if (item != null) {
                    convertBody(helper, index, item);
                }
                break;
            case 2:
                // The footer has no data of its own; it is not bound while the top data is null.
                TopData topDataBottom = getTopData();
                if (topDataBottom != null) {
                    convertBottom(helper, position, topDataBottom);
                }
                break;
        }
    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case 0:
                v = inflateView(parent, getTopLayoutId());
                break;
            case 2:
                v = inflateView(parent, getBottomLayoutId());
                break;
            default:
                v = inflateView(parent, getBodyLayoutId());
                break;
        }
        return new AutoViewHolder(v);
    }

    public BaseHasTopBottomListRvAdapter() {
        super();
    }

    public BaseHasTopBottomListRvAdapter(TopData topData, List<BodyData> dataList) {
        super(topData, dataList);
    }
}
