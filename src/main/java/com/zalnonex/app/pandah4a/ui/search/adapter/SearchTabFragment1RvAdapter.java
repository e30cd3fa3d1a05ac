/*
 * Lists search tabs with one highlighted entry, tracked by position: a tap stores that position,
 * rebinds every row so that only it shows as selected, and then reports the tab to the listener.
 */
package com.zalnonex.app.pandah4a.ui.search.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.search.model.SearchTab;

import java.util.List;

public class SearchTabFragment1RvAdapter extends BaseListRvAdapter<SearchTab> {
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0 so the first tab shows as selected before any tap; -1, which clear sets, matches
     * no position and leaves no tab selected.
     */
    private int mCurSelected = 0;

    public SearchTabFragment1RvAdapter(List<SearchTab> list) {
        super(list);
    }

    @Override
    public int getItemResId() {
        return R.layout.adapter_search_tab1;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int bodyPos, SearchTab data) {
        boolean isSelected = isSelected(bodyPos);
        holder.itemView.setSelected(isSelected);
        holder.text(R.id.item_tv_name, data.getName());
        holder.itemView.setOnClickListener(v -> {
            mCurSelected = bodyPos;
            // Rebinding all rows is what removes the highlight from the previously selected tab.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data);
            }
        });
    }

    private boolean isSelected(int bodyPos) {
        return mCurSelected == bodyPos;
    }

    public interface OnItemClickListener {
        void onItemClick(SearchTab store);
    }

    public void clear() {
        mCurSelected = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
